// Stand-in for the maker's image-edit library (com.stark.imgedit): a view that shows a picture
// turned by an angle about its centre and mirrored.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    /** The angle in degrees. */
    public int rotateAngle;
    /** Mirrored top to bottom (scale Y -1). */
    public boolean flipVertical;
    /** Mirrored left to right (scale X -1). */
    public boolean flipHorizontal;
    private Bitmap mBitmap;
    private final RectF mRect = new RectF();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bitmap fitted in rect (view coordinates). */
    public void setImage(Bitmap bitmap, RectF rect) {
        mBitmap = bitmap;
        mRect.set(rect);
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    /** The bounds of the bitmap's own rect (in pixels) turned by rotateAngle about its centre. */
    public RectF getImageNewRect() {
        RectF r = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        Matrix m = new Matrix();
        m.setRotate(rotateAngle, r.centerX(), r.centerY());
        m.mapRect(r);
        return r;
    }

    @Override
    public float getScaleX() {
        return flipHorizontal ? -1 : 1;
    }

    @Override
    public float getScaleY() {
        return flipVertical ? -1 : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.save();
        canvas.scale(getScaleX(), getScaleY(), mRect.centerX(), mRect.centerY());
        canvas.rotate(rotateAngle, mRect.centerX(), mRect.centerY());
        canvas.drawBitmap(mBitmap, null, mRect, mPaint);
        canvas.restore();
    }
}

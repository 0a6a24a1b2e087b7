// Stand-in for the maker's image-edit library (com.stark.imgedit): a crop rectangle drawn over a
// picture, with the area outside it dimmed, that the user moves and resizes from its corners.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mCrop = new RectF();
    // The picture's rect, which the crop rectangle stays inside.
    private final RectF mBound = new RectF();
    // Width / height kept while resizing; -1 for free.
    private float mRatio = -1;
    // Dragged corner: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom; 4 moves; -1 none.
    private int mMode = -1;
    private float mLastX, mLastY;
    private final float mTouch;
    private final Paint mLine = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouch = 24 * getResources().getDisplayMetrics().density;
        mLine.setColor(0xFFFFFFFF);
        mLine.setStrokeWidth(mTouch / 12);
    }

    /** Sets the crop rectangle (view coordinates); the first one given also bounds the dragging. */
    public void setCropRect(RectF rect) {
        mCrop.set(rect);
        if (mBound.isEmpty()) {
            mBound.set(rect);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCrop);
    }

    /** Resets the crop over bitmapRect: all of it for ratio -1, else the largest centred rect of that ratio. */
    public void setRatioCropRect(RectF bitmapRect, float ratio) {
        mBound.set(bitmapRect);
        mRatio = ratio;
        float w = bitmapRect.width();
        float h = bitmapRect.height();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = bitmapRect.centerX();
        float cy = bitmapRect.centerY();
        setCropRect(new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mMode = -1;
            for (int k = 0; k < 4; k++) {
                if (Math.hypot(x - cornerX(k), y - cornerY(k)) < mTouch) {
                    mMode = k;
                }
            }
            if (mMode < 0 && mCrop.contains(x, y)) {
                mMode = 4;
            }
            if (mMode < 0) {
                return false;
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mMode == 4) {
            float dx = Math.max(mBound.left - mCrop.left, Math.min(mBound.right - mCrop.right, x - mLastX));
            float dy = Math.max(mBound.top - mCrop.top, Math.min(mBound.bottom - mCrop.bottom, y - mLastY));
            mCrop.offset(dx, dy);
            invalidate();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mMode >= 0) {
            resize(x, y);
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    // Moves the dragged corner to (x, y), the opposite corner staying put, within the bounds.
    private void resize(float x, float y) {
        boolean left = mMode % 2 == 0;
        boolean top = mMode < 2;
        float ox = left ? mCrop.right : mCrop.left;
        float oy = top ? mCrop.bottom : mCrop.top;
        float maxW = left ? ox - mBound.left : mBound.right - ox;
        float maxH = top ? oy - mBound.top : mBound.bottom - oy;
        float w = Math.min(maxW, Math.max(mTouch, left ? ox - x : x - ox));
        float h = Math.min(maxH, Math.max(mTouch, top ? oy - y : y - oy));
        if (mRatio > 0) {
            h = w / mRatio;
            if (h > maxH) {
                h = maxH;
                w = h * mRatio;
            }
        }
        mCrop.set(left ? ox - w : ox, top ? oy - h : oy, left ? ox : ox + w, top ? oy : oy + h);
    }

    private float cornerX(int k) {
        return k % 2 == 0 ? mCrop.left : mCrop.right;
    }

    private float cornerY(int k) {
        return k < 2 ? mCrop.top : mCrop.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCrop.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.clipOutRect(mCrop);
        canvas.drawColor(0x99000000);
        canvas.restore();
        mLine.setStyle(Paint.Style.STROKE);
        canvas.drawRect(mCrop, mLine);
        mLine.setStyle(Paint.Style.FILL);
        for (int k = 0; k < 4; k++) {
            canvas.drawCircle(cornerX(k), cornerY(k), mTouch / 4, mLine);
        }
    }
}

// Stand-in for the maker's collage library (com.stark.jigsaw): the collage view.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Draws its layout's areas, each filled with its picture centre-cropped (grey while it has none). */
public class PuzzleView extends View {
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private PuzzleLayout layout;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        canvas.drawColor(Color.WHITE);
        List<Path> areas = new ArrayList<>();
        for (int i = 0; i < layout.getAreaCount(); i++) {
            Path area = layout.getArea(i, w, h);
            areas.add(area);
            canvas.save();
            canvas.clipPath(area);
            if (i < pieces.size()) {
                Bitmap bmp = pieces.get(i);
                RectF r = new RectF();
                area.computeBounds(r, true);
                float scale = Math.max(r.width() / bmp.getWidth(), r.height() / bmp.getHeight());
                canvas.translate(r.centerX(), r.centerY());
                canvas.scale(scale, scale);
                canvas.drawBitmap(bmp, -bmp.getWidth() / 2f, -bmp.getHeight() / 2f, paint);
            } else {
                canvas.drawColor(Color.LTGRAY);
            }
            canvas.restore();
        }
        // Gaps: every area's outline stroked in white over the pictures.
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.WHITE);
        line.setStrokeWidth(Math.min(w, h) / 50);
        for (Path area : areas) {
            canvas.drawPath(area, line);
        }
    }
}

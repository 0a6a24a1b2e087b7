// Stand-in for the maker's image-edit library (com.stark.imgedit): one sticker of StickerView.
package com.stark.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class StickerItem {

    private final Bitmap bitmap;
    // Where the sticker lies in the view.
    final RectF rect;

    StickerItem(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        this.rect = rect;
    }

    void move(float dx, float dy) {
        rect.offset(dx, dy);
    }

    void draw(Canvas canvas, Paint framePaint) {
        canvas.drawBitmap(bitmap, null, rect, null);
        if (framePaint != null) {
            canvas.drawRect(rect, framePaint);
        }
    }
}

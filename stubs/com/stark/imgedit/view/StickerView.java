// Stand-in for the maker's image-edit library (com.stark.imgedit): a layer of stickers over a
// picture; a touch selects the sticker under the finger and dragging moves it.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;

public class StickerView extends View {

    // The stickers added, by a running number.
    public LinkedHashMap<Integer, StickerItem> stickers = new LinkedHashMap<>();
    private int count;
    private StickerItem selected;
    private boolean showHelpTool = true;
    private float lastX, lastY;
    private final Paint framePaint = new Paint();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    // Adds a sticker centred over the view, scaled down to half the view's smaller side if larger.
    public void addSticker(Bitmap bitmap) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float scale = Math.min(1f, max / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        selected = new StickerItem(bitmap, new RectF(left, top, left + w, top + h));
        stickers.put(++count, selected);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem sticker : stickers.values()) {
            sticker.draw(canvas, showHelpTool && sticker == selected ? framePaint : null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost sticker under the finger, the last added first.
                List<StickerItem> stickers = new ArrayList<>(this.stickers.values());
                selected = null;
                for (int i = stickers.size() - 1; i >= 0 && selected == null; i--) {
                    if (stickers.get(i).rect.contains(x, y)) {
                        selected = stickers.get(i);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    selected.move(x - lastX, y - lastY);
                    invalidate();
                }
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}

// Stand-in for the maker's poster library (com.stark.poster): the poster view, a model view that
// draws and edits the poster, and a menu shown over it for the selected layer.
package com.stark.poster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.stark.poster.lib.Layer;
import com.stark.poster.lib.Model;
import com.stark.poster.lib.OnLayerSelectListener;

public class PosterView extends FrameLayout {
    private final ModelView modelView;
    private View menu;

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        modelView = new ModelView(context);
        addView(modelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setModel(Model model) {
        modelView.setModel(model);
    }

    public ModelView getModelView() {
        return modelView;
    }

    /** Keeps the menu, width x height px, at the bottom; hidden until showMenu. */
    public void addMenuInit(View menu, int width, int height) {
        this.menu = menu;
        menu.setVisibility(GONE);
        addView(menu, new LayoutParams(width, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void showMenu(Layer layer) {
        menu.setVisibility(VISIBLE);
    }

    public void dismissMenu() {
        menu.setVisibility(GONE);
    }

    /** Draws the model fitted to its size; a tap selects the layer under it, a drag moves that layer's picture. */
    public static class ModelView extends View {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private Model model;
        private boolean firstDraw = true;
        private float scale = 1, offsetX, offsetY, lastX, lastY;
        private Layer selected;
        private OnLayerSelectListener listener;

        public ModelView(Context context) {
            super(context);
        }

        public void setModel(Model model) {
            if (selected != null && listener != null) {
                listener.dismiss(selected);
            }
            selected = null;
            this.model = model;
            requestLayout();
            invalidate();
        }

        /** When true, the next draw fits the model to the view afresh. */
        public void setFirstDraw(boolean firstDraw) {
            this.firstDraw = firstDraw;
        }

        public void setOnLayerSelectListener(OnLayerSelectListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (model == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
            float s = Math.min((float) w / model.background.getWidth(), (float) h / model.background.getHeight());
            setMeasuredDimension(Math.round(model.background.getWidth() * s), Math.round(model.background.getHeight() * s));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (model == null) {
                return;
            }
            if (firstDraw) {
                scale = Math.min((float) getWidth() / model.background.getWidth(), (float) getHeight() / model.background.getHeight());
                offsetX = (getWidth() - model.background.getWidth() * scale) / 2;
                offsetY = (getHeight() - model.background.getHeight() * scale) / 2;
                firstDraw = false;
            }
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.scale(scale, scale);
            canvas.drawBitmap(model.background, 0, 0, paint);
            drawLayers(canvas, false);
            if (model.mask != null) {
                canvas.drawBitmap(model.mask, null, new RectF(0, 0, model.background.getWidth(), model.background.getHeight()), paint);
            }
            drawLayers(canvas, true);
            canvas.restore();
        }

        private void drawLayers(Canvas canvas, boolean aboveMask) {
            for (Layer layer : model.layers) {
                if (layer.isAboveMask() == aboveMask) {
                    canvas.save();
                    canvas.clipPath(layer.getPath());
                    canvas.drawBitmap(layer.getShown(), layer.getMatrix(), paint);
                    canvas.restore();
                }
            }
        }

        private Layer findLayer(float x, float y, boolean aboveMask) {
            for (int i = model.layers.size() - 1; i >= 0; i--) {
                Layer layer = model.layers.get(i);
                if (layer.isAboveMask() == aboveMask && layer.contains(x, y)) {
                    return layer;
                }
            }
            return null;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (model == null) {
                return false;
            }
            // Touch point in background-image pixels.
            float x = (event.getX() - offsetX) / scale, y = (event.getY() - offsetY) / scale;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Top-most first: the layers above the mask, then those below.
                Layer hit = findLayer(x, y, true);
                if (hit == null) {
                    hit = findLayer(x, y, false);
                }
                if (hit == null && selected != null && listener != null) {
                    listener.dismiss(selected);
                }
                selected = hit;
                if (hit != null && listener != null) {
                    listener.onSelected(hit);
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && selected != null) {
                selected.move(x - lastX, y - lastY);
                invalidate();
            }
            lastX = x;
            lastY = y;
            return true;
        }
    }
}

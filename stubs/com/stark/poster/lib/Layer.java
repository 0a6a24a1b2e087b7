// Stand-in for the maker's poster library (com.stark.poster): one picture of a poster, shown inside
// a polygon given in background-image pixels.
package com.stark.poster.lib;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class Layer {
    private final Bitmap layer;
    private final boolean aboveMask;
    private final List<float[]> points = new ArrayList<>();
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private Bitmap filterLayer;
    private float scale, left, top;

    /** The int argument (0 here) is not used by this stand-in. */
    public Layer(Bitmap layer, int unused, boolean aboveMask) {
        this.layer = layer;
        this.aboveMask = aboveMask;
    }

    public void markPoint(float x, float y) {
        points.add(new float[]{x, y});
    }

    /** Closes the polygon and scales the picture to cover it, centred. */
    public void build() {
        path.reset();
        for (float[] p : points) {
            if (path.isEmpty()) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        path.close();
        path.computeBounds(bounds, true);
        scale = Math.max(bounds.width() / layer.getWidth(), bounds.height() / layer.getHeight());
        left = bounds.centerX() - layer.getWidth() * scale / 2;
        top = bounds.centerY() - layer.getHeight() * scale / 2;
    }

    public Bitmap getLayer() {
        return layer;
    }

    public void setFilterLayer(Bitmap filterLayer) {
        this.filterLayer = filterLayer;
    }

    public void clearFilter() {
        filterLayer = null;
    }

    public boolean isAboveMask() {
        return aboveMask;
    }

    public Path getPath() {
        return path;
    }

    /** The bitmap to draw: the filtered copy if there is one. */
    public Bitmap getShown() {
        return filterLayer != null ? filterLayer : layer;
    }

    public Matrix getMatrix() {
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(left, top);
        return m;
    }

    /** Moves the picture, keeping the polygon's bounds covered. */
    public void move(float dx, float dy) {
        left = Math.min(bounds.left, Math.max(bounds.right - layer.getWidth() * scale, left + dx));
        top = Math.min(bounds.top, Math.max(bounds.bottom - layer.getHeight() * scale, top + dy));
    }

    /** Whether (x, y) lies inside the polygon (even-odd ray casting). */
    public boolean contains(float x, float y) {
        boolean in = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            float[] a = points.get(i), b = points.get(j);
            if ((a[1] > y) != (b[1] > y) && x < (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) {
                in = !in;
            }
        }
        return in;
    }
}

// Stand-in for the maker's collage library (com.stark.jigsaw): a division of a view into one area per picture.
package com.stark.jigsaw.puzzle;

import android.graphics.Path;

public abstract class PuzzleLayout {
    protected final int count;
    protected final int theme;

    protected PuzzleLayout(int count, int theme) {
        this.count = count;
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return count;
    }

    /** Area i as a closed polygon in a w x h view. */
    public abstract Path getArea(int i, float w, float h);

    /**
     * Area i of count strips side by side (columns) or stacked; each inner dividing line is shifted
     * by +slant of a strip at its start edge and -slant at its end edge.
     */
    protected Path strip(int i, float w, float h, boolean columns, float slant) {
        float[] u = {line(i, slant), line(i + 1, slant), line(i + 1, -slant), line(i, -slant)};
        float[] v = {0, 0, 1, 1};
        Path path = new Path();
        for (int k = 0; k < 4; k++) {
            float x = (columns ? u[k] : v[k]) * w;
            float y = (columns ? v[k] : u[k]) * h;
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    private float line(int k, float slant) {
        return (k == 0 || k == count ? k : k + slant) / count;
    }
}

// Stand-in for the maker's poster library (com.stark.poster): colour-matrix filters for a layer.
package com.stark.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.List;

public class ColorFilter {

    /** Colour matrices (float[20]); the first, null, means no filter. */
    public static List<float[]> getFilters() {
        ColorMatrix gray = new ColorMatrix();
        gray.setSaturation(0);
        return Arrays.asList(null, gray.getArray(),
                new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
                new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
                new float[]{1.2f, 0, 0, 0, 20, 0, 1, 0, 0, 0, 0, 0, .8f, 0, -20, 0, 0, 0, 1, 0});
    }

    /** A new bitmap of source drawn through matrix. */
    public static Bitmap setColorMatrix(Bitmap source, float[] matrix, boolean recycleSource) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        if (recycleSource) {
            source.recycle();
        }
        return out;
    }
}

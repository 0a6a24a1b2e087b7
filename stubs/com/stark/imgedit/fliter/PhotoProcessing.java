// Stand-in for the maker's image-edit library (com.stark.imgedit): the photo filters, done here
// in Java with colour matrices.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class PhotoProcessing {

    // Per filter (index 1 to 11, in the order of R.array.filters): saturation, then the red,
    // green and blue scales and the red, green and blue offsets applied after it.
    private static final float[][] FILTERS = {
            {0, 1, 1, 1, 0, 0, 0},                   // gray
            {1.3f, 1.1f, 0.9f, 1.2f, 20, 0, 30},     // dream
            {1, 0.85f, 1, 1.15f, 0, 10, 25},         // cool
            {0, 1.6f, 1.6f, 1.6f, -70, -70, -70},    // noir
            {1.1f, 1, 1, 1, 45, 45, 45},             // bright
            {0, 1.07f, 0.95f, 0.74f, 20, 0, -10},    // sepia
            {0.5f, 0.8f, 0.8f, 0.8f, 40, 40, 40},    // fade
            {1, 0.9f, 1.1f, 0.9f, 0, 40, 0},         // green
            {1, 0.9f, 0.9f, 1.1f, 0, 0, 40},         // blue
            {1, 1.1f, 0.9f, 0.9f, 40, 0, 0},         // red
            {1, 1.1f, 1.1f, 0.8f, 30, 30, 0},        // yellow
    };

    /** Applies filter number index to the mutable bitmap in place; 0 leaves it unchanged. */
    public static void filterPhoto(Bitmap bitmap, int index) {
        if (index <= 0) {
            return;
        }
        float[] f = FILTERS[index - 1];
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(f[0]);
        cm.postConcat(new ColorMatrix(new float[]{
                f[1], 0, 0, 0, f[4],
                0, f[2], 0, 0, f[5],
                0, 0, f[3], 0, f[6],
                0, 0, 0, 1, 0}));
        float[] m = cm.getArray();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int k = 0; k < px.length; k++) {
            int c = px[k];
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            px[k] = (c & 0xFF000000)
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}

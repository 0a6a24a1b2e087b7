// Stand-in for the maker's poster library (com.stark.poster): a poster's background, layers and
// optional mask.
package com.stark.poster.lib;

import android.graphics.Bitmap;

import java.util.List;

public class Model {
    public final Bitmap background;
    public final List<Layer> layers;
    /** May be null: no mask. */
    public final Bitmap mask;

    public Model(Bitmap background, List<Layer> layers, Bitmap mask) {
        this.background = background;
        this.layers = layers;
        this.mask = mask;
    }
}

// Stand-in for the maker's image-edit library (com.stark.imgedit): its zoomable image view, handed on to the
// served it.sephiroth imagezoom library.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouchBase extends it.sephiroth.android.library.imagezoom.ImageViewTouch {

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

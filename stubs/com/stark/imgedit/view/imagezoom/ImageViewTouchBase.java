// Stand-in for the maker's image-edit library (com.stark.imgedit): its zoomable image view, handed on to the
// served it.sephiroth imagezoom library, with the display type under the name the screens use.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouchBase extends it.sephiroth.android.library.imagezoom.ImageViewTouch {

    public enum c {
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(c type) {
        setDisplayType(DisplayType.valueOf(type.name()));
    }
}

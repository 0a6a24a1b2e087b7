// Stand-in for the maker's poster library (com.stark.poster): told when a tap selects a layer or
// leaves the selected one.
package com.stark.poster.lib;

public interface OnLayerSelectListener {
    void onSelected(Layer layer);

    void dismiss(Layer layer);
}

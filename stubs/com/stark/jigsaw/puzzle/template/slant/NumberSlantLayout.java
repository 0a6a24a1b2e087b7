// Stand-in for the maker's collage library (com.stark.jigsaw): areas split by slanted lines.
package com.stark.jigsaw.puzzle.template.slant;

import android.graphics.Path;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Theme 0: columns split by slanted lines; theme 1: rows split by slanted lines. */
public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int count, int theme) {
        super(count, theme);
    }

    @Override
    public Path getArea(int i, float w, float h) {
        return strip(i, w, h, theme == 0, 0.3f);
    }
}

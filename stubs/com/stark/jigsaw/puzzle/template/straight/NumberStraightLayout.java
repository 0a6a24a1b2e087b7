// Stand-in for the maker's collage library (com.stark.jigsaw): areas split by straight lines.
package com.stark.jigsaw.puzzle.template.straight;

import android.graphics.Path;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Theme 0: equal columns (vertical lines); theme 1: equal rows (horizontal lines). */
public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int count, int theme) {
        super(count, theme);
    }

    @Override
    public Path getArea(int i, float w, float h) {
        return strip(i, w, h, theme == 0, 0);
    }
}

// Stand-in for the maker's collage library (com.stark.jigsaw): the layouts for a picture count.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** Straight themes 0 and 1, then slant themes 0 and 1; one picture has only straight theme 0. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        int themes = count > 1 ? 2 : 1;
        for (int t = 0; t < themes; t++) {
            list.add(new NumberStraightLayout(count, t));
        }
        for (int t = 0; count > 1 && t < themes; t++) {
            list.add(new NumberSlantLayout(count, t));
        }
        return list;
    }

    /** type 1 is straight, 0 slant. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 1 ? new NumberStraightLayout(count, theme) : new NumberSlantLayout(count, theme);
    }
}

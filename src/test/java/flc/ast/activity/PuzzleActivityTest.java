/*
 * Exercises the collage editor and its layouts. Three one-colour pictures chosen on Home are laid
 * out first as columns, then as rows after picking layout 1, and are saved back to Home; thirds
 * checks such a collage by sampling the middle of each third. Further tests check on a 60 x 40
 * grid that each layout's pieces cover every pixel exactly once. Others check that getPuzzleLayout
 * returns straight or slanted layouts with the asked theme, and that a single piece shows the
 * centre of a picture too wide or too tall for it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import daotonghe.huim.qwe.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest extends TestSupport {

    private static final int[] RGB = {Color.RED, Color.GREEN, Color.BLUE};

    /** The picture's colours at the middles of three columns (or rows) are red, green, blue. */
    private static boolean thirds(Bitmap bmp, boolean rows) {
        for (int i = 0; i < 3; i++) {
            // For a 60-pixel width the samples fall at 10, 30 and 50, each halfway across the
            // other side; the first mismatch ends the check.
            int a = (2 * i + 1) * (rows ? bmp.getHeight() : bmp.getWidth()) / 6;
            int b = (rows ? bmp.getWidth() : bmp.getHeight()) / 2;
            if (bmp.getPixel(rows ? b : a, rows ? a : b) != RGB[i]) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void collagesThreePicturesAndSavesIntoPictures() throws Exception {
        for (int i = 0; i < 3; i++) {
            // The pictures are 40, 60 and 80 pixels wide and 60 high, each in one colour of RGB.
            picture("p" + i + ".png", 40 + 20 * i, 60, RGB[i], RGB[i]);
        }
        HomeActivity home = home();
        for (int i = 0; i < 3; i++) {
            tapItem(home.findViewById(R.id.rvHomePic), i);
        }
        home.findViewById(R.id.tvHomePuzzle).performClick();
        PuzzleActivity puzzle = next(home);
        TextView title = puzzle.findViewById(R.id.tvPuzzleTitle);
        RecyclerView list = puzzle.findViewById(R.id.rvPuzzleLayout);
        View save = puzzle.findViewById(R.id.ivPuzzleSave);
        PuzzleView view = puzzle.findViewById(R.id.puzzleView);
        assertEquals(puzzle.getString(R.string.title_zy_split), title.getText().toString());
        assertEquals(View.VISIBLE, puzzle.findViewById(R.id.puzzleViewTip).getVisibility());
        assertEquals(4, list.getAdapter().getItemCount());
        // Waits until the default layout shows red, green and blue side by side as columns.
        idleUntil(() -> thirds(ImageUtils.view2Bitmap(view), false));
        screenshot(puzzle, "puzzle");

        tapItem(list, 1);
        // Layout 1 stacks the same pictures as rows.
        assertTrue(thirds(ImageUtils.view2Bitmap(view), true));
        Set<File> before = pictureFiles();
        save.performClick();
        // The save button is disabled right after the click, before the save completes.
        assertFalse(save.isEnabled());
        idleUntil(() -> shadowOf(puzzle).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(puzzle).getNextStartedActivity().getComponent().getClassName());
        assertEquals(puzzle.getString(R.string.save_album), ShadowToast.getTextOfLatestToast());
        Bitmap saved = savedSince(before);
        // The file has the puzzle view's size and keeps the rows.
        assertEquals(view.getWidth(), saved.getWidth());
        assertEquals(view.getHeight(), saved.getHeight());
        assertTrue(thirds(saved, true));
    }

    private static Region region(PuzzleLayout layout, int i) {
        Region region = new Region();
        // Takes the piece's path for a 60 x 40 view, cut to the view's rectangle, so contains can
        // answer for whole pixels.
        region.setPath(layout.getArea(i, 60, 40), new Region(0, 0, 60, 40));
        return region;
    }

    @Test
    public void everyLayoutCoversTheViewWithoutOverlap() {
        for (int n = 1; n <= 4; n++) {
            List<PuzzleLayout> layouts = PuzzleUtils.getPuzzleLayouts(n);
            // There is one layout for a single picture and four for two to four pictures.
            assertEquals(n == 1 ? 1 : 4, layouts.size());
            for (PuzzleLayout layout : layouts) {
                for (int x = 0; x < 60; x++) {
                    for (int y = 0; y < 40; y++) {
                        int in = 0;
                        for (int i = 0; i < n; i++) {
                            in += region(layout, i).contains(x, y) ? 1 : 0;
                        }
                        // Each pixel must lie in exactly one piece: a gap gives 0, an overlap 2 or
                        // more.
                        assertEquals(1, in);
                    }
                }
            }
        }
    }

    @Test
    public void getPuzzleLayoutPicksTypeAndTheme() {
        PuzzleLayout rows = PuzzleUtils.getPuzzleLayout(1, 2, 1);
        assertTrue(rows instanceof NumberStraightLayout);
        assertEquals(1, rows.getTheme());
        // A straight layout of two pieces splits into rows: (30, 5) near the top belongs to piece
        // 0, and (30, 35) near the bottom does not.
        assertTrue(region(rows, 0).contains(30, 5) && !region(rows, 0).contains(30, 35));

        PuzzleLayout slant = PuzzleUtils.getPuzzleLayout(0, 2, 0);
        assertTrue(slant instanceof NumberSlantLayout);
        assertEquals(0, slant.getTheme());
        // columns split by a slanted line: the top of the middle is left's, the bottom right's
        assertTrue(region(slant, 0).contains(33, 1) && region(slant, 1).contains(27, 38));
    }

    @Test
    public void piecesAreCentreCropped() {
        for (int[] size : new int[][]{{300, 100}, {100, 300}}) {
            Bitmap bands = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bands);
            Paint paint = new Paint();
            for (int i = 0; i < 3; i++) {
                paint.setColor(RGB[i]);
                // Each rectangle starts 100 pixels further on and covers the rest, so red, green
                // and blue end as three 100-pixel bands: columns for 300 x 100, rows for 100 x
                // 300.
                canvas.drawRect(size[0] > 100 ? 100 * i : 0, size[0] > 100 ? 0 : 100 * i, 300, 300, paint);
            }
            PuzzleView view = new PuzzleView(RuntimeEnvironment.getApplication(), null);
            view.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(1, 1, 0));
            view.addPieces(Collections.singletonList(bands));
            // The 100 x 100 view matches one band's size; centre cropping a 300 x 100 picture
            // keeps x from 100 to 200, which is the green band.
            view.layout(0, 0, 100, 100);
            Bitmap shown = ImageUtils.view2Bitmap(view);
            for (int xy : new int[]{4, 50, 95}) {
                // Green at 4, 50 and 95 along both axes shows the outer bands are cut away
                // entirely.
                assertEquals(Color.GREEN, shown.getPixel(xy, 50));
                assertEquals(Color.GREEN, shown.getPixel(50, xy));
            }
        }
    }
}

/*
 * Checks picture filters: twelve filters with the first selected, and the shown picture following
 * the tapped filter. It also checks saving the filtered or untouched picture to Pictures and
 * refusing an unreadable picture. Finally, PhotoProcessing must leave pixels alone only for filter
 * 0 and change them in a different way for each other filter.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.fliter.PhotoProcessing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import daotonghe.huim.qwe.R;

import flc.ast.TestSupport;
import flc.ast.adapter.PictureFilterAdapter;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PicFilterActivityTest extends TestSupport {

    /**
     * The grey that the test expects filter 1 to turn pure red into.
     */
    private static final int GRAY_OF_RED = Color.rgb(54, 54, 54);

    /** The colour at the middle of the shown picture's left half. */
    private static int shownLeft(PicFilterActivity filter) {
        Bitmap shown = drawn(filter.findViewById(R.id.ivPicFilterImg));
        // A quarter of the width is the middle of the left half, which is red in the test picture.
        return shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2);
    }

    @Test
    public void showsAndSavesTheTappedFilter() throws Exception {
        picture("a.png", 200, 100, Color.RED, Color.BLUE);
        PicFilterActivity filter = fromHome(R.id.tvHomeFilter);
        RecyclerView list = filter.findViewById(R.id.rvPicFilterRatioList);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(((PictureFilterAdapter) list.getAdapter()).getItem(0).isSelect());
        // The image is set asynchronously, so both waits poll the drawn view rather than checking
        // once.
        idleUntil(() -> shownLeft(filter) == Color.RED);

        tapItem(list, 1);
        idleUntil(() -> shownLeft(filter) == GRAY_OF_RED);
        Bitmap saved = saveToHome(filter, R.id.ivFilterSave);
        assertEquals(200, saved.getWidth());
        assertEquals(GRAY_OF_RED, saved.getPixel(5, 50));
    }

    @Test
    public void saveBeforeAnyFilterWritesTheOriginal() throws Exception {
        // Without a tapped filter, save writes the loaded picture unchanged.
        picture("a.png", 200, 100, Color.RED, Color.BLUE);
        Bitmap saved = saveToHome(fromHome(R.id.tvHomeFilter), R.id.ivFilterSave);
        assertEquals(Color.RED, saved.getPixel(5, 50));
        assertEquals(Color.BLUE, saved.getPixel(195, 50));
    }

    @Test
    public void anUnreadablePictureIsNeitherFilteredNorSaved() throws Exception {
        unreadable("a.png");
        PicFilterActivity filter = fromHome(R.id.tvHomeFilter);
        // Tapping a filter on an unreadable picture only shows pic_load_fail.
        tapItem(filter.findViewById(R.id.rvPicFilterRatioList), 1);
        assertEquals(filter.getString(R.string.pic_load_fail), ShadowToast.getTextOfLatestToast());
        refusesUnreadable(filter, R.id.ivFilterSave);
    }

    @Test
    public void filterZeroKeepsPixelsEachOtherChangesThemItsOwnWay() {
        // Each of the 12 filters runs on a fresh 2x2 bitmap of one colour; only filter 0 may
        // return it unchanged, and the set must end with 12 distinct pixels, one per filter.
        int original = Color.rgb(200, 80, 40);
        Set<Integer> results = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(original);
            PhotoProcessing.filterPhoto(bitmap, i);
            results.add(bitmap.getPixel(1, 1));
            assertEquals(i == 0, bitmap.getPixel(1, 1) == original);
        }
        assertEquals(12, results.size());
    }
}

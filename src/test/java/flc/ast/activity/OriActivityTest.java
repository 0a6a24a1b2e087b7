/*
 * Checks the screen that joins two pictures, either side by side or stacked, with the first
 * picture setting the size under a 1024 cap. The tests cover saving the result to Pictures and
 * returning to Home, an unreadable input, and confirming before leaving with back. Each test
 * writes a.png and b.png, selects both on Home and opens the join screen with one of two buttons.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import daotonghe.huim.qwe.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class OriActivityTest extends TestSupport {

    /**
     * Selects rows 0 and 1 before tapping, so both pictures must already be in Pictures; the
     * screen returned is the one Home started, built from its intent.
     */
    private static OriActivity joinFromHome(int button) throws Exception {
        HomeActivity home = home();
        tapItem(home.findViewById(R.id.rvHomePic), 0);
        tapItem(home.findViewById(R.id.rvHomePic), 1);
        home.findViewById(button).performClick();
        return next(home);
    }

    /**
     * The joined bitmap is made in the background and is held only in the private field
     * mOriBitmap, so this reads that field by reflection and polls until it is set, failing on
     * timeout.
     */
    private static Bitmap joined(OriActivity ori) throws Exception {
        Field field = OriActivity.class.getDeclaredField("mOriBitmap");
        field.setAccessible(true);
        idleUntil(() -> {
            try {
                return field.get(ori) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return (Bitmap) field.get(ori);
    }

    @Test
    public void joinsSideBySideAndSavesIntoPictures() throws Exception {
        // Side by side, the second picture is scaled to the first's height: 60x30 becomes 100x50,
        // so the result is 100 + 100 wide by 50 high.
        picture("a.png", 100, 50, Color.RED, Color.RED);
        picture("b.png", 60, 30, Color.BLUE, Color.BLUE);
        OriActivity ori = joinFromHome(R.id.tvHomeJoinSide);
        assertEquals(ori.getString(R.string.title_heng_split), ((TextView) ori.findViewById(R.id.tvOriTitle)).getText().toString());
        joined(ori);
        Set<File> before = pictureFiles();

        ori.findViewById(R.id.ivOriSave).performClick();
        idleUntil(() -> shadowOf(ori).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(ori).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = savedSince(before);
        assertEquals(200, saved.getWidth());
        assertEquals(50, saved.getHeight());
        // x 10 falls in the first picture and x 190 in the second.
        assertEquals(Color.RED, saved.getPixel(10, 25));
        assertEquals(Color.BLUE, saved.getPixel(190, 25));
        // A freshly started Home lists the two inputs plus the saved picture.
        RecyclerView list = home().findViewById(R.id.rvHomePic);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void stacksAtTheFirstWidth() throws Exception {
        // Stacked, the second picture is scaled to the first's width: 50x50 becomes 100x100,
        // giving 100 wide by 50 + 100 high, so y 120 lies in the lower picture.
        picture("a.png", 100, 50, Color.RED, Color.RED);
        picture("b.png", 50, 50, Color.BLUE, Color.BLUE);
        Bitmap result = joined(joinFromHome(R.id.tvHomeJoinStack));
        assertEquals(Arrays.asList(100, 150), Arrays.asList(result.getWidth(), result.getHeight()));
        assertEquals(Color.BLUE, result.getPixel(50, 120));
    }

    @Test
    public void capsAt1024AndScalesTheSecondToTheFirst() throws Exception {
        // 2048 is over the cap, so the first picture becomes 150x1024; the second, 100x512, is
        // scaled to that height, giving 200x1024, which makes 350 by 1024. The stacked case below
        // is the same case turned on its side.
        picture("a.png", 300, 2048, Color.RED, Color.RED);
        picture("b.png", 100, 512, Color.BLUE, Color.BLUE);
        Bitmap side = joined(joinFromHome(R.id.tvHomeJoinSide));
        assertEquals(Arrays.asList(150 + 200, 1024), Arrays.asList(side.getWidth(), side.getHeight()));

        picture("a.png", 2048, 300, Color.RED, Color.RED);
        picture("b.png", 512, 100, Color.BLUE, Color.BLUE);
        Bitmap stacked = joined(joinFromHome(R.id.tvHomeJoinStack));
        assertEquals(Arrays.asList(1024, 150 + 200), Arrays.asList(stacked.getWidth(), stacked.getHeight()));
    }

    @Test
    public void anUnreadablePictureIsReportedAndNothingIsSaved() throws Exception {
        picture("a.png", 20, 20, Color.RED, Color.RED);
        // b.png holds bytes that do not decode, so loading reports pic_load_fail.
        unreadable("b.png");
        OriActivity ori = joinFromHome(R.id.tvHomeJoinSide);
        idleUntil(() -> ori.getString(R.string.pic_load_fail).equals(ShadowToast.getTextOfLatestToast()));
        Set<File> before = pictureFiles();

        // Save then shows save_fail, starts nothing, writes no file and leaves the save button
        // enabled for another try.
        ori.findViewById(R.id.ivOriSave).performClick();
        idleUntil(() -> ori.getString(R.string.save_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(ori).getNextStartedActivity());
        assertEquals(before, pictureFiles());
        assertTrue(ori.findViewById(R.id.ivOriSave).isEnabled());
    }

    @Test
    public void backAsksFirstCancelStaysConfirmLeaves() throws Exception {
        picture("a.png", 20, 20, Color.RED, Color.RED);
        picture("b.png", 20, 20, Color.BLUE, Color.BLUE);
        OriActivity ori = joinFromHome(R.id.tvHomeJoinSide);
        ori.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogTipCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(ori.isFinishing());

        ori.onBackPressed();
        // Confirm is tapped on the dialog object fetched before the second back press.
        dialog.findViewById(R.id.tvDialogTipRight).performClick();
        assertTrue(ori.isFinishing());
    }
}

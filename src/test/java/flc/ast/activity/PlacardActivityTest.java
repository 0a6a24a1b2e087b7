/*
 * Exercises the poster maker: styles built from one to four Home pictures, tapping a picture's
 * slot to open the filter menu and tapping outside to close it, and saving back to Home. It also
 * covers parsing point strings and hit-testing a layer's polygon. Pixels are read through at,
 * which scales background positions onto the drawn model view, so style colours can be checked at
 * fixed places whatever size the view is laid out at. The saved file is compared with assertNear,
 * since its colours are not exact.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.poster.DataProvider;
import com.stark.poster.PosterStyle;
import com.stark.poster.PosterView;
import com.stark.poster.lib.Layer;
import com.stark.poster.lib.Model;
import com.stark.poster.lib.OnLayerSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import daotonghe.huim.qwe.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlacardActivityTest extends TestSupport {

    /**
     * Press and release share one time and place and go straight to the view, so they count as a
     * tap with no movement in between.
     */
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The pixel at (x, y) in background-image pixels (720 x 960) of the poster as shown. */
    private static int at(PlacardActivity a, int x, int y) {
        Bitmap shown = ImageUtils.view2Bitmap(((PosterView) laidOut(a).findViewById(R.id.posterView)).getModelView());
        // Multiplying before dividing keeps the integer scaling from collapsing to zero; for a 360
        // x 480 view, (360, 300) reads pixel (180, 150).
        return shown.getPixel(x * shown.getWidth() / 720, y * shown.getHeight() / 960);
    }

    /** JPEG colours are close, not exact. */
    private static void assertNear(int expected, int actual) {
        // Sums the red, green and blue differences and ignores alpha; (250, 8, 6) against pure red
        // gives 5 + 8 + 6 = 19, under the limit of 24.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), d < 24);
    }

    /** Selects the first count pictures on Home and taps "poster". */
    private static HomeActivity posterFromHome(int count) {
        HomeActivity home = home();
        for (int i = 0; i < count; i++) {
            // Each tap picks the next picture in list order.
            tapItem(home.findViewById(R.id.rvHomePic), i);
        }
        home.findViewById(R.id.tvHomePoster).performClick();
        // Home is returned so the caller can take the activity it started.
        return home;
    }

    @Test
    public void makesAPosterFromHome() throws Exception {
        picture("a.png", 80, 60, Color.RED, Color.RED);
        picture("b.png", 60, 80, Color.BLUE, Color.BLUE);
        PlacardActivity a = next(posterFromHome(2));
        // Style 1: picture a in the top slot under the frame mask, b in the diamond above it.
        idleUntil(() -> at(a, 360, 300) == Color.RED);
        assertEquals(Color.BLUE, at(a, 360, 930));
        // These are fixed colours of style 1 itself, read exactly because they come from the
        // screen, not from a file.
        assertEquals(0xFF222222, at(a, 30, 300));
        assertEquals(0xFFE76F51, at(a, 100, 700));
        RecyclerView styles = a.findViewById(R.id.rvPlacardStyle);
        assertEquals(2, styles.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, styles.getChildAt(0).findViewById(R.id.tvPlacardItemSel).getVisibility());

        // Picking style 1 changes the layout: b moves to the lower right and a to the upper left.
        tapItem(styles, 1);
        idleUntil(() -> at(a, 600, 850) == Color.BLUE);
        assertEquals(Color.RED, at(a, 200, 200));
        assertEquals(0xFF264653, at(a, 700, 20));

        View modelView = ((PosterView) a.findViewById(R.id.posterView)).getModelView();
        RecyclerView menu = a.findViewById(R.id.rvFilter);
        // Background positions are converted to view pixels so the tap falls in b's slot at (600,
        // 850).
        tap(modelView, 600f * modelView.getWidth() / 720, 850f * modelView.getHeight() / 960);
        assertEquals(View.VISIBLE, menu.getVisibility());
        tapItem(menu, 3);
        assertEquals(Color.YELLOW, at(a, 600, 850));
        // Item 0 returns b to its plain blue after the yellow filter.
        tapItem(menu, 0);
        assertEquals(Color.BLUE, at(a, 600, 850));
        // This tap is at the top edge, with x converted and y left at 10 view pixels; it misses
        // every slot and hides the menu.
        tap(modelView, 700f * modelView.getWidth() / 720, 10);
        assertEquals(View.GONE, menu.getVisibility());

        Set<File> before = pictureFiles();
        a.findViewById(R.id.ivPlacardSave).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast());
        // The saved file is the one that Pictures gained since before the click.
        Bitmap saved = savedSince(before);
        // The saved poster is as large as the model view on screen, not the 720 x 960 background.
        assertEquals(modelView.getWidth(), saved.getWidth());
        assertEquals(modelView.getHeight(), saved.getHeight());
        assertNear(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 4));
        assertNear(Color.BLUE, saved.getPixel(saved.getWidth() * 5 / 6, saved.getHeight() * 7 / 8));
        // Saving leaves nothing behind in the app's files folder.
        assertEquals(0, a.getFilesDir().list().length);
    }

    @Test
    public void getPointParsesAndFallsBack() {
        PlacardActivity a = new PlacardActivity();
        // Numbers are rounded, not cut (12.6 gives 13 and 3.2 gives 3), and spaces and braces
        // around them are allowed.
        assertArrayEquals(new int[]{13, 3}, a.getPoint(" {12.6, 3.2} "));
        assertArrayEquals(new int[]{0, 0}, a.getPoint(null));
        // A bad first number zeroes both values, while a bad second one keeps the first, as the
        // next line expects.
        assertArrayEquals(new int[]{0, 0}, a.getPoint("{x, 5}"));
        assertArrayEquals(new int[]{7, 0}, a.getPoint("{7, y}"));
    }

    @Test
    public void stylesAndPicturesAreChosenByCount() throws Exception {
        for (int n = 1; n <= 4; n++) {
            // For each count from one to four there are two styles, each with one image slot per
            // picture; five pictures get no style.
            List<PosterStyle> styles = DataProvider.getPosterStyle(n, RuntimeEnvironment.getApplication());
            assertEquals(2, styles.size());
            for (PosterStyle style : styles) {
                assertEquals(n, style.getSubViewInfo().getImageViewInfo().size());
            }
        }
        assertTrue(DataProvider.getPosterStyle(5, RuntimeEnvironment.getApplication()).isEmpty());

        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            paths.add(picture(i + ".png", 20, 20, Color.RED, Color.RED));
        }
        posterFromHome(5);
        // With five pictures chosen on Home, only the first four paths reach the activity's static
        // list, in order.
        assertEquals(paths.subList(0, 4), PlacardActivity.mPaths);
    }

    @Test
    public void aTapSelectsInsideThePolygonOnly() {
        List<String> calls = new ArrayList<>();
        // The layer's polygon is the triangle (0, 0), (100, 0), (0, 100) on a 100 x 100 model, and
        // the view is laid out at 100 x 100, so view and model pixels match.
        Layer layer = new Layer(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 0, false);
        layer.markPoint(0, 0);
        layer.markPoint(100, 0);
        layer.markPoint(0, 100);
        layer.build();
        PosterView.ModelView view = new PosterView.ModelView(RuntimeEnvironment.getApplication());
        view.setModel(new Model(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), Collections.singletonList(layer), null));
        view.setOnLayerSelectListener(new OnLayerSelectListener() {
            @Override
            public void onSelected(Layer l) {
                calls.add("select");
            }

            @Override
            public void dismiss(Layer l) {
                calls.add("dismiss");
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        // The view is drawn once before any tap.
        ImageUtils.view2Bitmap(view);
        tap(view, 20, 20);
        tap(view, 80, 80);
        tap(view, 80, 80);
        // (20, 20) is inside the triangle since 20 + 20 < 100, so it selects; (80, 80) is outside
        // since 160 > 100, so it dismisses. A second tap outside adds nothing, so a dismiss
        // follows only a selection.
        assertEquals(Arrays.asList("select", "dismiss"), calls);
    }
}

/*
 * Starts the launcher screen as the manifest declares it and checks three things: the picture
 * list, the refusal to join with nothing selected, and the selection mark. It then saves a
 * screenshot.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import daotonghe.huim.qwe.R;

/**
 * The README's start command: starts the manifest's launcher screen and writes target/screens/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport {

    @Test
    public void launcherListsPicturesAndAsksForASelection() throws Exception {
        // Three files land in Pictures; notes.txt holds PNG data but is expected to be left out of
        // the list, which is why the count checked below is 2.
        picture("a.png", 120, 80, Color.RED, Color.YELLOW);
        picture("b.jpg", 80, 120, Color.BLUE, Color.GREEN);
        picture("notes.txt", 10, 10, Color.BLACK, Color.BLACK);
        // Resolving ACTION_MAIN with LAUNCHER for this package finds the screen through the
        // manifest, so the test follows whichever activity is declared there.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity home = laidOut(Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get());

        RecyclerView list = home.findViewById(R.id.rvHomePic);
        assertEquals(2, list.getAdapter().getItemCount());
        // With no picture selected, the join button only shows the select_pic_first toast and
        // starts no screen.
        home.findViewById(R.id.tvHomeJoinSide).performClick();
        assertEquals(home.getString(R.string.select_pic_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        tapItem(list, 1);
        View mark = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelPicItemSel);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // Thumbnails load asynchronously, so the screenshot waits until the first row has a
        // drawable.
        idleUntil(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.ivSelPicItemImg)).getDrawable() != null);
        screenshot(home, "home");
    }
}

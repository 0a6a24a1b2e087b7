package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: pictures in the public Pictures folder, starting screens as the app starts
 * them, letting the paused main looper and background work run, and taps.
 */
public abstract class TestSupport {

    /**
     * Glide keeps one instance for the process. Tearing it down stops loads and caches from
     * carrying into the next test.
     */
    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    public static File pictures() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir;
    }

    /** Writes a w x h PNG into Pictures, its left half of colour left and its right half of colour right. */
    public static String picture(String name, int w, int h, int left, int right) throws Exception {
        // ARGB_8888 and lossless PNG keep both colours exact, so tests can compare pixels with ==.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(left);
        Paint paint = new Paint();
        paint.setColor(right);
        // The right half starts at w / 2. For w = 200, x 0..99 gets left and x 100..199 gets
        // right.
        canvas.drawRect(w / 2f, 0, w, h, paint);
        File file = new File(pictures(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Writes a file into Pictures that is named as a picture but cannot be decoded. */
    public static void unreadable(String name) throws Exception {
        // Three bytes carry no image header, so decoding fails.
        Files.write(new File(pictures(), name).toPath(), new byte[]{1, 2, 3});
    }

    public static Set<File> pictureFiles() {
        return new HashSet<>(Arrays.asList(pictures().listFiles()));
    }

    /** The one picture saved since before was taken, decoded. */
    public static Bitmap savedSince(Set<File> before) {
        Set<File> now = pictureFiles();
        now.removeAll(before);
        // Exactly one new file is required. None or two fails, which also catches a save that
        // writes twice.
        assertTrue("one new file in Pictures: " + now, now.size() == 1);
        return BitmapFactory.decodeFile(now.iterator().next().getPath());
    }

    /** Starts Home, the launcher screen, laid out at the screen's size. */
    public static HomeActivity home() {
        return laidOut(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    /** Starts Home, selects its first picture, taps button and returns the screen it starts. */
    public static <T extends Activity> T fromHome(int button) throws Exception {
        HomeActivity home = home();
        // Home needs a selected picture before its buttons start anything.
        tapItem(home.findViewById(daotonghe.huim.qwe.R.id.rvHomePic), 0);
        home.findViewById(button).performClick();
        return next(home);
    }

    /** Taps save, waits for the return to Home and gives the picture saved. */
    public static Bitmap saveToHome(Activity screen, int save) throws Exception {
        Set<File> before = pictureFiles();
        screen.findViewById(save).performClick();
        // Saving runs in the background. Peek leaves the intent in place for the check below.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        return savedSince(before);
    }

    /** Taps button on a screen whose picture could not be read: it says so, saves nothing and stays. */
    public static void refusesUnreadable(Activity screen, int button) {
        Set<File> before = pictureFiles();
        // Cleared so that a toast from earlier steps cannot satisfy the check.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        idle();
        assertEquals(screen.getString(daotonghe.huim.qwe.R.string.pic_load_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(before, pictureFiles());
    }

    /** Starts the screen that from started last, as the system would, and lays it out. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Built from the same intent, so its extras reach the new screen.
        return laidOut(Robolectric.buildActivity(cls, intent).setup().get());
    }

    public static <T extends Activity> T laidOut(T activity) {
        View decor = activity.getWindow().getDecorView();
        int w = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int h = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out at the display size, so views have real widths and heights for
        // centres and drawn bitmaps.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        idle();
        return activity;
    }

    /** Runs what is due on the main looper, moving its clock a little. */
    public static void idle() {
        // The main looper is paused in these tests. This advances its clock by 50 ms and runs
        // whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the main looper and background work run until done holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each a 50 ms looper step and a 20 ms real sleep. That gives background
        // threads about 10 s of wall time and the looper 25 s.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Checked again after the loop, so running out of rounds fails instead of passing quietly.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps item position of the list, laid out first so that its rows exist. */
    public static void tapItem(RecyclerView list, int position) {
        // Measured at its current size and laid out so that rows are bound. A row that is still
        // not shown fails the check below.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        holder.itemView.performClick();
        idle();
    }

    /** The view as drawn on screen. */
    public static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A finger put down on view at (x0, y0), moved in ten steps to (x1, y1) and lifted. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Event times rise by 1 ms per step, and each position moves a tenth of the way. For
            // example, 0 to 200 goes 20, 40, ..., 200.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    /** Draws the activity's window into target/screens/name.png, for a person to look at. */
    public static void screenshot(Activity activity, String name) throws Exception {
        Bitmap bitmap = drawn(activity.getWindow().getDecorView());
        // This path is relative to the working directory the tests run in.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Drives the rotate editor opened from Home through its 90-degree button, its seek bar and its two
 * flip buttons. Each test checks the view as drawn on screen and the file saved back to Home.
 * Saving before any edit is refused with a toast and writes nothing, so every save test edits
 * first.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.stark.imgedit.view.RotateImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import daotonghe.huim.qwe.R;

import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class PicRotateActivityTest extends TestSupport {

    @Test
    public void refusesBeforeAnEditThenSavesTurnedAtFullSize() throws Exception {
        picture("a.png", 200, 100, Color.RED, Color.BLUE);
        PicRotateActivity rotate = fromHome(R.id.tvHomeRotate);
        rotate.findViewById(R.id.ivRotateSave).performClick();
        idle();
        // The toast alone is not enough: the Pictures folder must still hold only the one source
        // file.
        assertEquals(rotate.getString(R.string.please_edit_img), ShadowToast.getTextOfLatestToast());
        assertEquals(1, pictures().list().length);

        rotate.findViewById(R.id.tvPicRotate90).performClick();
        Bitmap shown = drawn(laidOut(rotate).findViewById(R.id.myRotateView));
        int cx = shown.getWidth() / 2;
        int cy = shown.getHeight() / 2;
        // After a quarter turn the landscape picture stands upright, so its two colours sit 150
        // pixels above and below the view's centre.
        assertEquals(Color.RED, shown.getPixel(cx, cy - 150));
        assertEquals(Color.BLUE, shown.getPixel(cx, cy + 150));

        Bitmap saved = saveToHome(rotate, R.id.ivRotateSave);
        // The save is made at the picture's own size with width and height swapped, 200 x 100
        // becoming 100 x 200, not at the size shown.
        assertEquals(100, saved.getWidth());
        assertEquals(200, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(50, 5));
        assertEquals(Color.BLUE, saved.getPixel(50, 195));
    }

    @Test
    public void anUnreadablePictureIsNotSaved() throws Exception {
        unreadable("a.png");
        PicRotateActivity rotate = fromHome(R.id.tvHomeRotate);
        // Turning first keeps the save from stopping at the no-edit toast, so the refusal under
        // test is the one for the unreadable file.
        rotate.findViewById(R.id.tvPicRotate90).performClick();
        refusesUnreadable(rotate, R.id.ivRotateSave);
    }

    @Test
    public void seekBarTurnsThePictureAndItsBounds() throws Exception {
        picture("a.png", 200, 100, Color.RED, Color.BLUE);
        PicRotateActivity rotate = fromHome(R.id.tvHomeRotate);
        SeekBar bar = rotate.findViewById(R.id.sbRotate);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A press and release at one eighth of the bar's width moves it to some positive
            // angle; the test reads the angle back rather than fixing it.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() / 8f, 0, 0));
        }
        RotateImageView view = rotate.findViewById(R.id.myRotateView);
        int angle = bar.getProgress();
        assertTrue(angle > 0);
        assertEquals(angle, view.getRotateAngle());
        assertEquals(View.VISIBLE, view.getVisibility());

        double rad = Math.toRadians(angle);
        RectF bounds = view.getImageNewRect();
        // These are the bounds of a 200 x 100 rectangle turned by the angle. At 30 degrees the
        // width is 200·0.866 + 100·0.5 ≈ 223.2 and the height is 200·0.5 + 100·0.866 ≈ 186.6. The
        // sums hold only for angles from 0 to 90 degrees.
        assertEquals(200 * Math.cos(rad) + 100 * Math.sin(rad), bounds.width(), 0.01);
        assertEquals(200 * Math.sin(rad) + 100 * Math.cos(rad), bounds.height(), 0.01);
    }

    @Test
    public void flipMirrorsOnScreenAndInTheSave() throws Exception {
        picture("a.png", 200, 100, Color.RED, Color.BLUE);
        PicRotateActivity rotate = fromHome(R.id.tvHomeRotate);
        rotate.findViewById(R.id.tvPicRotateVertical).performClick();
        Bitmap shown = drawn(laidOut(rotate).findViewById(R.id.myRotateView));
        int cy = shown.getHeight() / 2;
        // The vertical-flip button swaps the left and right colours on screen.
        assertEquals(Color.BLUE, shown.getPixel(10, cy));
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() - 10, cy));

        rotate.findViewById(R.id.tvPicRotateHorizontal).performClick();
        Bitmap saved = saveToHome(rotate, R.id.ivRotateSave);
        // With the horizontal flip added, the file keeps the 200-pixel width and still has blue on
        // the left and red on the right.
        assertEquals(200, saved.getWidth());
        assertEquals(Color.BLUE, saved.getPixel(5, 50));
        assertEquals(Color.RED, saved.getPixel(195, 50));
    }
}

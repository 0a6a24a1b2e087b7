/*
 * Checks stickers laid over a picture: the twelve-sticker list, that save does nothing until a
 * sticker is added, and that a dragged sticker is saved without its selection frame. It also
 * checks that a touch moves the topmost sticker under the finger. The open method sets the fields
 * that both tests use.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daotonghe.huim.qwe.R;

import flc.ast.TestSupport;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PicDecalActivityTest extends TestSupport {

    private static final int RED = 0xFFE53935, GREEN = 0xFF43A047; // iv_tz1, iv_tz3, 128 px wide

    private PicDecalActivity decal;
    private RecyclerView list;
    private View stickers;
    /**
     * These hold the centre of the sticker view, where a newly added sticker appears and where
     * drags start.
     */
    private int cx, cy;

    private void open() throws Exception {
        picture("a.png", 200, 100, Color.BLUE, Color.BLUE);
        decal = fromHome(R.id.tvHomeStickers);
        ImageView image = decal.findViewById(R.id.imageViewTouch);
        // Waits for the picture to load before reading sizes and touching the view.
        idleUntil(() -> image.getDrawable() != null);
        list = decal.findViewById(R.id.rvDecalList);
        stickers = decal.findViewById(R.id.ivStickerView);
        cx = stickers.getWidth() / 2;
        cy = stickers.getHeight() / 2;
    }

    @Test
    public void addsDragsAndSavesASticker() throws Exception {
        open();
        assertEquals(12, list.getAdapter().getItemCount());
        int files = pictureFiles().size();
        // With no sticker added, save is given three seconds of main-looper time, yet it starts no
        // screen and writes no file.
        decal.findViewById(R.id.ivDecalSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(decal).getNextStartedActivity());
        assertEquals(files, pictureFiles().size());

        tapItem(list, 0);
        drag(stickers, cx, cy, cx + 200, cy);
        Bitmap saved = saveToHome(decal, R.id.ivDecalSave);
        assertEquals(stickers.getWidth(), saved.getWidth());
        assertEquals(stickers.getHeight(), saved.getHeight());
        assertEquals(RED, saved.getPixel(cx + 200, cy));
        // Stickers are 128 wide, so 63 px left of the sticker's centre is still inside the
        // sticker, at the edge where a frame would show.
        assertEquals(RED, saved.getPixel(cx + 200 - 63, cy)); // no frame
        // The old centre shows the picture again once the sticker has moved away.
        assertEquals(Color.BLUE, saved.getPixel(cx, cy));
    }

    @Test
    public void aTouchSelectsTheTopStickerUnderTheFinger() throws Exception {
        open();
        tapItem(list, 0);
        drag(stickers, cx, cy, cx - 200, cy);
        tapItem(list, 2);
        // The green sticker is added on top at the centre; this drag starts where no sticker lies,
        // so nothing moves, as the checks after it show.
        drag(stickers, cx + 200, cy, cx + 200, cy + 150);
        Bitmap shown = ImageUtils.view2Bitmap(stickers);
        assertEquals(RED, shown.getPixel(cx - 200, cy));
        assertEquals(GREEN, shown.getPixel(cx, cy));

        // The red sticker moves under the green one; the next drag starts where both overlap and
        // moves green, the later and upper sticker.
        drag(stickers, cx - 200, cy, cx, cy);
        drag(stickers, cx, cy, cx + 200, cy);
        shown = ImageUtils.view2Bitmap(stickers);
        assertEquals(RED, shown.getPixel(cx, cy));
        assertEquals(GREEN, shown.getPixel(cx + 200, cy));
        assertEquals(Color.WHITE, shown.getPixel(cx + 200 - 64, cy)); // frame of the selected one
    }
}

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

import com.blankj.utilcode.util.p;
import com.stark.imgedit.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daotonghe.huim.qwe.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;

import java.io.File;
import java.time.Duration;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PicDecalActivityTest extends TestSupport {

    private static final int RED = 0xFFE53935, GREEN = 0xFF43A047; // iv_tz1, iv_tz3

    private static PicDecalActivity open() throws Exception {
        picture("a.png", 200, 100, Color.BLUE, Color.BLUE);
        PicDecalActivity decal = fromHome(R.id.tvHomeStickers);
        ImageView image = decal.findViewById(R.id.imageViewTouch);
        idleUntil(() -> image.getDrawable() != null);
        return decal;
    }

    @Test
    public void addsDragsAndSavesASticker() throws Exception {
        PicDecalActivity decal = open();
        RecyclerView list = decal.findViewById(R.id.rvDecalList);
        assertEquals(12, list.getAdapter().getItemCount());
        Set<File> before = pictureFiles();
        decal.findViewById(R.id.ivDecalSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(decal).getNextStartedActivity());
        assertEquals(before, pictureFiles());

        tapItem(list, 0);
        StickerView stickers = decal.findViewById(R.id.ivStickerView);
        int cx = stickers.getWidth() / 2, cy = stickers.getHeight() / 2;
        drag(stickers, cx, cy, cx + 200, cy);
        screenshot(decal, "decal");
        decal.findViewById(R.id.ivDecalSave).performClick();
        idleUntil(() -> shadowOf(decal).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(decal).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = savedSince(before);
        View frame = decal.findViewById(R.id.rlDecalSave);
        assertEquals(frame.getWidth(), saved.getWidth());
        assertEquals(frame.getHeight(), saved.getHeight());
        assertEquals(RED, saved.getPixel(cx + 200, cy));
        // the sticker is 128 px wide; no frame on its edge
        assertEquals(RED, saved.getPixel(cx + 200 - 63, cy));
        assertEquals(Color.BLUE, saved.getPixel(cx, cy));
    }

    @Test
    public void aTouchSelectsTheTopStickerUnderTheFinger() throws Exception {
        PicDecalActivity decal = open();
        RecyclerView list = decal.findViewById(R.id.rvDecalList);
        StickerView stickers = decal.findViewById(R.id.ivStickerView);
        int cx = stickers.getWidth() / 2, cy = stickers.getHeight() / 2;
        tapItem(list, 0);
        drag(stickers, cx, cy, cx - 200, cy);
        tapItem(list, 2);
        drag(stickers, cx + 200, cy, cx + 200, cy + 150);
        Bitmap shown = p.j(stickers);
        assertEquals(RED, shown.getPixel(cx - 200, cy));
        assertEquals(GREEN, shown.getPixel(cx, cy));

        drag(stickers, cx - 200, cy, cx, cy);
        drag(stickers, cx, cy, cx + 200, cy);
        shown = p.j(stickers);
        assertEquals(RED, shown.getPixel(cx, cy));
        assertEquals(GREEN, shown.getPixel(cx + 200, cy));
        assertEquals(Color.WHITE, shown.getPixel(cx + 200 - 64, cy));
        assertEquals(2, stickers.k.size());
    }
}

/*
 * Drives the mosaic editor opened from Home: it paints strokes on the paint view, switches
 * patterns from its six-item list and erases, then reads the saved file or the paint layer back
 * pixel by pixel. Stroke positions come either from picture pixels mapped through the shown
 * image's matrix or from the paint view's centre, so the checks do not depend on screen size.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daotonghe.huim.qwe.R;

import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class PicMosaicActivityTest extends TestSupport {

    /**
     * Expected colours of the default pattern (M1, item 0, selected at start) and of pattern item
     * 1 (M2).
     */
    private static final int M1 = 0xFFD32F2F, M2 = 0xFF1976D2;

    @Test
    public void savesTheFullPictureWithTheLayerMappedOntoIt() throws Exception {
        picture("a.png", 100, 400, Color.BLUE, Color.BLUE);
        PicMosaicActivity mosaic = fromHome(R.id.tvHomeMosaic);
        RecyclerView list = mosaic.findViewById(R.id.rvPicMosaicList);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tvMosaicItemSel).getVisibility());
        // Mapping through the display matrix turns picture pixel (20, 300) into view pixels, so
        // the stroke drawn 10 view pixels either side of it lands there however the picture is
        // scaled.
        float[] at = {20, 300}; // a point of the picture, where it is shown
        ((ImageViewTouch) mosaic.findViewById(R.id.imageViewTouch)).getImageViewMatrix().mapPoints(at);
        drag(mosaic.findViewById(R.id.mosaicPaintView), at[0] - 10, at[1], at[0] + 10, at[1]);

        Bitmap saved = saveToHome(mosaic, R.id.ivMosaicSave);
        assertEquals(100, saved.getWidth());
        assertEquals(400, saved.getHeight());
        // Only the stroked spot changes, and the file keeps the picture's 100 x 400 size rather
        // than the view's.
        assertEquals(M1, saved.getPixel(20, 300));
        assertEquals(Color.BLUE, saved.getPixel(80, 300));
        assertEquals(Color.BLUE, saved.getPixel(20, 100));
    }

    @Test
    public void anUnreadablePictureIsNotSaved() throws Exception {
        unreadable("a.png");
        refusesUnreadable(fromHome(R.id.tvHomeMosaic), R.id.ivMosaicSave);
    }

    @Test
    public void anotherPatternPaintsItselfAndTheEraserClears() throws Exception {
        picture("a.png", 200, 100, Color.BLUE, Color.BLUE);
        PicMosaicActivity mosaic = fromHome(R.id.tvHomeMosaic);
        MosaicPaintView paint = mosaic.findViewById(R.id.mosaicPaintView);
        // No layer exists before the first stroke.
        assertNull(paint.getPaintBit());
        int cx = paint.getWidth() / 2, cy = paint.getHeight() / 2;
        drag(paint, cx - 100, cy - 50, cx + 100, cy - 50);
        tapItem(mosaic.findViewById(R.id.rvPicMosaicList), 1);
        drag(paint, cx - 100, cy + 50, cx + 100, cy + 50);
        mosaic.findViewById(R.id.ivPicMosaicEraser).performClick();
        // The eraser covers only the left half of the first stroke, so its right half keeps M1,
        // while the centre between both strokes was never painted and stays transparent.
        drag(paint, cx - 100, cy - 50, cx, cy - 50);

        Bitmap layer = paint.getPaintBit();
        assertEquals(0, layer.getPixel(cx - 50, cy - 50));
        assertEquals(M1, layer.getPixel(cx + 50, cy - 50));
        assertEquals(M2, layer.getPixel(cx, cy + 50));
        assertEquals(0, layer.getPixel(cx, cy));
    }
}

/*
 * Checks cropping. The crop frame starts over the whole picture, a chosen ratio crops the centre
 * and is saved to Pictures, and an unreadable picture is refused. The crop-rectangle and
 * matrix-inverse helpers are also checked against exact values.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import daotonghe.huim.qwe.R;

import flc.ast.TestSupport;
import flc.ast.adapter.CutAdapter;

@RunWith(RobolectricTestRunner.class)
public class PicCutActivityTest extends TestSupport {

    @Test
    public void cropsASquareFromTheMiddle() throws Exception {
        // The picture is 200x100, red on the left half and blue on the right.
        picture("a.png", 200, 100, Color.RED, Color.BLUE);
        PicCutActivity cut = fromHome(R.id.tvHomeCrop);
        CropImageView crop = cut.findViewById(R.id.cropImgView);
        assertEquals(((ImageViewTouchBase) cut.findViewById(R.id.imageViewTouch)).getBitmapRect(), crop.getCropRect());
        RecyclerView list = cut.findViewById(R.id.rvPicCutRatioList);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(((CutAdapter) list.getAdapter()).getItem(0).isSelect());

        // After row 1, the saved picture is 100x100 and centred over source x 50 to 150, so saved
        // x 5 is source x 55 (red) and saved x 95 is source x 145 (blue).
        tapItem(list, 1);
        Bitmap saved = saveToHome(cut, R.id.ivCutSave);
        assertEquals(100, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(5, 50));
        assertEquals(Color.BLUE, saved.getPixel(95, 50));
    }

    @Test
    public void anUnreadablePictureIsNotSaved() throws Exception {
        unreadable("a.png");
        refusesUnreadable(fromHome(R.id.tvHomeCrop), R.id.ivCutSave);
    }

    @Test
    public void cropRectangleForARatio() {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication(), null);
        RectF picture = new RectF(0, 0, 400, 200);
        // A ratio of -1 keeps the whole picture rectangle.
        view.setRatioCropRect(picture, -1);
        assertEquals(picture, view.getCropRect());
        // 300x600 at 3/4 keeps the full width, so the crop is 300 wide by 400 high, centred with
        // (600 - 400) / 2 = 100 above it.
        view.setRatioCropRect(new RectF(0, 0, 300, 600), 3 / 4f);
        assertEquals(new RectF(0, 100, 300, 500), view.getCropRect());
        // 400x200 at 1/2 keeps the full height, so the crop is 100 wide by 200 high, centred with
        // (400 - 100) / 2 = 150 to its left.
        view.setRatioCropRect(picture, 1 / 2f);
        assertEquals(new RectF(150, 0, 250, 200), view.getCropRect());
    }

    @Test
    public void matrixInverse() {
        // Scale, rotation and translation fill the whole affine part; Android's invert is the
        // reference for Matrix3.inverseMatrix, compared entry by entry within 1e-5.
        Matrix m = new Matrix();
        m.setScale(2, 3);
        m.postRotate(30);
        m.postTranslate(10, 20);
        float[] values = new float[9];
        m.getValues(values);
        m.invert(m);
        float[] inverse = new float[9];
        m.getValues(inverse);
        assertArrayEquals(inverse, new Matrix3(values).inverseMatrix().getValues(), 1e-5f);
    }
}

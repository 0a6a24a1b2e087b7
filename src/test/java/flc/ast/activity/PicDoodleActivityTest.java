/*
 * Checks drawing on a picture. There are sixteen pen colours with the first selected, and a stroke
 * in the third colour is drawn at the pen's width and saved to Pictures. An eraser uncovers the
 * picture again.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daotonghe.huim.qwe.R;

import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class PicDoodleActivityTest extends TestSupport {

    private PicDoodleActivity doodle;
    private View drawing;
    private int cx, cy;

    /**
     * Draws one horizontal stroke, 300 px long, through the centre of the drawing view in the
     * colour at row 2.
     */
    private void openAndDraw() throws Exception {
        picture("a.png", 200, 100, Color.BLUE, Color.BLUE);
        doodle = fromHome(R.id.tvHomeDoodle);
        ImageView image = doodle.findViewById(R.id.imageViewTouch);
        idleUntil(() -> image.getDrawable() != null);
        RecyclerView colors = doodle.findViewById(R.id.rvDoodleColorList);
        assertEquals(16, colors.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, colors.getChildAt(0).findViewById(R.id.ivColorItemSel).getVisibility());
        tapItem(colors, 2);
        drawing = doodle.findViewById(R.id.myDrawingView);
        cx = drawing.getWidth() / 2;
        cy = drawing.getHeight() / 2;
        drag(drawing, cx - 150, cy, cx + 150, cy);
    }

    @Test
    public void drawsRedAtThePensSizeAndSaves() throws Exception {
        openAndDraw();
        Bitmap saved = saveToHome(doodle, R.id.ivDoodleSave);
        assertEquals(drawing.getWidth(), saved.getWidth());
        // This is the colour the test expects row 2 to draw with.
        int red = Color.parseColor("#E12D2D");
        assertEquals(red, saved.getPixel(cx, cy));
        assertEquals(red, saved.getPixel(cx, cy + 6)); // 15 px wide
        // 10 px below the line is past half of the 15 px width.
        assertEquals(Color.BLUE, saved.getPixel(cx, cy + 10));
        // x = cx - 200 lies left of where the stroke starts, at cx - 150.
        assertEquals(Color.BLUE, saved.getPixel(cx - 200, cy));
    }

    @Test
    public void theEraserShowsThePictureAgain() throws Exception {
        openAndDraw();
        doodle.findViewById(R.id.ivDoodleEraser).performClick();
        // Erasing covers only the left half of the stroke, from cx - 150 to cx, so cx - 75 shows
        // the picture and cx + 75 stays red.
        drag(drawing, cx - 150, cy, cx, cy);
        Bitmap shown = ImageUtils.view2Bitmap(doodle.findViewById(R.id.rlDoodleSave));
        assertEquals(Color.BLUE, shown.getPixel(cx - 75, cy));
        assertEquals(Color.parseColor("#E12D2D"), shown.getPixel(cx + 75, cy));
    }
}

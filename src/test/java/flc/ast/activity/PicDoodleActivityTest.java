package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.p;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daotonghe.huim.qwe.R;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;

import java.io.File;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PicDoodleActivityTest extends TestSupport {

    private static PicDoodleActivity open() throws Exception {
        picture("a.png", 200, 100, Color.BLUE, Color.BLUE);
        PicDoodleActivity doodle = fromHome(R.id.tvHomeDoodle);
        ImageView image = doodle.findViewById(R.id.imageViewTouch);
        idleUntil(() -> image.getDrawable() != null);
        return doodle;
    }

    @Test
    public void drawsRedAndSaves() throws Exception {
        PicDoodleActivity doodle = open();
        RecyclerView colors = doodle.findViewById(R.id.rvDoodleColorList);
        assertEquals(16, colors.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, colors.getChildAt(0).findViewById(R.id.ivColorItemSel).getVisibility());
        tapItem(colors, 2);
        View drawing = doodle.findViewById(R.id.myDrawingView);
        int cx = drawing.getWidth() / 2, cy = drawing.getHeight() / 2;
        drag(drawing, cx - 150, cy, cx + 150, cy);
        screenshot(doodle, "doodle");
        Set<File> before = pictureFiles();
        doodle.findViewById(R.id.ivDoodleSave).performClick();
        idleUntil(() -> shadowOf(doodle).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(doodle).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = savedSince(before);
        assertEquals(drawing.getWidth(), saved.getWidth());
        int red = Color.parseColor("#E12D2D");
        assertEquals(red, saved.getPixel(cx, cy));
        // the pen is 15 px wide
        assertEquals(red, saved.getPixel(cx, cy + 6));
        assertEquals(Color.BLUE, saved.getPixel(cx, cy + 10));
        assertEquals(Color.BLUE, saved.getPixel(cx - 200, cy));
    }

    @Test
    public void theEraserShowsThePictureAgain() throws Exception {
        PicDoodleActivity doodle = open();
        View drawing = doodle.findViewById(R.id.myDrawingView);
        int cx = drawing.getWidth() / 2, cy = drawing.getHeight() / 2;
        drag(drawing, cx - 150, cy, cx + 150, cy);
        doodle.findViewById(R.id.ivDoodleEraser).performClick();
        drag(drawing, cx - 150, cy, cx, cy);
        Bitmap shown = p.j(doodle.findViewById(R.id.rlDoodleSave));
        assertEquals(Color.BLUE, shown.getPixel(cx - 75, cy));
        assertEquals(Color.parseColor("#333333"), shown.getPixel(cx + 75, cy));
    }
}

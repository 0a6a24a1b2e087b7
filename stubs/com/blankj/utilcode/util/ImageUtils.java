// Stand-in for blankj's utilcode ImageUtils: decode, rotate, scale, draw a view or a drawable into a bitmap, and
// save a bitmap as a new file in the public Pictures folder. The served utilcodex saves through MediaStore, which
// under Robolectric writes no file into Pictures.
package com.blankj.utilcode.util;

import android.app.AppGlobals;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {

    /** Decodes the file at path. */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The clockwise rotation in degrees that the file's EXIF orientation asks for. */
    public static int getRotateDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Rotates src by degrees about (px, py). */
    public static Bitmap rotate(Bitmap src, int degrees, float px, float py, boolean recycle) {
        // A null src throws here once degrees is non-zero, whereas utilcode's version returns null
        // for a null or empty bitmap.
        if (degrees == 0) {
            return src;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        Bitmap ret = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycle && ret != src) {
            src.recycle();
        }
        return ret;
    }

    /** Scales src to newWidth x newHeight. */
    public static Bitmap scale(Bitmap src, int newWidth, int newHeight, boolean recycle) {
        Bitmap ret = Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
        if (recycle && ret != src) {
            src.recycle();
        }
        return ret;
    }

    /** Saves src as a new file in the public Pictures folder; returns it, or null when it could not be written. */
    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String ext = format == Bitmap.CompressFormat.JPEG ? ".jpg" : "." + format.name().toLowerCase();
        File file = new File(dir, System.currentTimeMillis() + ext);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, System.currentTimeMillis() + "_" + n + ext);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return src.compress(format, 100, out) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Draws view into a bitmap of its size. */
    public static Bitmap view2Bitmap(View view) {
        Bitmap ret = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(ret));
        return ret;
    }

    /** Draws the drawable resource into a bitmap of its intrinsic size. */
    public static Bitmap getBitmap(int resId) {
        Drawable drawable = AppGlobals.getInitialApplication().getDrawable(resId);
        Bitmap ret = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ret);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return ret;
    }
}

/*
 * Pairs a Bitmap and an int img, both fixed at construction, with a selected flag that only
 * setSelect changes.
 */
package flc.ast.bean;

import android.graphics.Bitmap;

public class MyMosaicBean {

    private Bitmap bitmap;
    private int img;
    private boolean select;

    public MyMosaicBean(Bitmap bitmap, int img, boolean select) {
        this.bitmap = bitmap;
        this.img = img;
        this.select = select;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getImg() {
        return img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Holds a sticker's image resource id, fixed at construction and passed by StickerAdapter to
 * setImageResource, plus a changeable selected flag.
 */
package flc.ast.bean;

public class MyStickerBean {

    private int img;
    private boolean select;

    public MyStickerBean(int img, boolean select) {
        this.img = img;
        this.select = select;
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

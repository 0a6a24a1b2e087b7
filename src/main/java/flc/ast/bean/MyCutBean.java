package flc.ast.bean;

/**
 * A crop ratio choice: its name, its pictures (unselected and selected), its width/height ratio
 * (-1 for the whole picture) and whether it is selected.
 */
public class MyCutBean {
    private String name;
    private int img;
    private int selImg;
    private float ratio;
    private boolean select;

    public MyCutBean(String name, int img, int selImg, float ratio, boolean select) {
        this.name = name;
        this.img = img;
        this.selImg = selImg;
        this.ratio = ratio;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    /**
     * getImg() is the picture when unselected and getSelImg() when selected.
     */
    public int getSelImg() {
        return selImg;
    }

    /**
     * Width divided by height: 4/3 gives about 1.33, a frame 1.33 times as wide as it is tall.
     */
    public float getRatio() {
        return ratio;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

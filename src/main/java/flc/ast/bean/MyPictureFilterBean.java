package flc.ast.bean;

/**
 * A filter choice: its name, the colour its preview is tinted with and whether it is selected.
 */
public class MyPictureFilterBean {
    private String name;
    private String color;
    private boolean select;

    public MyPictureFilterBean(String name, String color, boolean select) {
        this.name = name;
        this.color = color;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    /**
     * Nothing here keeps a single choice selected; that holds only if callers clear the other
     * beans.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

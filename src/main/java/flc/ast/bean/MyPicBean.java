package flc.ast.bean;

/**
 * A picture of the Home list: its path and whether it is selected.
 */
public class MyPicBean {

    private String path;
    private boolean select;

    public MyPicBean(String path, boolean select) {
        this.path = path;
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * HomeActivity toggles this in place and then tells the adapter which row changed.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}

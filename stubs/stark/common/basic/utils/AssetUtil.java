// Stand-in for the maker's common library (stark.common.basic): addresses of asset files.
package stark.common.basic.utils;

public class AssetUtil {

    /** The address of assets/folder/name, as Glide loads it. */
    public static String getFilePath(String folder, String name) {
        return "file:///android_asset/" + folder + "/" + name;
    }
}

// Stand-in for the maker's common library (stark.common.basic): paths of the app's work files.
package stark.common.basic.utils;

import android.app.AppGlobals;

import java.io.File;

public class WorkPathUtil {

    /** A new .jpg path in the app's private files folder. */
    public static String generateJpgFilePath() {
        return new File(AppGlobals.getInitialApplication().getFilesDir(), System.currentTimeMillis() + ".jpg").getPath();
    }
}

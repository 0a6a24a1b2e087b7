// Stand-in for the maker's common library (stark.common.basic): copies private files to public
// folders.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileP2pUtil {

    /** Copies the image at path into the public Pictures folder under its own name; null if that fails. */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dest = new File(dir, new File(path).getName());
        try {
            dir.mkdirs();
            Files.copy(new File(path).toPath(), dest.toPath());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(dest);
    }
}

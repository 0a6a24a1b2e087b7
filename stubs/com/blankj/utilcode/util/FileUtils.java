// Stand-in for blankj's utilcode FileUtils: deletes a file. The served utilcodex is left out whole, as its
// ImageUtils and ToastUtils do not work under Robolectric (see those).
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}

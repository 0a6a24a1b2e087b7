// Stand-in for blankj's utilcode FileUtils, under the short name the files call: deletes a file.
package com.blankj.utilcode.util;

import java.io.File;

public final class m {

    public static boolean e(String path) {
        return path != null && new File(path).delete();
    }
}

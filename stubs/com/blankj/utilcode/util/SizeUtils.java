// Stand-in for blankj's utilcode SizeUtils: dp to px. The served utilcodex is left out whole, as its ImageUtils
// and ToastUtils do not work under Robolectric (see those).
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

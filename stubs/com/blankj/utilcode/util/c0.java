// Stand-in for blankj's utilcode SizeUtils, under the short name the files call: dp to px.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class c0 {

    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

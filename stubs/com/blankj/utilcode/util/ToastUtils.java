// Stand-in for blankj's utilcode ToastUtils, under the short names the files call: a short toast.
package com.blankj.utilcode.util;

import android.app.AppGlobals;
import android.widget.Toast;

public final class ToastUtils {

    public static void b(int resId) {
        c(AppGlobals.getInitialApplication().getString(resId));
    }

    public static void c(CharSequence text) {
        Toast.makeText(AppGlobals.getInitialApplication(), text, Toast.LENGTH_SHORT).show();
    }
}

// Stand-in for blankj's utilcode ToastUtils: a short toast. The served utilcodex shows its toasts in a view of its
// own, whose text Robolectric does not record.
package com.blankj.utilcode.util;

import android.app.AppGlobals;
import android.widget.Toast;

public final class ToastUtils {

    public static void showShort(int resId) {
        showShort(AppGlobals.getInitialApplication().getString(resId));
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(AppGlobals.getInitialApplication(), text, Toast.LENGTH_SHORT).show();
    }
}

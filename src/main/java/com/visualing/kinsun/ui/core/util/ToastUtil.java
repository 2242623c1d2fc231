/*
 * Shows short toasts, with the caller's context or, through toastShow, with VisualingCoreUtils'
 * context, so code without a context can still show one.
 */
package com.visualing.kinsun.ui.core.util;

import android.content.Context;
import android.widget.Toast;

import com.visualing.kinsun.core.util.VisualingCoreUtils;

/**
 * Short toasts.
 */
public class ToastUtil {

    public static void ToastString(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text with the application context.
     */
    public static void toastShow(String text) {
        ToastString(VisualingCoreUtils.getContext(), text);
    }
}

/*
 * Shows a ProgressDialog with a message and reuses that one dialog until dismissDialog drops it.
 * hideDialog only hides the dialog, so the next showDialog shows the same instance again.
 */
package com.visualing.kinsun.core.loading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The plain loading dialog: a spinner and a message.
 */
public class DefaultDialogLoading implements LoadingInterface {

    private ProgressDialog dialog;

    @Override
    public void showDialog(Context context, String message) {
        // Does nothing for a null context or a finishing activity, where no window can be shown.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // A reused dialog keeps the context from the first call, even when a later call passes a
        // different one.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }
}

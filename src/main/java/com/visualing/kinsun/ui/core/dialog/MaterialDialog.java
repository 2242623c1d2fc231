/*
 * Shows AlertDialogs on whatever activity the module manager holds as the foreground one; forward
 * adapts each View listener so that a dialog click reaches it.
 */
package com.visualing.kinsun.ui.core.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;

/**
 * Message dialogs over the foreground activity.
 */
public class MaterialDialog {

    /**
     * Shows title and message with two buttons; each button closes the dialog and calls its
     * listener (which may be null) with the button.
     */
    public static void showTwoButtonDialog(String title, String message,
                                           String okText, final View.OnClickListener onOk,
                                           String cancelText, final View.OnClickListener onCancel) {
        Activity activity = VisualingCoreModuleManager.getModuleManager().getCurrentActivity();
        // With no foreground activity, for example once the weak reference is cleared, no dialog
        // shows and neither listener runs.
        if (activity == null) {
            return;
        }
        // AlertDialog closes itself after a positive or negative click, so the listeners need not
        // dismiss it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, forward(onOk))
                .setNegativeButton(cancelText, forward(onCancel))
                .show();
    }

    private static DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // which is the dialog's button constant, and getButton turns it into that
                    // Button view. The cast holds here because forward's listeners are set only on
                    // AlertDialog buttons.
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }
}

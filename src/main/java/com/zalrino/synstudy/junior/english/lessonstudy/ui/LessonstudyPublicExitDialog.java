/*
 * Shows a reusable exit-confirmation dialog whose title is formatted with a caller-supplied
 * message, and passes confirm and cancel taps to an ExitDialogListener. The first showDialog call
 * inflates the layout, builds the Dialog and makes this object the click handler for both buttons.
 * Later calls reuse that Dialog and only refresh the title. dismissDialog and hideDialog act only
 * while the dialog is showing and leave the dialog field set, so a later showDialog shows the same
 * dialog again without rebuilding it.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

public class LessonstudyPublicExitDialog implements LoadingInterface, View.OnClickListener {

    TextView lessonstudy_public_exit_dialog_txt_title;
    TextView lessonstudy_public_exit_dialog_txt_confirm;
    TextView lessonstudy_public_exit_dialog_txt_cancel;

    Dialog dialog;
    ExitDialogListener listener;

    public interface ExitDialogListener {
        void onConfirmExit();

        void onCancelExit();
    }

    public LessonstudyPublicExitDialog(ExitDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity against the views found in showDialog, and taps on
        // any other view are ignored.
        if (v == lessonstudy_public_exit_dialog_txt_confirm) {
            listener.onConfirmExit();
        } else if (v == lessonstudy_public_exit_dialog_txt_cancel) {
            listener.onCancelExit();
        }
    }

    @Override
    public void showDialog(Context context, String msg) {
        // The dialog is built only once, so the Context passed on this first call owns it. On
        // later calls the context is only used to read the title string.
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.lessonstudy_public_exit_dialog, null);
            dialog = new Dialog(context, R.style.Visualing_Core_CustomDialog);
            VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);

            lessonstudy_public_exit_dialog_txt_title = (TextView) view.findViewById(R.id.lessonstudy_public_exit_dialog_txt_title);
            lessonstudy_public_exit_dialog_txt_confirm = (TextView) view.findViewById(R.id.lessonstudy_public_exit_dialog_txt_confirm);
            lessonstudy_public_exit_dialog_txt_cancel = (TextView) view.findViewById(R.id.lessonstudy_public_exit_dialog_txt_cancel);

            lessonstudy_public_exit_dialog_txt_confirm.setOnClickListener(this);
            lessonstudy_public_exit_dialog_txt_cancel.setOnClickListener(this);
            dialog.setContentView(view);

        }
        // This runs on every call, so a reused dialog shows the new msg, which fills the
        // placeholder in the title string resource.
        lessonstudy_public_exit_dialog_txt_title.setText(String.format(context.getString(R.string.lessonstudy_public_exit_dialog_txt_title_string), msg));

        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

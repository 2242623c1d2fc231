/*
 * Shows a modal window whose message puts the given project name between two string resources,
 * with a close image and a study-again button. The view tree is built once, in the constructor,
 * through init, and each showDialog call rebuilds only the message text. The study-again button
 * closes the window and then calls StudyAgainListener.onStudyAgain. onDestory dismisses the window
 * and drops the dialog and activity, after which showDialog does nothing.
 */
package com.zalrino.synstudy.junior.english.wordstudy.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.VisualingCoreBarActivity;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

public class WordstudyDetailDialog implements LoadingInterface, View.OnClickListener {
    Dialog dialog;
    VisualingCoreBarActivity detailActivity;
    Button wordstudy_studydetail_window_btn_studyagain;
    ImageView wordstudy_studydetail_window_img_close, wordstudy_studydetail_window_img_show;
    TextView wordstudy_studydetail_window_txt_messsage;
    String projectName = "";
    StudyAgainListener listener;

    /**
     * Builds the view tree right away with the activity, so later showDialog calls reuse it.
     */
    public WordstudyDetailDialog(StudyAgainListener listener, VisualingCoreBarActivity activity, String projectName) {
        this.listener = listener;
        this.detailActivity = activity;
        this.projectName = projectName;
        init(activity);
    }

    @Override
    public void showDialog(Context context, String msg) {
        // The msg argument is not used, and the view tree is built only while dialog is null. Each
        // call refreshes the message text. Nothing is shown once onDestory has cleared
        // detailActivity.
        if (detailActivity == null) {
            return;
        }
        init(context);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Public and safe to call again: the view tree is created only while dialog is null, but the
     * message is rebuilt on every call from detailActivity's resources, so detailActivity must
     * still be set.
     */
    public void init(Context context) {
        if (dialog == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.wordstudy_studydetail_window, null, false);
            dialog = new Dialog(context, R.style.Visualing_Core_CustomDialog);
            VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);
            wordstudy_studydetail_window_btn_studyagain = (Button) contentView.findViewById(R.id.wordstudy_studydetail_window_btn_studyagain);
            wordstudy_studydetail_window_btn_studyagain.setOnClickListener(this);
            wordstudy_studydetail_window_img_close = (ImageView) contentView.findViewById(R.id.wordstudy_studydetail_window_img_close);
            wordstudy_studydetail_window_img_close.setOnClickListener(this);
            wordstudy_studydetail_window_txt_messsage = (TextView) contentView.findViewById(R.id.wordstudy_studydetail_window_txt_messsage);
            dialog.setContentView(contentView);
        }
        if (wordstudy_studydetail_window_txt_messsage != null) {
            String msg = detailActivity.getString(R.string.wordstudy_detail_window_txt_messsage_left)
                    + projectName
                    + detailActivity.getString(R.string.wordstudy_detail_window_txt_messsage_right);
            wordstudy_studydetail_window_txt_messsage.setText(msg);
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

    /**
     * Hide keeps the window for a later show, while dismiss closes it.
     */
    @Override
    public void hideDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.hide();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * After this, showDialog returns early because detailActivity is null. A fresh instance is
     * needed to show the window again.
     */
    public void onDestory() {
        dismissDialog();
        dialog = null;
        detailActivity = null;
    }


    /**
     * The window is closed before the callback runs, so the listener starts from a screen without
     * the window over it.
     */
    @Override
    public void onClick(View v) {
        if (v == wordstudy_studydetail_window_img_close) {
            dismissDialog();
        } else if (v == wordstudy_studydetail_window_btn_studyagain) {
            dismissDialog();
            if (listener != null) {
                listener.onStudyAgain();
            }
        }
    }

    /**
     * 再次学习的点击监听
     */
    public interface StudyAgainListener {
        void onStudyAgain();
    }

}

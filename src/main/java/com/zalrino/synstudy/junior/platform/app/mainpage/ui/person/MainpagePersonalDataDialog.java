/*
 * A picker dialog for the personal data screen with three buttons: choose from the gallery, take a
 * photo, and close. The dialog and its buttons are inflated on the first showDialog and reused
 * after that. Each choice calls the activity's onDialogItemClick with 1 for the gallery or 2 for
 * the camera. onDestory drops the dialog and the activity reference, and after that clicks are
 * ignored.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

public class MainpagePersonalDataDialog implements LoadingInterface, View.OnClickListener {
    Dialog dialog;
    Button mainpage_personaldata_window_btn_choose;
    Button mainpage_personaldata_window_btn_camera;
    Button mainpage_personaldata_window_btn_close;
    /**
     * Receives the choice, and is null after onDestory.
     */
    MainpagePersonalDataActivity dataActivity;

    public MainpagePersonalDataDialog(MainpagePersonalDataActivity context) {
        this.dataActivity = context;
    }

    /**
     * Later calls keep the existing dialog, so the button listeners are set only once.
     */
    private void init() {
        if (dialog == null) {
            View contentView = LayoutInflater.from(dataActivity).inflate(R.layout.mainpage_personaldata_window, null, false);
            dialog = new Dialog(dataActivity, R.style.Visualing_Core_CustomDialog);
            mainpage_personaldata_window_btn_choose = (Button) contentView.findViewById(R.id.mainpage_personaldata_window_btn_choose);
            mainpage_personaldata_window_btn_camera = (Button) contentView.findViewById(R.id.mainpage_personaldata_window_btn_camera);
            mainpage_personaldata_window_btn_close = (Button) contentView.findViewById(R.id.mainpage_personaldata_window_btn_close);
            mainpage_personaldata_window_btn_choose.setOnClickListener(this);
            mainpage_personaldata_window_btn_camera.setOnClickListener(this);
            mainpage_personaldata_window_btn_close.setOnClickListener(this);
            dialog.setContentView(contentView);
        }
    }

    @Override
    public void onClick(View v) {
        if (dataActivity != null) {
            // The gallery choice dismisses before calling back, and the camera choice dismisses
            // after. Close only dismisses.
            if (v == mainpage_personaldata_window_btn_choose) {
                //跳转至相册
                dismissDialog();
                dataActivity.onDialogItemClick(1);
            } else if (v == mainpage_personaldata_window_btn_camera) {
                //点击调用相机
                dataActivity.onDialogItemClick(2);
                dismissDialog();
            } else if (v == mainpage_personaldata_window_btn_close) {
                //取消
                dismissDialog();
            }
        }
    }

    @Override
    public void showDialog(Context context, String title) {
        init();
        // A null context, or a dialog that is already showing, skips the show.
        if (context != null && !dialog.isShowing()) {
            VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);
            dialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void hideDialog() {
        // Hides without dismissing, so the window stays attached to the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();
        }
    }

    /**
     * Dismisses, then clears both references so this dialog no longer holds the activity.
     */
    public void onDestory() {
        dismissDialog();
        dialog = null;
        dataActivity = null;
    }
}

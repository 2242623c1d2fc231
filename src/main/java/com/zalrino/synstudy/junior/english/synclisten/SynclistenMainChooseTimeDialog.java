/*
 * Modal dialog offering seven time options, each a TextView paired with a CheckBox at the same
 * array index, plus a close button. showDialog builds the view only on its first call, parses msg
 * as the preselected index, and then marks the dialog as open so that later selections set
 * isChanged. Any click, including the close button, dismisses the dialog and reports the current
 * index and changed flag to the OnChooseTimeListener given at construction. The Dialog is kept
 * between calls, so reopening shows the same view and selection state.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

public class SynclistenMainChooseTimeDialog implements LoadingInterface, View.OnClickListener {
    Dialog dialog;
    OnChooseTimeListener timeListener;

    TextView[] txt_times;
    CheckBox[] chk_times;
    Button btn_close;

    public SynclistenMainChooseTimeDialog(OnChooseTimeListener timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    public void onClick(View v) {
        // A label and its box map to the same index. The close button matches none of them, so
        // chooseIndex keeps its previous value and isChanged is not touched.
        if (v == txt_times[0] || v == chk_times[0]) setClickIndex(0);
        else if (v == txt_times[1] || v == chk_times[1]) setClickIndex(1);
        else if (v == txt_times[2] || v == chk_times[2]) setClickIndex(2);
        else if (v == txt_times[3] || v == chk_times[3]) setClickIndex(3);
        else if (v == txt_times[4] || v == chk_times[4]) setClickIndex(4);
        else if (v == txt_times[5] || v == chk_times[5]) setClickIndex(5);
        else if (v == txt_times[6] || v == chk_times[6]) setClickIndex(6);
        dismissDialog();
        // Runs after dismissal even when nothing new was picked.
        timeListener.chooseIndex(chooseIndex, isChanged);
    }

    /**
     * Stays -1 until showDialog applies the initial selection.
     */
    int chooseIndex = -1;
    /**
     * isOpenChanged becomes true once the initial selection is applied, so only clicks after that
     * mark isChanged. isChanged is not reset anywhere in this class.
     */
    boolean isOpenChanged = false, isChanged = false;

    private void setClickIndex(int select) {
        // Clearing every box first leaves exactly one option checked, which gives radio-button
        // behaviour.
        for (CheckBox tempBox : chk_times) tempBox.setChecked(false);
        chk_times[select].setChecked(true);
        chooseIndex = select;
        if (isOpenChanged) isChanged = true;
    }

    @Override
    public void showDialog(Context context, String msg) {
        // The layout, listeners and initial selection are set up only once. Later calls show the
        // existing dialog and ignore msg.
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.synclisten_main_choosetime_dialog, null);
            dialog = new Dialog(context, R.style.Visualing_Core_CustomDialog);
            VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);
            txt_times = new TextView[]{(TextView) view.findViewById(R.id.txt_close_time),
                    (TextView) view.findViewById(R.id.txt_ten_time),
                    (TextView) view.findViewById(R.id.txt_twenty_time),
                    (TextView) view.findViewById(R.id.txt_thirty_time),
                    (TextView) view.findViewById(R.id.txt_forty_time),
                    (TextView) view.findViewById(R.id.txt_fifty_time),
                    (TextView) view.findViewById(R.id.txt_sixty_time)
            };
            chk_times = new CheckBox[]{(CheckBox) view.findViewById(R.id.chk_close_time),
                    (CheckBox) view.findViewById(R.id.chk_ten_time),
                    (CheckBox) view.findViewById(R.id.chk_twenty_time),
                    (CheckBox) view.findViewById(R.id.chk_thirty_time),
                    (CheckBox) view.findViewById(R.id.chk_forty_time),
                    (CheckBox) view.findViewById(R.id.chk_fifty_time),
                    (CheckBox) view.findViewById(R.id.chk_sixty_time)
            };
            btn_close = (Button) view.findViewById(R.id.btn_close);

            for (TextView temptxt : txt_times) temptxt.setOnClickListener(this);
            for (CheckBox tempBox : chk_times) tempBox.setOnClickListener(this);
            btn_close.setOnClickListener(this);
            dialog.setContentView(view);

            //需要手动解析入参
            if (msg.trim().length() > 0) {
                try {
                    chooseIndex = Integer.parseInt(msg);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    chooseIndex = 0;
                }
            } else chooseIndex = 0;
            // Applied before isOpenChanged is set, so the initial selection does not count as a
            // change.
            if (chooseIndex != 0) setClickIndex(chooseIndex);
            else setClickIndex(0);
            isOpenChanged = true;
        }
        try {
            // Any exception thrown by show is caught and discarded.
            dialog.show();
        } catch (Exception e) {
        }

    }

    @Override
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideDialog() {
        try {
            // hide keeps the dialog instance and its view, unlike dismiss. Both calls do nothing
            // when the dialog was never built or is not showing.
            if (dialog != null && dialog.isShowing()) dialog.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the selected index, which follows the layout order of the seven options, and
     * whether the user changed the selection after the dialog was opened.
     */
    public interface OnChooseTimeListener {
        void chooseIndex(int index, boolean changed);
    }
}

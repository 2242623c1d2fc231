/*
 * Shows the text book and work book lists in one ExpandableListView with one player bar. A
 * separate presenter drives each tab, and checkIndex decides which presenter gets refreshes, bar
 * clicks and the exit on destroy. onCheckChange exits the other presenter before the chosen one
 * loads, so only one of them uses the shared views at a time. Presenters report back through
 * initFinish or initFailed. Back asks for confirmation through the exit dialog before finishing.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;
import com.visualing.kinsun.ui.core.util.ToastUtil;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;

/**
 * 同步听: the text book (tab 0) and work book (tab 1) lists with one shared player bar; each tab's
 * presenter owns the list and the bar while its tab is shown.
 */
@Route(path = "/synclisten/SynclistenMain")
public class SynclistenMainActivity extends EnglishBaseBarActivity implements View.OnClickListener, SynclistenPublicExitDialog.ExitDialogListener {
    ExpandableListView expandablelistview;
    ImageView ico_left, ico_right;
    TextView txt_left, txt_right;
    @Onclick
    ImageView ico_center;
    @Onclick
    LinearLayout layout_timing, layout_cycle;

    String catalogueId, moduleID;
    SynclistenMainToolbarImpl toolbarImpl;
    ImageView rightImageView;
    SynclistenMainTextBookCachePresenter textBookPresenter;
    SynclistenMainWorkBookCachePresenter workBookPresenter;
    SynclistenPublicExitDialog exitDialog;
    /** 0 = text book, 1 = work book. */
    int checkIndex = 0;

    @Override
    public int getUserLayoutId() {
        return R.layout.synclisten_main_activity;
    }

    @Override
    public String getModuleName() {
        return "synclisten";
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("synclisten_color_theme");
    }

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl == null) {
            // Built once. The toolbar receives the activity itself and hands its image back
            // through loadRightImage.
            toolbarImpl = new SynclistenMainToolbarImpl(this);
        }
        return toolbarImpl;
    }

    /**
     * The toolbar's playing animation; the toolbar is built before the presenters.
     */
    public void loadRightImage(ImageView imageView) {
        rightImageView = imageView;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        catalogueId = getIntent().getStringExtra("catalogueId");
        moduleID = getIntent().getStringExtra("moduleID");
        // Both presenters get the same list, icons and labels, which is why switching tabs must
        // exit the one being left.
        textBookPresenter = new SynclistenMainTextBookCachePresenter(this, expandablelistview, ico_left, txt_left, ico_center, ico_right, txt_right, catalogueId, moduleID);
        workBookPresenter = new SynclistenMainWorkBookCachePresenter(this, expandablelistview, ico_left, txt_left, ico_center, ico_right, txt_right, catalogueId, moduleID);
        textBookPresenter.setRightImageView(rightImageView);
        workBookPresenter.setRightImageView(rightImageView);
        // Only the text book loads at start, matching checkIndex's initial 0.
        textBookPresenter.initPageData();
    }

    /**
     * A tab was chosen: the other tab's presenter stops and resets, this one loads its list.
     */
    public void onCheckChange(int index) {
        checkIndex = index;
        // The loading view stays up until the chosen presenter calls initFinish or initFailed.
        showLoading();
        if (index == 0) {
            workBookPresenter.exit();
            textBookPresenter.initPageData();
        } else {
            textBookPresenter.exit();
            workBookPresenter.initPageData();
        }
    }

    @Override
    public void onRefresh() {
        // A retry reloads only the tab that is shown.
        if (checkIndex == 0) textBookPresenter.initPageData();
        else workBookPresenter.initPageData();
    }

    public void initFinish() {
        showContentView();
    }

    public void initFailed() {
        showError();
    }

    public void showToast(String msg) {
        ToastUtil.ToastString(this, msg);
    }

    @Override
    public void onClick(View v) {
        // Each bar control goes to the presenter of the shown tab, chosen by checkIndex.
        if (v == ico_center) {
            if (checkIndex == 0) textBookPresenter.PlayOrPause();
            else workBookPresenter.PlayOrPause();
        } else if (v == layout_timing) {
            if (checkIndex == 0) textBookPresenter.showTimingDialog();
            else workBookPresenter.showTimingDialog();
        } else if (v == layout_cycle) {
            if (checkIndex == 0) textBookPresenter.CycleOrOnce();
            else workBookPresenter.CycleOrOnce();
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is created on the first back press and reused afterwards. The activity is its
        // listener for both buttons.
        if (exitDialog == null) exitDialog = new SynclistenPublicExitDialog(this);
        exitDialog.showDialog(this, "同步听");
    }

    @Override
    public void onCancelExit() {
        exitDialog.dismissDialog();
    }

    @Override
    public void onConfirmExit() {
        exitDialog.dismissDialog();
        finish();
    }

    /**
     * Leaving stops the audio and the timer of the shown tab.
     */
    @Override
    protected void onDestroy() {
        // Only the shown tab's presenter needs exiting. The other one was exited when the tab
        // changed, or was never loaded.
        if (checkIndex == 0) textBookPresenter.exit();
        else workBookPresenter.exit();
        super.onDestroy();
    }
}

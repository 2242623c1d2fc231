/*
 * Runs a word dictation: the pupil hears each word and types it into the input field.
 * onViewCreated hands the page index text, the play button and the input field to a
 * WordstudyDictationPresenter, which loads the words and reports through initFinish or initFailed.
 * After the last word the presenter calls startDictationResult, or startUserLogin when a login is
 * needed. The submit button calls next, and the play button replays the current sound. A RESULT_OK
 * from the result page resets the presenter. Audio stops on pause, and the presenter is released
 * with the activity.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyDictationResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyDictationPresenter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyPublicExitDialog;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyPublicToolbarImpl;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * 单词听写: hear each word and type it; the score page follows the last word.
 */
@Route(path = "/wordstudy/WordstudyDictation")
public class WordstudyDictationActivity extends EnglishBaseBarActivity implements View.OnClickListener {
    TextView wordstudy_dictation_activity_txt_pageindex;
    @Onclick
    ImageView wordstudy_dictation_activity_img_playsound;
    EditText wordstudy_dictation_activity_etxt_word;
    @Onclick
    ImageView wordstudy_dictation_activity_img_submitword;

    String title = "单词听写";
    String catalogueId, moduleID;
    WordstudyDictationPresenter presenter;
    WordstudyPublicToolbarImpl toolbarImpl;
    WordstudyPublicExitDialog exitDialog;
    Toast toast;

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        // Built once. setTitle uses toolbarImpl directly, so this method must have run before
        // onViewCreated.
        if (toolbarImpl == null)
            toolbarImpl = new WordstudyPublicToolbarImpl(coreLoadingDefiner);
        return toolbarImpl;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sends the title to the toolbar instead of the window title, so onViewCreated's
        // setTitle(title) lands here.
        toolbarImpl.setTitle(title);
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("wordstudy_public_color_white");
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("wordstudy_public_toolbar_left_back");
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("wordstudy_public_color_white");
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.wordstudy_dictation_activity;
    }

    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(this, iResource().getColorById(getColorThemeId()));
        setTitle(title);
        catalogueId = getIntent().getStringExtra("catalogueId");
        moduleID = getIntent().getStringExtra("moduleID");
        // The presenter drives these three views: it updates the page index, plays from the sound
        // button and reads the typed word.
        presenter = new WordstudyDictationPresenter(this, wordstudy_dictation_activity_txt_pageindex,
                wordstudy_dictation_activity_img_playsound, wordstudy_dictation_activity_etxt_word);
        presenter.initPageData(catalogueId, moduleID);
    }

    @Override
    public void onRefresh() {
        // A retry reloads with the same ids that were read in onViewCreated.
        presenter.initPageData(catalogueId, moduleID);
    }

    /** 跳转结果页 */
    public void startDictationResult(WordstudyDictationResultDataEntity resultDataEntity, boolean isBest) {
        Intent intent = new Intent(this, WordstudyDictationResultActivity.class);
        intent.putExtra("ResultData", resultDataEntity);
        intent.putExtra("isBest", isBest);
        // Request code 0 is the one that onActivityResult checks.
        startActivityForResult(intent, 0);
    }

    /** 登录后再交卷 */
    public void startUserLogin() {
        showToast("请登录");
        // Opens the login route with isBack set to true, through the platform's aRouter wrapper.
        aRouter(new VisualingCoreOnRouter() {
            @Override
            public Postcard onRouter() {
                return ARouter.getInstance().build("/mainpage/MainpageLogin").withBoolean("isBack", true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read again starts over from the first word.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Any other request code or result leaves the dictation where it was.
            presenter.ResetPlayResource();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == wordstudy_dictation_activity_img_submitword) {
            presenter.next();
        } else if (v == wordstudy_dictation_activity_img_playsound) {
            // Any current sound is stopped before playing again, so each tap restarts the word's
            // audio.
            presenter.stopPlayResource();
            presenter.playResource();
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is created on the first back press and reused. Confirm closes it and finishes
        // the page; cancel only closes it.
        if (exitDialog == null)
            exitDialog = new WordstudyPublicExitDialog(new WordstudyPublicExitDialog.ExitDialogListener() {
                @Override
                public void onConfirmExit() {
                    exitDialog.dismissDialog();
                    finish();
                }

                @Override
                public void onCancelExit() {
                    exitDialog.dismissDialog();
                }
            });
        exitDialog.showDialog(this, title);
    }

    @Override
    protected void onPause() {
        // Audio stops whenever the page leaves the foreground, not only when it closes.
        presenter.stopPlayResource();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity itself is destroyed.
        presenter.destory();
        super.onDestroy();
    }

    public void initFinish() {
        showContentView();
    }

    public void initFailed() {
        showError();
    }

    public void showToast(String msg) {
        // A single Toast is reused, so a new message replaces the text already showing instead of
        // queuing another toast.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}

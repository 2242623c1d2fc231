/*
 * Shows the word follow-reading screen and hands all of its work to a WordstudyFollowPresenter.
 * onViewCreated builds the presenter from the page's views and the catalogueId and moduleID
 * extras, then starts the load. The public methods initFinish, initFailed, showToast and the two
 * startFollowResult methods switch the page to its content, its error view, a message or the
 * result page. Each result page opens with request code 0, and the code it returns decides whether
 * the study starts over or the screen closes. Back always goes through an exit dialog.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyFollowResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyFollowPresenter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyPublicExitDialog;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyPublicToolbarImpl;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * 单词跟读: put the word's pieces in order, then read it aloud to be scored; the result page follows.
 */
@Route(path = "/wordstudy/WordstudyFollow")
public class WordstudyFollowActivity extends EnglishBaseBarActivity implements View.OnClickListener {
    @Onclick
    SimpleDraweeView wordstudy_follow_aty_image;
    TextView wordstudy_follow_aty_txt_pageindex;
    TextView wordstudy_follow_aty_txt_score;
    RelativeLayout wordstudy_follow_aty_layoutchoose;
    TextView wordstudy_follow_aty_layoutchoose_txt_choosetext;
    LinearLayout wordstudy_follow_aty_layoutchoose_values;
    RelativeLayout wordstudy_follow_aty_layoutread;
    TextView wordstudy_follow_aty_layoutread_txt_word;
    TextView wordstudy_follow_aty_layoutread_txt_wordsound;
    TextView wordstudy_follow_aty_layoutread_txt_worddetail;
    TextView wordstudy_follow_aty_layoutread_txt_wordsentence;
    @Onclick
    ImageView wordstudy_follow_aty_layoutread_image;

    /**
     * The same title is shown in the toolbar and passed to the exit dialog.
     */
    String title = "单词跟读";
    WordstudyFollowPresenter presenter;
    WordstudyPublicToolbarImpl toolbarImpl;
    WordstudyPublicExitDialog exitDialog;
    Toast toast;

    /**
     * toolbarImpl is created on the first call and then reused; setTitle depends on it already
     * existing.
     */
    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl == null)
            toolbarImpl = new WordstudyPublicToolbarImpl(coreLoadingDefiner);
        return toolbarImpl;
    }

    @Override
    public void setTitle(CharSequence title) {
        // This sets the custom toolbar's title, not the platform title. If geteUiToolbarSupport
        // has not run yet, toolbarImpl is null and this throws.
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
        return R.layout.wordstudy_follow_activity;
    }

    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(this, iResource().getColorById(getColorThemeId()));
        setTitle(title);
        // The arguments are positional, so swapping two views of the same type compiles but fills
        // the wrong view. Either extra is null if the caller did not supply it.
        presenter = new WordstudyFollowPresenter(this, wordstudy_follow_aty_image, wordstudy_follow_aty_txt_pageindex,
                wordstudy_follow_aty_layoutchoose_txt_choosetext, wordstudy_follow_aty_layoutchoose_values, wordstudy_follow_aty_layoutchoose,
                wordstudy_follow_aty_txt_score, wordstudy_follow_aty_layoutread_txt_word, wordstudy_follow_aty_layoutread_txt_wordsound,
                wordstudy_follow_aty_layoutread_txt_worddetail, wordstudy_follow_aty_layoutread_txt_wordsentence,
                wordstudy_follow_aty_layoutread_image, wordstudy_follow_aty_layoutread,
                getIntent().getStringExtra("catalogueId"), getIntent().getStringExtra("moduleID"));
        presenter.initPageData();
    }

    @Override
    public void onRefresh() {
        // Retrying after the error view runs the same load as the first start.
        presenter.initPageData();
    }

    /** 跳转结果页(本次跟读) */
    public void startFollowResult(WordstudyFollowResultDataEntity resultDataEntity) {
        openResult(resultDataEntity, false);
    }

    /** 跳转结果页(历史最优) */
    public void startFollowResultBest(WordstudyFollowResultDataEntity resultDataEntity) {
        openResult(resultDataEntity, true);
    }

    /**
     * Both result pages use request code 0 and differ only in the isBest flag, so onActivityResult
     * handles them the same way.
     */
    private void openResult(WordstudyFollowResultDataEntity resultDataEntity, boolean isBest) {
        Intent intent = new Intent(this, WordstudyFollowResultActivity.class);
        intent.putExtra("FollowResultData", resultDataEntity);
        intent.putExtra("isBest", isBest);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes fall through to the superclass call only.
        if (requestCode == 0) {
            // Continue reads again from the first word; back leaves the module.
            if (resultCode == RESULT_OK) {
                presenter.studyReset();
                presenter.makeWordsCachePath();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the two clickable fields; a click from any other
        // view does nothing.
        if (v == wordstudy_follow_aty_layoutread_image) {
            presenter.recordLoad();
        } else if (v == wordstudy_follow_aty_image) {
            presenter.playResource();
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is built once and reused. Each listener dismisses it before acting, so
        // confirming does not leave it showing while the page finishes.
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
    protected void onResume() {
        // onResume is only guarded against a presenter that does not exist yet; the presenter is
        // created in onViewCreated.
        if (presenter != null) presenter.resumeRecord();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Recording and playback are stopped whenever the page loses the foreground, including
        // when the result page opens over it.
        presenter.pauseRecordLoad();
        presenter.stopPlayResource();
        super.onPause();
    }

    public void initFinish() {
        showContentView();
    }

    public void initFailed() {
        showError();
    }

    public void showToast(String msg) {
        // One Toast is kept and its text replaced, so quick messages overwrite each other instead
        // of queueing.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}

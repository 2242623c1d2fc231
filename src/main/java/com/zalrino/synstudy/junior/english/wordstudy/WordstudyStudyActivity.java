/*
 * Shows the word study screen and hands its work to a WordstudyStudyPresenter, which gets the
 * page's views and the catalogueId and moduleID extras. Tapping the sound icon restarts playback,
 * and pausing stops it. openStudyDetail opens the detail page with request code 0. What comes back
 * picks one of three presenter calls: reset, next word, or the same word again.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyPublicEntity;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyStudyPresenter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyPublicExitDialog;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyStudyToolbarImpl;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * 单词讲练: picture cards, a sentence pass then a word pass; the detail page answers for a word.
 */
@Route(path = "/wordstudy/WordstudyStudy")
public class WordstudyStudyActivity extends EnglishBaseBarActivity implements View.OnClickListener {
    TextView wordstudy_study_activity_txt_pageindex;
    TextView wordstudy_study_activity_txt_bigmsg;
    TextView wordstudy_study_activity_txt_pageword;
    TextView wordstudy_study_activity_txt_pagesound;
    @Onclick
    ImageView wordstudy_study_activity_img_playsound;
    GridView wordstudy_study_activity_gridview;

    String title = "单词讲练";
    WordstudyStudyPresenter presenter;
    WordstudyStudyToolbarImpl toolbarImpl;
    WordstudyPublicExitDialog exitDialog;
    Toast toast;

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        // Created once and reused; setTitle dereferences toolbarImpl, so this must run first.
        if (toolbarImpl == null)
            toolbarImpl = new WordstudyStudyToolbarImpl(coreLoadingDefiner);
        return toolbarImpl;
    }

    @Override
    public void setTitle(CharSequence title) {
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
        return R.layout.wordstudy_study_activity;
    }

    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(this, iResource().getColorById(getColorThemeId()));
        setTitle(title);
        // The arguments are positional, so two TextViews swapped here would show each other's
        // content. An extra missing from the intent arrives as null.
        presenter = new WordstudyStudyPresenter(this, wordstudy_study_activity_txt_pageindex, wordstudy_study_activity_txt_bigmsg,
                wordstudy_study_activity_img_playsound, wordstudy_study_activity_gridview, wordstudy_study_activity_txt_pageword,
                wordstudy_study_activity_txt_pagesound, getIntent().getStringExtra("catalogueId"), getIntent().getStringExtra("moduleID"));
        presenter.initData();
    }

    @Override
    public void onRefresh() {
        // Refresh repeats the initial load, which retries after the error view.
        presenter.initData();
    }

    /**
     * Opens the word's detail page; its result says how the quiz goes on.
     */
    public void openStudyDetail(WordstudyPublicEntity.WordsBean bean, boolean isLastStudied, boolean isTrue) {
        Intent intent = new Intent(this, WordstudyStudyDetailActivity.class);
        intent.putExtra("StudyDetailData", bean);
        // isLastStudied travels under the key "isShowDialog", and bean must be serializable as an
        // intent extra.
        intent.putExtra("isShowDialog", isLastStudied);
        intent.putExtra("isTrue", isTrue);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // The order of checks matters: RESULT_OK with ReadFinish true resets the study.
            // RESULT_OK without it, or with no data at all, goes to the next word. Any other code,
            // including the one a back press gives, repeats the same word.
            if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("ReadFinish", false)) {
                presenter.studyReset();
            } else if (resultCode == RESULT_OK) {
                presenter.studyNextWord();
            } else {
                presenter.studyWordAgain();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == wordstudy_study_activity_img_playsound) {
            // Stopping first means a second tap restarts the sound instead of overlapping it.
            presenter.stopPlayResource();
            presenter.playResource();
        }
    }

    @Override
    public void onBackPressed() {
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
        // Playback stops whenever the page leaves the foreground, including while the detail page
        // is open.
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
        // One Toast is reused, so a new message replaces the text of the one showing.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}

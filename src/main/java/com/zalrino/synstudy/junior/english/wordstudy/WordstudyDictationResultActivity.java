/*
 * Shows the result page after a word dictation. A presenter fills the score, best result, time,
 * word and right counts, and the word list from the launching intent. initFinish and initFailed
 * switch the page between its content and error states. A click on this activity as listener opens
 * a share window, and the chosen share type goes back to the presenter. Read-again finishes with
 * RESULT_OK and back finishes with RESULT_CANCELED, so the launching screen can tell the two exits
 * apart.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyDictationResultPresenter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyDictationResultActivityShareWindowDialog;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyDictationResultToolbarImpl;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyListView;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class WordstudyDictationResultActivity extends EnglishBaseBarActivity implements View.OnClickListener,WordstudyDictationResultActivityShareWindowDialog.OnShareTypeListener {

    TextView wordstudy_public_resultscore_txt_word;
    TextView wordstudy_public_resultscore_txt_bestresult;
    TextView wordstudy_public_resultscore_txt_datetime;
    TextView wordstudy_dictationreslut_activity_txt_wordcount;
    TextView wordstudy_dictationreslut_activity_txt_rightcount;
    Button wordstudy_dictationreslut_activity_btn_readagain;
    WordstudyListView wordstudy_dictationresult_activity_listview;
    TextView wordstudy_dictationresult_activity_item_txt_myword;
    ScrollView scrollView;

    WordstudyDictationResultPresenter presenter;
    WordstudyDictationResultActivityShareWindowDialog dialog;

    /**
     * Created lazily in geteUiToolbarSupport; setTitle dereferences it without a check, so that
     * method must have run before any title is set.
     */
    WordstudyDictationResultToolbarImpl toolbarImpl;

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl==null)
            toolbarImpl=new WordstudyDictationResultToolbarImpl(this);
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
        return R.layout.wordstudy_dictationresult_activity;
    }

    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // Puts the status bar in light mode with the white theme colour, matching the white page
        // background.
        VisualingCoreStatusBarColor.StatusBarLightMode(this,iResource().getColorById(getColorThemeId()));

        setTitle("听写单词");

        // Kept across repeat calls, so the presenter is built once per activity instance.
        if (presenter==null){
            presenter=new WordstudyDictationResultPresenter(this);
        }

        // All result data comes from the launching intent through the presenter; the activity
        // itself keeps no result state.
        presenter.initData(getIntent(),wordstudy_dictationresult_activity_listview,wordstudy_public_resultscore_txt_word,wordstudy_public_resultscore_txt_bestresult,wordstudy_public_resultscore_txt_datetime,wordstudy_dictationreslut_activity_txt_wordcount,wordstudy_dictationreslut_activity_txt_rightcount);

        wordstudy_dictationreslut_activity_btn_readagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            // Brings the score header back into view each time the window regains focus.
            scrollView.scrollTo(0,0);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();

    }

    public void initFinish() {
        showContentView();
    }

    public void initFailed() {
        showError();
    }

    @Override
    public void onClick(View view) {
        if (dialog == null) {
            // The share window is created on the first click and reused afterwards; any view
            // routed to this listener opens it.
            dialog = new WordstudyDictationResultActivityShareWindowDialog(this);
        }
        dialog.showDialog(this, "");
    }

    /** 分享回调 **/
    @Override
    public void onShareClick(int index) {
        // The index is the share window's: 1 朋友圈, 2 微信, 3 QQ, 4 QQ空间.
        presenter.shareResult(index);
    }

    /**
     * One Toast is reused, so a new message replaces the current text instead of queuing another
     * toast.
     */
    Toast toast;
    public void showToast(String msg){
        if(toast==null){
            toast=Toast.makeText(this,msg,Toast.LENGTH_LONG);
        }else {
            toast.setText(msg);
        }
        toast.show();
    }
}

/*
 * Shows the result page after word follow-reading. A presenter built with the intent and with the
 * score, best-result, time, record-list and word-list views loads the page data, and loads it
 * again on refresh. Playback stops whenever the activity pauses. Continue finishes with RESULT_OK
 * and back finishes with RESULT_CANCELED.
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
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyFollowResultPresenter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyListView;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyPublicToolbarImpl;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class WordstudyFollowResultActivity extends EnglishBaseBarActivity implements View.OnClickListener{
    TextView wordstudy_public_resultscore_txt_word;
    TextView wordstudy_public_resultscore_txt_bestresult;
    TextView wordstudy_public_resultscore_txt_datetime;
    WordstudyListView wordstudy_followreslut_activity_listview_record;
    WordstudyListView wordstudy_followreslut_activity_listview_words;
    /**
     * onClick reacts only when this exact button is the clicked view; other views routed to it are
     * ignored.
     */
    @Onclick
    Button wordstudy_followreslut_activity_btn_continue;
    ScrollView scrollView;

    WordstudyFollowResultPresenter presenter;

    @Override
    public int getUserLayoutId() {
        return R.layout.wordstudy_followreslut_activity;
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("wordstudy_public_color_white");
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("wordstudy_public_color_white");
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbarImpl.setTitle(title);
    }

    @Override
    protected int getBackIconId() {
        return R.drawable.wordstudy_public_toolbar_left_back;
    }

    /**
     * Created lazily in geteUiToolbarSupport from the core definer; setTitle uses it unchecked, so
     * it must exist before the title is set.
     */
    WordstudyPublicToolbarImpl toolbarImpl;
    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl==null)
            toolbarImpl= new WordstudyPublicToolbarImpl(coreLoadingDefiner);
        return toolbarImpl;
    }

    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(this,iResource().getColorById(getColorThemeId()));
        // Built once and keeps these view references, so a refresh reloads into the same views.
        if (presenter==null)
            presenter=new WordstudyFollowResultPresenter(this,getIntent(),wordstudy_public_resultscore_txt_word,wordstudy_public_resultscore_txt_bestresult,wordstudy_public_resultscore_txt_datetime,wordstudy_followreslut_activity_listview_record,wordstudy_followreslut_activity_listview_words);
        presenter.initPageData();
        setTitle("跟读单词");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Returns the page to the top whenever the window regains focus.
        if (hasFocus){
            scrollView.scrollTo(0,0);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads through the same presenter after the base refresh has run.
        presenter.initPageData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any audio the presenter is playing once the page leaves the foreground.
        presenter.stopPlayer();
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
        if (view==wordstudy_followreslut_activity_btn_continue){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * One Toast is reused, so repeated messages replace its text rather than stacking up.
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

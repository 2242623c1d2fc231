/*
 * Shows one word's details: headword, pronunciation, meaning, an example with image and audio, and
 * similar words, all filled by a presenter from the launching intent. The isTrue intent extra and
 * the presenter's isShowDialog flag decide how the continue button ends the page: RESULT_OK,
 * RESULT_OK with a ReadFinish extra after a dialog, or RESULT_CANCELED. Refresh reloads the same
 * intent into the same views, and pausing dismisses the dialog and stops playback.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyStudyDetailPresenter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyDetailDialog;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyPublicToolbarImpl;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class WordstudyStudyDetailActivity extends EnglishBaseBarActivity implements View.OnClickListener {
    TextView wordstudy_studydetail_activity_txt_pageheadword;
    TextView wordstudy_studydetail_activity_txt_wordsound;
    TextView wordstudy_studydetail_activity_txt_paraphrase_value_en;
    TextView wordstudy_studydetail_activity_txt_examplevalue_en;
    SimpleDraweeView wordstudy_studydetail_activity_img_exampleimage;
    TextView wordstudy_studydetail_activity_txt_similarword_en_value;
    ImageView wordstudy_studydetail_activity_img_wordsound;
    TextView wordstudy_studydetail_activity_txt_examplevalue_cn;
    ImageView wordstudy_studydetail_activity_img_examplesound;
    TextView wordstudy_studydetail_activity_txt_implication;
    /**
     * onClick reacts only when this button is the clicked view.
     */
    @Onclick
    Button wordstudy_studydetail_activity_btn_continue;

    WordstudyStudyDetailPresenter detailPresenter;

    WordstudyPublicToolbarImpl toolbarImpl;

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl==null)
            toolbarImpl=new WordstudyPublicToolbarImpl(coreLoadingDefiner);
        return toolbarImpl;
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
        return iResource().getDrawableId("wordstudy_public_toolbar_left_back");
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("wordstudy_public_color_white");
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.wordstudy_studydetail_activity;
    }

    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    /**
     * Read from the intent's isTrue extra and false when the intent or the extra is missing; false
     * makes continue return RESULT_CANCELED.
     */
    boolean isTrue=false;
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(this,iResource().getColorById(getColorThemeId()));
        setTitle("单词详情");

        Intent intent=getIntent();
        if (intent!=null){
            isTrue=intent.getBooleanExtra("isTrue",false);
        }

        // A new presenter is made on every onViewCreated, while onRefresh reuses the existing one.
        detailPresenter=new WordstudyStudyDetailPresenter(this);
        detailPresenter.initPageData(getIntent(),wordstudy_studydetail_activity_txt_pageheadword,wordstudy_studydetail_activity_img_wordsound,
                wordstudy_studydetail_activity_txt_wordsound,wordstudy_studydetail_activity_txt_implication,wordstudy_studydetail_activity_txt_paraphrase_value_en,
                wordstudy_studydetail_activity_img_examplesound,wordstudy_studydetail_activity_txt_examplevalue_en,wordstudy_studydetail_activity_txt_examplevalue_cn,
                wordstudy_studydetail_activity_img_exampleimage,wordstudy_studydetail_activity_txt_similarword_en_value);

    }

    /**
     * Built on the first continue that needs it and reused after that; onPause dismisses it.
     */
    WordstudyDetailDialog dialog;
    @Override
    public void onClick(View view) {
        if (view==wordstudy_studydetail_activity_btn_continue){
            // Worked cases: isTrue false gives RESULT_CANCELED, and isTrue true with isShowDialog
            // false gives a plain RESULT_OK. When both are true the dialog shows, and the page
            // finishes only through its study-again callback, with RESULT_OK and ReadFinish set to
            // true.
            if (isTrue){
                if (detailPresenter.isShowDialog){
                    if (dialog==null){
                        dialog=new WordstudyDetailDialog(new WordstudyDetailDialog.StudyAgainListener() {
                            @Override
                            public void onStudyAgain() {
                                // The ReadFinish extra is the only thing that sets this exit apart
                                // from the plain RESULT_OK path.
                                Intent intent=new Intent();
                                intent.putExtra("ReadFinish",true);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        },this,"全部");
                    }

                    dialog.showDialog(this,"");
                }else{
                    setResult(RESULT_OK);
                    finish();
                }
            }else if (!isTrue){
                setResult(RESULT_CANCELED);
                finish();
            }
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
    public void onRefresh() {
        // Reloads through the existing presenter before the base refresh, with the same intent and
        // views as onViewCreated.
        detailPresenter.initPageData(getIntent(),wordstudy_studydetail_activity_txt_pageheadword,wordstudy_studydetail_activity_img_wordsound,
                wordstudy_studydetail_activity_txt_wordsound,wordstudy_studydetail_activity_txt_implication,wordstudy_studydetail_activity_txt_paraphrase_value_en,
                wordstudy_studydetail_activity_img_examplesound,wordstudy_studydetail_activity_txt_examplevalue_en,wordstudy_studydetail_activity_txt_examplevalue_cn,
                wordstudy_studydetail_activity_img_exampleimage,wordstudy_studydetail_activity_txt_similarword_en_value);
        super.onRefresh();
    }

    @Override
    protected void onPause() {
        // Closes the dialog and stops audio before the base onPause, so neither outlives the
        // foreground page.
        if (dialog!=null) dialog.dismissDialog();
        detailPresenter.activityExitStopPlayer();
        super.onPause();
    }

    Toast toast;
    /**
     * One Toast is reused, so a new message replaces the current text instead of queuing another
     * toast.
     */
    public void showToast(String msg){
        if(toast==null){
            toast=Toast.makeText(this,msg,Toast.LENGTH_LONG);
        }else {
            toast.setText(msg);
        }
        toast.show();
    }

}

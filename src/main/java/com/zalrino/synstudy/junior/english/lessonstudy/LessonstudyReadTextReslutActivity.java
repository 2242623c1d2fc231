/*
 * Result screen shown after a text has been read aloud, reachable through the ARouter path in
 * @Route. On creation it builds a LessonstudyReadTextReslutPresenter and hands it the launching
 * Intent together with the score, progress, time, image and list views, so the presenter fills the
 * page. Taps on the playback image and the retry button reach the presenter through onClick.
 * setImagePlay and setImagePause swap the playback icon. The screen closes with RESULT_OK from
 * readAgain, or with RESULT_CANCELED from back after playback is stopped, so the launching screen
 * can tell the two exits apart.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.LessonstudyReadTextReslutPresenter;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.LessonstudyReadTextResultToolbarImpl;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * 英语模块 - 朗读课文 - 朗读结果页面
 */
@Route(path = "/lessonstudy/LessonstudyReadTextReslut")
public class LessonstudyReadTextReslutActivity extends EnglishBaseBarActivity implements LessonstudyReadTextResultToolbarImpl.OnShareListener, View.OnClickListener {


    /**
     * 状态条对象
     */
    LessonstudyReadTextResultToolbarImpl toolbarImpl;


    /**
     * Assigned only in onViewCreated and null before that, so onClick and onBackPressed rely on
     * onViewCreated having run first.
     */
    LessonstudyReadTextReslutPresenter readTextReslutPresenter;

    TextView lessonstudy_public_resultscore_txt_word;
    TextView lessonstudy_public_resultscore_txt_bestresult;
    TextView lessonstudy_public_resultscore_txt_datetime;


    /**
     * 流利度、完整度、准确度进度条
     */
    ProgressBar lessonstudy_readtextresult_activity_progressbarfluency;
    ProgressBar lessonstudy_readtextresult_activity_progressbarintegrity;
    ProgressBar lessonstudy_readtextresult_activity_progressbaraccuracy;
    TextView lessonstudy_readtextresult_activity_txt_talktimeall;
    TextView lessonstudy_readtextresult_activity_txt_talktimenow;
    ImageView lessonstudy_readtextresult_activity_img_talk;

    /**
     * 录音播放按钮
     */
    @Onclick
    ImageView lessonstudy_readtextresult_activity_img_soundplay;

    /**
     * 再试一次按钮
     */
    @Onclick
    Button lessonstudy_readtextresult_activity_btn_readagain;

    RecyclerView lessonstudy_readtextresult_activity_recyclerview;

    /**
     * A single Toast kept by showToast, so quick successive messages update one toast instead of
     * queueing several.
     */
    Toast toast;

    /**
     * @return 创建状态条
     */
    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        // Built on the first request and then reused, so the framework and setTitle share one
        // toolbar; setTitle dereferences toolbarImpl, so it needs this method to have run first.
        if (toolbarImpl == null) {
            toolbarImpl = new LessonstudyReadTextResultToolbarImpl(coreLoadingDefiner, this);
        }
        return toolbarImpl;
    }

    /**
     * @return 页面背景色
     */
    @Override
    public int getPageBgColor() {
        // The colour is resolved by resource name rather than an R id; the page background and the
        // theme colour both use the same white entry.
        return this.iResource().getColorId("lessonstudy_public_color_white");
    }

    /**
     * @return 主题色 - 状态条背景或者其他地方用
     */
    @Override
    public int getColorThemeId() {
        return this.iResource().getColorId("lessonstudy_public_color_white");
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sends the title to the custom toolbar instead of the Activity's default title bar.
        this.toolbarImpl.setTitle(title);
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("lessonstudy_public_toolbar_left_back");
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.lessonstudy_readtextreslut_activity;
    }

    @Override
    public String getModuleName() {
        return "lessonstudy";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        //设置沉浸模式
        VisualingCoreStatusBarColor.StatusBarLightMode(this, iResource().getColorById(getColorThemeId()));
        // The presenter receives this Activity and reads all page data from the Intent in
        // initPageData; it is created here, before any click can reach onClick.
        this.readTextReslutPresenter = new LessonstudyReadTextReslutPresenter(this);
        this.readTextReslutPresenter.initPageData(getIntent(), lessonstudy_public_resultscore_txt_word, lessonstudy_public_resultscore_txt_bestresult, lessonstudy_public_resultscore_txt_datetime, lessonstudy_readtextresult_activity_progressbarfluency, lessonstudy_readtextresult_activity_progressbarintegrity, lessonstudy_readtextresult_activity_progressbaraccuracy, lessonstudy_readtextresult_activity_txt_talktimeall, lessonstudy_readtextresult_activity_txt_talktimenow, lessonstudy_readtextresult_activity_img_talk, lessonstudy_readtextresult_activity_recyclerview);
        // The content is revealed only after the presenter has filled the views, and the title is
        // set afterwards on the toolbar.
        showContentView();
        this.setTitle("课文朗读");
    }


    /**
     * 分享按钮点击事件
     */
    @Override
    public void onShareClick() {
        // Sharing is not implemented; a short toast is shown instead, and it does not go through
        // showToast, so it does not reuse the shared toast.
        Toast.makeText(rootActivity, "暂未开放", Toast.LENGTH_SHORT).show();
    }

    /**
     * Dispatches by comparing references against the two view fields; clicks from any other view
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        //录音播放
        if (v == lessonstudy_readtextresult_activity_img_soundplay) {
            readTextReslutPresenter.recordPlayPause();
        }
        //再试一次
        else if (v == lessonstudy_readtextresult_activity_btn_readagain) {
            readTextReslutPresenter.readAgain();
        }
    }

    /**
     * 录音播放按钮设置暂停状态
     */
    public void setImagePause() {
        // The drawable is looked up by name through iResource rather than through R.drawable.
        lessonstudy_readtextresult_activity_img_soundplay.setImageResource(iResource().getDrawableId("lessonstudy_public_img_pause"));
    }

    /**
     * 录音播放按钮设置播放状态
     */
    public void setImagePlay() {
        lessonstudy_readtextresult_activity_img_soundplay.setImageResource(iResource().getDrawableId("lessonstudy_public_img_play"));
    }

    /**
     * 活动结束
     */
    @Override
    public void onBackPressed() {
        // Playback is stopped before finishing so the recording does not keep playing after the
        // screen closes; super.onBackPressed is not called, and CANCELED distinguishes this exit
        // from readAgain's OK.
        readTextReslutPresenter.stopPlayRecord();
        this.setResult(Activity.RESULT_CANCELED);
        this.finish();
    }

    /**
     * 再读一遍
     */
    public void readAgain() {
        // RESULT_OK tells the launching screen that the user chose to read the text again.
        this.setResult(Activity.RESULT_OK);
        this.finish();
    }


    public void showToast(String content) {
        // The first call creates the toast with this Activity; later calls only change its text,
        // so one toast instance serves the whole screen.
        if (this.toast == null) {
            this.toast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
        } else {
            toast.setText(content);
        }
        this.toast.show();
    }

}

/*
 * Opens the oral exam. If the intent carries a paper, it renders at once. Otherwise onRefresh
 * first asks the server for the pupil's answers to topicSetsIdX. An existing answer forwards to
 * the result page and closes this one; with no answer, loadPaper fetches the paper itself.
 * renderContentUI lists the paper's parts and calls playTestAudio, which starts the toolbar
 * countdown and, when there is test audio, the player. stopTestAudio ends both when the start
 * button is pressed or the page is destroyed.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainCountDownTimer;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.english.oraltrain.net.OraltrainActionDo;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.MediaVoice;

/**
 * 口语训练开始页: loads the paper (a paper the pupil has handed in opens on its result), shows its
 * parts while the test audio plays with its countdown, and starts the exam.
 */
@Route(path = "/oraltrain/OraltrainMainStartActivity")
public class OraltrainMainStartActivity extends EnglishBaseBarActivity implements View.OnClickListener {

    public String topicSetsIdX;
    public OraltrainData mOraltrainData;
    OraltrainMainStartToolbarImpl mToolbar;
    OraltrainCountDownTimer mCountDownTimer;
    MediaPlayer mediaPlayer;

    TextView tv_title;
    TextView tv_test_paper;
    @Onclick
    RelativeLayout rtl_start;

    @Override
    public int getUserLayoutId() {
        return R.layout.oraltrain_start_activity;
    }

    @Override
    public String getModuleName() {
        return "oraltrain";
    }

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (mToolbar == null) {
            mToolbar = new OraltrainMainStartToolbarImpl(coreLoadingDefiner);
        }
        return mToolbar;
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("oraltrain_iv_back");
    }

    @Override
    public int getColorThemeId() {
        return R.color.oraltrain_white_color;
    }

    @Override
    public OraltrainModuleService getSourceService() {
        return OraltrainModuleService.getInstance();
    }

    /**
     * "再做一遍" brings the paper along; the platform's list only its id.
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        topicSetsIdX = getIntent().getStringExtra("topicSetsIdX");
        mOraltrainData = (OraltrainData) getIntent().getSerializableExtra("mOraltrainData");
        if (mOraltrainData != null) {
            renderContentUI();
        } else {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        new OraltrainActionDo().setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                OraltrainData data = recevier.fromType(msg);
                // A studentId that is null, empty or "0" means the pupil has not handed in. Only a
                // real id opens the result page.
                if (data != null && data.studentId != null && !data.studentId.equals("") && !data.studentId.equals("0")) {
                    Intent intent = new Intent(rootActivity, OraltrainResultAactivity.class);
                    intent.putExtra("type", topicSetsIdX);
                    intent.putExtra("mOraltrainData", data);
                    // The result page receives the stored answer with isNeedSubmit set to false,
                    // and finish() removes this page from the back stack.
                    intent.putExtra("isNeedSubmit", false);
                    startActivity(intent);
                    finish();
                } else {
                    loadPaper();
                }
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                showError();
            }
        }).GetStuTopicSetAnswer(topicSetsIdX);
    }

    private void loadPaper() {
        new OraltrainActionDo().setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                mOraltrainData = recevier.fromType(msg);
                // renderContentUI reads infoAcq.title without a check, so a paper without infoAcq
                // goes to the error view instead. Nulling mOraltrainData also keeps the start
                // button inactive.
                if (mOraltrainData == null || mOraltrainData.infoAcq == null) {
                    mOraltrainData = null;
                    showError();
                } else {
                    renderContentUI();
                }
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                showError();
            }
        }).GetSubjectsById(topicSetsIdX);
    }

    /**
     * The paper's name and parts, numbered as the exam numbers them.
     */
    private void renderContentUI() {
        showContentView();
        tv_title.setText(mOraltrainData.name);
        StringBuilder parts = new StringBuilder();
        // Numbering depends on which parts exist. With imitationReading the parts are 一, 二 and 三.
        // Without it, infoAcq becomes 一 and infoRepostAndQuery becomes 二.
        String[] numbers = {"一、", "二、", "三、"};
        int n = 0;
        if (mOraltrainData.imitationReading != null) {
            parts.append(numbers[n++]).append(mOraltrainData.imitationReading.title).append("\n");
        }
        parts.append(numbers[n++]).append(mOraltrainData.infoAcq.title).append("\n");
        parts.append(numbers[n]).append(mOraltrainData.infoRepostAndQuery.title);
        tv_test_paper.setText(parts);
        playTestAudio();
    }

    private void playTestAudio() {
        // testDuration is in seconds and is turned into milliseconds, ticking once a second. For
        // example, 90 becomes 90000 ms, which is 90 ticks.
        mCountDownTimer = new OraltrainCountDownTimer(mToolbar.tv_time, "", false, mOraltrainData.testDuration * 1000L, 1000, 5);
        mCountDownTimer.start();
        // When the paper has no testAudio, only the countdown runs.
        if (mOraltrainData.testAudio != null) {
            mediaPlayer = new MediaVoice(rootActivity).setStable(true).resetUri(Uri.parse(mOraltrainData.testAudio));
            mediaPlayer.prepareAsync();
            mediaPlayer.start();
        }
    }

    /**
     * Can run more than once. A null check guards each resource, and clearing mediaPlayer makes a
     * second call skip the player.
     */
    private void stopTestAudio() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Presses are ignored until a paper has loaded, either from the intent or from loadPaper.
        if (v == rtl_start && mOraltrainData != null) {
            stopTestAudio();
            Intent intent = new Intent(rootActivity, OraltrainMainActivity.class);
            intent.putExtra("topicSetsIdX", topicSetsIdX);
            intent.putExtra("mOraltrainData", mOraltrainData);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and audio before the page is destroyed.
        stopTestAudio();
        super.onDestroy();
    }
}

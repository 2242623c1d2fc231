/*
 * Runs the imitation-reading section as a fixed chain of timed stages, handed one by one to
 * OraltrainMainActivity.readyCurrentExamination, with each stage's callback starting the next. The
 * order is title audio, the original passage audio with its text shown, a ready time, the start
 * tone, the recorded answer and the end tone. After that, goNetSubFragment moves the activity on.
 * The section bean and shared data are read from the activity in onAttach, and the chain starts in
 * onViewCreated only when againItem is 0. startOverQuestion separately uploads the recorded file
 * and stores the returned URL as the answer, calling itself again on failure.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.AnswerState;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.InterfaceTimernetAction;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.State;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainImitationReadingBean;
import com.zalrino.synstudy.junior.english.oraltrain.net.OraltrainActionDo;
import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.network.wrap.OssResultEntity;

import java.io.File;

/**
 * 模仿朗读
 */

public class OraltrainImitateFragment extends EnglishBaseFragment {

    OraltrainData mOraltrainData;

    OraltrainImitateFragment mOraltrainImitateFragment;
    /**
     * Section bean read from the activity's data in onAttach. Its stuRecordPath, stuScore and
     * stuAnswer are filled in as the chain runs.
     */
    OraltrainImitationReadingBean mOraltrainImitationReadingBean;
    OraltrainMainActivity mOraltrainMainActivity;
    RelativeLayout rtl_top_tips;
    RelativeLayout rtl_content;

    TextView tv_tips_title;
    TextView tv_top_tips;
    TextView tv_content;

    /**
     * Set after the first start so a later onViewCreated on the same instance does not replay the
     * sequence.
     */
    boolean hasPalyed = false;

    /**
     * Counter that startOverQuestion's failure handler decrements on each failed upload.
     */
    int overindex = 3;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mOraltrainMainActivity = (OraltrainMainActivity) rootActivity;
        // The activity's mOraltrainData must already be set when the fragment attaches; a null
        // value throws at the next line.
        mOraltrainData = mOraltrainMainActivity.mOraltrainData;
        mOraltrainImitationReadingBean = mOraltrainData.imitationReading;
        mOraltrainImitateFragment = this;
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.oraltrain_imitate_fragment;
    }

    @Override
    public String getModuleName() {
        return "oraltrain";
    }

    @Override
    public void onViewCreated(View contentView) {
        // Only againItem 0 starts this section from here.
        if (mOraltrainMainActivity.againItem == 0) {
            showContentView();
            // The title gets the fixed "一、" prefix marking it as the first section.
            tv_tips_title.setText("一、" + mOraltrainImitationReadingBean.title);
            tv_top_tips.setText(mOraltrainImitationReadingBean.content);
            if (!hasPalyed) {
                readyAndStartPalyTitleDry();
                hasPalyed = true;
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

    }

    private void readyAndStartPalyTitleDry() {
        Uri uri = null;
        try {
            // A failed parse is logged and leaves uri null, and the stage is still started.
            uri = Uri.parse(mOraltrainImitationReadingBean.contentAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // contentDuration is a string, so "8" becomes 8. A non-numeric value throws
        // NumberFormatException, and the chain does not start.
        Integer subContentDuration = Integer.parseInt(mOraltrainImitationReadingBean.contentDuration);
        AnswerState mAnswerState = new AnswerState(State.PalyChineseTitleDy, subContentDuration, "播放原音", uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                startPalyOriginalSound();
            }
        });
    }

    private void startPalyOriginalSound() {
        Uri uri = null;
        try {
            uri = Uri.parse(mOraltrainImitationReadingBean.subContentAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Swaps the instructions block for the passage text before its audio plays.
        rtl_top_tips.setVisibility(View.GONE);
        rtl_content.setVisibility(View.VISIBLE);
        tv_content.setText(mOraltrainImitationReadingBean.subContent);

        Integer subContentDuration = Integer.parseInt(mOraltrainImitationReadingBean.subContentDuration);
        AnswerState mAnswerState = new AnswerState(State.PalyOriginalSound, subContentDuration, "正在播放原音", uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                startReadReady();
            }
        });
    }

    private void startReadReady() {
        Integer subContentDuration = Integer.parseInt(mOraltrainImitationReadingBean.readyTime);
        AnswerState mAnswerState = new AnswerState(State.ReadReady, subContentDuration, "准备时间 ", null, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                startPalyReadyMedia();
            }
        });
    }

    private void startPalyReadyMedia() {
        Integer subContentDuration = mOraltrainData.startDuration;
        Uri uri = null;
        try {
            uri = Uri.parse(mOraltrainData.startAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // recordingTime is passed along with the start tone, before the recording stage begins.
        AnswerState mAnswerState = new AnswerState(State.StartTone, subContentDuration, "播放开始音频 ", uri, null, mOraltrainImitationReadingBean.recordingTime);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                startAnswerQuestion();
            }
        });
    }

    private void startAnswerQuestion() {
        Integer subContentDuration = Integer.parseInt(mOraltrainImitationReadingBean.recordingTime);
        // A fresh file path is built from the current millisecond time, such as
        // <tempDir>/<millis>.mp3. It is stored on the bean, where startOverQuestion reads it for
        // the upload.
        String path = iStorage().getTempDir() + File.separator + System.currentTimeMillis() + ".mp3";
        mOraltrainImitationReadingBean.stuRecordPath = path;
        AnswerState mAnswerState = new AnswerState(State.AnswerQuestion, subContentDuration, "答题时间 ", null, mOraltrainImitationReadingBean.score, null);
        // The earlier answer, the local file path and the evaluation standard reach the activity
        // on the AnswerState.
        mAnswerState.userRecordPath = mOraltrainImitationReadingBean.stuAnswer;
        mAnswerState.userRecordLocalPath = mOraltrainImitationReadingBean.stuRecordPath;
        mAnswerState.evaluateStd = mOraltrainImitationReadingBean.evaluateStd;
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                // Reads back from the same AnswerState object, so values the activity stored on it
                // during recording end up on the bean.
                mOraltrainImitationReadingBean.stuScore = mAnswerState.userRecordScore;
                mOraltrainImitationReadingBean.stuAnswer = mAnswerState.stuAnswer;
                startEndTone();
            }
        });
    }

    private void startEndTone() {
        Integer subContentDuration = mOraltrainData.endDuration;
        Uri uri = null;
        try {
            uri = Uri.parse(mOraltrainData.endAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnswerState mAnswerState = new AnswerState(State.EndTone, subContentDuration, "结束录音 ", uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                // After the end tone the activity moves to the next section.
                mOraltrainMainActivity.goNetSubFragment();
            }
        });
    }


    private void startOverQuestion() {
        // A new action object and listener are made on each call, so every retry issues a separate
        // upload.
        OraltrainActionDo mOraltrainActionDo = new OraltrainActionDo();
        mOraltrainActionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                try {
                    // The response text is parsed into an OssResultEntity whose resultUrl becomes
                    // the stored answer.
                    OssResultEntity resultEntity = recevier.fromType(msg);
                    mOraltrainImitationReadingBean.stuAnswer = resultEntity.resultUrl;
                    mOraltrainMainActivity.goNetSubFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A response that cannot be parsed is handled the same way as a failed
                    // request.
                    onFailed(recevier, url, msg);
                }
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                if (overindex < 0) {
                    mOraltrainMainActivity.goNetSubFragment();
                }
                startOverQuestion();
                overindex--;
            }
        });
        // Uploads the recording at the path set in startAnswerQuestion.
        mOraltrainActionDo.doUploadUserFile(new File(mOraltrainImitationReadingBean.stuRecordPath), true);
    }
}

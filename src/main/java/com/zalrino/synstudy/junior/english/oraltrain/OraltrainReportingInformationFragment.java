/*
 * Runs one timed oral-training item as a fixed chain of steps on the hosting
 * OraltrainMainActivity: a section title with its audio, a preparation pause over an image, the
 * source audio played twice, a second preparation pause, a start tone, a recorded answer, an end
 * tone, then an upload of the recording. Each step builds an AnswerState with a state, a duration
 * and a label. It passes that state to readyCurrentExamination with a callback that starts the
 * next step, so the order lives in these callbacks. Data comes from the activity's OraltrainData,
 * and the InfoRepostBean item feeds every step and receives the score, answer and recording path.
 * When the upload succeeds or is given up, control returns through goNetSubFragment.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.AnswerState;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.InterfaceTimernetAction;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.State;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoRepostAndQueryBean;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.english.oraltrain.net.OraltrainActionDo;
import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.network.wrap.OssResultEntity;
import com.visualing.kinsun.ui.core.util.ToastUtil;

import java.io.File;

/**
 * 口语特训
 */
@SuppressLint("ValidFragment")
public class OraltrainReportingInformationFragment extends EnglishBaseFragment {


    OraltrainReportingInformationFragment mOraltrainReportingInformationFragment;
    OraltrainMainActivity mOraltrainMainActivity;
    /**
     * Copied from the activity when the sequence starts; later steps use mOraltrainData and
     * mInfoRepostBean without null checks, so the chain must begin at specialBigTitleShowAndRead,
     * which sets mInfoRepostBean.
     */
    OraltrainData mOraltrainData;
    OraltrainInfoRepostAndQueryBean mOraltrainInfoRepostAndQueryBean;
    OraltrainInfoRepostAndQueryBean.InfoRepostBean mInfoRepostBean;

    /**
     * Tips panel views, filled with the title, section name and content at the start and hidden
     * once the main content is shown.
     */
    TextView tv_tips_title;
    TextView tv_section;
    TextView tv_tips;
    RelativeLayout rtl_tips;

    /**
     * Main content panel with the image and the trimmed content text; the text is hidden again
     * when the source audio starts.
     */
    RelativeLayout rtl_content;
    SimpleDraweeView iv_tips;
    TextView tv_content;

    @Override
    public int getUserLayoutId() {
        return R.layout.oraltrain_reportinginformation_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast expects OraltrainMainActivity as the host; any other host throws
        // ClassCastException here.
        mOraltrainMainActivity = (OraltrainMainActivity) rootActivity;
    }

    @Override
    public void onViewCreated(View contentView) {
        // With againItem equal to 2 the sequence starts once the view exists, otherwise onVisible
        // starts it, so for a given againItem value only one of the two entry points runs the
        // sequence.
        if (mOraltrainMainActivity.againItem != 2) return;
        mOraltrainData = mOraltrainMainActivity.mOraltrainData;

        mOraltrainInfoRepostAndQueryBean = mOraltrainData.infoRepostAndQuery;
        mOraltrainReportingInformationFragment = this;
        showContentView();
        specialBigTitleShowAndRead();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Nothing runs while the activity reference has not been set by onAttach.
        if (mOraltrainMainActivity == null) return;
        if (mOraltrainMainActivity.againItem == 2) return;
        mOraltrainData = mOraltrainMainActivity.mOraltrainData;

        mOraltrainInfoRepostAndQueryBean = mOraltrainData.infoRepostAndQuery;
        mOraltrainReportingInformationFragment = this;
        showContentView();
        specialBigTitleShowAndRead();
    }


    @Override
    public String getModuleName() {
        return "oraltrain";
    }


    private void specialBigTitleShowAndRead() {//特殊说明大标题
        // Without the reporting data this part cannot run, so the whole activity is closed.
        if (mOraltrainInfoRepostAndQueryBean == null) {
            ToastUtil.toastShow("没有Sections内容");
            rootActivity.finish();
            return;
        } else if (mOraltrainInfoRepostAndQueryBean.infoRepost == null) {
            ToastUtil.toastShow("没有Sections内容");
            rootActivity.finish();
            return;
        }

        String title;
        // The section number depends on whether an imitation-reading part exists: without it this
        // part is numbered 二 (second), with it 三 (third).
        if (mOraltrainData.imitationReading == null) {
            title = "二、" + mOraltrainInfoRepostAndQueryBean.title;
        } else {
            title = "三、" + mOraltrainInfoRepostAndQueryBean.title;
        }

        mInfoRepostBean = mOraltrainInfoRepostAndQueryBean.infoRepost;

        tv_tips_title.setText(title);
        tv_section.setText(mInfoRepostBean.name);
        tv_tips.setText(mInfoRepostBean.content);

        showContentView();
        playSpecialBigTitle();

    }

    private void playSpecialBigTitle() {
        Uri uri = Uri.parse(mInfoRepostBean.contentAudio);
        // Integer.parseInt throws NumberFormatException when contentDuration is null or not a
        // whole number, which stops the chain at this step; the same holds for the other string
        // durations parsed below.
        Integer subContentDuration = Integer.parseInt(mInfoRepostBean.contentDuration);
        AnswerState mAnswerState = new AnswerState(State.PalyChineseTitleDy, subContentDuration, "播放原音",
                uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State mState) {
                // Runs only after the title step ends, so the image and text panel replace the
                // tips panel before the preparation timer starts.
                showMainContentAllUi();
                readMainContentTime();
            }
        });
    }

    private void showMainContentAllUi() {//显示正文内容界面
        rtl_tips.setVisibility(View.GONE);
        rtl_content.setVisibility(View.VISIBLE);
        iv_tips.setImageURI(mInfoRepostBean.image);
        tv_content.setText(OraltrainModuleService.getInstance().cutContent(mInfoRepostBean.content, 1));
    }

    private void readMainContentTime() {//准备时间
        // This first preparation pause is timed by imageReadTime, while the later one uses
        // readyTime.
        Integer subContentDuration = Integer.parseInt(mInfoRepostBean.imageReadTime);
        AnswerState mAnswerState = new AnswerState(State.ReadReady, subContentDuration, "准备时间",
                null, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State mState) {
                startPalyOriginalSound();
            }
        });
    }


    private void startPalyOriginalSound() {//播放原音
        // The text shown during the preparation pause is hidden while the source audio plays.
        tv_content.setVisibility(View.GONE);
        Uri uri = null;
        // A parse failure leaves uri null; the state is still built and the chain goes on.
        try {
            uri = Uri.parse(mInfoRepostBean.subContentAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Integer subContentDuration = Integer.parseInt(mInfoRepostBean.subContentDuration);
        AnswerState mAnswerState = new AnswerState(State.PalyOriginalSound, subContentDuration, "正在播放原音第一遍",
                uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State mState) {
                startPalyOriginalSoundAgain();
            }
        });
    }

    private void startPalyOriginalSoundAgain() {//播放原音再次
        // Same audio and duration as the first play, only the label differs, so the source is
        // heard twice before the second preparation pause.
        Uri uri = null;
        try {
            uri = Uri.parse(mInfoRepostBean.subContentAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Integer subContentDuration = Integer.parseInt(mInfoRepostBean.subContentDuration);
        AnswerState mAnswerState = new AnswerState(State.PalyOriginalSound, subContentDuration, "正在播放原音第二遍",
                uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State mState) {
                startReadyTime();
            }
        });
    }

    private void startReadyTime() {//准备时间
        Integer subContentDuration = Integer.parseInt(mInfoRepostBean.readyTime);
        AnswerState mAnswerState = new AnswerState(State.ReadReady, subContentDuration, "准备时间",
                null, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State mState) {
                startPalyReadyMedia();
            }
        });
    }

    private void startPalyReadyMedia() {//播放开始音频
        // The start tone takes the shared start audio and duration from OraltrainData rather than
        // from the item, and the item's recording time is passed as the last argument.
        Integer subContentDuration = mOraltrainData.startDuration;
        Uri uri = Uri.parse(mOraltrainData.startAudio);
        AnswerState mAnswerState = new AnswerState(State.StartTone, subContentDuration, "播放开始音频 ",
                uri, null, mInfoRepostBean.recordingTime);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State mState) {
                startDetailContentAnswerQuestion();
            }
        });
    }


    private void startDetailContentAnswerQuestion() {//答题时间
        Integer subContentDuration = Integer.parseInt(mInfoRepostBean.recordingTime);
        // Each answer gets a fresh file name of the form temp dir, separator, current
        // milliseconds, ".mp3", so an earlier recording is not reused; the path is stored on the
        // item before recording so startOverQuestion can upload it.
        String path = iStorage().getTempDir() + File.separator + System.currentTimeMillis() + ".mp3";
        mInfoRepostBean.stuRecordPath = path;
        AnswerState mAnswerState = new AnswerState(State.AnswerQuestion, subContentDuration, "答题时间 ",
                null, mInfoRepostBean.score, null);
        // userRecordPath takes any earlier uploaded answer, while userRecordLocalPath is where the
        // new recording is written.
        mAnswerState.userRecordPath = mInfoRepostBean.stuAnswer;
        mAnswerState.userRecordLocalPath = mInfoRepostBean.stuRecordPath;
        mAnswerState.evaluateStd = mInfoRepostBean.evaluateStd;

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State mState) {
                // These values are read from the same AnswerState object handed to the activity,
                // so they are whatever the activity wrote into it during the answer step.
                mInfoRepostBean.stuScore = mAnswerState.userRecordScore;
                mInfoRepostBean.stuAnswer = mAnswerState.stuAnswer;
                startDetailContentEndTone();
            }
        });
    }

    private void startDetailContentEndTone() {//正在上传录音
        Integer subContentDuration = mOraltrainData.endDuration;
        Uri uri = null;
        // As with the source audio, a parse failure leaves uri null and the end tone step still
        // runs.
        try {
            uri = Uri.parse(mOraltrainData.endAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnswerState mAnswerState = new AnswerState(State.EndTone, subContentDuration, "正在上传录音 ",
                uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State mState) {
                startOverQuestion();
            }
        });
    }

    /**
     * Retry budget for the upload: failures seen with overindex 3, 2, 1 and 0 each start a new
     * upload and then decrement it, and the failure seen at -1 gives up, so at most five uploads
     * are made; the value is not reset anywhere in this class.
     */
    int overindex = 3;

    private void startOverQuestion() {//完题到下一个
        // With no item or no recording path there is nothing to upload, so the activity moves
        // straight on.
        if (mInfoRepostBean == null || mInfoRepostBean.stuRecordPath == null) {
            mOraltrainMainActivity.goNetSubFragment();
            return;
        }

        new OraltrainActionDo().setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier netRecevier, String tag, String resdata) {
                try {
                    // A response that cannot be turned into OssResultEntity is routed to onFailed
                    // and uses up a retry like a failed request.
                    OssResultEntity model = netRecevier.fromType(resdata);
                    // The remote URL replaces the answer stored after the answer step before the
                    // activity moves on.
                    mInfoRepostBean.stuAnswer = model.resultUrl;
                    mOraltrainMainActivity.goNetSubFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailed(netRecevier, tag, resdata);
                }
            }

            @Override
            public void onFailed(AbstractNetRecevier netRecevier, String tag, String resdata) {
                // retries exhausted: move on without the uploaded answer
                if (overindex < 0) {
                    mOraltrainMainActivity.goNetSubFragment();
                    return;
                }
                // Each retry builds a new request for the same recording file.
                startOverQuestion();
                overindex--;
            }
        }).doUploadUserFile(new File(mInfoRepostBean.stuRecordPath), true);
    }

}

/*
 * Runs the information-query section of an oral training test as a chain of timed stages. Each
 * stage is handed to OraltrainMainActivity.readyCurrentExamination as an AnswerState, and its
 * callback starts the next stage. The title audio plays once. Then every query item gets a ready
 * time, the start tone, the recorded answer and the end tone, after which goNetSubFragment moves
 * the activity on. topicitem and mInfoQueryItemsBean hold the item in progress and advance
 * together in doNextAction. Setup runs in onViewCreated when the activity's againItem is 3 and in
 * onVisible otherwise, and both read the section from the activity's shared mOraltrainData.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.AnswerState;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.InterfaceTimernetAction;
import com.zalrino.synstudy.junior.english.oraltrain.OraltrainMainActivity.State;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoRepostAndQueryBean;
import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;
import com.visualing.kinsun.ui.core.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 询问信息
 */
@SuppressLint("ValidFragment")
public class OraltrainAskInformationFragment extends EnglishBaseFragment {

    /**
     * Query section taken from the activity's data. If it is null or has an empty item list, the
     * fragment shows a toast and closes the activity.
     */
    OraltrainInfoRepostAndQueryBean.InfoQueryBean mInfoQueryBean;

    /**
     * Item in progress, kept in step with topicitem by doNextAction.
     */
    OraltrainInfoRepostAndQueryBean.InfoQueryBean.InfoQueryItemsBean mInfoQueryItemsBean;
    /**
     * Zero-based index of the current item. onVisible resets it to 0.
     */
    int topicitem = 0;

    OraltrainMainActivity mOraltrainMainActivity;
    OraltrainData mOraltrainData;

    OraltrainAskInformationFragment mOraltrainAskInformationFragment;
    int overindex = 3;


    TextView tv_title;
    TextView tv_tips;
    RecyclerView rcv_question;

    OraltrainAskInformationAdapter mAdapter;
    RelativeLayout rtl_title;



    @Override
    public int getUserLayoutId() {
        return R.layout.oraltrain_askinformation_fragment;
    }

    @Override
    public String getModuleName() {
        return "oraltrain";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be OraltrainMainActivity; any other activity throws
        // ClassCastException here.
        mOraltrainMainActivity = (OraltrainMainActivity) rootActivity;
    }

    @Override
    public void onViewCreated(View contentView) {
        // With againItem 3 the sequence starts as soon as the view exists; other values leave the
        // start to onVisible.
        if (mOraltrainMainActivity.againItem == 3) {
            mOraltrainData = mOraltrainMainActivity.mOraltrainData;
            mInfoQueryBean = mOraltrainData.infoRepostAndQuery.infoQuery;
            // Picks the first item, or null when the section is missing or has no items.
            // infoQueryItems itself must not be null when infoQuery exists.
            mInfoQueryItemsBean = mInfoQueryBean != null && !mInfoQueryBean.infoQueryItems.isEmpty()
                    ? mInfoQueryBean.infoQueryItems.get(0) : null;
            mOraltrainAskInformationFragment = this;
            showContentView();
            readyAndStartPalyTitleDry();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (rootActivity != null) {
            mOraltrainMainActivity = (OraltrainMainActivity) rootActivity;
            if (mOraltrainMainActivity.againItem != 3) {
                mOraltrainData = mOraltrainMainActivity.mOraltrainData;
                mInfoQueryBean = mOraltrainData.infoRepostAndQuery.infoQuery;
                mInfoQueryItemsBean = mInfoQueryBean != null && !mInfoQueryBean.infoQueryItems.isEmpty()
                        ? mInfoQueryBean.infoQueryItems.get(0) : null;
                // Resetting the index makes every start through onVisible begin again at the first
                // item.
                topicitem = 0;
                mOraltrainAskInformationFragment = this;
                showContentView();
                readyAndStartPalyTitleDry();
            }
        }
    }


    private void readyAndStartPalyTitleDry() {
        showContentView();
        // A missing section or an empty item list ends the activity with a toast instead of
        // starting any stage.
        if (mInfoQueryBean == null) {
            ToastUtil.toastShow("没有题目内容");
            rootActivity.finish();
        } else if (mInfoQueryBean.infoQueryItems.size() <= 0) {
            ToastUtil.toastShow("没有题目内容");
            rootActivity.finish();
        } else {
            tv_title.setText(mInfoQueryBean.name);
            tv_tips.setText(mInfoQueryBean.content);
            // The adapter first gets the full item list; startItemsReadyTime later narrows it to
            // one item.
            mAdapter = new OraltrainAskInformationAdapter(mInfoQueryBean.infoQueryItems, rootActivity);
            rcv_question.setLayoutManager(new LinearLayoutManager(rootActivity, LinearLayoutManager.VERTICAL, false));
            rcv_question.setAdapter(mAdapter);
            Uri uri = Uri.parse(mInfoQueryBean.contentAudio);
            // The duration arrives as a string, so "12" becomes 12. A non-numeric or null value
            // throws NumberFormatException.
            Integer subContentDuration = Integer.parseInt(mInfoQueryBean.contentDuration);
            AnswerState mAnswerState = new AnswerState(State.PalyChineseTitleDy, subContentDuration, "播放原音", uri, null, null);
            // The activity runs the stage and calls back when it ends. The State argument is not
            // read; the callback just moves to the first item's ready time.
            mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
                @Override
                public void doChangeViewState(State state) {
                    startItemsReadyTime();
                }
            });
        }
    }


    private void startItemsReadyTime() {
        rtl_title.setVisibility(View.GONE);
        // A one-element list makes the adapter show only the current item.
        ArrayList<OraltrainInfoRepostAndQueryBean.InfoQueryBean.InfoQueryItemsBean> datas = new ArrayList<>();
        datas.add(mInfoQueryItemsBean);
        mAdapter.updateData(datas);
        Integer subContentDuration = Integer.parseInt(mInfoQueryItemsBean.readyTime);
        AnswerState mAnswerState = new AnswerState(State.ReadReady, subContentDuration, "准备时间", null, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                showDetailContentPalyReadyMedia();
            }
        });
    }

    private void showDetailContentPalyReadyMedia() {
        Integer subContentDuration = mOraltrainData.startDuration;
        Uri uri = Uri.parse(mOraltrainData.startAudio);
        // The item's recordingTime is passed along with the start tone, before the recording stage
        // itself begins.
        AnswerState mAnswerState = new AnswerState(State.StartTone, subContentDuration, "播放开始音频 ", uri, null, mInfoQueryItemsBean.recordingTime);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                startDetailContentAnswerQuestion();
            }
        });
    }

    private void startDetailContentAnswerQuestion() {
        Integer subContentDuration = Integer.parseInt(mInfoQueryItemsBean.recordingTime);
        // Each answer gets a fresh file named by the current millisecond time, such as
        // <tempDir>/<millis>.mp3, and the path is stored on the item.
        String path = iStorage().getTempDir() + File.separator + System.currentTimeMillis() + ".mp3";
        mInfoQueryItemsBean.stuRecordPath = path;
        AnswerState mAnswerState = new AnswerState(State.AnswerQuestion, subContentDuration, "答题时间 ", null, mInfoQueryItemsBean.score, null);
        // The earlier answer, the local recording path and the evaluation standard reach the
        // activity on the same AnswerState.
        mAnswerState.userRecordPath = mInfoQueryItemsBean.stuAnswer;
        mAnswerState.userRecordLocalPath = mInfoQueryItemsBean.stuRecordPath;
        mAnswerState.evaluateStd = mInfoQueryItemsBean.evaluateStd;
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                // Reads the score and answer from the very AnswerState object given to the
                // activity. Whatever the activity stored on it during the stage is therefore
                // copied onto the item.
                mInfoQueryItemsBean.stuScore = mAnswerState.userRecordScore;
                mInfoQueryItemsBean.stuAnswer = mAnswerState.stuAnswer;
                startDetailContentEndTone();
            }
        });
    }

    private void startDetailContentEndTone() {
        Integer subContentDuration = mOraltrainData.endDuration;
        Uri uri = null;
        try {
            // A failed parse is logged and leaves uri null, so the end-tone stage still runs.
            uri = Uri.parse(mOraltrainData.endAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnswerState mAnswerState = new AnswerState(State.EndTone, subContentDuration, "播放结束音频 ", uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(State state) {
                doNextAction();
            }
        });
    }

    private void doNextAction() {
        // Example with three items: topicitem goes from 0 to 1 to 2, and each step repeats the
        // item stages. At 2 the test 2 < 2 fails, and control passes to the activity's next
        // section.
        if (topicitem < mInfoQueryBean.infoQueryItems.size() - 1) {
            topicitem++;
            mInfoQueryItemsBean = mInfoQueryBean.infoQueryItems.get(topicitem);
            startItemsReadyTime();
        } else {
            mOraltrainMainActivity.goNetSubFragment();
        }
    }
}

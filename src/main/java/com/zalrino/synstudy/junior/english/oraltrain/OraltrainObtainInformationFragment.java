/*
 * Runs an oral-training information-gathering exam part as a chain of timed steps driven through
 * the host OraltrainMainActivity. Each step builds an AnswerState (state, duration, label,
 * optional audio) and hands it to readyCurrentExamination with a callback, and that callback's
 * doChangeViewState starts the next step, so the steps run strictly one after another. The order
 * is: part title and the first sub-section's content audio, reading time, sub-section audio twice,
 * then for each item its audio, a start tone, the recorded answer and an end tone. Three index
 * fields walk the section, sub-section and item lists. doNextAction advances them and chooses
 * where the chain resumes, and after the last section it returns control to the activity.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoAcqBean;
import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;
import com.visualing.kinsun.ui.core.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 获取信息
 *
 */
@SuppressLint("ValidFragment")
public class OraltrainObtainInformationFragment extends EnglishBaseFragment {

    /**
     * 模块名称
     */
    @Override
    public String getModuleName() {
        // Module key returned to the base fragment, the same for every part of this training
        // module.
        return "oraltrain";
    }

    OraltrainMainActivity mOraltrainMainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an OraltrainMainActivity or this cast throws ClassCastException. The
        // exam data is taken from the activity here, so it is set before onViewCreated reads
        // infoAcq from it.
        mOraltrainMainActivity = (OraltrainMainActivity) rootActivity;
        mOraltrainData = mOraltrainMainActivity.mOraltrainData;
    }

    /**
     * rtl_top_tips holds the part title and the first sub-section's text during the opening audio.
     * rtl_title and sl_content replace it once reading begins.
     */
    RelativeLayout rtl_top_tips;
    RelativeLayout rtl_title;
    ScrollView sl_content;

    RecyclerView rcv_question;

    TextView tv_title;
    TextView tv_tips;
    TextView tv_top_tips_title;
    TextView tv_top_tips;

    /**
     * Rebuilt for each sub-section with that sub-section's items, and later narrowed to the
     * current item by showDetailContentUIAndPaly.
     */
    OraltrainObtainInformationAdapter mAdapter;
    OraltrainData mOraltrainData;
    OraltrainInfoAcqBean mOraltrainInfoAcqBean;
    OraltrainInfoAcqBean.InfoAcqMainBean mInfoAcqMainBean;
    OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean mInfoAcqSubBean;

    OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean.InfoAcqItemsBean mInfoAcqItemsBean;

    /**
     * Together the three indices point at
     * infoAcqSections[topicItem].infoAcqSectionMains[topicSubItem].infoAcqItems[topicLastItem].
     * Whenever a higher index advances, doNextAction resets the lower ones to 0.
     */
    int topicItem = 0; //一级目录索引
    int topicSubItem = 0; //二级目录索引
    int topicLastItem = 0; //三级目录索引
    int overindex = 3;

    @Override
    public int getUserLayoutId() {
        return R.layout.oraltrain_obtainformation_fragment;
    }

    @Override
    public void onViewCreated(View contentView) {
        mOraltrainInfoAcqBean = mOraltrainData.infoAcq;
        showContentView();
        // With againItem equal to 1 the chain starts as soon as the view exists. Otherwise
        // onVisible starts it, so only one of the two paths begins the chain.
        if (mOraltrainMainActivity.againItem == 1) {
            specialBigTitleShowAndRead();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        //againItem为1时已在onViewCreated中开始
        if (mOraltrainMainActivity != null && mOraltrainMainActivity.againItem != 1) {
            specialBigTitleShowAndRead();
        }
    }

    /**
     * 大的标题显示出来和播放原音
     */
    private void specialBigTitleShowAndRead() {

        String title;
        // The part is numbered second when imitation-reading data exists and first when it does
        // not. For example, a null imitationReading with title "X" gives "一、X".
        if (mOraltrainData.imitationReading == null) {
            title = "一、" + mOraltrainInfoAcqBean.title;
        } else {
            title = "二、" + mOraltrainInfoAcqBean.title;
        }
        rtl_top_tips.setVisibility(View.VISIBLE);
        tv_top_tips_title.setText(title);

        // An empty section list, or an empty first sub-section list below, shows a toast and
        // finishes the activity. No audio step is started in that case.
        if (mOraltrainInfoAcqBean.infoAcqSections.size() <= 0) {
            ToastUtil.toastShow("没有题目内容");
            rootActivity.finish();
        } else {
            // These lookups only check that the lists are non-empty. Each sub-section also needs
            // at least one item, because later steps call infoAcqItems.get(0).
            mInfoAcqMainBean = mOraltrainInfoAcqBean.infoAcqSections.get(topicItem);
            if (mInfoAcqMainBean.infoAcqSectionMains.size() <= 0) {
                ToastUtil.toastShow("没有Sections内容");
                rootActivity.finish();
            } else {
                //为第一节点赋值
                mInfoAcqSubBean = mInfoAcqMainBean.infoAcqSectionMains.get(topicSubItem);
                // The first sub-section's text is shown in the scrollable top tips area. That is
                // why showSpecialMainContentAllUi hides tv_tips, while later sub-sections show it
                // there.
                tv_top_tips.setText(mInfoAcqMainBean.infoAcqSectionMains.get(topicSubItem).content);
                tv_top_tips.setMovementMethod(ScrollingMovementMethod.getInstance());
                playSpecialBigTitle();
            }
        }
    }

    private void playSpecialBigTitle() {
        OraltrainMainActivity.State curentState;

        curentState = OraltrainMainActivity.State.PalyChineseTitleDy;

        Uri url;
        url = Uri.parse(mInfoAcqSubBean.contentAudio);

        Integer subContentDuration;
        // contentDuration is stored as a string. A null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException before any state is handed to the activity.
        subContentDuration = Integer.parseInt(mInfoAcqSubBean.contentDuration);

        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "播放原音", url, null, null);
        // In the shown code, only this opening title state sets loading to false after
        // construction.
        mAnswerState.loading = false;

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                // When the opening audio step ends, the content view is built first, so the
                // question list is on screen during the reading time that follows.
                showSpecialMainContentAllUi();
                readMainContentTime();
            }
        });
    }

    private void showSpecialMainContentAllUi() {
        //为各节点赋值
        mInfoAcqMainBean = mOraltrainInfoAcqBean.infoAcqSections.get(topicItem);
        mInfoAcqSubBean = mInfoAcqMainBean.infoAcqSectionMains.get(topicSubItem);
        mInfoAcqItemsBean = mInfoAcqSubBean.infoAcqItems.get(topicLastItem);

        rtl_top_tips.setVisibility(View.GONE);
        sl_content.setVisibility(View.VISIBLE);
        rtl_title.setVisibility(View.VISIBLE);
        tv_title.setText(mInfoAcqMainBean.sectionName);
        tv_tips.setText(mInfoAcqSubBean.content);

        tv_tips.setVisibility(View.GONE);

        // The adapter receives the whole item list of the sub-section, so every question is listed
        // while the sub-section is read and played.
        mAdapter = new OraltrainObtainInformationAdapter(mInfoAcqSubBean.infoAcqItems, rootActivity);
        rcv_question.setLayoutManager(new LinearLayoutManager(rootActivity, LinearLayoutManager.VERTICAL, false));
        rcv_question.setAdapter(mAdapter);
    }

    /***
     * 读题计时
     */
    private void readMainContentTime() {
        OraltrainMainActivity.State curentState;

        curentState = OraltrainMainActivity.State.ReadReady;

        // The reading-time step carries no audio. Only readyTime, parsed as an int, sets its
        // duration.
        Uri uri = null;

        Integer subContentDuration;
        subContentDuration = Integer.parseInt(mInfoAcqSubBean.readyTime);

        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "阅题时间", uri, null, null);

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                // After reading time, the sub-section audio plays twice through two separate steps
                // before any item starts.
                startPalyOriginalSound();
            }
        });
    }

    /***
     * 播放原音第一遍
     */
    private void startPalyOriginalSound() {
        OraltrainMainActivity.State curentState;

        curentState = OraltrainMainActivity.State.PalyOriginalSound;

        Uri uri = null;
        try {
            // If parsing fails, the exception is printed and the step is still sent with a null
            // uri.
            uri = Uri.parse(mInfoAcqSubBean.subContentAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Integer subContentDuration;
        subContentDuration = Integer.parseInt(mInfoAcqSubBean.subContentDuration);

        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "正在播放原音第一遍", uri, null, null);

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                startPalyOriginalSoundAgain();
            }
        });
    }

    /**
     * 播放原音第二遍
     */
    private void startPalyOriginalSoundAgain() {

        OraltrainMainActivity.State curentState;
        curentState = OraltrainMainActivity.State.PalyOriginalSound;

        Uri uri = null;
        try {
            uri = Uri.parse(mInfoAcqSubBean.subContentAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Integer subContentDuration;
        subContentDuration = Integer.parseInt(mInfoAcqSubBean.subContentDuration);


        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "正在播放原音第二遍", uri, null, null);

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                // After the second play, the chain moves into the per-item loop at the current
                // topicLastItem.
                showDetailContentUIAndPaly();
            }
        });

    }

    private void showDetailContentUIAndPaly() {
        rtl_title.setVisibility(View.GONE);
        // A one-element list replaces the adapter's data, so only the current question stays
        // visible while that item runs.
        ArrayList<OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean.InfoAcqItemsBean> infoAcqItemsBeans = new ArrayList<>();
        infoAcqItemsBeans.add(mInfoAcqItemsBean);
        mAdapter.updateData(infoAcqItemsBeans, 0);
        showDetailContentPalyTitleDry();
    }

    private void showDetailContentPalyTitleDry() {
        OraltrainMainActivity.State curentState;
        curentState = OraltrainMainActivity.State.PalyTitleDry;

        Uri uri = null;
        uri = Uri.parse(mInfoAcqItemsBean.itemAudio);

        Integer subContentDuration;
        // itemDuration must parse as an int, as with the other string durations.
        subContentDuration = Integer.parseInt(mInfoAcqItemsBean.itemDuration);

        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "正在播放原音", uri, null, null);

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                showDetailContentPalyReadyMedia();
            }
        });
    }

    /**
     * 播放小题原音第二遍
     */
    private void showDetailContentPalyTitleDryAgain() {

        OraltrainMainActivity.State curentState;
        curentState = OraltrainMainActivity.State.PalyTitleDry;

        Uri uri = null;
        uri = Uri.parse(mInfoAcqItemsBean.itemAudio);

        Integer subContentDuration;
        subContentDuration = Integer.parseInt(mInfoAcqItemsBean.itemDuration);


        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "正在播放原音第二遍", uri, null, null);

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                showDetailContentPalyReadyMedia();
            }
        });

    }

    private void showDetailContentPalyReadyMedia() {

        OraltrainMainActivity.State curentState;
        curentState = OraltrainMainActivity.State.StartTone;

        Integer subContentDuration;
        // Start-tone audio and duration come from the shared exam data and are the same for every
        // item. This state also carries the item's recordingTime as its last argument.
        subContentDuration = mOraltrainData.startDuration;

        Uri uri = null;
        uri = Uri.parse(mOraltrainData.startAudio);

        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "播放开始音频 ", uri, null, mInfoAcqItemsBean.recordingTime);

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                startDetailContentAnswerQuestion();
            }
        });

    }

    private void startDetailContentAnswerQuestion() {
        OraltrainMainActivity.State curentState;
        curentState = OraltrainMainActivity.State.AnswerQuestion;

        Integer subContentDuration;
        subContentDuration = Integer.parseInt(mInfoAcqItemsBean.recordingTime);

        // The recording file is named from the current time in milliseconds under the temp dir. At
        // time 12345 the path would be the temp dir plus "/12345.mp3".
        String path = iStorage().getTempDir() + File.separator + System.currentTimeMillis() + ".mp3";
        //保存当前题目的声音路径
        mInfoAcqItemsBean.stuRecordPath = path;
        // The recording path is stored on the item before the state is built, so
        // userRecordLocalPath below reads the new path. userRecordPath receives the item's
        // previous stuAnswer.
        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "答题时间 ", null, mInfoAcqItemsBean.score, null);
        mAnswerState.userRecordPath = mInfoAcqItemsBean.stuAnswer;
        mAnswerState.userRecordLocalPath = mInfoAcqItemsBean.stuRecordPath;
        mAnswerState.evaluateStd = mInfoAcqItemsBean.evaluateStd;

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                //记录评测结果和录音
                mInfoAcqItemsBean.stuScore = mAnswerState.userRecordScore;
                // mAnswerState is read after the activity finishes the answer step. Its score and
                // answer are copied back into the item bean so the result stays with the exam
                // data.
                mInfoAcqItemsBean.stuAnswer = mAnswerState.stuAnswer;

                startDetailContentEndTone();
            }
        });
    }

    private void startDetailContentEndTone() {
        OraltrainMainActivity.State curentState;
        curentState = OraltrainMainActivity.State.EndTone;

        Integer subContentDuration;
        // The end-tone duration is an Integer from the exam data, so unlike the item fields it is
        // not parsed.
        subContentDuration = mOraltrainData.endDuration;

        Uri uri = null;
        try {
            uri = Uri.parse(mOraltrainData.endAudio);
        } catch (Exception e) {
            e.printStackTrace();
        }


        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(curentState, subContentDuration, "播放结束录音 ", uri, null, null);
        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                // Each item ends here, and doNextAction decides whether the chain loops to another
                // item, another sub-section, another section, or leaves.
                doNextAction();
            }
        });
    }

    /***
     * 进行下一步动作：下一个小题、下一个二级菜单、下一个一级菜单，或跳转页面
     */
    private void doNextAction() {
        // For a sub-section with 3 items, indices 0 and 1 advance to the next item. At index 2, 2
        // < 2 is false, so control falls through to the sub-section check.
        if (topicLastItem < (mInfoAcqSubBean.infoAcqItems.size() - 1)) {
            //跳转到下一个小题
            topicLastItem++;

            mInfoAcqItemsBean = mInfoAcqSubBean.infoAcqItems.get(topicLastItem);

            // The next item skips the reading time and sub-section audio and goes straight to its
            // own audio.
            showDetailContentUIAndPaly();
        } else {
            //进行跳转到下一个二级菜单
            if (topicSubItem < (mInfoAcqMainBean.infoAcqSectionMains.size() - 1)) {
                topicSubItem++;

                // The item index is reset before the lookup so the new sub-section starts at its
                // first item. This needs that sub-section to be non-empty.
                topicLastItem = 0;

                mInfoAcqSubBean = mInfoAcqMainBean.infoAcqSectionMains.get(topicSubItem);

                mInfoAcqItemsBean = mInfoAcqSubBean.infoAcqItems.get(topicLastItem);

                showMainContentUiAndPlayTitleDirty();
            } else {
                //进行跳转到下一个一级菜单
                if (topicItem < (mOraltrainInfoAcqBean.infoAcqSections.size() - 1)) {
                    topicItem++;

                    mInfoAcqMainBean = mOraltrainInfoAcqBean.infoAcqSections.get(topicItem);
                    // Both lower indices reset to 0 so the new section starts at its first
                    // sub-section and first item.
                    topicLastItem = 0;
                    topicSubItem = 0;

                    mInfoAcqSubBean = mInfoAcqMainBean.infoAcqSectionMains.get(topicSubItem);
                    mInfoAcqItemsBean = mInfoAcqSubBean.infoAcqItems.get(topicLastItem);

                    showNextSecondMainContentUiAndPlayTitleDirty();
                } else {
                    //全部段落做完，进入下一环节
                    mOraltrainMainActivity.goNetSubFragment();
                }
            }
        }
    }

    /**
     * 播放下一个二级菜单的标题
     */
    private void showMainContentUiAndPlayTitleDirty() {

        // The UI is rebuilt for the new sub-section before its content audio plays. The step then
        // goes back to reading time, so the new sub-section repeats the full read, listen twice
        // and answer cycle.
        showMainContentAllUi();

        Uri uri = null;
        uri = Uri.parse(mInfoAcqSubBean.contentAudio);

        Integer subContentDuration;
        subContentDuration = Integer.parseInt(mInfoAcqSubBean.contentDuration);

        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(OraltrainMainActivity.State.PalyChineseTitleDy, subContentDuration, "播放原音", uri, null, null);

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                readMainContentTime();
            }
        });
    }

    /**
     * 播放下一个是一级大段落的标题
     */
    private void showNextSecondMainContentUiAndPlayTitleDirty() {

        // The body matches showMainContentUiAndPlayTitleDirty. Entering a new section plays the
        // first sub-section's content audio and continues at reading time.
        showMainContentAllUi();

        Uri uri = null;
        uri = Uri.parse(mInfoAcqSubBean.contentAudio);

        Integer subContentDuration;
        subContentDuration = Integer.parseInt(mInfoAcqSubBean.contentDuration);

        OraltrainMainActivity.AnswerState mAnswerState = new OraltrainMainActivity.AnswerState(OraltrainMainActivity.State.PalyChineseTitleDy, subContentDuration, "播放原音", uri, null, null);

        mOraltrainMainActivity.readyCurrentExamination(mAnswerState, new OraltrainMainActivity.InterfaceTimernetAction() {
            @Override
            public void doChangeViewState(OraltrainMainActivity.State _currentState) {
                readMainContentTime();
            }
        });
    }

    private void showMainContentAllUi() {

        //为各节点赋值
        mInfoAcqMainBean = mOraltrainInfoAcqBean.infoAcqSections.get(topicItem);
        mInfoAcqSubBean = mInfoAcqMainBean.infoAcqSectionMains.get(topicSubItem);
        mInfoAcqItemsBean = mInfoAcqSubBean.infoAcqItems.get(topicLastItem);

        rtl_top_tips.setVisibility(View.GONE);
        sl_content.setVisibility(View.VISIBLE);
        rtl_title.setVisibility(View.VISIBLE);
        tv_title.setText(mInfoAcqMainBean.sectionName);
        tv_tips.setText(mInfoAcqSubBean.content);

        // Unlike the opening layout, tv_tips is visible here because no top tips area shows this
        // sub-section's text.
        tv_tips.setVisibility(View.VISIBLE);

        mAdapter = new OraltrainObtainInformationAdapter(mInfoAcqSubBean.infoAcqItems, rootActivity);
        rcv_question.setLayoutManager(new LinearLayoutManager(rootActivity, LinearLayoutManager.VERTICAL, false));
        rcv_question.setAdapter(mAdapter);
    }
}

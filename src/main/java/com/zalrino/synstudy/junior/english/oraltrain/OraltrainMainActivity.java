/*
 * Runs one oral-English training session: it reads the session data from the launching Intent,
 * shows each question part as a page in a non-swipeable pager, and drives every step of a question
 * with a one-second tick posted on the pager. Pages hand over the current step through
 * readyCurrentExamination as an AnswerState. The tick starts that step's audio, updates the
 * countdown text and, when the step's time runs out, either stops the recorder or calls the step's
 * listener once. Recording results come back through the DubRecordManager callbacks, which write
 * score and answer into the same AnswerState. Pausing, network loss and refresh all act on the
 * shared isPause flag and the step's timers.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainAnimService;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainCountDownTimer;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.english.oraltrain.ui.OraltrainNoScrollViewPager;
import com.zalrino.synstudy.junior.english.oraltrain.ui.OraltrainWaveView;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.MediaVoice;
import com.visualing.zalrino.media.evalvoice.DubRecordListener;
import com.visualing.zalrino.media.evalvoice.DubRecordManager;
import com.visualing.zalrino.media.evalvoice.LineResult;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.core.util.FileOperate;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.dialog.MaterialDialog;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * Description：口语训练
 */
public class OraltrainMainActivity extends EnglishBaseBarActivity implements View.OnClickListener, OraltrainCountDownTimer.InterFaceAfterCountDownFinish {

    FrameLayout frame_layout;
    public OraltrainData mOraltrainData;
    OraltrainMainPagerAdapter adapter;
    /**
     * Read from the Intent; when true, goNetSubFragment goes straight to the result screen instead
     * of the next page, and back submits through goResultActivity(true) instead of asking to quit.
     */
    public boolean isResult = false;//是否是结果展示页面
    /**
     * Index of the pager page the session is on; only goNetSubFragment advances it.
     */
    public int currFragment = 0;
    ImageView view_countown;//提示动画
    RelativeLayout rtl_countown;
    TextView tv_countown;//提示
    TextView tv_evaluated;

    @Onclick
    TextView tv_in_review;
    OraltrainWaveView waveview;//录音波
    OraltrainNoScrollViewPager oraltrain_viewpager;//题目容器
    OraltrainAnimService mAnimService;//动画服务
    OraltrainMainToolbarImpl mToolbar;
    MediaPlayer mediaPlayer;
    /**
     * Page to resume on, read from the Intent; showCurrView maps it to a pager index.
     */
    public int againItem;
    public String topicSetsIdX;
    /**
     * Step currently timed by the tick; it is null until a page calls readyCurrentExamination, and
     * the tick skips step handling while it is null.
     */
    AnswerState mAnswerState;
    /**
     * Set to null by the recorder's error callback; AfterMediaReady builds a new one before the
     * next recording.
     */
    DubRecordManager mRecordManager;

    @Override
    public int getUserLayoutId() {
        return R.layout.oraltrain_main_activity;
    }

    @Override
    public String getModuleName() {
        return "oraltrain";
    }

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        // Created once and reused, so the setTitle call in renderContentUI goes to the same
        // instance returned here.
        if (mToolbar == null) {
            mToolbar = new OraltrainMainToolbarImpl(coreLoadingDefiner);
        }
        return mToolbar;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(rootActivity, iResource().getColorById(getColorThemeId()));

        // Keeps the display awake through timed playback and recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getDataAndRefreshUI();
    }

    private void getDataAndRefreshUI() {
        topicSetsIdX = getIntent().getStringExtra("topicSetsIdX");
        mOraltrainData = (OraltrainData) getIntent().getSerializableExtra("mOraltrainData");
        isResult = getIntent().getBooleanExtra("isResult", false);
        againItem = getIntent().getIntExtra("againItem", 0);
        // Milliseconds already spent in an earlier run; the tick keeps adding to it and
        // goResultActivity passes on the sum.
        currentUseTime = getIntent().getLongExtra("totalSpendTime", 0);
        if (mOraltrainData != null) {

            renderContentUI();

        } else {
            // Without session data there is nothing to show, so the activity closes.
            finish();
        }
    }

    /**
     * 渲染ui
     */
    public void renderContentUI() {
        showContentView();
        mToolbar.setTitle((mOraltrainData.name));
        mAnimService = new OraltrainAnimService();
        adapter = new OraltrainMainPagerAdapter(getSupportFragmentManager(), mOraltrainData, rootActivity);
        oraltrain_viewpager.setOffscreenPageLimit(1);
        oraltrain_viewpager.setAdapter(adapter);
        // The resume page is selected before timing starts; the tick then runs until onDestroy,
        // and the recorder exists before the first answer step needs it.
        showCurrView();
        countTime();
        createRecordingManager();

    }

    /**
     * The recorder's callbacks end an answer step: the timed end only stops recording, and the
     * move to the next step happens here once evaluation returns or fails. Both callbacks ignore
     * results while the activity is paused.
     */
    private void createRecordingManager() {
        mRecordManager = new DubRecordManager(OraltrainMainActivity.this, new DubRecordListener() {
            @Override
            public void onError(SDKError err, Object params) {
                if (!isPause) {
                    // On failure score and answer are cleared, the page is still told to move on,
                    // and the manager is dropped so AfterMediaReady builds a new one.
                    mAnswerState.userRecordScore = "";
                    mAnswerState.stuAnswer = "";
                    mAnswerState.listener.doChangeViewState(mAnswerState.state);
                    mRecordManager = null;
                    doHidenShowUIView();
                }
            }

            @Override
            public void onSuccess(LineResult evaluateResults, Object params, int end, String url, IOralEvalSDK.EndReason stopType) {
                if (!isPause) {
                    try {
                        // The evaluation score is scaled by 0.01 and by the item's full mark, then
                        // cut to an int: a result of 80 on a 10-point item gives 8. If the full
                        // mark is not an integer string, the exception is caught, the previous
                        // score and answer stay, and the step still moves on.
                        int totalscore = Integer.parseInt(mAnswerState.score);
                        int sc = (int) (evaluateResults.getScore() * 0.01 * totalscore);
                        mAnswerState.userRecordScore = sc + "";
                        mAnswerState.stuAnswer = url;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mAnswerState.listener.doChangeViewState(mAnswerState.state);
                    doHidenShowUIView();
                }
            }
        });

    }


    /**
     * Maps againItem to a pager index. Without the imitation page the pager holds three pages, so
     * againItem 2 and 3 open pages 1 and 2 while 0 or 1 stay on page 0; with it, againItem 1 to 3
     * open the page of the same number.
     */
    private void showCurrView() {
        if (mOraltrainData.imitationReading == null){
            if (againItem != 0 && againItem != 1) {
                if (againItem == 2) {
                    oraltrain_viewpager.setCurrentItem(1);
                } else if (againItem == 3) {
                    oraltrain_viewpager.setCurrentItem(2);
                }
            }
        }else {
            if (againItem != 0) {
                if (againItem == 1) {
                    oraltrain_viewpager.setCurrentItem(1);
                } else if (againItem == 2) {
                    oraltrain_viewpager.setCurrentItem(2);
                } else if (againItem == 3) {
                    oraltrain_viewpager.setCurrentItem(3);
                }
            }
        }
    }

    /**
     * Posts one tick a second later; the tick calls this again itself, so a single call starts the
     * repeating timer.
     */
    public void countTime() {
        oraltrain_viewpager.postDelayed(countTime, 1000);
    }

    /**
     * Set in onDestroy so a tick that is already running does not post another.
     */
    boolean stop = false;

    /**
     * Each tick adds one second to the session total and, when a step is set, to that step's
     * elapsed time before updating it. While not paused, a missing network connection pauses the
     * session through onStop and shows the error view, from which onRefresh resumes.
     */
    Runnable countTime = new Runnable() {
        @Override
        public void run() {
            currentUseTime += 1000;
            if (mAnswerState != null) {
                mAnswerState.currentTime += 1000;
                updateAnswerStateContent();
            }
            if (!stop) {
                countTime();
                if (!isPause && !FileOperate.isNetworkAvailable(rootActivity)) {
                    onStop();
                    showError();
                }
            }

        }
    };

    /**
     * True between onStop and onRestart; while set, steps do not end, the network check is skipped
     * and recorder results are ignored.
     */
    boolean isPause = false;

    /**
     * The first tick of a step, with loading still false, starts its audio. The remaining seconds
     * are shown, never below 0. The step ends once elapsed time passes its duration: for a
     * 5-second step the ticks at 1000 to 5000 ms show 4s down to 0s, and the tick at 6000 ms ends
     * it because 6000 >= 5001.
     */
    private void updateAnswerStateContent() {
        if (!mAnswerState.loading) {
            mAnswerState.loading = true;
            getMediaPlayer(mAnswerState.uri);
        }
        long time = (mAnswerState.duretionTime - mAnswerState.currentTime) / 1000;
        if (time < 0) {
            time = 0;
        }
        tv_countown.setText(mAnswerState.textDesc + time + "s");
        if (mAnswerState.currentTime >= mAnswerState.duretionTime + 1 && !isPause) {
            if (mAnswerState.state == State.AnswerQuestion) {
                // stopPritest makes sure a step's end acts only once. For answering, the
                // next state is triggered from the recorder's onSuccess or onError, not here.
                if (mRecordManager != null && !mAnswerState.stopPritest) {
                    mAnswerState.stopPritest = true;
                    mRecordManager.stop();
                    doHidenShowUIView();
                }

            } else if (!mAnswerState.stopPritest) {
                // A callback may keep the state while it waits (the retell's upload).
                mAnswerState.stopPritest = true;
                mAnswerState.listener.doChangeViewState(mAnswerState.state);
                if (mediaPlayer != null) {
                    // The step's audio is reset so it does not keep playing into the next step.
                    mediaPlayer.reset();
                }
                if (mAnswerState.state != State.AnswerQuestion) {
                    doHidenShowUIView();
                }
            }
        }
    }

    /**
     * Runs one second after a step's audio starts, or at once when the step has no audio, and
     * picks the on-screen prompt for the step's kind; only the answer step also starts recording,
     * with evaluateStd and userRecordLocalPath from the state.
     */
    private void AfterMediaReady() {
        if (mAnswerState.state == State.PalyChineseTitleDy) {
            doCountDownTimerView(4, mAnswerState.textDesc, mAnswerState.duretionTime / 1000 + "");
        } else if (mAnswerState.state == State.PalyTitleDry) {
            doCountDownTimerView(1, mAnswerState.textDesc, mAnswerState.duretionTime / 1000 + "");
        } else if (mAnswerState.state == State.PalyOriginalSound) {
            doCountDownTimerView(1, mAnswerState.textDesc, mAnswerState.duretionTime / 1000 + "");
        } else if (mAnswerState.state == State.ReadReady) {
            doCountDownTimerView(2, mAnswerState.textDesc, mAnswerState.duretionTime / 1000 + "");
        } else if (mAnswerState.state == State.StartTone) {
            doCountDownTimerView(5, mAnswerState.textDesc, mAnswerState.duretionTime / 1000 + "");
        } else if (mAnswerState.state == State.AnswerQuestion) {
            doCountDownTimerView(3, mAnswerState.textDesc, mAnswerState.duretionTime / 1000 + "");
            // The error callback drops the manager, so it is rebuilt here before recording.
            if (mRecordManager == null) {
                createRecordingManager();
            }
            mRecordManager.setMode("A").recording(mAnswerState.evaluateStd, "", mAnswerState.userRecordLocalPath);
        } else if (mAnswerState.state == State.EndTone) {
            doCountDownTimerView(0, mAnswerState.textDesc, mAnswerState.duretionTime / 1000 + "");
        }
    }

    /**
     * 选项倒计时操作
     */
    public void readyCurrentExamination(AnswerState answerState, InterfaceTimernetAction listener) {
        mAnswerState = answerState;
        this.mAnswerState.listener = listener;

    }

    public interface InterfaceTimernetAction {
        public void doChangeViewState(State state);
    }

    /**
     * A null Uri means the step has no audio: any playing sound is reset and the prompt appears at
     * once. Otherwise one player instance is reused for every step and prepared asynchronously.
     */
    void getMediaPlayer(Uri path) {
        if (path == null) {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            AfterMediaReady();
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaVoice(rootActivity).setStable(true).resetUri(path);
        }
        mediaPlayer.reset();
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // Elapsed time restarts when playback begins, so the step's countdown runs from
                // the start of the audio rather than from the loading delay.
                mAnswerState.currentTime = 0;
                rtl_countown.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AfterMediaReady();

                    }
                }, 1000);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.stop();
                return false;
            }
        });

    }

    /**
     * 根据传递过来的参数 显示或开始倒数计时状态
     */
    public void doCountDownTimerView(int type, String tips, String subDuration) {
        // Type codes: 0 hides the prompt, 1 playing audio, 2 reading preparation, 3 answering, 4
        // playing the title, 5 the start tone; any other value changes nothing.
        if (type == 0) {
            doHidenShowUIView();
        } else if (type == 1) {
            doPalyOrignUi();
        } else if (type == 2) {
            doReadyView();
        } else if (type == 3) {
            doAnwserQuestion();
        } else if (type == 4) {
            doPalyTitleDry();
        } else if (type == 5) {
            doShowBeginRecord();
        }
    }

    /**
     * Hides the prompt and stops both the wave view and the prompt animation; used whenever a step
     * ends or recording fails.
     */
    private void doHidenShowUIView() {
        rtl_countown.setVisibility(View.INVISIBLE);
        waveview.stopImmediately();
        mAnimService.stopAnim();
    }

    /**
     * 回答问题
     */
    private void doAnwserQuestion() {
        changeCountDownView(View.VISIBLE, View.GONE, ("oraltrain_anim_record"), ("oraltrain_countdowm_color1"));

    }

    /**
     * 准备阅读状态
     */
    private void doReadyView() {
        changeCountDownView(View.VISIBLE, View.VISIBLE, ("oraltrain_anim_prepare"), ("oraltrain_countdowm_color2"));

    }

    /**
     * 播放原音
     */
    private void doPalyOrignUi() {
        changeCountDownView(View.VISIBLE, View.GONE, ("oraltrain_anim_paly_solo"), ("oraltrain_countdowm_color2"));

    }

    /**
     * 播放标题
     */
    private void doPalyTitleDry() {
        changeCountDownView(View.VISIBLE, View.VISIBLE, ("oraltrain_anim_paly_solo"), ("oraltrain_countdowm_color2"));

    }

    /**
     * 开始答题提示
     */
    private void doShowBeginRecord() {
        changeCountDownView(View.VISIBLE, View.GONE, ("oraltrain_anim_record"), ("oraltrain_countdowm_color1"));
        // Same look as answering, but the countdown text is replaced by the answer time from
        // showRecords.
        tv_countown.setVisibility(View.GONE);
        tv_evaluated.setVisibility(View.VISIBLE);
        tv_evaluated.setText("答题时间" + mAnswerState.showRecords + "s");
    }


    /**
     * 改变ui显示
     */
    private void changeCountDownView(int rtlvisiblity, int tvlvisiblity, String countownResource, String waveResource) {
        // The two visibility values go to the prompt container and the skip button; the evaluated
        // text is always hidden and the countdown shown, and both resources are looked up by name.
        rtl_countown.setVisibility(rtlvisiblity);
        tv_in_review.setVisibility(tvlvisiblity);
        tv_evaluated.setVisibility(View.GONE);
        tv_countown.setVisibility(View.VISIBLE);
        view_countown.setBackgroundResource(iResource().getDrawableId(countownResource));
        mAnimService.startAnim(view_countown);
        waveview.setColor(iResource().getColor(waveResource));
        waveview.start();
    }

    @Override
    public void doCountDownFinishAction(int type, String tips) {
        if (type == 1) {
            //播放原音拍摄完
            Toast.makeText(rootActivity, "播放原音", Toast.LENGTH_SHORT).show();
        } else if (type == 2) {
            //准备答题拍摄完
            Toast.makeText(rootActivity, "准备时间阅读时间", Toast.LENGTH_SHORT).show();
        } else if (type == 3) {
            //答题完成
            Toast.makeText(rootActivity, "答题结束", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Advances one page while a next page exists: with four pages, currFragment 0 to 2 moves on to
     * 1 to 3, and at 3 the session ends with goResultActivity(false). In result mode it always
     * goes to results.
     */
    public void goNetSubFragment() {
        if (adapter.getCount() - 2 >= currFragment && !isResult) {
            currFragment++;
            oraltrain_viewpager.setCurrentItem(currFragment);
        } else {
            goResultActivity(false);
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_in_review) {
            // Setting elapsed time to the full duration makes the next tick pass duration + 1 and
            // end the step early.
            mAnswerState.currentTime = mAnswerState.duretionTime;
        }

    }

    /**
     * Milliseconds spent in the whole session, including time carried in from the Intent; sent to
     * the result screen.
     */
    long currentUseTime = 0;

    /**
     * Opens the result screen and closes this one; without submission the data's studentId is set
     * to "0" before it is sent.
     */
    public void goResultActivity(boolean isNeedSubmit) {
        Intent accentIn = new Intent(rootActivity, OraltrainResultAactivity.class);
        if (isNeedSubmit) {
            accentIn.putExtra("isNeedSubmit", true);
        } else {
            mOraltrainData.studentId = "0";
            accentIn.putExtra("isNeedSubmit", false);
        }
        accentIn.putExtra("type", topicSetsIdX);
        accentIn.putExtra("mOraltrainData", mOraltrainData);
        accentIn.putExtra("totalSpendTime", currentUseTime);
        startActivity(accentIn);
        finish();
    }

    /**
     * Also called by the tick when the network drops. isPause is set before the recorder is
     * stopped, so any callback that stop triggers is ignored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isPause = true;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (mRecordManager != null) {
            mRecordManager.stop();
        }
    }

    /**
     * Restarts the current step from the beginning: elapsed time is cleared and loading reset, so
     * the next tick loads and plays the step's audio again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mAnswerState.currentTime = 0;
        mAnswerState.loading = false;
        isPause = false;
    }


    /**
     * One timed step of a question: its kind, duration, prompt text and audio, the progress fields
     * the tick updates and the answer fields the recorder fills. Times are in milliseconds; the
     * constructor takes the duration in seconds, so 5 becomes 5000.
     */
    public static class AnswerState {
        private State state;
        private long duretionTime;
        private String textDesc;
        private Uri uri;
        /**
         * Milliseconds elapsed in the step, advanced by the tick and reset when audio starts or
         * the activity restarts.
         */
        long currentTime;
        /**
         * True once the tick has started this step's audio.
         */
        public boolean loading = false;
        public boolean stopPritest = false;
        public InterfaceTimernetAction listener;
        public String userRecordPath;
        public String userRecordScore;
        /**
         * Full mark as a decimal integer string, used to scale the evaluation score.
         */
        public String score;
        public String evaluateStd;
        public String userRecordLocalPath;
        /**
         * Answer time text shown by the start-tone prompt.
         */
        public String showRecords;
        /**
         * Set to the URL from the recorder's success callback, cleared on error.
         */
        public String stuAnswer;

        public AnswerState(State state, long duretionTime, String textDesc, Uri uri, String score, String showRecords) {
            this.state = state;
            this.duretionTime = duretionTime * 1000;
            this.textDesc = textDesc;
            this.uri = uri;
            this.score = score;
            this.showRecords = showRecords;
        }

        @Override
        public String toString() {
            return "loading:" + loading + "  state:" + state.toString() + "  uri:" + uri + "duretionTime" + duretionTime;
        }

    }

    /**
     * Step kinds; AfterMediaReady maps each one to a prompt type.
     */
    public enum State {PalyChineseTitleDy, PalyTitleDry, PalyOriginalSound, ReadReady, AnswerQuestion, StartTone, EndTone;}


    /**
     * Resumes after the network-loss error only when a connection exists again: onRestart restarts
     * the current step and the content view replaces the error.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (FileOperate.isNetworkAvailable(this)) {
            onRestart();
            showContentView();
        }
    }

    @Override
    public int getColorThemeId() {
        return R.color.oraltrain_white_color;
    }

    @Override
    public int getPageBgColor() {
        return R.color.oraltrain_white_color;
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("oraltrain_iv_back");
    }

    @Override
    public OraltrainModuleService getSourceService() {
        return OraltrainModuleService.getInstance();
    }

    /**
     * In result mode back submits and opens results; otherwise the user must confirm quitting,
     * which drops the player and finishes without saving.
     */
    @Override
    public void onBackPressed() {
        if (isResult) {
            goResultActivity(true);
        } else {
            MaterialDialog.showTwoButtonDialog("温馨提示", "练习尚未结束，退出不保存做题记录！", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer = null;
                    }
                    finish();
                }
            }, "取消", null);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending tick and setting stop together end the timer; stop covers a tick
        // that is running at this moment.
        oraltrain_viewpager.removeCallbacks(countTime);
        stop = true;
        super.onDestroy();
    }
}

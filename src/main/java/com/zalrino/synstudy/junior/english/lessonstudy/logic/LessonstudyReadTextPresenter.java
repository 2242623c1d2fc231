/*
 * Runs a read-aloud lesson screen: it loads the lesson lines from the intent, lists them, plays
 * each line's audio in order, records the learner reading the whole text, and turns the evaluation
 * into a result entity. initPageData builds textEntities, itemsoundUrls and readResultText.
 * recordLoad passes readResultText to DubRecordManager, which records into cachefile. The recorder
 * listener then fills resultList and each line's word results, and next() averages these into a
 * LessonstudyReadLastBestResultEntity. The volatile flags isRecording, isexistRecord and
 * isexistResult gate every action, and playnowIndex marks the line being played, with -1 meaning
 * none. The constructor must run first, then initPageData, before any playback, recording or
 * next().
 */
package com.zalrino.synstudy.junior.english.lessonstudy.logic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.LessonstudyReadTextActivity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadLastBestResultEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadTextEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadTextSentencesEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicDataViewAdapter;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicViewHolder;
import com.zalrino.synstudy.junior.english.lessonstudy.util.TimerUtil;
import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.evalvoice.DubRecordManager;
import com.visualing.zalrino.media.evalvoice.EvaluateUtils;
import com.visualing.zalrino.media.evalvoice.LineResult;
import com.visualing.zalrino.media.evalvoice.MultiDubRecordListener;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.VisualingCoreStorageSpace;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Its state is touched by UI handlers, the recorder listener, the resource callback and media
 * player callbacks, so the flags and players are volatile and the playback entry points are
 * synchronized.
 */
public class LessonstudyReadTextPresenter {
    private LessonstudyReadTextActivity activity;
    private AnimationDrawable recordImgAnim;
    private ImageView recordRecord;
    private ListView listView;
    /**
     * Holds one entry per content line, in content order, and backs the list adapter; onSuccess
     * writes word results into it by index.
     */
    ArrayList<LessonstudyReadTextEntity> textEntities = new ArrayList<>();
    private VisualingCoreStorageSpace iStorage = LessonstudyModuleService.getInstance().iStorage();
    private PublicDataViewAdapter<LessonstudyReadTextEntity> publicListAdapter;
    private TimerUtil timerUtil;
    /**
     * Replaced by the intent extra, which is null if the extra is absent; next() parses it with
     * Integer.valueOf.
     */
    private String moduleID = "";
    /**
     * Passed to TimerUtil on every initTimer; when that time runs out, a recording in progress is
     * stopped.
     */
    private int alltime = 300;
    /**
     * Indexes both itemsoundUrls and textEntities; the adapter paints that row green, and async
     * callbacks treat -1 as a signal to abandon playback.
     */
    private volatile int playnowIndex = -1;
    /**
     * Each recording overwrites this single file, and recordPlay plays it back.
     */
    private volatile File cachefile;


    //录音
    private volatile DubRecordManager recordManager;
    //录音结果
    private volatile ArrayList<LineResult> resultList = new ArrayList<>();
    /**
     * Set only by a successful evaluation; onError leaves it unchanged, so after a failure next()
     * reports that evaluation is still running instead of that nothing was read.
     */
    private volatile boolean isexistRecord = false;
    private volatile boolean isexistResult = false;
    /**
     * True from recordLoad starting a recording until the recorder listener fires.
     */
    private volatile boolean isRecording = false;
    /**
     * Set by recordPause and cleared by resumeRecord; while it is set, listener callbacks show no
     * toast and keep no result.
     */
    private boolean isRecodingPause = false;
    /**
     * Plays the learner's recording, while playerSound plays the lesson audio; each play path
     * stops the other player before starting.
     */
    private volatile MediaPlayer playerRecord;
    private volatile MediaPlayer playerSound;
    /**
     * All lines joined with newline separators; used as the reference text for evaluation.
     */
    private String readResultText;
    public LessonstudyReadDataEntity.ModulesBean modulesBean;
    private Intent intent;
    private boolean isBestResult;
    /**
     * Parallel to textEntities: entry i is the encrypted audio path for line i.
     */
    private ArrayList<String> itemsoundUrls;
    private String recordUrl;
    /**
     * Uses a "yyyy-MM-dd  HH:mm:ss" pattern, with two spaces between date and time, and is copied
     * to DoDate in next().
     */
    private volatile String finishDate;
    private String CatalogueId;


    /**
     * If intent is null, the fields keep their defaults. Only references are stored here; views
     * are set up later in initPageData.
     */
    public LessonstudyReadTextPresenter(final Intent intent, LessonstudyReadTextActivity activity, ListView listView, ImageView recordRecord) {
        this.listView = listView;
        this.recordRecord = recordRecord;
        this.intent = intent;
        if (intent != null) {
            modulesBean = intent.getParcelableExtra("ReadData");
            CatalogueId = intent.getStringExtra("CatalogueId");
            moduleID = intent.getStringExtra("moduleID");
            isBestResult = intent.getBooleanExtra("isBestResult", false);
        }
        this.activity = activity;
        recordManager = new DubRecordManager(activity, new MultiDubRecordListener() {
            @Override
            public void onError(SDKError error, Object userSpeechToken) {
                // Clears the result flag and re-enables the record button so the learner can try
                // again.
                isexistResult = false;
                isRecording = false;
                recordRecord.setEnabled(true);
                if (!isRecodingPause) {
                    LessonstudyReadTextPresenter.this.activity.showToast("评分失败");
                }
            }

            @Override
            public void onSuccess(List<LineResult> lineResults, Object userSpeechToken, int endSilTime, String soundUrl, IOralEvalSDK.EndReason endReason) {
                // The button is re-enabled and isRecording cleared even when paused, so a paused
                // recording still ends the recording state.
                recordRecord.setEnabled(true);
                isRecording = false;
                // A result that arrives while paused is dropped: it is not shown and does not mark
                // a result as available.
                if (!isRecodingPause) {
                    resultList.clear();
                    resultList.addAll(lineResults);
                    isexistResult = true;
                    isexistRecord = true;
                    isRecording = false;
                    LessonstudyReadTextPresenter.this.activity.showPlayRecordAndReuslt();
                    finishDate = DateFormat.format("yyyy-MM-dd  HH:mm:ss", System.currentTimeMillis()).toString();
                    // Pairs result i with text line i, so the adapter can colour each line's
                    // words; this relies on one LineResult per line.
                    for (int i = 0; i < lineResults.size(); i++) {
                        textEntities.get(i).lineResults = lineResults.get(i).getWords();
                    }
                    if (publicListAdapter != null) {
                        publicListAdapter.notifyDataSetChanged();
                    }
                    recordUrl = soundUrl;
                }
            }
        });
        // Fixed file name in the storage temp directory, shared by every recording of this
        // presenter.
        cachefile = new File(iStorage.getTempDir().getPath() + "/TempReadTextRecord.mp3");
    }

    /**
     * Reads the animation from the record button's background, so the button must already carry an
     * AnimationDrawable. With no module or an empty contents list, it reports failure and creates
     * no adapter and no timer.
     */
    public void initPageData() {
        recordImgAnim = (AnimationDrawable) recordRecord.getBackground();
        recordRecord.setEnabled(true);
        activity.hidePlayRecordAndResult();
        //init 数据
        if (modulesBean != null && modulesBean.contents.size() > 0) {
            StringBuilder textbuilder = new StringBuilder();
            itemsoundUrls = new ArrayList<>();
            for (LessonstudyReadDataEntity.ModulesBean.ContentsBean bean : modulesBean.contents) {
                // Strips both real newline characters and literal backslash-n sequences, so
                // "Hi\\nTom" becomes "HiTom"; the appended "\n" then acts as the only line
                // separator.
                String content = bean.content.replace("\n", "").replace("\\n", "");
                textbuilder.append(content);
                textbuilder.append("\n");
                textEntities.add(new LessonstudyReadTextEntity(bean.role, content));
                itemsoundUrls.add(bean.encryptSoundUrl);
            }
            publicListAdapter = new PublicDataViewAdapter<LessonstudyReadTextEntity>(textEntities, LessonstudyReadTextPresenter.this.activity) {
                @Override
                protected View setItemView(int position, View convertView) {
                    if (convertView == null) {
                        convertView = loadContentView(R.layout.lessonstudy_readtext_activity_item);
                    }
                    TextView txtContent = PublicViewHolder.get(convertView, R.id.lessonstudy_readtext_activity_item_txt_content);
                    LessonstudyReadTextEntity itemEntity = adapterlist.get(position);
                    txtContent.setText(itemEntity.sampleString);
                    // The playing row is green and the others use the grey resource colour; with
                    // playnowIndex at -1, no row is green.
                    txtContent.setTextColor(playnowIndex == position ? Color.GREEN : LessonstudyReadTextPresenter.this.activity.iResource().getColor("lessonstudy_public_grey_text"));

                    TextView txtRole = PublicViewHolder.get(convertView, R.id.lessonstudy_readtext_activity_item_txt_role);
                    // Shows "role:" only for a non-empty role; otherwise the view is GONE so the
                    // row collapses.
                    if (itemEntity.role != null && itemEntity.role.length() > 0) {
                        txtRole.setText(String.format("%s:", itemEntity.role));
                        txtRole.setVisibility(View.VISIBLE);
                    } else {
                        txtRole.setText("");
                        txtRole.setVisibility(View.GONE);
                    }
                    // Runs after the base colour is set, so word-level evaluation colours take
                    // precedence once results exist.
                    if (itemEntity.lineResults != null)
                        EvaluateUtils.setViewTextColor(txtContent, itemEntity.lineResults);
                    return convertView;
                }
            };

            listView.setAdapter(publicListAdapter);
            // Tapping a row stops the current audio and starts sequential playback from that row
            // to the end.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    stopPlaySound();
                    playnowIndex = position;
                    playSound();
                }
            });
            readResultText = textbuilder.toString();
            //完成
            this.activity.initFinish();
            // Outside best-result mode, playback starts automatically from the first line after a
            // 200 ms delay.
            if (!isBestResult) {
                playnowIndex = 0;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playSound();
                    }
                }, 200);
            }

            // Creates the timer without starting it; recordLoad starts it.
            initTimer();

        } else {
            this.activity.initFailed("无数据");
        }

    }

    /**
     * Each call replaces timerUtil with a new instance. On expiry it acts only if the record
     * animation is running, which happens only while recording. It then disables the button until
     * the listener re-enables it, swaps in a fresh animation background, and stops the recorder.
     */
    public void initTimer() {
        timerUtil = new TimerUtil(alltime, new TimerUtil.OnTimeFinishListener() {
            public void onTimeFinish() {

                if (recordImgAnim != null && recordImgAnim.isRunning()) {
                    activity.showToast("录音计时结束");
                    recordRecord.setEnabled(false);
                    recordImgAnim.stop();
                    recordRecord.setBackground(activity.iResource().getDrawable("lessonstudy_public_record_anim"));
                    recordImgAnim = (AnimationDrawable) recordRecord.getBackground();
                    recordManager.stop();
                }
            }
        });
    }

    /**
     * Reads the flag from the intent again rather than from the field; opens the stored best
     * result with the second argument true.
     */
    public void startReadTextResult() {
        boolean isBestResult = intent.getBooleanExtra("isBestResult", false);
        if (isBestResult) {
            LessonstudyReadLastBestResultEntity resultEntity = intent.getParcelableExtra("BestData");
            activity.openReadTextReslut(resultEntity, true);
        }
    }

    /**
     * Checks run in order: recording in progress, no recording made, result not ready, no
     * logged-in user (which opens login). Only when all pass is a result entity built.
     */
    public void next() {
        if (isRecording) {
            activity.showToast("正在录音");
        } else {
            if (!isexistRecord) {
                activity.showToast("未读课文,暂无评分");
            } else {
                if (!isexistResult) {
                    activity.showToast("评测中");
                } else {
                    if (activity.iUser() != null) {
                        double fluency = 0;
                        double integrity = 0;
                        double pronunciation = 0;
                        double score = 0;
                        // Plain means over all lines: line scores 80 and 60 give 70. "#0.#" with
                        // HALF_UP then keeps at most one decimal, so 72.25 becomes "72.3", and
                        // AvgScore is parsed back to a double with that precision.
                        for (LineResult result : resultList) {
                            fluency += result.getFluency();
                            integrity += result.getIntegrity();
                            pronunciation += result.getPronunciation();
                            score += result.getScore();
                        }
                        fluency = fluency / resultList.size();
                        integrity = integrity / resultList.size();
                        pronunciation = pronunciation / resultList.size();
                        score = score / resultList.size();
                        DecimalFormat df = new DecimalFormat("#0.#");
                        df.setRoundingMode(RoundingMode.HALF_UP);
                        String AvgScore = df.format(score);
                        List<LessonstudyReadTextSentencesEntity> Sentences = new ArrayList<>();
                        // Below 30 gives a single overall message, 30 up to below 90 lists weak
                        // lines, and above 90 gives a single praise message.
                        if (score < 30) {
                            Sentences.add(new LessonstudyReadTextSentencesEntity("你需要整体加强了!"));
                        } else if (score < 90) {
                            // Sorts resultList in place, ascending by score, so from here on its
                            // order follows score rather than line order.
                            Collections.sort(resultList, new Comparator<LineResult>() {
                                @Override
                                public int compare(LineResult lhs, LineResult rhs) {
                                    return Double.compare(lhs.getScore(), rhs.getScore());
                                }
                            });

                            for (LineResult result : resultList) {
                                // Caps the list at three weak lines.
                                if (Sentences.size() == 3) {
                                    break;
                                }
                                // Example: line scores 40, 95, 70, 85 average 72.5; sorted they
                                // are 40, 70, 85, 95, and the first three under 90 (40, 70, 85)
                                // are listed.
                                if (result.getScore() < 90) {
                                    Sentences.add(new LessonstudyReadTextSentencesEntity(result.getSample()
                                            , "" + result.getScore(), ""));
                                }
                            }
                        } else if (score > 90) {
                            Sentences.add(new LessonstudyReadTextSentencesEntity("你已经很棒了!"));
                        }
                        LessonstudyReadLastBestResultEntity resultEntity = new LessonstudyReadLastBestResultEntity();
                        // The user, catalogue and module ids are parsed from strings; Sort comes
                        // from the first content item.
                        resultEntity.UserID = Integer.valueOf(activity.iUser().getUserID());
                        resultEntity.CatalogID = Integer.valueOf(CatalogueId);
                        resultEntity.ModuleID = Integer.valueOf(moduleID);
                        resultEntity.AvgScore = Double.valueOf(AvgScore);
                        resultEntity.Fluency = fluency;
                        resultEntity.Completeness = integrity;
                        resultEntity.CorrectRate = pronunciation;
                        resultEntity.DoDate = finishDate;
                        resultEntity.AnswerSoundUrl = recordUrl;
                        resultEntity.Sort = modulesBean.contents.get(0).sort;
                        resultEntity.Sentences = Sentences;
                        activity.openReadTextReslut(resultEntity, false);
                    } else {
                        activity.openLoginResult();
                    }
                }
            }
        }
    }

    /**
     * Does nothing if no lesson player exists, leaving playnowIndex unchanged. Otherwise it sets
     * playnowIndex to -1 before stopping, so a pending resource callback abandons playback, and
     * detaches the completion listener so stopping does not advance to the next line.
     */
    public synchronized void stopPlaySound() {
        if (playerSound != null) {
            try {
                playnowIndex = -1;
                playerSound.stop();
                playerSound.setOnCompletionListener(null);
                playerSound = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 从 playnowIndex 开始依次播放课文音频
     */
    private synchronized void playSound() {
        // Lesson audio is refused while recording.
        if (isRecording) {
            activity.showToast("正在录音");
        } else {
            // Stops the learner's recording playback first, so only one player sounds.
            stopPlayRecord();
            //播放
            if (playnowIndex + 1 <= itemsoundUrls.size()) {
                publicListAdapter.notifyDataSetChanged();
                activity.showToast("音频加载中");
                final String path = itemsoundUrls.get(playnowIndex);
                // The encrypted path is resolved asynchronously with the book key, so the callback
                // re-checks state that may have changed meanwhile.
                String key = activity.iDigitalBooks().getDigitalBookSecretKey();
                activity.iResource().getSecretResourceUri(path, key, new VisualingCoreSourceOnNext() {
                    @Override
                    public void onNext(Map<String, Uri> resources) {
                        // Drops the result if the activity has lost window focus.
                        if (activity == null || !activity.hasWindowFocus()) {
                            return;
                        }
                        if (isRecording) {
                            stopPlaySound();
                        } else {
                            // A stopPlaySound call during resolution set -1, so nothing is
                            // started.
                            if (playnowIndex == -1) {
                                activity.setStatusStop();
                                stopPlaySound();
                            } else if (resources.get(path) != null) {
                                // Detaches the old player's completion listener before stopping
                                // it, so it does not advance playnowIndex a second time.
                                if (playerSound != null) {
                                    playerSound.setOnCompletionListener(null);
                                    playerSound.stop();
                                }
                                playerSound = MediaUtil.createAndStart(activity, resources.get(path));
                                playerSound.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        // Detaches completion before stopping, so a failed line
                                        // does not chain to the next one.
                                        if (activity != null) {
                                            if (playerSound != null) {
                                                playerSound.setOnCompletionListener(null);
                                                activity.showToast("加载失败,请检查网络");
                                                stopPlaySound();
                                            }
                                        }
                                        return false;
                                    }
                                });
                                playerSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        // Advances to the next line and calls playSound again.
                                        // With three lines, finishing index 2 fails 3 < 3, so the
                                        // list is refreshed (clearing the highlight) and playback
                                        // stops.
                                        if (playnowIndex >= 0) {
                                            if (playnowIndex + 1 < itemsoundUrls.size()) {
                                                playnowIndex++;
                                                playSound();
                                            } else {
                                                publicListAdapter.notifyDataSetChanged();
                                                activity.setStatusStop();
                                                stopPlaySound();
                                            }
                                        } else if (playnowIndex == -1) {
                                            publicListAdapter.notifyDataSetChanged();
                                            activity.setStatusStop();
                                            stopPlaySound();
                                        }
                                    }
                                });
                            }
                        }
                    }
                });

            }
        }
    }

    /**
     * Acts as a toggle keyed on the record animation. If it is running, recording is stopped and
     * the button disabled until the listener fires. Otherwise a fresh timer is started,
     * isRecording is set, and the recorder begins with readResultText into cachefile. Nothing
     * happens if recordImgAnim is null.
     */
    public synchronized void recordLoad() {
        stopPlayRecord();
        stopPlaySound();
        // Hides the previous result controls before any new attempt.
        activity.hidePlayRecordAndResult();
        if (recordImgAnim != null) {
            if (recordImgAnim.isRunning()) {
                recordRecord.setEnabled(false);
                recordImgAnim.stop();
                recordRecord.setBackground(activity.iResource().getDrawable("lessonstudy_public_record_anim"));
                recordImgAnim = (AnimationDrawable) recordRecord.getBackground();
                recordManager.stop();
            } else {
                if (timerUtil != null)
                    timerUtil.stop();
                initTimer();
                timerUtil.start();
                isRecording = true;
                // Stops lesson audio once more a second later, in addition to the stop at the top
                // of this method.
                listView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopPlaySound();
                    }
                }, 1000);
                recordImgAnim.start();
                recordManager.recording(readResultText, "", cachefile.getAbsolutePath());
            }
        }
    }

    /**
     * First press creates and starts a player on cachefile. Later presses pause or resume it. On
     * completion the player is set to null, so the next press starts from the beginning.
     */
    public synchronized void recordPlay() {
        if (isRecording) {
            activity.showToast("正在录音");
        } else {
            if (!isexistRecord) {
                activity.showToast("未读课文,暂无录音");
            } else {
                stopPlaySound();
                if (playerRecord == null) {
                    Uri playuri1 = Uri.fromFile(cachefile);
                    playerRecord = MediaUtil.createAndStart(activity, playuri1);
                    playerRecord.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playerRecord.setOnCompletionListener(null);
                            activity.setStatusStop();
                            playerRecord = null;
                        }
                    });
                    activity.setStatusPlaying();
                } else {
                    if (playerRecord.isPlaying()) {
                        playerRecord.pause();
                        activity.setStatusStop();
                    } else {
                        playerRecord.play();
                        activity.setStatusPlaying();
                    }
                }
            }
        }
    }

    /**
     * Only acts while the record animation runs. It stops the recorder and marks the pause so the
     * listener ignores the outcome. isRecording is left for the listener to clear, and the timer
     * keeps running.
     */
    public void recordPause() {
        if (recordImgAnim != null) {
            if (recordImgAnim.isRunning()) {
                recordImgAnim.stop();
                recordRecord.setBackground(activity.iResource().getDrawable("lessonstudy_public_record_anim"));
                recordImgAnim = (AnimationDrawable) recordRecord.getBackground();
                recordManager.stop();
                isRecodingPause = true;
            }
        }
    }

    /**
     * Does nothing when no recording is being played.
     */
    public void stopPlayRecord() {
        if (playerRecord != null) {
            playerRecord.stop();
            playerRecord = null;
            activity.setStatusStop();
        }
    }

    /**
     * Only clears the pause flag; it does not restart recording.
     */
    public void resumeRecord() {
        isRecodingPause = false;
    }

    public void readAgain() {
        if (textEntities != null) {
            textEntities.clear();
        } else {
            textEntities = new ArrayList<>();
        }
        onReset();
        initPageData();
        playnowIndex = 0;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                playSound();
            }
        }, 200);
    }

    /**
     * Clears only the three status flags; resultList, the players and the pause flag are left as
     * they are.
     */
    public void onReset() {
        isexistRecord = false;
        isexistResult = false;
        isRecording = false;
    }
}

/*
 * Fills the read-aloud result screen and plays back the recorded answer. initPageData reads the
 * result from the intent, sets the three score bars, and shows the average score and completion
 * time. It then resolves the answer audio to learn its length, uploads the result when it is not
 * the best one, and lists the sentence texts in the RecyclerView. recordPlayPause toggles a
 * MediaPlayer between start, pause and resume. A CountDownTimer copies the player position into
 * the elapsed-time label. initPageData must run first, because the playback methods use the
 * entity, animation and label it stores.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.logic;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrino.synstudy.junior.english.lessonstudy.LessonstudyReadTextReslutActivity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadLastBestResultEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadTextSentencesEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.net.LessonstudyActionDo;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.LessonstudyReadTextResultAdapter;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.internal.MediaDurationListener;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LessonstudyReadTextReslutPresenter {

    /**
     * Host screen; it supplies resource lookup, the user id, toasts and the play/pause icon
     * changes.
     */
    private final LessonstudyReadTextReslutActivity activity;


    public LessonstudyReadTextReslutPresenter(LessonstudyReadTextReslutActivity activity) {

        this.activity = activity;
    }

    /**
     * Player for the recorded answer; it is created on a fresh play tap and kept so later taps can
     * pause or resume it.
     */
    private MediaPlayer playerRecord;
    /**
     * Frame animation taken from the talk image's background; it is started and stopped along with
     * playback.
     */
    private AnimationDrawable talkImgAnim;
    /**
     * Result shown on this page, read from the intent; recordPlayPause and addNewReport depend on
     * initPageData having set it.
     */
    private LessonstudyReadLastBestResultEntity bestResultEntity;
    /**
     * At most one timer is live, because startTimer finishes and cancels the previous one before
     * creating another.
     */
    private CountDownTimer countDownTimer;
    /**
     * Audio length in milliseconds, filled in asynchronously by the duration callback; it stays 0
     * until then and sets the timer length.
     */
    private long mp3Duration;
    private String durationTime;
    /**
     * True while playback is paused by a tap; it picks resume over a fresh start and keeps
     * onFinish from showing the full length.
     */
    private boolean isPaused = false;
    private TextView txtTalktimenow;

    /**
     * The intent must carry a "ReadData" parcelable; "isBestResult" defaults to false when absent,
     * which also makes the page upload the result.
     */
    public void initPageData(Intent intent, TextView txtWord, TextView txtBestresult, TextView txtDatetime,
                             ProgressBar progressbarfluency, ProgressBar progressbarintegrity, ProgressBar progressbaraccuracy,
                             final TextView txtTalktimeall, TextView txtTalktimenow, ImageView imgTalk, RecyclerView recyclerview) {

        this.txtTalktimenow = txtTalktimenow;
        talkImgAnim = (AnimationDrawable) imgTalk.getBackground();
        boolean isBestResult = intent.getBooleanExtra("isBestResult", false);
        bestResultEntity = intent.getParcelableExtra("ReadData");
        // Scores are cast to int, so a fractional value is truncated, e.g. 79.9 becomes a progress
        // of 79.
        progressbarfluency.setProgress((int) bestResultEntity.Fluency);
        progressbarintegrity.setProgress((int) bestResultEntity.Completeness);
        progressbaraccuracy.setProgress((int) bestResultEntity.CorrectRate);
        double score = (double) bestResultEntity.AvgScore;
        // One optional decimal with half-up rounding: 85.25 shows as "85.3" and 90.0 as "90".
        DecimalFormat df = new DecimalFormat("#0.#");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String AvgScore = df.format(score);

        txtWord.setText(String.format("%s", AvgScore));
        txtBestresult.setText(isBestResult ? "最优成绩" : "");
        txtDatetime.setText(String.format("完成时间: %s", bestResultEntity.DoDate));
        final String answerSoundUrl = bestResultEntity.AnswerSoundUrl;
        if (answerSoundUrl != null) {
            try {
                // Resolves the audio url through a callback whose map is keyed by the same url
                // string; the file's length is then measured to fill the total-time label.
                activity.iResource().getResourceUri(answerSoundUrl, new VisualingCoreSourceOnNext() {
                    @Override
                    public void onNext(Map<String, Uri> map) {
                        Uri uri = map.get(answerSoundUrl);
                        MediaUtil.getMP3Duration(activity, uri, new MediaDurationListener() {
                            @Override
                            public void onDuration(long duration) {

                                mp3Duration = duration;
                                long musicTime = mp3Duration / 1000;
                                // Milliseconds become zero-padded minutes and seconds: 125000 ms
                                // is 125 s, shown as "02:05".
                                durationTime = addZero(musicTime / 60) + ":" + addZero(musicTime % 60);
                                txtTalktimeall.setText(String.format("%s", durationTime));
                            }
                        });

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only a result not opened as the best result is sent to the server.
        if (!isBestResult)
            addNewReport(answerSoundUrl);

        List<String> list = new ArrayList<>();
        // Each sentence's text becomes one row, in the entity's order.
        for (LessonstudyReadTextSentencesEntity entity : bestResultEntity.Sentences) {
            list.add(entity.getText());
        }
        LessonstudyReadTextResultAdapter adapter = new LessonstudyReadTextResultAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);

    }

    /**
     * Uploads the page's result, with the audio url passed in separately; the response only leads
     * to a toast, either the success text or the failure message.
     */
    public void addNewReport(String answerSoundUrl) {
        LessonstudyActionDo actionDo = new LessonstudyActionDo();

        actionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                activity.showToast("记录上传成功");
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                activity.showToast(msg);
            }
        });
        // Numeric scores are turned into strings by concatenation, and the stressed-read rate is
        // sent empty.
        actionDo.doAddArticleReadReport(activity.iUser().getUserID(), "" + bestResultEntity.CatalogID,
                "" + bestResultEntity.ModuleID, "" + bestResultEntity.AvgScore, "" + bestResultEntity.Fluency,
                "" + bestResultEntity.Completeness, "" + bestResultEntity.CorrectRate, "", bestResultEntity.DoDate,
                answerSoundUrl, bestResultEntity.Sort, bestResultEntity.Sentences);
    }

    /**
     * Pads single digits: 5 gives "05", 12 gives "12".
     */
    private String addZero(long val) {
        return val < 10 ? "0" + val : "" + val;
    }


    /**
     * Each tap pauses a playing player, resumes a paused one, or otherwise builds and starts a new
     * player; nothing happens when the result has no audio url.
     */
    public void recordPlayPause() {
        if (bestResultEntity.AnswerSoundUrl != null) {
            if (playerRecord != null && playerRecord.isPlaying()) {
                // Set before stopTimer, whose onFinish call would otherwise overwrite the elapsed
                // label with the full length.
                isPaused = true;
                stopTimer();
                playerRecord.pause();
                activity.setImagePlay();
                talkImgAnim.stop();

            } else if (playerRecord != null && isPaused) {
                playerRecord.play();
                activity.setImagePause();
                startTimer();
                talkImgAnim.start();
            } else {
                // Synchronous lookup here, unlike the callback form used in initPageData.
                Uri resourceUri = activity.iResource().getResourceUri(bestResultEntity.AnswerSoundUrl);
                // Stops any earlier player before its reference is replaced.
                stopPlayRecord();
                playerRecord = MediaUtil.createAndStart(activity, resourceUri);
                playerRecord.setOnErrorListener(new com.visualing.zalrino.media.MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(com.visualing.zalrino.media.MediaPlayer mp, int what, int extra) {
                        // The error and completion handlers both clear isPaused, so the next tap
                        // creates a new player rather than resuming.
                        isPaused = false;
                        playerRecord.setOnCompletionListener(null);
                        activity.setImagePlay();
                        talkImgAnim.stop();
                        activity.showToast("音频加载失败");
                        return false;
                    }
                });
                playerRecord.setOnCompletionListener(new com.visualing.zalrino.media.MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(com.visualing.zalrino.media.MediaPlayer mp) {
                        isPaused = false;
                        playerRecord.setOnCompletionListener(null);
                        activity.setImagePlay();
                        talkImgAnim.stop();
                    }
                });
                activity.setImagePause();
                startTimer();
                talkImgAnim.start();

            }
        }
    }

    /**
     * Runs for mp3Duration milliseconds, ticking every 500 ms to copy the player's position into
     * the elapsed label.
     */
    private void startTimer() {
        // Finishing and cancelling the previous timer keeps two timers from writing the label at
        // once.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(mp3Duration, 500) {
            @Override
            public void onTick(long countdownTime) {
                if (playerRecord != null && playerRecord.isPlaying()) {
                    long nowtimeSeconeds = playerRecord.getCurrentPosition() / 1000;
                    String nowTime = addZero(nowtimeSeconeds / 60) + ":" + addZero(nowtimeSeconeds % 60);
                    txtTalktimenow.setText(String.format("%s", nowTime));
                }
            }

            @Override
            public void onFinish() {
                // When not paused, the end of the countdown shows the full length, e.g. "02:05"
                // for a 125 s clip.
                if (!isPaused) {
                    long alltimeSeconeds = mp3Duration / 1000;
                    String nowTime = addZero(alltimeSeconeds / 60) + ":" + addZero(alltimeSeconeds % 60);
                    txtTalktimenow.setText(String.format("%s", nowTime));
                }
            }
        };
        countDownTimer.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }


    /**
     * Stops playback before the activity restarts the reading, so the recording does not keep
     * playing underneath.
     */
    public void readAgain() {
        if (playerRecord != null)
            playerRecord.stop();
        activity.readAgain();
    }

    /**
     * Stops playback if a player exists; the reference is kept.
     */
    public void stopPlayRecord() {
        if (playerRecord != null)
            playerRecord.stop();
    }


}

/*
 * Runs a spelling dictation over one unit's words: it loads the word list, plays each word's
 * encrypted audio, and records the typed answer against the correct spelling. initPageData must
 * succeed first, because every other method reads publicEntity and nowIndex. After a load, a
 * signed-in learner's stored report for the same unit is also fetched and shown if one exists.
 * next() saves the current answer and moves forward; after the last word it scores all answers and
 * opens the results page. playResource and stopPlayResource share one player and the animated
 * speaker background, and destory() nulls the activity so late audio callbacks do nothing.
 */
package com.zalrino.synstudy.junior.english.wordstudy.logic;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.english.wordstudy.WordstudyDictationActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyDictationResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyDictationResultDataWordEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyPublicEntity;
import com.zalrino.synstudy.junior.english.wordstudy.net.WordstudyActionDo;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.VisualingCoreUser;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * 同步单元 -默写
 */
public class WordstudyDictationPresenter {
    private TextView tvIndex;
    private ImageView ivPlaySound;
    private EditText etxt_word;
    private WordstudyDictationActivity activity;
    private String catalogueId;
    /**
     * Only the most recently started player is held here; stopPlayResource acts on it alone.
     */
    private MediaPlayer player;
    private WordstudyPublicEntity publicEntity;
    /**
     * Stays -1 until a load succeeds, then indexes both publicEntity.words and resultEntities.
     */
    private int nowIndex = -1;
    private String moduleID;
    /**
     * One entry per loaded word, in the same order, starting with an empty answer and IsRight 0. A
     * reset keeps the list, and answers are overwritten as the learner steps through again; a new
     * load refills it.
     */
    private ArrayList<WordstudyDictationResultDataWordEntity> resultEntities = new ArrayList<>();
    /**
     * Reused by later finishes while isReset is false, so repeated finishes update the same object
     * instead of creating a new one.
     */
    private WordstudyDictationResultDataEntity resultDataEntity;
    /**
     * Only ResetPlayResource sets this and nothing clears it, so every later finish builds a fresh
     * result instead of reusing an earlier one.
     */
    private volatile boolean isReset = false;

    public WordstudyDictationPresenter(WordstudyDictationActivity activity, TextView tvIndex, ImageView ivPlaySound,
                                       EditText etxt_word) {
        this.activity = activity;
        this.tvIndex = tvIndex;
        this.ivPlaySound = ivPlaySound;
        this.etxt_word = etxt_word;
    }

    /**
     * Two chained requests: first the unit's words, then, only if a user is signed in, the stored
     * dictation report for that catalogue and module.
     */
    public void initPageData(String catalogueId, String moduleID) {
        this.catalogueId = catalogueId;
        this.moduleID = moduleID;
        WordstudyActionDo actionDo = new WordstudyActionDo();
        actionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                publicEntity = recevier.fromType(msg);

                // An empty word list counts as a failed load, so nowIndex stays -1 and no audio is
                // played.
                if (publicEntity.words.size() == 0) {
                    activity.showToast("暂无数据");
                    activity.initFailed();
                } else {
                    // Every word gets a blank answer slot in word order, so position i in
                    // resultEntities always matches words.get(i).
                    nowIndex = 0;
                    resultEntities.clear();
                    for (WordstudyPublicEntity.WordsBean bean : publicEntity.words) {
                        resultEntities.add(new WordstudyDictationResultDataWordEntity(bean.original, "", 0));
                    }

                    final VisualingCoreUser user = activity.iUser();
                    if (user != null) {
                        setTextView();
                        //播放资源
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playResource();
                            }
                        }, 300);
                        activity.initFinish();
                        //查询对应单元的历史记录
                        WordstudyActionDo actionDo = new WordstudyActionDo();
                        actionDo.setListener(new NetSuccessFailedListener() {
                            @Override
                            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                                resultDataEntity = recevier.fromType(msg);
                                activity.showToast("查询到历史记录数据");
                                // A history hit opens the results page with isBest true, so that
                                // page skips the upload. next() then builds a fresh result.
                                activity.startDictationResult(resultDataEntity, true);
                                // Cleared so the next finish in next() builds a new entity instead
                                // of overwriting the stored report that was just shown.
                                resultDataEntity = null;
                                activity.initFinish();
                                setTextView();
                            }

                            @Override
                            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                            }
                        });
                        actionDo.doGetWordDictationReadReport("" + user.getUserID(), catalogueId, moduleID);

                    } else {
                        activity.showToast("未登录");
                        setTextView();
                        //播放资源
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playResource();
                            }
                        }, 300);
                        activity.initFinish();
                    }
                }
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                activity.initFailed();
            }
        });
        // Starts the word-list request; both listeners run only when it completes.
        actionDo.doGetEnglishResource(catalogueId, moduleID, false);
    }

    /**
     * 重新播放资源
     */
    public void ResetPlayResource() {
        // Drops the last result and forces next() to compute a new score.
        isReset = true;
        resultDataEntity = null;
        // Back to the first word; only the index moves, and the stored answers are overwritten one
        // by one as the learner answers again.
        nowIndex = 0;
        setTextView();
        etxt_word.setText("");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                playResource();
            }
        }, 300);
    }

    public void setTextView() {
        // One-based display, e.g. nowIndex 0 with 10 words shows "1/10".
        tvIndex.setText((nowIndex + 1) + "/" + publicEntity.words.size());
    }

    /**
     * 下一个
     */
    public void next() {
        // The emptiness check runs before trimming, so input of only spaces passes and is stored
        // as "".
        if (etxt_word.getText().length() == 0) {
            activity.showToast("输入有误,请确认");
        } else {
            WordstudyDictationResultDataWordEntity entity = resultEntities.get(nowIndex);
            entity.Answer = etxt_word.getText().toString().trim();
            // Case-sensitive exact match with the word's original text, e.g. "Apple" against
            // "apple" scores 0.
            entity.IsRight = entity.Text.equals(entity.Answer) ? 1 : 0;
            stopPlayResource();
            // With 5 words, indexes 0 to 3 advance, and index 4 falls through to scoring.
            if (nowIndex + 1 < publicEntity.words.size()) {
                nowIndex++;
                setTextView();
                // 播放resource
                playResource();
                etxt_word.setText("");
            } else {
                // Without a user, the login screen opens and the answers stay; pressing next again
                // on the last word scores them.
                if (activity.iUser() == null) {
                    activity.startUserLogin();
                } else {
                    if (resultDataEntity == null || isReset) {
                        resultDataEntity = new WordstudyDictationResultDataEntity();
                        resultDataEntity.UserID = activity.iUser().getUserID();
                        resultDataEntity.CatalogID = catalogueId;
                        resultDataEntity.ModuleID = moduleID;
                        resultDataEntity.DoDate = DateFormat.format("yyyy-MM-dd  HH:mm:ss",
                                System.currentTimeMillis()).toString();
                    }
                    int countRight = 0, wordCount = resultEntities.size();
                    for (WordstudyDictationResultDataWordEntity resultEntity : resultEntities) {
                        if (resultEntity.IsRight == 1) {
                            countRight = countRight + 1;
                        }
                    }
                    // E.g. 2 right out of 3 gives 66.666…, which the "#0.#" pattern with HALF_UP
                    // formats as "66.7"; 3 of 3 gives "100".
                    double result = (double) (countRight) / (double) (wordCount) * 100;
                    DecimalFormat df = new DecimalFormat("#0.#");
                    df.setRoundingMode(RoundingMode.HALF_UP);
                    String ScoreString = df.format(result);
                    resultDataEntity.Score = ScoreString;
                    resultDataEntity.RightCount = countRight + "";
                    resultDataEntity.WordsCount = wordCount + "";
                    // Always the current answers.
                    resultDataEntity.Words = resultEntities;
                    // false makes the results page upload this result as a new report.
                    activity.startDictationResult(resultDataEntity, false);
                }
            }
        }
    }

    /***
     * 播放资源
     */
    public void playResource() {
        // destory() sets activity to null, so after teardown playResource does nothing.
        if (activity == null) {
            return;
        }
        // The speaker image's background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable background = (AnimationDrawable) ivPlaySound.getBackground();
        final String encryptSoundUrl = publicEntity.words.get(nowIndex).encryptSoundUrl;
        // The encrypted URL is resolved asynchronously with the book's secret key; the result map
        // is keyed by that same URL.
        activity.iResource().getSecretResourceUri(encryptSoundUrl, activity.iDigitalBooks()
                .getDigitalBookSecretKey(), new VisualingCoreSourceOnNext() {
            @Override
            public void onNext(Map<String, Uri> result) {
                // Without window focus the resolved audio is dropped, so nothing starts while the
                // screen is covered or being torn down.
                if (activity != null && activity.hasWindowFocus()) {
                    // A player that an earlier tap started is stopped first.
                    stopPlayResource();
                    player = MediaUtil.createAndStart(activity, result.get(encryptSoundUrl));
                    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // On a playback error, the animation is set to stop after its current
                            // cycle and the completion handler is removed before the toast.
                            if (activity != null && activity.hasWindowFocus()) {
                                if (background != null) {
                                    background.setOneShot(true);
                                }
                                player.setOnCompletionListener(null);
                                activity.showToast("音频加载失败");
                            }
                            return false;
                        }
                    });
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (background != null) {
                                background.setOneShot(true);
                            }
                            player.setOnCompletionListener(null);
                        }
                    });
                    // Restarting with oneShot false loops the speaker animation until completion,
                    // an error or stopPlayResource sets it back to one-shot.
                    if (background != null) {
                        background.stop();
                        background.setOneShot(false);
                        background.start();
                    }
                }
            }
        });
    }

    /**
     * Lets the speaker animation finish its current cycle instead of cutting it off, then stops
     * the held player; an exception from stop is printed and ignored.
     */
    public void stopPlayResource() {
        AnimationDrawable background = (AnimationDrawable) ivPlaySound.getBackground();
        if (background != null && background.isRunning()) {
            background.setOneShot(true);
        }
        if (player != null) {
            try {
                player.stop();
                player.setOnCompletionListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void destory() {
        activity = null;
    }
}

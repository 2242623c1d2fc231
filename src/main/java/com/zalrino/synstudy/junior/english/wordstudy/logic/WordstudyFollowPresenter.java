/*
 * Runs a word-following exercise. It loads the unit's word list and shows each word's pieces
 * shuffled; the learner taps them back into order, and then a reading panel appears where a
 * recording of the word is scored through DubRecordManager. initPageData resets to the first word
 * with studyReset and then requests the user's stored report; when that succeeds, the history
 * result screen opens instead. Each scored recording is stored in tempResults and tempRecords at
 * nowIndex, and a delayed runnable calls studyNext, which moves on or, after the last word,
 * averages the scores into a result entity for the activity. makeWordsCachePath must have run
 * before recordLoad, because recording reads tempRecords.
 */
package com.zalrino.synstudy.junior.english.wordstudy.logic;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrino.synstudy.junior.english.lessonstudy.util.TimerUtil;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyFollowActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordStudyFollowRecord;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyFollowResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyFollowResultDataWordEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyPublicEntity;
import com.zalrino.synstudy.junior.english.wordstudy.net.WordstudyActionDo;
import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.evalvoice.DubRecordListener;
import com.visualing.zalrino.media.evalvoice.DubRecordManager;
import com.visualing.zalrino.media.evalvoice.LineResult;
import com.visualing.zalrino.media.internal.MediaDurationListener;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

/**
 * 跟读逻辑
 */

public class WordstudyFollowPresenter implements View.OnClickListener {
    /**
     * Number of words in the loaded list; nowIndex is the 0-based position of the current word,
     * shown to the user as nowIndex+1 of countIndex.
     */
    int countIndex;
    int nowIndex;
    WordstudyFollowActivity activity;
    WordstudyPublicEntity publicEntity;
    WordstudyPublicEntity.WordsBean bean;
    /**
     * One scored result per word, indexed by nowIndex; a slot stays null until a recording for
     * that word is scored with a non-null result.
     */
    LineResult[] tempResults;
    /**
     * Per-word recording data: the local cache path the recorder writes to, the uploaded address
     * set on a successful score, and the duration text set after recording stops.
     */
    WordStudyFollowRecord[] tempRecords;
    MediaPlayer player;

    SimpleDraweeView image;
    TextView txt_pageindex;
    TextView txt_score;

    RelativeLayout layoutchoose;
    TextView layoutchoose_txt_choosetext;
    LinearLayout layoutchoose_values;

    /**
     * The current word's pieces in answer order; checksucces marks the pieces tapped so far, and
     * onClick only ever sets them from the front.
     */
    String[] checkwords;
    boolean[] checksucces;

    RelativeLayout layoutread;
    TextView layoutread_txt_word;
    TextView layoutread_txt_wordsound;
    TextView layoutread_txt_worddetail;
    TextView layoutread_txt_wordsentence;
    ImageView layoutread_image;
    /**
     * True from the start of a recording until it is stopped, fails or is scored; playResource
     * refuses to play while it is set.
     */
    boolean isRecording = false;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * presenter; used to run studyNext one second after a score.
     */
    Handler handler = new Handler();
    /**
     * Pieces tapped correctly so far, joined; onClick compares it with bean.original to detect
     * that the word is complete.
     */
    StringBuilder readtext_choosetext;
    DubRecordManager recordManager;
    WordstudyFollowResultDataEntity resultDataEntity;

    /**
     * 处理历史记录期间为true,此时重置页面不自动播放
     */
    volatile boolean isStartResult = false;

    String catalogueId;
    String moduleID;

    Runnable runnable;
    /**
     * Auto-stop timer for the recording in progress; a new one replaces it each time recording
     * starts.
     */
    TimerUtil timerUtil;

    /**
     * Only stores the views and ids and builds the recorder callbacks; no data is loaded until
     * initPageData is called.
     */
    public WordstudyFollowPresenter(WordstudyFollowActivity activity, SimpleDraweeView image, TextView txt_pageindex, TextView layoutchoose_txt_choosetext, LinearLayout layoutchoose_values, RelativeLayout layoutchoose, TextView txt_score, TextView layoutread_txt_word, TextView layoutread_txt_wordsound, TextView layoutread_txt_worddetail, TextView layoutread_txt_wordsentence, ImageView layoutread_image, RelativeLayout layoutread,String catalogueId,String moduleID) {
        this.catalogueId=catalogueId;
        this.moduleID=moduleID;

        this.image = image;
        this.txt_pageindex = txt_pageindex;
        this.txt_score = txt_score;

        this.layoutchoose = layoutchoose;
        this.layoutchoose_txt_choosetext = layoutchoose_txt_choosetext;
        this.layoutchoose_values = layoutchoose_values;

        this.layoutread = layoutread;
        this.layoutread_txt_word = layoutread_txt_word;
        this.layoutread_txt_wordsound = layoutread_txt_wordsound;
        this.layoutread_txt_worddetail = layoutread_txt_worddetail;
        this.layoutread_txt_wordsentence = layoutread_txt_wordsentence;
        this.layoutread_image = layoutread_image;

        this.activity = activity;

        runnable = new Runnable() {
            @Override
            public void run() {
                studyNext();
            }
        };

        // onError re-enables the record button so the learner can try again; onSuccess stores the
        // score and schedules the move to the next word.
        recordManager = new DubRecordManager(this.activity, new DubRecordListener() {
            @Override
            public void onError(SDKError error, Object o) {
                WordstudyFollowPresenter.this.activity.showToast("评分失败,请检查网络");
                isRecording = false;
                WordstudyFollowPresenter.this.layoutread_image.setEnabled(true);
            }

            @Override
            public void onSuccess(LineResult lineResult, Object params, int endSilTime, final String url, IOralEvalSDK.EndReason endReason) {
                isRecording = false;
                // A result arriving after the page has lost window focus is dropped: nothing is
                // stored, no score is shown and the page does not advance.
                if (WordstudyFollowPresenter.this.activity == null || !WordstudyFollowPresenter.this.activity.hasWindowFocus())
                    return;
                if (lineResult == null)
                    return;
                // The rounded text is written back into the result, so the stored score matches
                // the one shown, e.g. 87.25 becomes "87.3".
                String makeScore = makeScore(lineResult.getScore());
                lineResult.setScore(makeScore);

                tempResults[nowIndex] = lineResult;
                tempRecords[nowIndex].readNetAddress = url;
//              保存
                WordstudyFollowPresenter.this.txt_score.setVisibility(View.VISIBLE);
                WordstudyFollowPresenter.this.txt_score.setText(makeScore);
                // The toast appears only when another word follows, but the runnable is posted in
                // both cases, so after the last word studyNext opens the result screen.
                if(nowIndex+1<countIndex){
                    WordstudyFollowPresenter.this.activity.showToast("学习下个单词");
                }
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    /**
     * Rounds half-up to at most one decimal; the "#0.#" pattern keeps one integer digit and drops
     * a zero decimal: 85.0 gives "85", 72.46 gives "72.5", 0.04 gives "0".
     */
    public String makeScore(double score) {
        DecimalFormat df = new DecimalFormat("#0.#");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(score);
    }

    /**
     * Two chained requests: the word list first, then the user's stored report, which is only
     * requested after the list arrived non-empty and a user is available.
     */
    public void initPageData() {
        WordstudyActionDo actionDo = new WordstudyActionDo();
        actionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
                publicEntity = abstractNetRecevier.fromType(msg);
                // An empty or missing list ends loading with a toast and initFailed; no reset
                // happens and no report is requested.
                if(publicEntity.words==null||publicEntity.words.size()==0){
                    activity.showToast("暂无数据");
                    activity.initFailed();
                    return;
                }
                // Returning here leaves the page without a first word and skips the report
                // request.
                if (activity.iUser() == null) {
                    // 获取用户信息失败
                    return;
                }
                // Cleared so studyReset schedules the first word's audio.
                isStartResult = false;
                if (publicEntity != null && publicEntity.words != null) {
                    countIndex = publicEntity.words.size();
                    studyReset();
                    //活的缓存位置
                    makeWordsCachePath();
                }
                // A failed report request does nothing, so the fresh exercise stays on screen.
                final WordstudyActionDo actionDo = new WordstudyActionDo();
                actionDo.setListener(new NetSuccessFailedListener() {

                    @Override
                    public void onSuccess(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
                        // The page may not have its window's focus yet when the reply comes; only a
                        // page being closed drops it.
                        if (!activity.isFinishing()) {
                            // Set while the history is rebuilt so the reset below does not
                            // auto-play the first word's audio.
                            isStartResult = true;
                            resultDataEntity = abstractNetRecevier.fromType(msg);
                            activity.showToast("查询到历史记录数据");
                            // Rebuilds the arrays and the first-word screen, then builds the
                            // summary from the stored per-word scores.
                            if (publicEntity != null && publicEntity.words != null) {
                                //活的缓存位置
                                countIndex = publicEntity.words.size();
                                studyReset();
                                makeWordsCachePath();
                                // The stored scores are text and are parsed for an ascending sort,
                                // so the first entries are the weakest words.
                                ArrayList<WordstudyFollowResultDataWordEntity> tempResultSortList = new ArrayList<>();
                                Collections.addAll(tempResultSortList, resultDataEntity.Words);
                                //依据评分排序
                                Collections.sort(tempResultSortList, new Comparator<WordstudyFollowResultDataWordEntity>() {
                                    @Override
                                    public int compare(WordstudyFollowResultDataWordEntity o1, WordstudyFollowResultDataWordEntity o2) {
                                        //从小到大
                                        return Double.compare(Double.valueOf(o1.Score), Double.valueOf(o2.Score));
                                    }
                                });

                                // Below 30 the summary is one encouraging line, and above 90 one
                                // praise line. In between it holds up to three lowest-scored word
                                // texts.
                                String[] needExerciseWords = new String[1];
                                // Both 30 and 90 fall in the middle band. E.g. an average of 55
                                // with five stored words keeps the three lowest texts, while with
                                // two words both are kept.
                                Double avg = Double.valueOf(resultDataEntity.AvgScore);
                                if (avg < 30) {
                                    needExerciseWords[0] = "你需要整体加强了!";
                                } else if (avg >= 30 && avg <= 90) {
                                    needExerciseWords = new String[Math.min(3, tempResultSortList.size())];
                                    for (int i = 0; i < needExerciseWords.length; i++) {
                                        needExerciseWords[i] = tempResultSortList.get(i).Text;
                                    }
                                } else if (avg > 90) {
                                    needExerciseWords[0] = "你已经很棒了!";
                                }
                                resultDataEntity.needExerciseWords = needExerciseWords;
                            }
                            // Cleared before the result screen opens, so a later reset plays audio
                            // again.
                            isStartResult = false;
                            activity.startFollowResultBest(resultDataEntity);
                        }
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
                    }
                });
                actionDo.doGetWordReadReport(activity.iUser().getUserID(), catalogueId, moduleID);
            }

            @Override
            public void onFailed(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
                activity.initFailed();
            }
        });
        // Starts the chain; everything above runs inside its callbacks.
        actionDo.doGetEnglishResource(catalogueId, moduleID, false);
    }

    /**
     * Allocates one record and one empty result slot per word, discarding earlier results. The
     * cache file name joins the temp directory, catalogue, module and index, e.g. index 2 gives
     * ".../TempReadSentenceRecord_<catalogue>_<module>_2.mp3".
     */
    public void makeWordsCachePath() {
        int size = publicEntity.words.size();
        tempRecords = new WordStudyFollowRecord[size];
        for (int i = 0; i < size; i++) {
            String path = String.format("%s/TempReadSentenceRecord_%s_%s_%d.mp3", activity.iStorage().getTempDir().getPath(), catalogueId, moduleID, i);
            tempRecords[i] = new WordStudyFollowRecord(path, "");
        }
        tempResults = new LineResult[size];
    }

    /**
     * Returns to the first word with the choosing panel shown, the reading panel and score hidden
     * and the record button enabled.
     */
    public void studyReset() {
        nowIndex = 0;
        layoutchoose.setVisibility(RelativeLayout.VISIBLE);
        layoutread.setVisibility(RelativeLayout.GONE);
        txt_score.setVisibility(TextView.GONE);
        layoutread_image.setEnabled(true);
        bean = publicEntity.words.get(nowIndex);
        layoutchoose_txt_choosetext.setText("");
        readtext_choosetext = new StringBuilder();
        txt_pageindex.setText(String.format("%d/%d", nowIndex + 1, countIndex));
        setImageSource();
        // Audio starts 300 ms later on the main looper, and only when no history is being
        // processed.
        if (!isStartResult) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    playResource();
                }
            }, 300);
            activity.initFinish();
        }

        makeLayoutChooseValues();
        activity.initFinish();
    }

    /**
     * Shows only the first comma-separated entry of encryptImgUrl, resolved with the digital
     * book's secret key, requested at 400x300 with rounded, white-bordered corners.
     */
    public void setImageSource() {
        String[] split = bean.encryptImgUrl.split(",");
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(15f);
        roundingParams.setBorder(Color.WHITE, 8f);
        image.getHierarchy().setRoundingParams(roundingParams);
        Uri sourceUri = activity.iResource().getSecretResourceUri(split[0], activity.iDigitalBooks().getDigitalBookSecretKey());
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(sourceUri).setResizeOptions(new ResizeOptions(400, 300)).build();
        // Passing the view's current controller lets the pipeline reuse it when the image changes
        // between words.
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setOldController(image.getController());
        DraweeController draweeController = controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>()).build();
        image.setController(draweeController);
    }

    public void makeLayoutChooseValues() {
        layoutchoose_values.removeAllViews();
        // '+' is treated as one more separator, so "ap+ple,s" splits into "ap", "ple" and "s"; the
        // rewritten structure is stored back in bean, so a second call splits the same way.
        bean.structure = bean.structure.replace("+", ",");
        checkwords = bean.structure.split(",");
        checksucces = new boolean[checkwords.length];
        for (int i = 0; i < checksucces.length; i++) {
            checksucces[i] = false;
        }

        ArrayList<String> checkarray = new ArrayList<>();
        Collections.addAll(checkarray, checkwords);
        // Only the displayed copy is shuffled; checkwords keeps the answer order used by onClick.
        Collections.shuffle(checkarray);

        for (String s : checkarray) {
            TextView textView = new TextView(activity);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(15, 15, 15, 15);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
            textView.setText(s);
//            为textview设置粗体
            textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            textView.setOnClickListener(this);
            layoutchoose_values.addView(textView);
        }
    }

    /**
     * Accepts a tap only when its text equals the first unmatched piece; any other tap changes
     * nothing. E.g. with pieces "ap" and "ple", tapping "ple" first does nothing, tapping "ap"
     * hides it and shows "ap", and then "ple" completes "apple".
     */
    @Override
    public void onClick(View v) {
        String value = "";
        int falseindex = -1;
        try {
            // A view that is not a TextView is caught here, leaves value empty and returns below.
            value = ((TextView) v).getText().toString().trim();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (TextUtils.isEmpty(value))
            return;
        // Finds the first piece not yet matched; the order of correct taps follows checkwords.
        for (int i = 0; i < checksucces.length; i++) {
            if (checksucces[i] == false) {
                falseindex = i;
                break;
            }
        }
        if (value.equals(checkwords[falseindex])) {
            checksucces[falseindex] = true;
            readtext_choosetext.append(value);
            v.setVisibility(View.GONE);
            layoutchoose_txt_choosetext.setText(readtext_choosetext.toString());
        }
        // Once the joined text equals the word, the choosing panel is emptied and the reading
        // panel shows the word, phonetic symbol, translation and first example sentence.
        if (readtext_choosetext.toString().equals(bean.original)) {
            layoutchoose_values.removeAllViews();
            layoutchoose.setVisibility(View.GONE);
            layoutread.setVisibility(View.VISIBLE);
            layoutread_txt_word.setText(bean.original);
            layoutread_txt_wordsound.setText(bean.phoneticSymbol);
            layoutread_txt_worddetail.setText(bean.translation);
            layoutread_txt_wordsentence.setText(bean.sentences.get(0).sentence);
        }
        return;
    }

    /**
     * 如果没有下一条,跳转到学习结果界面
     */
    public void studyNext() {
        // Advances to the next word; the same screen reset as studyReset, but the audio plays at
        // once.
        nowIndex++;
        if (nowIndex < countIndex) {
            layoutchoose.setVisibility(RelativeLayout.VISIBLE);
            layoutread.setVisibility(RelativeLayout.GONE);
            txt_score.setVisibility(TextView.GONE);
            layoutread_image.setEnabled(true);

            bean = publicEntity.words.get(nowIndex);
            layoutchoose_txt_choosetext.setText("");
            readtext_choosetext = new StringBuilder();

            txt_pageindex.setText(String.format("%d/%d", nowIndex + 1, countIndex));
            setImageSource();
            playResource();
            makeLayoutChooseValues();
        } else {
            // At the end, a copy of the results is sorted ascending so the weakest come first,
            // while the average is taken over every slot.
            ArrayList<LineResult> tempResultSortList = new ArrayList<>();
            Collections.addAll(tempResultSortList, tempResults);
            //依据评分排序,升序
            Collections.sort(tempResultSortList, new Comparator<LineResult>() {
                @Override
                public int compare(LineResult o1, LineResult o2) {
                    return Double.compare(o1.getScore(), o2.getScore());
                }
            });
            double AvgScore = 0;
            for (LineResult temp : tempResults) {
                AvgScore += temp.getScore();
            }
            // E.g. scores 80, 60 and 95 sum to 235; 235/3 = 78.33, so the middle band applies, the
            // three samples ordered 60, 80, 95 become needExerciseWords, and AvgScore is stored as
            // "78.3".
            AvgScore /= tempResults.length;

            // Sized for at most three words; outside the 30 to 90 band it is replaced by a
            // one-message array.
            String[] needExerciseWords = new String[Math.min(3, tempResultSortList.size())];
            if (AvgScore < 30) {
                needExerciseWords = new String[]{"你需要整体加强了!"};
            } else if (AvgScore >= 30 && AvgScore <= 90) {
                for (int i = 0; i < needExerciseWords.length; i++) {
                    needExerciseWords[i] = tempResultSortList.get(i).getSample();
                }
            } else if (AvgScore > 90) {
                needExerciseWords = new String[]{"你已经很棒了!"};
            }
            // Only slots with a result get an entry, pairing the sample and user text, the score
            // as text, the upload address, the duration text and the cache path.
            WordstudyFollowResultDataWordEntity[] dataWordEntities = new WordstudyFollowResultDataWordEntity[countIndex];
            for (int i = 0; i < tempResults.length; i++) {
                LineResult result = tempResults[i];
                if (result != null) {
                    WordStudyFollowRecord record = tempRecords[i];
                    dataWordEntities[i] = new WordstudyFollowResultDataWordEntity(result.getSample(), result.getUsertext(), result.getScore() + "", record.readNetAddress, record.readordTime, record.cachePath);
                }
            }
            resultDataEntity = new WordstudyFollowResultDataEntity();
            resultDataEntity.CatalogID = catalogueId;
            resultDataEntity.ModuleID = moduleID;
            resultDataEntity.AvgScore = makeScore(AvgScore);
            resultDataEntity.UserID = activity.iUser().getUserID();
            // Local time, with two spaces between date and time.
            resultDataEntity.DoDate = (DateFormat.format("yyyy-MM-dd  HH:mm:ss", System.currentTimeMillis())).toString();
            resultDataEntity.Words = dataWordEntities;
            resultDataEntity.needExerciseWords = needExerciseWords;
            activity.startFollowResult(resultDataEntity);
        }
    }

    /**
     * Refuses while recording; otherwise stops current audio and resolves the word's encrypted
     * sound address asynchronously, playing it in the callback.
     */
    public void playResource() {
        if (isRecording) {
            activity.showToast("正在录音不能播放");
            return;
        }
        stopPlayResource();
        WordstudyPublicEntity.WordsBean temp = publicEntity.words.get(nowIndex);
        String url = temp.encryptSoundUrl;
        activity.iResource().getSecretResourceUri(url, activity.iDigitalBooks().getDigitalBookSecretKey(), new VisualingCoreSourceOnNext() {
            @Override
            public void onNext(Map<String, Uri> map) {
                // A reply arriving after the page lost window focus is dropped without playing.
                if (activity == null || !activity.hasWindowFocus())
                    return;
                // Stops again, since the player field may have been set between the request and
                // this reply.
                stopPlayResource();
                // The resolved map is keyed by the original encrypted address.
                player = MediaUtil.createAndStart(activity, map.get(url));
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        if (activity == null)
                            return false;
                        player.setOnCompletionListener(null);
                        activity.showToast("音频加载失败");
                        return false;
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        player.setOnCompletionListener(null);
                    }
                });
            }
        });
    }

    /**
     * Exceptions from stopping a player in an unusable state are printed and ignored.
     */
    public void stopPlayResource() {
        if (player != null)
            try {
                player.stop();
                player.setOnCompletionListener(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    /**
     * 暂停录音
     */
    public void pauseRecordLoad() {
        // Acts only while the record animation runs: stops the timer and recorder, restores the
        // idle drawable and leaves the button enabled.
        AnimationDrawable recordImgAnim = (AnimationDrawable) layoutread_image.getBackground();
        if (recordImgAnim != null && recordImgAnim.isRunning()) {
            recordImgAnim.stop();
            layoutread_image.setEnabled(true);
            if (timerUtil != null) {
                timerUtil.stop();
            }
            layoutread_image.setBackground(activity.iResource().getDrawable("wordstudy_public_record_anim"));
            recordManager.stop();
            isRecording = false;
        }
    }

    /**
     * Toggles recording: a running animation means a recording is in progress, so this call stops
     * it for scoring; otherwise it starts one.
     */
    public synchronized void recordLoad() {
        stopPlayResource();
        // Recording limit is 1.5 times the word's duration, truncated by the int cast: 2 gives 3,
        // 1.5 gives 2.
        final int alltime = (int) (bean.duration * 1.5);
        AnimationDrawable recordImgAnim = (AnimationDrawable) layoutread_image.getBackground();
        // Without a background there is nothing to toggle.
        if (recordImgAnim == null)
            return;
        if (recordImgAnim.isRunning()) {
            recordImgAnim.stop();
            // The button stays disabled while scoring; onError, studyNext, studyReset or
            // resumeRecord enable it again.
            layoutread_image.setEnabled(false);
            if (timerUtil != null) {
                timerUtil.stop();
            }
            layoutread_image.setBackground(activity.iResource().getDrawable("wordstudy_public_record_anim"));
            activity.showToast("正在评分");
            recordManager.stop();
            isRecording = false;
            // The saved file's duration is read asynchronously and stored as minutes:seconds, e.g.
            // 75000 becomes 75 seconds, formatted as "01:15".
            File file = new File(tempRecords[nowIndex].cachePath);
            Uri tempRecordUri = Uri.fromFile(file);
            MediaUtil.getMP3Duration(activity, tempRecordUri, new MediaDurationListener() {
                @Override
                public void onDuration(long l) {
                    //设置录音时间
                    long musicTime = l / 1000;
                    String durationTime = String.format("%s:%s", addZero(musicTime / 60), addZero(musicTime % 60));
                    tempRecords[nowIndex].readordTime = durationTime;
                }
            });
        } else {
            // Stopping before starting makes the animation begin from its first frame.
            recordImgAnim.stop();
            recordImgAnim.start();
            activity.showToast("开始录音");
            // Records to this word's cache path and is scored against bean.original; only done
            // when the slot has a record.
            if (tempRecords[nowIndex] != null) {
                recordManager.recording(bean.original, "", tempRecords[nowIndex].cachePath);
                isRecording = true;
                // When the limit passes, the same stop steps as a manual stop run, but only if the
                // animation is still running.
                timerUtil = new TimerUtil(alltime, new TimerUtil.OnTimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        // If the learner already stopped, the animation is not running and the
                        // timer does nothing.
                        if (recordImgAnim.isRunning()) {
                            layoutread_image.setEnabled(false);
                            activity.showToast("正在自动评分");
                            recordImgAnim.stop();
                            layoutread_image.setBackground(activity.iResource().getDrawable("wordstudy_public_record_anim"));
                            recordManager.stop();
                            File file = new File(tempRecords[nowIndex].cachePath);
                            Uri tempRecordUri = Uri.fromFile(file);
                            MediaUtil.getMP3Duration(activity, tempRecordUri, new MediaDurationListener() {
                                @Override
                                public void onDuration(long l) {
                                    //设置录音时间
                                    long musicTime = l / 1000;
                                    String durationTime = String.format("%s:%s", addZero(musicTime / 60), addZero((musicTime) % 60));
                                    tempRecords[nowIndex].readordTime = durationTime;
                                }
                            });
                        }
                    }
                });
                timerUtil.start();
            }
        }
    }

    /**
     * Pads to two digits: 5 gives "05" and 12 gives "12"; 100 or more keeps all digits.
     */
    private String addZero(long val) {
        if (val < 10)
            return String.format("0%d", val);
        return String.format("%d", val);
    }

    /**
     * Only re-enables the record button; nothing is restarted.
     */
    public void resumeRecord() {
        layoutread_image.setEnabled(true);
    }
}

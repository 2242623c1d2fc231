/*
 * Shows the result page of a follow-reading test and plays back each word's recording. The
 * constructor stores the views and reads the result entity and the best-result flag from the
 * Intent. initPageData then formats the scores, binds two list adapters, uploads the report unless
 * a best result is being viewed, and tells the activity it has finished. Clicking a record row
 * stops whatever is playing, then plays the row's local file or its resource URI. When needed, it
 * first measures the clip's duration. playResource, stopPlayResource and stopPlayer all share one
 * player field and the icon whose background animation is running.
 */
package com.zalrino.synstudy.junior.english.wordstudy.logic;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicViewHolder;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyFollowResultActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyFollowResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyFollowResultDataWordEntity;
import com.zalrino.synstudy.junior.english.wordstudy.net.WordstudyActionDo;
import com.zalrino.synstudy.junior.english.wordstudy.ui.PublicDataViewAdapter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyListView;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.internal.MediaDurationListener;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;

public class WordstudyFollowResultPresenter {

    /**
     * The view fields are handed in by the activity and are only read here. playerResource is
     * shared by every row's click handler, and each new playback stops the previous player before
     * it replaces this field.
     */
    WordstudyFollowResultActivity activity;
    boolean isBest = false;//是否是最佳成绩查阅
    TextView txt_word;//平均分
    TextView txt_bestresult;//是否最好成绩
    TextView txt_datetime;//跟读测试的完成时间
    WordstudyListView listview_record;//跟读词
    WordstudyListView listview_words;//需要复习和练习的词
    WordstudyFollowResultDataEntity resultDataEntity;//结果页数据
    PublicDataViewAdapter<String> wordAdapter;//词汇数据适配器
    PublicDataViewAdapter<WordstudyFollowResultDataWordEntity> recordAdapter;//跟读汇总结果数据适配器
    MediaPlayer playerResource;//资源播放器

    /**
     * lastPlaySoundView is the icon of the last clicked row, whose animation is stopped on the
     * next click. tempViewplaysound is the icon of the clip started most recently, and stopPlayer
     * uses it.
     */
    ImageView lastPlaySoundView;//声音播放view引用
    ImageView tempViewplaysound;//声音播放view引用


    /**
     * The Intent may be null. In that case resultDataEntity stays null and isBest stays false, so
     * initPageData binds nothing but still uploads and calls initFinish.
     */
    public WordstudyFollowResultPresenter(WordstudyFollowResultActivity activity, Intent intent,
                                          TextView txt_word, TextView txt_bestresult, TextView txt_datetime, WordstudyListView listview_record,
                                          WordstudyListView listview_words) {
        this.activity = activity;
        this.txt_word = txt_word;
        this.txt_bestresult = txt_bestresult;
        this.txt_datetime = txt_datetime;
        this.listview_record = listview_record;
        this.listview_words = listview_words;
        if (intent != null) {
            resultDataEntity = intent.getParcelableExtra("FollowResultData");
            isBest = intent.getBooleanExtra("isBest",false);
        }
    }

    public void initPageData() {
        /**
         * 页面头数据绑定
         */
        if (resultDataEntity != null) {
            // AvgScore is held as a string and parsed here, so a non-numeric value throws
            // NumberFormatException. The pattern keeps at most one decimal with half-up rounding:
            // 87.25 shows as "87.3", 90.0 as "90" and 0.04 as "0".
            double score = Double.valueOf(resultDataEntity.AvgScore);
            DecimalFormat df = new DecimalFormat("#0.#");//四舍五入保存一位小数
            df.setRoundingMode(RoundingMode.HALF_UP);
            String AvgScore = df.format(score);
            txt_word.setText(String.format("%s", AvgScore));
            txt_bestresult.setVisibility(isBest?View.VISIBLE:View.GONE);
            txt_datetime.setText(resultDataEntity.DoDate);

            // Each row shows one entry of Words. The final position is captured by the click
            // handler, so it reads that row's entity at click time, including any soundTime
            // written by an earlier click.
            recordAdapter = new PublicDataViewAdapter<WordstudyFollowResultDataWordEntity>(activity, resultDataEntity.Words) {

                @Override
                protected View setItemView(final int position, View view) {
                    // A layout is inflated only when no recycled row view is passed in. Otherwise
                    // the recycled view is rebound with this position's data.
                    if (view == null) {
                        view = loadContentView(R.layout.wordstudy_followreslut_activity_item_top);
                    }
                    TextView txt_word = (TextView) PublicViewHolder.get(view, R.id.wordstudy_followreslut_activity_item_txt_word);
                    final TextView txt_talktime = (TextView) PublicViewHolder.get(view, R.id.wordstudy_followreslut_activity_item_txt_talktime);
                    TextView txt_score = (TextView) PublicViewHolder.get(view, R.id.wordstudy_followreslut_activity_item_txt_score);
                    final ImageView img_playsound = (ImageView) PublicViewHolder.get(view, R.id.wordstudy_followreslut_activity_item_img_playsound);
                    txt_word.setText(adapterArray[position].Text);
                    //录音时间显示
                    String time = adapterArray[position].soundTime;
                    // A missing time, or one of "00:00", is shown as "00:01", so a row never shows
                    // a zero-length recording.
                    if (time != null) {
                        if ("00:00".equals(time)) {//解决00:00要显示为00:01
                            txt_talktime.setText("00:01");
                        } else {
                            txt_talktime.setText(time);
                        }
                    } else {
                        txt_talktime.setText("00:01");
                    }
                    // Each row's score uses the same one-decimal half-up formatting as the header
                    // average, so 72.45 shows as "72.5".
                    double itemscore = Double.valueOf(adapterArray[position].Score);
                    DecimalFormat df = new DecimalFormat("#0.#");//四舍五入保存一位小数
                    df.setRoundingMode(RoundingMode.HALF_UP);
                    String AvgScore = df.format(itemscore);
                    txt_score.setText(String.format("%s", AvgScore));

                    // One listener serves both the play icon and the word text, so tapping either
                    // does the same thing.
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On the first click this only records the icon. On later clicks it
                            // ends the previous icon's animation and stops the shared player
                            // before the new clip starts.
                            if (lastPlaySoundView == null) {
                                lastPlaySoundView = img_playsound;
                            } else {
                                stopPlayResource((AnimationDrawable) lastPlaySoundView.getBackground());
                            }
                            final String answerSoundUrl = adapterArray[position].AnswerSoundUrl;
                            // With no local recording, or for a best result (whose local file later
                            // attempts overwrite), the URI is resolved asynchronously and its
                            // duration is measured before playback starts.
                            if (isBest || adapterArray[position].localAddress == null) {//本地没有录音
                                // The URI is resolved through a callback that returns a map keyed
                                // by the sound URL. Playback then waits until the duration
                                // callback fires.
                                activity.iResource().getResourceUri(answerSoundUrl, new VisualingCoreSourceOnNext() {
                                    @Override
                                    public void onNext(Map<String, Uri> map) {
                                        MediaUtil.getMP3Duration(activity, map.get(answerSoundUrl), new MediaDurationListener() {
                                            @Override
                                            public void onDuration(long duration) {
                                                //计算时间
                                                long musicTime = duration / 1000;
                                                // musicTime is the duration in whole seconds. For
                                                // example, 2000 ms gives "00:02". 300 ms gives 0 s,
                                                // "00:00", which is replaced with "00:01".
                                                String durationTime = addZero(musicTime / 60) + ":" + addZero(musicTime % 60);
                                                if ("00:00".equals(durationTime)) {//解决00:00要显示为00:01
                                                    durationTime = "00:01";
                                                }
                                                // The measured time is written back into the entity.
                                                // A later rebind of this row then shows it through
                                                // the soundTime check above instead of the "00:01"
                                                // default.
                                                adapterArray[position].soundTime = durationTime;
                                                txt_talktime.setText(durationTime);

                                                // localAddress is passed as null, so playResource
                                                // resolves the resource URI again itself.
                                                playResource(img_playsound, (AnimationDrawable) img_playsound.getBackground(),
                                                        answerSoundUrl, null);
                                            }
                                        });
                                    }
                                });

                            } else {//本地有录音
                                // If the local path no longer points to an existing file,
                                // playResource falls back to the resource URI.
                                playResource(img_playsound, (AnimationDrawable) img_playsound.getBackground(),
                                        answerSoundUrl, adapterArray[position].localAddress);
                            }
                            // The icon is remembered so the next click, on any row, can stop its
                            // animation.
                            lastPlaySoundView = img_playsound;
                        }

                        //小于10时补0
                        private String addZero(long val) {
                            String result;
                            if (val < 10) {
                                result = String.format("0%d", val);
                            } else {
                                result = String.format("%d", val);
                            }
                            return result;
                        }
                    };
                    img_playsound.setOnClickListener(clickListener);
                    txt_word.setOnClickListener(clickListener);

                    return view;
                }
            };
            listview_record.setAdapter(recordAdapter);

            // Rows list needExerciseWords, a plain string array, with a hint under each word.
            wordAdapter = new PublicDataViewAdapter<String>(resultDataEntity.needExerciseWords, activity) {
                @Override
                protected View setItemView(int position, View view) {
                    if (view == null) {
                        view = loadContentView(R.layout.wordstudy_followreslut_activity_item_bottom);
                    }
                    TextView txt_word = (TextView) PublicViewHolder.get(view, R.id.wordstudy_followreslut_activity_item_bottom_txt_word);
                    TextView txt_space_bottom = (TextView) PublicViewHolder.get(view, R.id.wordstudy_followreslut_activity_item_bottom_txt_space_bottom);
                    txt_word.setText(adapterArray[position]);

                    //多于一项时，最后一项显示 “需要练习”，其余显示 “需要复习”
                    String hints = "";
                    // With a single item the hint stays empty. With three items, positions 0 and 1
                    // get the review string and position 2 gets the exercise string. The strings
                    // are looked up by resource name.
                    if (getCount() > 1) {
                        if (position < adapterArray.length - 1) {
                            hints = activity.iResource().getString("wordstudy_followreslut_activity_item_bottom_txt_space_review_string");
                        } else {
                            hints = activity.iResource().getString("wordstudy_followreslut_activity_item_bottom_txt_space_exercise_string");
                        }
                    }


                    // The text is set even when it is empty, so a recycled row does not keep an
                    // earlier hint.
                    txt_space_bottom.setText(hints);
                    return view;
                }
            };
            listview_words.setAdapter(wordAdapter);
        }
        //非查看最佳记录跳转，则上传跟读后的成绩到服务器
        if (!isBest) {
            WordstudyActionDo actionDo = new WordstudyActionDo();
            actionDo.setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String info, String action) {
                    activity.showToast("报告上传成功!");
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String info, String action) {
                    activity.showToast("报告上送失败!");
                }
            });
            actionDo.doAddWordReadReport(resultDataEntity);
        }
        //完成初始化时调用
        activity.initFinish();
    }


    /**
     * 播放音频和动画
     */
    private void playResource(final ImageView playsound, final AnimationDrawable playsoundAnim, String answerSoundUrl, String localAddress) {


        // The icon is recorded before playback so stopPlayer can end its animation later.
        tempViewplaysound = playsound;

        // Passing null stops the current player without touching any animation. The caller has
        // already handled the previous icon.
        stopPlayResource(null);
        File localfile = localAddress == null ? null : new File(localAddress);
        // The local recording is used only when a path was given and the file exists. Otherwise
        // the resource URI is resolved and a loading toast is shown.
        if (localfile != null && localfile.exists()) {
            Uri playuri = Uri.fromFile(localfile);
            playerResource = MediaUtil.createAndStart(activity, playuri);
        } else {
            Uri playuri = activity.iResource().getResourceUri(answerSoundUrl);
            playerResource = MediaUtil.createAndStart(activity, playuri);
            activity.showToast("加载音频中,请稍候");
        }

        //加载失败的错误回调
        playerResource.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                if (playsoundAnim != null) {
                    playsoundAnim.setOneShot(true);
                }
                playerResource.setOnCompletionListener(null);
                activity.showToast("音频加载失败");
                return false;
            }

        });
        playerResource.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (playsoundAnim != null) {
                    playsoundAnim.setOneShot(true);
                }
                playerResource.setOnCompletionListener(null);
            }
        });
        // Calling stop then start restarts the frames from the beginning. setOneShot(false) keeps
        // the animation looping until a handler or a stop call sets one-shot again.
        if (playsoundAnim != null) {
            playsoundAnim.stop();
            playsoundAnim.start();
            playsoundAnim.setOneShot(false);
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayResource(AnimationDrawable playAudioImgAnim) {

        if (playAudioImgAnim != null) {
            if (playAudioImgAnim.isRunning()) {
                playAudioImgAnim.setOneShot(true);
            }
        }
        if (playerResource != null) {
            try {
                playerResource.stop();
                playerResource.setOnCompletionListener(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Same as stopPlayResource, but it takes the animation from the most recently played icon, so
     * a caller needs no reference to it.
     */
    public void stopPlayer() {
        if (tempViewplaysound != null) {
            AnimationDrawable playsoundAnim = (AnimationDrawable) tempViewplaysound.getBackground();
            if (playsoundAnim != null) {
                if (playsoundAnim.isRunning()) {
                    playsoundAnim.setOneShot(true);
                }
            }
        }
        if (playerResource != null) {
            try {

                playerResource.stop();
                playerResource.setOnCompletionListener(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}

/*
 * Drives a reading-practice screen: a list of sentences where the user can hear the original
 * audio, record their own reading, get it scored and play the recording back. initPageData builds
 * the rows from the intent, restores earlier scores, gives each row its own temp recording path
 * and installs an adapter whose click listener sends each tap to selectPositionChange,
 * playResource, playRecord or recordLoad. State is shared between these paths: isRecording blocks
 * row switching and both kinds of playback, two players hold the original audio and the recording,
 * and selectPosition decides which row shows its buttons. initPageData must run first because the
 * score callback and ActivityStopAllPlayer both use sentenceEntities, and the score callback also
 * uses the adapter. ActivityStopAllPlayer writes the scores to local storage when isSaved is
 * false, then stops playback.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.logic;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.LessonstudyReadSentenceActivity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadSentenceEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadSentenceLocalDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicDataViewAdapter;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicViewHolder;
import com.zalrino.synstudy.junior.english.lessonstudy.util.TimerUtil;
import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.evalvoice.DubRecordListener;
import com.visualing.zalrino.media.evalvoice.DubRecordManager;
import com.visualing.zalrino.media.evalvoice.EvaluateUtils;
import com.visualing.zalrino.media.evalvoice.LineResult;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.VisualingCoreStorageSpace;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * Holds one activity's list state and players; every UI change goes through
 * baseItemAdapter.notifyDataSetChanged or through the row views passed in by the click listener.
 */
public class LessonstudyReadSentencePresenter {

    private LessonstudyReadSentenceActivity activity;
    /**
     * playerResource plays the original sentence audio and playerRecord plays the user's
     * recording; each is replaced by a new player whenever playback starts from the beginning.
     */
    private MediaPlayer playerResource, playerRecord;
    //录音回放是否暂停
    private boolean isRecordPaused = false;
    //软件内部存储
    private final VisualingCoreStorageSpace iStorage = LessonstudyModuleService.getInstance().iStorage();

    /**
     * Row data in list order; the adapter index, the recording callback's params value and the
     * saved local list all use the same index.
     */
    volatile ArrayList<LessonstudyReadSentenceEntity> sentenceEntities;
    PublicDataViewAdapter<LessonstudyReadSentenceEntity> baseItemAdapter;
    String moduleID;
    /**
     * Sort value of the first content item, used both in the local storage key and in every cache
     * file name; stays -1 if the module has no contents.
     */
    int sort = -1;
    private String CatalogueId;
    //当前选中位置
    private volatile int selectPosition = -1;
    //录音
    private DubRecordManager recordManager;
    private TimerUtil timerUtil;
    /**
     * Set while a recording is running; playback and row switching are refused until it is
     * cleared.
     */
    public volatile boolean isRecording;
    //上一条评测结果的位置
    private int lastDubRecordPosition = -1;
    //是否已保存本地数据
    private volatile boolean isSaved = false;
    /**
     * Views of the last row the user interacted with, kept so ActivityStopAllPlayer can reset
     * their icons without a click.
     */
    private volatile ImageView lastPlayAudioImageView;
    private volatile ImageView lastPlayRecordImageView;
    /**
     * Lets row 0's views be stored as the last views the first time it is bound, so the fields are
     * filled before any click.
     */
    private boolean isFirstLoad=true;

    /**
     * 构造
     *
     * @param activity1 所属页面
     */
    public LessonstudyReadSentencePresenter(LessonstudyReadSentenceActivity activity1) {
        activity = activity1;
        // One shared recorder serves all rows; its callbacks run for whichever row last started
        // recording.
        recordManager = new DubRecordManager(activity1, new DubRecordListener() {
            @Override
            public void onError(SDKError sdkError, Object params) {
                activity.showToast("评分失败");
            }

            @Override
            public void onSuccess(LineResult lineResult, Object params, int end, String url, IOralEvalSDK.EndReason endReason) {
                // params is read back as the row index; recordLoad hands the row position to
                // recording() as the second argument.
                lastDubRecordPosition = (Integer) params;
                String scoreString = makeScore(lineResult.getScore());
                sentenceEntities.get(lastDubRecordPosition).score = scoreString;
                sentenceEntities.get(lastDubRecordPosition).words = lineResult.getWords();
                // A new score makes the stored results stale, so the next ActivityStopAllPlayer
                // call writes them again.
                isSaved = false;
                baseItemAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Keeps at most one decimal and rounds half up, with no trailing zero: 87.25 gives "87.3" and
     * 90.0 gives "90".
     */
    public String makeScore(double score) {
        DecimalFormat df = new DecimalFormat("#0.#");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(score);
    }

    /**
     * 页面数据加载
     */
    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    public void initPageData(Intent intent, ListView listView) {
        // The intent must carry a "ReadData" parcelable; its contents list decides how many rows
        // are shown.
        LessonstudyReadDataEntity.ModulesBean modulesBean = intent.getParcelableExtra("ReadData");
        moduleID = intent.getStringExtra("moduleID");
        CatalogueId = intent.getStringExtra("CatalogueId");

        // A new list on every call, so scores from an earlier load are not carried over.
        sentenceEntities = new ArrayList<>();

        // An empty module shows a toast and reports failure; no adapter is created in that case.
        if (modulesBean.contents.size() == 0) {
            activity.showToast("无数据");
            activity.initFailed();
        } else {
            // Only the first item's sort is used as the storage key for the whole module.
            sort = modulesBean.contents.get(0).sort;
            // Earlier results for this module, catalogue and sort; may be null when nothing was
            // saved.
            ArrayList<LessonstudyReadSentenceLocalDataEntity> localDataEntities = LessonstudyModuleService.getInstance().getReadSentenceLocalData(moduleID, CatalogueId, sort);
            for (LessonstudyReadDataEntity.ModulesBean.ContentsBean bean : modulesBean.contents) {
                LessonstudyReadSentenceEntity entity = new LessonstudyReadSentenceEntity(bean.content, bean.coverUrl, bean.originSoundUrl, bean.encryptSoundUrl, bean.duration);
                sentenceEntities.add(entity);
            }

            // Saved entries are matched to rows by index, so saved entry i restores row i.
            if (localDataEntities != null) {
                for (int i = 0; i < localDataEntities.size(); ++i) {
                    LessonstudyReadSentenceLocalDataEntity entity = localDataEntities.get(i);
                    // A saved entry with no word list is skipped, and that row keeps its empty
                    // score.
                    if (entity != null && entity.words.size() > 0) {
                        sentenceEntities.get(i).score = entity.score;
                        sentenceEntities.get(i).words = entity.words;
                    }
                }
            }
            // Each row records to its own file, e.g. with sort 2 the first row uses
            // "<tempDir>/TempReadSentenceRecord_<CatalogueId>_<moduleID>_2_0.mp3"; whether that
            // file exists later decides if playback is offered.
            for (int i = 0; i < sentenceEntities.size(); ++i) {
                sentenceEntities.get(i).cachefilepath = String.format("%s/TempReadSentenceRecord_%s_%s_%d_%d.mp3"
                        , iStorage.getTempDir().getPath(), CatalogueId, moduleID, sort, i);
            }

            // Row views are rebuilt on every notifyDataSetChanged, so all visibility and icons
            // here follow selectPosition and the entity fields.
            baseItemAdapter = new PublicDataViewAdapter<LessonstudyReadSentenceEntity>(sentenceEntities, activity) {
                @Override
                protected View setItemView(final int position, View convertView) {
                    // Recycled views are reused; PublicViewHolder looks up the child views from
                    // that view.
                    if (convertView == null) {
                        convertView = loadContentView(R.layout.lessonstudy_readsentence_activity_item);
                    }
                    // 获取控件
                    final TextView item_txt_itemindex = PublicViewHolder.get(convertView, R.id.lessonstudy_readsentence_activity_item_txt_itemindex);
                    final View item_layout = PublicViewHolder.get(convertView, R.id.lessonstudy_readsentence_activity_item_layout);
                    final TextView itemscore = PublicViewHolder.get(convertView, R.id.lessonstudy_readsentence_activity_item_txt_itemscore);
                    final TextView itemtext = PublicViewHolder.get(convertView, R.id.lessonstudy_readsentence_activity_item_txt_itemtext);
                    final ImageView item_img_play = PublicViewHolder.get(convertView, R.id.lessonstudy_readsentence_activity_item_img_play);
                    final ImageView item_img_playaudio = PublicViewHolder.get(convertView, R.id.lessonstudy_readsentence_activity_item_img_playaudio);
                    final ImageView item_img_record = PublicViewHolder.get(convertView, R.id.lessonstudy_readsentence_activity_item_img_record);
                    // Runs once, for row 0, and only when no click has yet set the last-played
                    // views.
                    if (isFirstLoad&&position==0){
                        lastPlayAudioImageView=item_img_playaudio;
                        lastPlayRecordImageView=item_img_play;
                        isFirstLoad=false;
                    }
                    final LessonstudyReadSentenceEntity sentenceEntity = adapterlist.get(position);
                    // Removes literal backslash-n pairs, then any backslash, then em dashes, so a
                    // stored "Hi,\nTom—" becomes "Hi,Tom"; this cleaned text is both shown and
                    // sent to the recorder.
                    final String recordstring = sentenceEntity.content.replace("\\n", "").replace("\\", "").replace("—", "");

                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every tap on a row makes it the row ActivityStopAllPlayer will
                            // reset.
                            lastPlayAudioImageView = item_img_playaudio;
                            lastPlayRecordImageView = item_img_play;
                            // Tapping the row body selects it and starts its original audio at
                            // once; the three buttons act only on their own function.
                            if (v == item_layout) {
                                // 切换当前选中
                                selectPositionChange(position, item_img_play, item_img_playaudio, item_img_record);
                                // 播放
                                playResource(sentenceEntity.encryptSoundUrl, item_img_play, (AnimationDrawable) item_img_playaudio.getBackground(), item_img_playaudio);
                            } else if (v == item_img_playaudio) {
                                // 播放新音频
                                playResource(sentenceEntity.encryptSoundUrl, item_img_play, (AnimationDrawable) item_img_playaudio.getBackground(), item_img_playaudio);
                            } else if (v == item_img_play) {
                                //播放录音
                                playRecord(item_img_play, (AnimationDrawable) item_img_playaudio.getBackground(), adapterlist.get(position).cachefilepath, item_img_playaudio);
                            } else if (v == item_img_record) {
                                //录音
                                recordLoad(position, recordstring, (AnimationDrawable) item_img_playaudio.getBackground(),
                                        item_img_record, (AnimationDrawable) item_img_record.getBackground(), (sentenceEntity.duration) * 1.5, adapterlist.get(position).cachefilepath, item_img_play, item_img_playaudio);
                            }
                        }
                    };

                    // item index
                    item_txt_itemindex.setText(String.format("%d/%d", position + 1, adapterlist.size()));
                    // An empty score string leaves the score view blank until the row is scored.
                    itemscore.setText(sentenceEntity.score);
                    itemtext.setText(recordstring);
                    // Words are coloured only after an evaluation has filled the word list.
                    if (sentenceEntity.words != null && sentenceEntity.words.size() > 0) {
                        EvaluateUtils.setViewTextColor(itemtext, sentenceEntity.words);
                    }
                    // 设置监听
                    item_layout.setOnClickListener(clickListener);
                    item_img_playaudio.setOnClickListener(clickListener);
                    item_img_play.setOnClickListener(clickListener);
                    item_img_record.setOnClickListener(clickListener);

                    // 设置按钮可见性
                    if (position != selectPosition) {
                        item_img_playaudio.setVisibility(View.GONE);
                        item_img_play.setVisibility(View.GONE);
                        item_img_record.setVisibility(View.GONE);
                    } else {
                        // 停止动画
                        ((AnimationDrawable) item_img_playaudio.getBackground()).stop();
                        // 显示按钮
                        item_img_playaudio.setVisibility(View.VISIBLE);
                        item_img_record.setVisibility(View.VISIBLE);
                        // 回放按钮
                        String cachefilepath = adapterlist.get(position).cachefilepath;
                        if (cachefilepath != null) {
                            try {
                                File cacheFile = new File(cachefilepath);
                                item_img_play.setVisibility(cacheFile.exists() ? View.VISIBLE : View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                item_img_play.setVisibility(View.GONE);
                            }
                        } else {
                            item_img_play.setVisibility(View.GONE);
                        }
                    }
                    return convertView;
                }
            };
            // The adapter is attached after initFinish, and only on the non-empty path.
            activity.initFinish();
            listView.setAdapter(baseItemAdapter);
        }
    }

    /**
     * 当前选中position变化
     */
    public void selectPositionChange(int newposition, ImageView playRecordImg, ImageView playAudio, ImageView record) {
        //有操作后需要重新保存
        isSaved = false;
        // 录音中不能切换
        if (isRecording) {
            // Nothing else changes while recording, but the row click still goes on to
            // playResource, which also refuses.
            activity.showToast("正在录音");
        } else {
            // Players are stopped only when moving to another row; tapping the selected row again
            // lets playResource restart its audio.
            if (selectPosition != newposition) {
                // 停止播放
                stopAllPlayer(playRecordImg, playAudio);
            }

            // 修改
            selectPosition = newposition;

            // 显示内容变化
            baseItemAdapter.notifyDataSetChanged();

            //重置录音按钮
            AnimationDrawable background = (AnimationDrawable) record.getBackground();
            // The record icon and recorder are reset even when the same row is tapped again.
            background.stop();
            record.setBackground(activity.iResource().getDrawable("lessonstudy_public_record_anim"));
            // Stops the recorder whether or not it was running.
            recordManager.stop();
        }
    }

    /**
     * 播放原音
     */
    public void playResource(final String soundUrl, final ImageView playRecordImg, final AnimationDrawable playResourceImgAnim, final ImageView playAudio) {
        // Original audio cannot play over a running recording.
        if (isRecording) {
            activity.showToast("正在录音,不能播放");
        } else {
            // Stops recording playback first so the two players never sound together.
            stopPlayRecord(playRecordImg);
            // The sound URL is resolved to a decryptable URI with the book's secret key; the
            // result arrives later in onNext.
            activity.iResource().getSecretResourceUri(soundUrl, activity.iDigitalBooks().getDigitalBookSecretKey(), new VisualingCoreSourceOnNext() {
                @Override
                public void onNext(Map<String, Uri> map) {
                    // Checked again in the callback because recording may have started or the
                    // window may have lost focus while the URI was being resolved.
                    if (!isRecording && activity != null && activity.hasWindowFocus()) {
                        // Passing null as the animation stops the old player but leaves the icon
                        // alone, since this row's animation is started below.
                        stopPlayResource(null, playAudio);
                        playerResource = MediaUtil.createAndStart(
                                activity,
                                map.get(soundUrl)
                        );
                        // On error the animation and icon are reset and the completion listener is
                        // removed, so no later completion resets them again.
                        playerResource.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                                if (activity != null) {
                                    if (playResourceImgAnim != null) {
                                        playResourceImgAnim.stop();
                                    }
                                    playAudio.setBackground(activity.iResource().getDrawable("lessonstudy_public_playacoustic_anim"));
                                    playerResource.setOnCompletionListener(null);
                                    activity.showToast("音频加载失败");
                                }
                                // Returning false leaves error handling to the player as well.
                                return false;
                            }
                        });
                        // A fresh drawable is set on completion so the icon returns to its first
                        // frame instead of the frame the animation stopped on.
                        playerResource.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mp) {
                                if (playResourceImgAnim != null) {
                                    playResourceImgAnim.stop();
                                }
                                playAudio.setBackground(activity.iResource().getDrawable("lessonstudy_public_playacoustic_anim"));
                                playerResource.setOnCompletionListener(null);
                            }

                        });
                        // The animation is started only after both listeners are set, so a quick
                        // completion or error can stop it.
                        if (playResourceImgAnim != null) {
                            playResourceImgAnim.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * 停止播放原音
     */
    public void stopPlayResource(AnimationDrawable playAudioImgAnim, ImageView itemImgPlayaudio) {

        //停止原音动画
        if (playAudioImgAnim != null) {
            // The icon is reset only when an animation is passed; stopping the player alone does
            // not change any view.
            if (playAudioImgAnim.isRunning())
                playAudioImgAnim.stop();
            itemImgPlayaudio.setBackground(activity.iResource().getDrawable("lessonstudy_public_playacoustic_anim"));
        }

        // stop may throw depending on the player state; the error is printed and ignored so the
        // caller can go on.
        if (playerResource != null) {
            try {
                playerResource.stop();
                playerResource.setOnCompletionListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 录音
     */
    public void recordLoad(final int position, final String recordstring, final AnimationDrawable playAudioImgAnim,
                           final ImageView itemImgRecord, final AnimationDrawable recordImgAnim, final double alltime,
                           final String itemRecordCachePath, final ImageView playRecord, final ImageView playAudio) {
        // Recording starts or stops only after both kinds of playback on this row are stopped.
        stopPlayResource(playAudioImgAnim, playAudio);
        //停止播放录音
        stopPlayRecord(playRecord);

        // The record animation doubles as the recording flag for this button: running means
        // recording, so a tap toggles recording off or on.
        if (recordImgAnim != null) {
            if (recordImgAnim.isRunning()) {
                recordImgAnim.stop();
                itemImgRecord.setBackground(activity.iResource().getDrawable("lessonstudy_public_record_anim"));
                recordManager.stop();
                isRecording = false;
            } else {
                // Stopping first resets the animation before it is started again.
                recordImgAnim.stop();
                // The start is posted to the view's queue, so it runs after the current click has
                // been handled.
                itemImgRecord.post(new Runnable() {
                    @Override
                    public void run() {
                        recordImgAnim.start();
                    }
                });
                isRecording = true;
                // The recorder is given the cleaned sentence text, the row position that comes
                // back as the callback's params, and this row's cache file.
                if (recordstring != null) {
                    recordManager.recording(recordstring, position, itemRecordCachePath);
                    // A time limit ends a recording the user does not stop; each new recording
                    // makes a new timer.
                    timerUtil = new TimerUtil((int) alltime, new TimerUtil.OnTimeFinishListener() {
                        @Override
                        public void onTimeFinish() {
                            // If the user already stopped recording the animation is not running,
                            // so a timer that fires later does nothing.
                            if (recordImgAnim.isRunning()) {
                                recordImgAnim.stop();
                                itemImgRecord.setBackground(activity.iResource().getDrawable("lessonstudy_public_record_anim"));
                                recordManager.stop();
                                isRecording = false;
                            }
                        }
                    });
                    timerUtil.start();
                }


            }
        }
    }

    /**
     * 播放录音
     */
    public void playRecord(final ImageView playRecordImg, final AnimationDrawable playAudioImgAnim, String itemRecordCachePath, ImageView itemImgPlayaudio) {


        // The cache path is checked first, so missing or failing file lookups all show the same
        // "record first" toast.
        if (itemRecordCachePath != null) {
            File cacheFile;
            try {
                cacheFile = new File(itemRecordCachePath);
                if (!cacheFile.exists()) {
                    activity.showToast("请先录音");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.showToast("请先录音");
                return;
            }

            // Checked after the file test, so a row with no file shows the record-first message
            // even during recording.
            if (isRecording) {
                activity.showToast("正在录音,不能播放");
            } else {
                // Original audio is stopped before the recording plays or resumes, but not when it
                // is paused.
                stopPlayResource(playAudioImgAnim, itemImgPlayaudio);

                // A new player is created from the file whenever none is playing or paused, so
                // playback starts from the beginning of the recording unless it was paused.
                if (playerRecord == null || (!playerRecord.isPlaying() && !isRecordPaused)) {
                    isRecordPaused = false;
                    Uri playuri = Uri.fromFile(cacheFile);

                    playerRecord = MediaUtil.createAndStart(activity,
                            playuri
                    );

                    playerRecord.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            playerRecord.setOnCompletionListener(null);
                            playRecordImg.setImageResource(activity.iResource().getDrawableId("lessonstudy_public_img_play"));
                        }
                    });
                    playRecordImg.setImageResource(activity.iResource().getDrawableId("lessonstudy_public_img_pause"));
                } else {//有播放，准备暂停
                    // This branch is reached only for an existing player that is playing or was
                    // paused by this method: it pauses if playing, otherwise resumes.
                    if (playerRecord.isPlaying()) {
                        playerRecord.pause();
                        isRecordPaused = true;
                        playRecordImg.setImageResource(activity.iResource().getDrawableId("lessonstudy_public_img_play"));
                    } else if (!playerRecord.isPlaying()) {
                        // Resumes from the paused position rather than reopening the file.
                        playerRecord.play();
                        isRecordPaused = false;
                        playRecordImg.setImageResource(activity.iResource().getDrawableId("lessonstudy_public_img_pause"));
                    }
                }
            }
        } else {
            activity.showToast("请先录音");
        }


    }

    /**
     * 停止播放录音
     */
    public void stopPlayRecord(ImageView playRecordImg) {
        // Does nothing before any recording has been played.
        if (playerRecord != null) {
            // A player that ended on its own is neither playing nor paused, so it is not stopped
            // again.
            if (playerRecord.isPlaying() || isRecordPaused) {
                playerRecord.stop();
                playerRecord.setOnCompletionListener(null);
            }
            // Cleared so the next playRecord creates a new player and starts from the beginning.
            isRecordPaused = false;

            // The play icon is restored whenever a player exists, even if it had already finished.
            playRecordImg.setImageResource(activity.iResource().getDrawableId("lessonstudy_public_img_play"));
        }
    }

    /**
     * 停止播放
     */
    public void stopAllPlayer(ImageView playRecordImg, ImageView itemImgPlayaudio) {
        //停止播放录音
        stopPlayRecord(playRecordImg);
        // The original-audio icon may be null, and then only recording playback is stopped.
        if (itemImgPlayaudio != null) {
            stopPlayResource((AnimationDrawable) itemImgPlayaudio.getBackground(), itemImgPlayaudio);
        }
    }

    /**
     * 页面activity停止
     */
    public void ActivityStopAllPlayer() {
        // Results are written only once until a new score or the next row selection clears
        // isSaved again.
        if (!isSaved) {
            // Each row is saved in list order as its score, word list and cache path; initPageData
            // restores them by the same index.
            ArrayList<LessonstudyReadSentenceLocalDataEntity> sentenceLocalDataEntities = new ArrayList<>(sentenceEntities.size());
            for (LessonstudyReadSentenceEntity sentenceEntity : sentenceEntities) {
                sentenceLocalDataEntities.add(new LessonstudyReadSentenceLocalDataEntity(sentenceEntity.score, sentenceEntity.words, sentenceEntity.cachefilepath));
            }

            // Stored under the same module, catalogue and sort key that initPageData reads back.
            LessonstudyModuleService.getInstance().setReadSentenceLocalData(moduleID, CatalogueId, sort, sentenceLocalDataEntities);
            isSaved = true;
        }
        // Stops playback on the last row the user used, not only the selected row.
        stopAllPlayer(lastPlayRecordImageView, lastPlayAudioImageView);
    }
}

/*
 * Drives the bottom playback controls of a listening page: it loads a book's unit and lesson tree
 * from the network into an ExpandableListView, flattens the user's selections into a list of audio
 * URLs, and plays them in order through a MediaPlayer, once or in a loop, with an optional
 * countdown timer. The list adapter, which initListAdapter creates with this presenter as its
 * listener, reports selection changes through onNotify, which stops playback and rebuilds
 * playList, nowPlayIndex and nowPlayCount. PlayOrPause then pauses, resumes or calls playSound,
 * which resolves the current URL to a Uri before starting the player. playSound and stopPlaySound
 * share playRequestId, so a Uri that arrives after a stop or a newer request is dropped.
 * setRightImageView has to be called before play, pause, stop or exit, because each of them reads
 * that view's background animation.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenWorkBookDataEntity;
import com.zalrino.synstudy.junior.english.synclisten.net.SynclistenActionDo;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;
import com.visualing.kinsun.core.util.FileOperate;

import java.util.ArrayList;
import java.util.Map;

/**
 * 一页同听主页面底部控制按钮（支持定时和循环播放）
 */
public class SynclistenMainWorkBookCachePresenter implements OnDataNotifyListener<SynclistenWorkBookDataEntity> {
    //定时/循环 左右的图标和文字控件
    ImageView ico_left, ico_right;
    TextView txt_left, txt_right;
    //控制部分的居中部分的图标
    ImageView ico_center;
    //主页面对象
    SynclistenMainActivity activity;
    //页面上的展开收起列表控件
    ExpandableListView expandableListView;
    //装在展开列表的数据集合
    ArrayList<SynclistenWorkBookDataEntity> entities;
    //装载展开列表的适配器
    SynclistenMainWorkBookListAdapter bookListAdapter;
    //是否已退出页面的标志
    boolean isExit;
    //播放列表
    volatile ArrayList<String> playList;
    //当前正在播放的序号
    volatile int nowPlayIndex = -1;
    //总共需要播放的个数
    volatile int nowPlayCount = -1;
    //当前媒体对象
    MediaPlayer playerResource;
    //每次请求音频和停止时加一,只播放最新一次下载的音频
    volatile int playRequestId = 0;
    //定时设置
    int Time_setTimeSeconds = -1;
    //循环与单次设置
    volatile boolean isOnce = false;
    //定时播放剩余时间
    volatile int Time_remainTime;
    //定时程序是否在计数
    volatile boolean Time_isTiming = false;
    //定时设置弹出对话框是否暂停计时
    volatile boolean Time_isPause = false;
    //定时计数工具类
    SynclistenMainTimerUtil Time_timerUtil;
    //定时的缓存的值
    int Time_isCacheChoose = -1;
    //循环 图标动画
    ImageView rightImageView;
    //目录与模块参数
    String catalogueId, moduleID;

    /**
     * Only view references and ids are stored here; rightImageView is not a constructor argument
     * and comes from setRightImageView, while entities, the adapter and the player start out null.
     */
    public SynclistenMainWorkBookCachePresenter(SynclistenMainActivity activity, ExpandableListView expandableListView, ImageView ico_left, TextView txt_left, ImageView ico_center,
                                                ImageView ico_right, TextView txt_right, String catalogueId, String moduleID) {
        this.activity = activity;
        this.expandableListView = expandableListView;
        this.ico_left = ico_left;
        this.txt_left = txt_left;

        this.ico_center = ico_center;
        this.ico_right = ico_right;
        this.txt_right = txt_right;
        this.catalogueId = catalogueId;
        this.moduleID = moduleID;
    }

    /**
     * 初始化数据
     */
    public void initPageData() {
        // Clearing the flag lets initListAdapter attach an adapter again when the page is reopened
        // after exit.
        isExit = false;
        String bookID = activity.iDigitalBooks().getBookID();
        if (bookID != null) {
            // Only a first load, or a load that produced no entities, goes to the network; later
            // calls reuse the cached tree.
            if (entities == null || entities.size() == 0) {
                new SynclistenActionDo().setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier abstractNetRecevier, String url, String resultJsonString) {
                        // The response body is parsed as a JSON array of units, handed to the
                        // adapter, and only then is the activity told that loading finished.
                        entities = new Gson().fromJson(resultJsonString, new TypeToken<ArrayList<SynclistenWorkBookDataEntity>>() {
                        }.getType());
                        initListAdapter();
                        activity.initFinish();
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier abstractNetRecevier, String url, String toastMsg) {
                        activity.initFailed();
                    }
                }).doGetEnglishResource(bookID, moduleID, "1", false);
            } else {
                // With a cached tree, every unit and child selection flag is cleared so the page
                // reopens with nothing selected; playList is not rebuilt until the next onNotify.
                for (SynclistenWorkBookDataEntity mainEntity : entities) {
                    mainEntity.isSelect = false;
                    for (SynclistenWorkBookDataEntity.ChildrensBean childrensBean : mainEntity.childrens) {
                        childrensBean.isSelect = false;
                    }
                }
                initListAdapter();
                activity.initFinish();
            }
        } else {
            // Without a book id nothing is requested and the activity receives the failure
            // callback directly.
            activity.showToast("未选择课本");
            activity.initFailed();
        }
    }

    /**
     * 设置适配器的状态改变
     */
    private void initListAdapter() {
        // Guards against a network response that arrives after exit attaching an adapter to a page
        // that has been left.
        if (!isExit) {
            // The first load builds the adapter; exit sets the field to null, so a new adapter is
            // also built after re-entering the page.
            if (bookListAdapter == null) {
                bookListAdapter = new SynclistenMainWorkBookListAdapter(entities, this, activity);
                expandableListView.setAdapter(bookListAdapter);
            } else {
                // The existing adapter is reattached and refreshed with the same entities list it
                // already holds.
                expandableListView.setAdapter(bookListAdapter);
                bookListAdapter.notifyDataSetChanged();
            }
            // Every group is expanded after each load, so all children are visible without tapping
            // a unit.
            for (int i = 0; i < bookListAdapter.getGroupCount(); i++)
                expandableListView.expandGroup(i);//关键步骤1,初始化 ExpandableListView 时设置，默认展开。
        }
    }


    /**
     * 播放或者暂停的处理
     */
    public synchronized void PlayOrPause() {
        // Three outcomes: a playing player is paused, a paused player with a valid index is
        // resumed, and every other case falls through to playSound.
        if (playerResource != null) {
            // The right image's background frame animation runs while audio plays and is stopped
            // on pause.
            AnimationDrawable animationDrawable = (AnimationDrawable) rightImageView.getBackground();
            if (playerResource.isPlaying()) {
                //播放状态
                try {
                    playerResource.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                animationDrawable.stop();
                return;
            } else {
                //暂停状态
                if (!playerResource.isPlaying() && nowPlayIndex >= 0 && nowPlayIndex < nowPlayCount) {
                    try {
                        playerResource.play();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_pause"));
                    animationDrawable.start();
                    return;
                }
            }
        }
        // This is reached when no player exists, or when the index lies outside the list.
        playSound();
    }

    /**
     * 播放
     */
    private synchronized void playSound() {
        // Rejects play before any selection was made (playList still null) and after exit (index
        // back to -1).
        if (playList == null || nowPlayIndex == -1 || playList.size() == 0) {
            activity.showToast("请选择要播放的单元");
            return;
        }
        // Happens when selected units carry only empty audio URLs: nowPlayCount is 0 and index 0
        // gives 0 + 1 > 0.
        if (nowPlayIndex + 1 > nowPlayCount) {
            activity.showToast("选择的模块暂无音频数据");
            return;
        }
        if (playList != null) {
            //校验当前的网络状态
            if (FileOperate.isNetworkAvailable(activity)) {
                // The center button stays disabled while the audio URI is resolved, so a second
                // tap cannot start a second download. It is enabled again at the start of onNext
                // or in onError.
                ico_center.setEnabled(false);
                activity.showToast("正在下载音频,请稍候");
                // The URL and a fresh request id are captured before the asynchronous lookup so
                // the callback can tell whether it is still the latest request.
                final String soundUrl = playList.get(nowPlayIndex);
                final int requestId = ++playRequestId;
                activity.iResource().getResourceUri(soundUrl, new VisualingCoreSourceOnNext() {
                    @Override
                    public void onNext(Map<String, Uri> map) {
                        ico_center.setEnabled(true);
                        //页面已切换或播放数据已清空时不再播放
                        if (requestId != playRequestId || activity == null || playList == null || nowPlayIndex == -1 || playList.size() == 0)
                            return;
                        // 改变图标为暂停
                        bookListAdapter.findPlayAudioUrl(soundUrl);

                        ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_pause"));
                        AnimationDrawable animationDrawable = (AnimationDrawable) rightImageView.getBackground();
                        animationDrawable.start();
                        // The old player's completion listener is removed before it is stopped, so
                        // it can no longer advance the list.
                        if (playerResource != null) {
                            playerResource.setOnCompletionListener(null);
                            playerResource.stop();
                        }
                        // The player is built from the Uri the lookup returned under the same URL
                        // key.
                        playerResource = MediaUtil.createAndStart(activity, map.get(soundUrl));

                        playerResource.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                // On a load error the player is stopped and dropped with its
                                // completion listener cleared, so the list does not advance, and
                                // the adapter's playing mark is reset.
                                if (playerResource != null) {
                                    ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                                    playerResource.stop();
                                    playerResource.setOnCompletionListener(null);
                                    activity.showToast("音频加载失败");
                                    ico_center.setEnabled(true);
                                    bookListAdapter.playStop();
                                    playerResource = null;
                                }
                                return false;
                            }
                        });

                        playerResource.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Each finished track moves the index forward and goes through
                                // playSound again, so every track repeats the network check and
                                // Uri lookup; with 3 tracks the index runs 0, 1, 2 and then
                                // reaches the end branch.
                                if (nowPlayIndex >= 0) {
                                    //未播放到最后一个
                                    // 判断当前的播放索引加一是否小于总个数
                                    if (nowPlayIndex + 1 < nowPlayCount) {
                                        // 改变当前正在播放的歌曲索引值
                                        ++nowPlayIndex;
                                        playSound();
                                    } else {
                                        // 最后一个
                                        if (isOnce) {
                                            activity.showToast("播放完成");
                                            ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                                            AnimationDrawable animationDrawable = (AnimationDrawable) rightImageView.getBackground();
                                            animationDrawable.stop();
                                            // Because a player still exists here, stopPlaySound
                                            // resets the index to 0, so the next play starts again
                                            // from the first track.
                                            stopPlaySound();
                                            bookListAdapter.playStop();
                                        } else {
                                            nowPlayIndex = 0;
                                            playSound();
                                        }
                                    }
                                } else if (nowPlayIndex == -1) {
                                    //如果当前列表播放完成
                                    if (isOnce) {
                                        activity.showToast("播放完成");
                                        ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                                        AnimationDrawable animationDrawable = (AnimationDrawable) rightImageView.getBackground();
                                        animationDrawable.stop();
                                        stopPlaySound();
                                        bookListAdapter.playStop();
                                    } else {
                                        nowPlayIndex = 0;
                                        playSound();
                                    }
                                }
                            }
                        });
                    }
                });
            } else {
                activity.showToast("当前没有可用网络，请检查网络后重试");
            }
        }
    }

    /**
     * 停止播放
     */
    public synchronized void stopPlaySound() {
        // Raising the id cancels any Uri lookup still pending, so it cannot start playback after
        // this stop.
        playRequestId++;
        ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
        AnimationDrawable animationDrawable = (AnimationDrawable) rightImageView.getBackground();
        animationDrawable.stop();
        if (playerResource != null) {
            try {
                // The index is reset only when a player existed; with no player the current index
                // is kept.
                nowPlayIndex = 0;
                playerResource.stop();
                playerResource.setOnCompletionListener(null);
                playerResource = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter is null after exit, hence the check.
        if (bookListAdapter != null)
            bookListAdapter.playStop();
    }


    /**
     * 定时设置对话框的处理
     */
    public void showTimingDialog() {
        SynclistenMainChooseTimeDialog dialog = new SynclistenMainChooseTimeDialog(new SynclistenMainChooseTimeDialog.OnChooseTimeListener() {
            @Override
            public void chooseIndex(int index, boolean isclickCancle) {
                // Index 0 means no timer (-1) and 1 to 6 mean 10 to 60 minutes; for example, index
                // 3 gives 1800 seconds, and an unknown index also leaves -1.
                int tempTimeSeconds = -1;
                switch (index) {
                    case 0:
                        tempTimeSeconds = -1;
                        break;
                    case 1:
                        tempTimeSeconds = 10 * 60;
                        break;
                    case 2:
                        tempTimeSeconds = 20 * 60;
                        break;
                    case 3:
                        tempTimeSeconds = 30 * 60;
                        break;
                    case 4:
                        tempTimeSeconds = 40 * 60;
                        break;
                    case 5:
                        tempTimeSeconds = 50 * 60;
                        break;
                    case 6:
                        tempTimeSeconds = 60 * 60;
                        break;
                    default:
                        break;
                }
                // The chosen index is cached so the dialog reopens with that choice preselected.
                Time_isCacheChoose = index;
                // Clearing the pause flag makes startTimer count from the full setting instead of
                // the stored remaining time.
                Time_isPause = false;
                if (Time_setTimeSeconds == -1) {
                    txt_left.setText("定时");
                }
                // The countdown restarts only when the duration changes or the dialog reports a
                // cancel click; choosing 20 minutes again while 20 minutes are already set leaves
                // the running countdown alone.
                if (tempTimeSeconds != Time_setTimeSeconds || isclickCancle) {
                    Time_setTimeSeconds = tempTimeSeconds;
                    if (Time_setTimeSeconds == -1) txt_left.setText("定时");
                    stopTiming();
                    startTimer();
                }
            }
        });
        // When no choice is cached, the dialog receives an empty string instead of -1.
        dialog.showDialog(activity, Time_isCacheChoose == -1 ? "" : "" + Time_isCacheChoose);
    }

    /**
     * 开始定时
     */
    public void startTimer() {
        // A setting of -1 means no timer, so nothing is started.
        if (Time_setTimeSeconds != -1) {
            Time_timerUtil = new SynclistenMainTimerUtil(Time_isPause ? Time_remainTime : Time_setTimeSeconds, new SynclistenMainTimerUtil.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // If the time runs out while nothing is playing, only the label and timer state
                    // are reset.
                    if (playerResource == null || !playerResource.isPlaying()) {
                        Time_isTiming = false;
                        txt_left.setText("定时");
                        Time_timerUtil = null;
                        return;
                    }
                    // Playback is stopped only while timing is active and at most 1 second
                    // remains.
                    if (playerResource.isPlaying() && Time_isTiming) {
                        if (Time_remainTime <= 1) {
                            Time_isTiming = false;
                            //到时间的处理
                            txt_left.setText("定时");
                            // The cached choice is cleared so the dialog reopens with nothing
                            // preselected.
                            Time_isCacheChoose = -1;
                            try {
                                playerResource.stop();
                                // nowPlayIndex is left unchanged here, so the next PlayOrPause
                                // finds no player and replays the interrupted track from its start
                                // through playSound.
                                playerResource = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                            AnimationDrawable animationDrawable = (AnimationDrawable) rightImageView.getBackground();
                            animationDrawable.stop();
                            bookListAdapter.playStop();
                        }
                        Time_timerUtil = null;
                    }
                }

                @Override
                public void onTimeTick(String showTime, int tempremainTime) {
                    if (txt_left != null) {
                        // The remaining seconds are stored on every tick so a paused timer can be
                        // resumed from them.
                        txt_left.setText(showTime);
                        Time_remainTime = tempremainTime;
                    }
                }
            });
            Time_timerUtil.start();
            // The flag is set after the timer starts, and onTimeFinish checks it before stopping
            // playback.
            Time_isTiming = true;
        }
    }

    /**
     * 停止计时
     */
    public void stopTiming() {
        // Only the timer utility is halted; the label, flags and remaining time are reset by the
        // callers.
        if (Time_timerUtil != null)
            Time_timerUtil.stop();
    }

    /**
     * 循环或者单次的处理
     */
    public void CycleOrOnce() {
        // isOnce is read by the completion listener when it reaches the end of the list, so
        // switching takes effect at the next end without restarting playback.
        isOnce = !isOnce;
        if (isOnce) {
            ico_right.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play_onetime"));
            txt_right.setText("单次");
        } else {
            ico_right.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play_cycle"));
            txt_right.setText("循环");
        }
    }


    //退出当前页面后的处理
    public void exit() {
        // The flag is set first so that a network response still in flight will not reattach an
        // adapter.
        isExit = true;
        stopPlaySound();
        stopTiming();
        if (bookListAdapter != null)
            bookListAdapter.playStop();
        // Timer, loop mode and indices return to their initial values, so playSound refuses to
        // play until onNotify builds a new list; entities and playList are kept for initPageData
        // to reuse.
        Time_setTimeSeconds = -1;
        Time_isCacheChoose = -1;
        if (Time_timerUtil != null) {
            Time_timerUtil.stop();
            Time_timerUtil = null;
        }
        Time_remainTime = -1;
        txt_right.setText("循环");
        Time_isTiming = false;
        Time_isPause = false;
        nowPlayCount = -1;
        nowPlayIndex = -1;
        // Dropping the adapter makes initListAdapter build a new one when the page is reopened.
        if (bookListAdapter != null)
            bookListAdapter = null;
        txt_left.setText("定时");
        ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
        isOnce = false;
        ico_right.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play_cycle"));
        AnimationDrawable animationDrawable = (AnimationDrawable) rightImageView.getBackground();
        animationDrawable.stop();
    }


    @Override
    public void onNotify(ArrayList<SynclistenWorkBookDataEntity> activityRank) {
        // Playback is stopped and pending lookups are invalidated before the list is rebuilt from
        // the new selection.
        stopPlaySound();
        playerResource = null;
        entities = activityRank;
        if (playList == null)
            playList = new ArrayList<>();
        else
            playList.clear();
        int totalChoose = 0;
        // A selected unit adds its own audio and then all of its children's; an unselected unit
        // adds only its selected children; empty URLs are skipped. For example, selected unit A
        // (audio a, children a1 and "") plus unselected B with selected child b1 gives [a, a1,
        // b1], count 3.
        for (SynclistenWorkBookDataEntity mainEntity : entities) {
            if (mainEntity.isSelect) {
                totalChoose++;
                if (!"".equals(mainEntity.audioUrl)) {
                    playList.add(mainEntity.audioUrl);
                }
                if (mainEntity.childrens.size() != 0) {
                    for (SynclistenWorkBookDataEntity.ChildrensBean childrensBean : mainEntity.childrens) {
                        if (!"".equals(childrensBean.audioUrl)) {
                            playList.add(childrensBean.audioUrl);
                        }
                    }
                }
            } else {
                for (SynclistenWorkBookDataEntity.ChildrensBean childrensBean : mainEntity.childrens) {
                    if (childrensBean.isSelect) {
                        if (!"".equals(childrensBean.audioUrl)) {
                            playList.add(childrensBean.audioUrl);
                        }
                    }
                }
            }
        }
        // Playback restarts at the first entry, and the center button is enabled again in case a
        // cancelled lookup left it disabled.
        nowPlayIndex = 0;
        nowPlayCount = playList.size();
        ico_center.setEnabled(true);
        // The warning appears only when whole units were selected but none had audio; selecting
        // only children without audio is reported later by playSound.
        if (totalChoose > 0 && nowPlayCount == 0) {
            activity.showToast("请选择要播放的单元");
        }
    }

    /**
     * 设置右边图片动画控件
     *
     * @param rightImageView
     */
    public void setRightImageView(ImageView rightImageView) {
        // Has to be called before any play, pause, stop or exit, because each of them reads this
        // view's background animation.
        this.rightImageView = rightImageView;
    }
}

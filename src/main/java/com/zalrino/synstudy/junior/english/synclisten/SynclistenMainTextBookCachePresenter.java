/*
 * Loads a textbook's catalog and its per-page audio list over the network, builds the expandable
 * chapter list, and plays the audio of the selected chapters in sequence. initPageData fetches the
 * catalog first and then the audio list, and refreshListUI marks on an io thread which entries
 * have audio before attaching the adapter on the main thread. When the adapter reports a selection
 * change, onChange rebuilds playList and resets nowPlayIndex and nowPlayCount, which playSound,
 * PlayOrPause and the completion listener share. A countdown timer can stop playback, and a loop
 * or once flag decides what happens after the last track. setRightImageView must run before any
 * playback, stop or exit call, because those methods read that view's background as an
 * AnimationDrawable.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenMainCatalogEntity;
import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenPageMP3DataEntity;
import com.zalrino.synstudy.junior.english.synclisten.net.SynclistenActionDo;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.VisualingCoreDigitalBook;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;
import com.visualing.kinsun.core.util.FileOperate;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 同步听教材--缓存-presenter
 */

public class SynclistenMainTextBookCachePresenter implements SynclistenMainTextBookListAdapter.OnDataChangeListener {
    /**
     * Its background is cast to AnimationDrawable and started or stopped alongside playback, with
     * no null check.
     */
    ImageView rightImageView;
    /**
     * Top-level catalog entries, each with child entries in V_MarketBookCatalogs.
     * StartPage..EndPage is an inclusive page range. Fetched once and then reused, and replaced by
     * the adapter's list in onChange.
     */
    ArrayList<SynclistenMainCatalogEntity> catalogEntities;
    /**
     * Audio entries keyed by pageNum. An entry belongs to every catalog node whose inclusive page
     * range contains that page.
     */
    ArrayList<SynclistenPageMP3DataEntity> mp3DataEntities;

    SynclistenMainTextBookListAdapter listAdapter;
    ExpandableListView expandableListView;
    SynclistenMainActivity activity;
    ImageView ico_left;
    TextView txt_left;
    ImageView ico_center;
    ImageView ico_right;
    TextView txt_right;
    MediaPlayer playerResource;     //要播放的音频资源
    volatile ArrayList<String> playList;         //需要播放的列表
    /**
     * -1 means no selection has been processed yet. onChange sets it to 0, and exit sets it back
     * to -1, which makes playSound report that nothing is chosen.
     */
    volatile int nowPlayIndex = -1;       //正在播放第几条
    volatile int nowPlayCount = -1;       //播放列表总数
    /**
     * Bumped on each audio request and on stop, so only the latest download is played.
     */
    volatile int playRequestId = 0;
    String catalogueId;
    String moduleID;

    /**
     * Seconds for the countdown, or -1 for no timer. It is set from the dialog index, for example
     * index 2 gives 1200.
     */
    int Time_setTimeSeconds = -1;                 //设置的倒计时时长
    volatile boolean isOnce = false;                      //true=单次播放 false =循环播放
    SynclistenMainTimerUtil Time_timerUtil;                   //倒计时定时类
    volatile boolean Time_isTiming = false;               //是否在计时中,true=倒计时中 false=未计时
    volatile boolean Time_isPause = false;               //是否暂停(包括切换页面) 做标识计算总剩余时间
    int Time_isCacheChoose = -1;             //有没有选择时间 0=不定时，1=10分钟，2=20分钟，3=30分钟，4=40分钟，5=50分钟，6=60分钟
    /**
     * The remaining seconds reported by the last timer tick. startTimer resumes from it when
     * Time_isPause is true, and onTimeFinish treats a value of 1 or less as expired.
     */
    volatile int Time_remainTime;
    /**
     * While true, refreshListUI does nothing. It is set by exit and cleared again by initPageData.
     */
    boolean isExit = false;
    /**
     * Only stores the views and ids. Loading starts with initPageData.
     */
    public SynclistenMainTextBookCachePresenter(SynclistenMainActivity activity, ExpandableListView expandableListView, ImageView ico_left, TextView txt_left, ImageView ico_center, ImageView ico_right, TextView txt_right,String catalogueId,String moduleID) {
        this.activity = activity;
        this.expandableListView = expandableListView;
        this.ico_left=ico_left;
        this.txt_left=txt_left;
        this.ico_center=ico_center;
        this.ico_right=ico_right;
        this.txt_right=txt_right;
        this.catalogueId=catalogueId;
        this.moduleID=moduleID;
    }
    /**
     * The load runs in two stages. The catalog is fetched when absent or empty, then
     * getBookCatalogData fetches the audio. A cached catalog skips straight to the second stage.
     */
    public void initPageData() {
        isExit = false;
        VisualingCoreDigitalBook bookinfo = activity.iDigitalBooks();
        if (bookinfo != null) {
            //选择课本后加载目录
            if (catalogEntities == null || catalogEntities.size() == 0) {
                String bookid = activity.iDigitalBooks().getBookID();

                SynclistenActionDo actionDo = new SynclistenActionDo();
                actionDo.setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String url, String response) {
                        // Caches the parsed catalog, then chains into the audio request. Any later
                        // initPageData call reuses this catalog.
                        catalogEntities = recevier.fromType(response);
                        getBookCatalogData();
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String url, String errorMsg) {
                        activity.showToast("加载目录失败");
                        // A catalog failure ends loading here, so no audio request is made.
                        activity.initFailed();
                    }
                }).doGetBookCatalog("" + bookid);
            } else {
                getBookCatalogData();
            }
        } else {
            //未选择课本
            activity.showToast("未选择课本");
            activity.initFailed();
        }
    }

    /**
     * 加载课本数据
     */
    public void getBookCatalogData() {
        // If the book id is null, no request is made and neither initFinish nor initFailed is
        // called.
        String bookid = activity.iDigitalBooks().getBookID();
        if (bookid != null) {
            if (mp3DataEntities == null || mp3DataEntities.size() == 0) {
                SynclistenActionDo actionDo = new SynclistenActionDo();
                actionDo.setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String url, String response) {
                        // initFinish is reported as soon as refreshListUI returns. On the first
                        // load the adapter is attached later, when the background marking
                        // completes.
                        mp3DataEntities = recevier.fromType(response);
                        refreshListUI();
                        activity.initFinish();
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String url, String errorMsg) {
                        activity.initFailed();
                    }
                }).doGetEnglishResource(bookid, moduleID, "0", false);
            } else {
                refreshListUI();
                activity.initFinish();
            }
        }
    }

    /**
     * 数据请求全部结束,刷新列表显示
     */
    public void refreshListUI() {
        // Blocks list rebuilding after exit until initPageData runs again.
        if (!isExit) {
            // The first build marks audio availability before creating the adapter. Later calls
            // only reattach the existing adapter and re-expand its groups.
            if (listAdapter == null) {
                //开启异步数据校验,判断当前章节有没有mp3数据
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        // With no audio data the marking is skipped, but completion still fires,
                        // so the adapter is built with every entry unmarked.
                        if (mp3DataEntities != null && mp3DataEntities.size() > 0) {
                            // For each top-level entry, isSelect is cleared and isExistMP3 is set
                            // when any audio page falls inside its range. For example, pages 5–8
                            // with audio on page 7 sets the flag. The flag is only ever set to
                            // true here, never reset.
                            for (int i = 0; i < catalogEntities.size(); i++) {
                                SynclistenMainCatalogEntity itementity = catalogEntities.get(i);
                                final int BcatalogStart = itementity.StartPage;
                                final int BcatalogEnd = itementity.EndPage;
                                catalogEntities.get(i).isSelect = false;
                                for (SynclistenPageMP3DataEntity mp3data : mp3DataEntities) {
                                    final int mp3pagenum = mp3data.pageNum;
                                    if (mp3pagenum >= BcatalogStart && mp3pagenum <= BcatalogEnd) {
                                        catalogEntities.get(i).isExistMP3 = true;       //父类有声音
                                        break;
                                    }
                                }

                                // Repeats the same clear-and-mark pass for each child entry, using
                                // the child's own page range.
                                List<SynclistenMainCatalogEntity> catalogEntityList = itementity.V_MarketBookCatalogs;
                                for (int k = 0; k < catalogEntityList.size(); k++) {
                                    SynclistenMainCatalogEntity itemenitty = catalogEntityList.get(k);
                                    final int SCatalogStart = itemenitty.StartPage;
                                    final int SCatalogEnd = itemenitty.EndPage;
                                    catalogEntities.get(i).V_MarketBookCatalogs.get(k).isSelect = false;
                                    for (SynclistenPageMP3DataEntity mp3data : mp3DataEntities) {
                                        final int mp3pagenum = mp3data.pageNum;
                                        if (mp3pagenum >= SCatalogStart && mp3pagenum <= SCatalogEnd) {
                                            catalogEntities.get(i).V_MarketBookCatalogs.get(k).isExistMP3 = true;       //子类有声音
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // No items are emitted. Completion alone triggers building the adapter on
                        // the main thread.
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String str) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Passes this presenter as the change listener, so selection changes in
                        // the list arrive in onChange.
                        listAdapter = new SynclistenMainTextBookListAdapter(catalogEntities, activity, SynclistenMainTextBookCachePresenter.this);
                        expandableListView.setAdapter(listAdapter);
                        // Expands every group so all child entries are visible at once.
                        for (int z = 0; z < listAdapter.getGroupCount(); z++) {
                            expandableListView.expandGroup(z);
                        }
                    }
                });
            } else {
                // Reattaching reuses the entries as they are. The isSelect clearing above happens
                // only on the first build.
                expandableListView.setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();
                for (int z = 0; z < listAdapter.getGroupCount(); z++) {
                    expandableListView.expandGroup(z);
                }
            }
        }
    }

    /**
     * 中央播放暂停按钮事件回调
     */
    public synchronized void PlayOrPause() {
        // There are three outcomes. A playing player is paused. A paused player with nowPlayIndex
        // in [0, nowPlayCount) is resumed. Anything else starts a fresh download through
        // playSound. For example, with nowPlayCount 3 and nowPlayIndex 3, the call falls through
        // to playSound.
        if (playerResource != null) {
            AnimationDrawable animation = (AnimationDrawable) rightImageView.getBackground();
            if (playerResource.isPlaying()) {
                //播放中click
                try {
                    // A failing pause is only printed. The icon and animation still switch to the
                    // paused state.
                    playerResource.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                animation.stop();
            } else if (!playerResource.isPlaying() && (nowPlayIndex >= 0 && nowPlayIndex < nowPlayCount)) {
                //暂停click
                try {
                    playerResource.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_pause"));
                animation.start();
            } else {
                playSound();
            }
        } else {
            playSound();
        }
    }

    /**
     * 音频加载
     * 播放器播放
     */
    private synchronized void playSound() {
        // Requires a processed selection with a non-empty playList. Otherwise the user is asked to
        // choose a unit.
        if (playList != null && nowPlayIndex != -1 && playList.size() != 0) {
            // An index past the end means the selection has no playable track. For example, index
            // 2 with count 2 gives 3 > 2.
            if (nowPlayIndex + 1 > nowPlayCount) {
                //存在选中,但选中项无音频
                activity.showToast("选择的模块暂无音频数据");
                return;
            } else {
                if (playList != null) {
                    // Fails before the button is disabled, so it stays usable.
                    if (!FileOperate.isNetworkAvailable(activity)) {
                        activity.showToast("当前没有可用网络，请检查网络后重试");
                        return;
                    }
                    // Disabled while the audio is fetched. It is enabled again once the download
                    // arrives, whether or not it is played, or in the error listener.
                    ico_center.setEnabled(false);
                    activity.showToast("正在下载音频,请稍候");
                    // The URL is captured because the callback map is keyed by it and findUrl
                    // highlights by it.
                    final String soundUrl = playList.get(nowPlayIndex);
                    // Taking a new id makes every earlier pending download stale. stopPlaySound
                    // also bumps the id, so downloads that arrive after a stop are dropped.
                    final int requestId = ++playRequestId;
                    activity.iResource().getSecretResourceUri(soundUrl, activity.iDigitalBooks().getDigitalBookSecretKey(), new VisualingCoreSourceOnNext() {
                        @Override
                        public void onNext(Map<String, Uri> stringUriMap) {
                            ico_center.setEnabled(true);
                            //这里回调的是个Map<>集合
                            //从这个Map<>集合中获取对应String的Uri值
                            if (requestId == playRequestId && activity != null && playList != null && nowPlayIndex != -1 && playList.size() != 0) {
                                if (playerResource != null) {
                                    // The old player's completion listener is cleared before
                                    // stopping, so it can no longer advance nowPlayIndex alongside
                                    // the new player.
                                    playerResource.setOnCompletionListener(null);
                                    playerResource.stop();
                                }
                                // Highlights the list row whose page range contains this URL.
                                findUrl(soundUrl);
                                ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_pause"));
                                AnimationDrawable animation = (AnimationDrawable) rightImageView.getBackground();
                                animation.start();
                                // The new player replaces the field, so PlayOrPause and
                                // stopPlaySound now act on it.
                                playerResource = MediaUtil.createAndStart(activity, (stringUriMap.get(soundUrl)));
                                // On a playback error the UI goes back to play, the list animation
                                // stops, the button is re-enabled and the player is dropped. The
                                // next PlayOrPause call then downloads the current track again.
                                playerResource.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    //设置播放出错监听
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        if (activity != null) {
                                            ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                                            playerResource.stop();
                                            playerResource.setOnCompletionListener(null);
                                            activity.showToast("音频加载失败");
                                            AnimationDrawable animation = (AnimationDrawable) rightImageView.getBackground();
                                            animation.stop();
                                            listAdapter.playStop();
                                            ico_center.setEnabled(true);
                                            playerResource = null;
                                        }
                                        return false;
                                    }
                                });
                                // Advances through playList. For example, with count 3, indexes 0,
                                // 1 and 2 play in turn. After index 2, once mode stops everything
                                // and loop mode restarts at 0.
                                playerResource.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        if (nowPlayIndex >= 0) {
                                            if (nowPlayIndex + 1 < nowPlayCount) {
                                                //还有可播放的音频
                                                nowPlayIndex = nowPlayIndex + 1;
                                                playSound();
                                            } else {
                                                //无可播放的音频
                                                if (isOnce) {
                                                    //单次播放
                                                    activity.showToast("播放完成");
                                                    ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                                                    AnimationDrawable animation = (AnimationDrawable) rightImageView.getBackground();
                                                    animation.stop();
                                                    // stopPlaySound also resets nowPlayIndex to 0 here,
                                                    // because the player is still set, so the next press
                                                    // starts from the first track.
                                                    stopPlaySound();
                                                    listAdapter.playStop();
                                                } else {
                                                    //循环播放
                                                    nowPlayIndex = 0;
                                                    playSound();
                                                }
                                            }
                                        } else {
                                            // This branch handles the stopped state, marked by -1,
                                            // with the same once-or-loop choice.
                                            if (nowPlayIndex == -1) {
                                                //停止状态
                                                if (isOnce) {
                                                    //单次播放
                                                    activity.showToast("播放完成");
                                                    ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                                                    AnimationDrawable animation = (AnimationDrawable) rightImageView.getBackground();
                                                    animation.stop();
                                                    stopPlaySound();
                                                    listAdapter.playStop();
                                                } else {
                                                    //循环播放
                                                    nowPlayIndex = 0;
                                                    playSound();
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        } else {
            activity.showToast("请选择要播放的单元");
        }
    }

    /**
     * Bumping the request id drops any download still pending. When a player exists, nowPlayIndex
     * returns to 0, so playback restarts from the first track of the unchanged playList.
     */
    public synchronized void stopPlaySound() {
        playRequestId++;
        ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
        AnimationDrawable animation = (AnimationDrawable) rightImageView.getBackground();
        animation.stop();
        if (playerResource != null) {
            try {
                nowPlayIndex = 0;
                playerResource.stop();
                playerResource.setOnCompletionListener(null);
                playerResource = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listAdapter != null) {
            // The adapter may not exist yet if loading never finished.
            listAdapter.playStop();
        }
    }

    /**
     * 显示定时器dialog输入框
     */
    public void showTimingDialog() {
        // Each pick restarts the countdown only when the duration changes or the dialog reports
        // isChange.
        SynclistenMainChooseTimeDialog timeDialog = new SynclistenMainChooseTimeDialog(new SynclistenMainChooseTimeDialog.OnChooseTimeListener() {
            @Override
            public void chooseIndex(int index, boolean isChange) {
                int tempTimeSeconds = -1;
                // Maps index to seconds. 0 means no timer (-1), and n from 1 to 6 gives n × 600,
                // for example 3 gives 1800. Any other index also yields -1.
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
                }
                // Remembered so the next dialog opens with the same choice preselected.
                Time_isCacheChoose = index;
                // Forces startTimer to use the full duration instead of Time_remainTime.
                Time_isPause = false;       //重置暂停,重新计算剩余总时间
                if (Time_setTimeSeconds == -1) {
                    txt_left.setText("定时");
                }
                // Choosing "no timer" after a real one stops the running timer. startTimer then
                // does nothing, because the duration is -1.
                if (tempTimeSeconds != Time_setTimeSeconds || isChange) {
                    Time_setTimeSeconds = tempTimeSeconds;
                    if (Time_setTimeSeconds == -1) {
                        txt_left.setText("定时");
                    }
                    //选定了新的时间，重新开始计时
                    stopTiming();
                    startTimer();
                }
            }
        });
        // An empty string is passed when nothing has been chosen before.
        timeDialog.showDialog(activity, Time_isCacheChoose == -1 ? "" : Time_isCacheChoose + "");
    }

    /**
     * 开始定时器
     */
    public void startTimer() {
        // Does nothing while no duration is set. Otherwise it counts down from the remaining time
        // if paused, or from the full duration.
        if (Time_setTimeSeconds != -1) {
            Time_timerUtil = new SynclistenMainTimerUtil(Time_isPause ? Time_remainTime : Time_setTimeSeconds, new SynclistenMainTimerUtil.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // Playback is stopped only if audio is still playing, the timer is active and
                    // at most one second remained at the last tick. This path nulls the player
                    // without calling stopPlaySound, so nowPlayIndex and pending downloads are
                    // left as they are.
                    if (playerResource != null && playerResource.isPlaying()) {
                        if (playerResource.isPlaying() && Time_isTiming) {
                            if (Time_remainTime <= 1) {
                                //定时结束
                                Time_isTiming = false;
                                txt_left.setText("定时");
                                Time_isCacheChoose = -1;
                                try {
                                    playerResource.stop();
                                    playerResource = null;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
                                AnimationDrawable animation = (AnimationDrawable) rightImageView.getBackground();
                                animation.stop();
                                listAdapter.playStop();
                            }
                            // The timer reference is dropped in the playing branch, even when the
                            // remaining time was still above one second.
                            Time_timerUtil = null;
                        }
                    } else {
                        // If nothing is playing when the time ends, only the timer state and its
                        // label are reset.
                        Time_isTiming = false;
                        txt_left.setText("定时");
                        Time_timerUtil = null;
                    }
                }

                @Override
                public void onTimeTick(String tempTime, int tempremainTime) {
                    if (txt_left != null) {
                        txt_left.setText(tempTime);
                        Time_remainTime = tempremainTime;
                    }
                }
            });
            Time_timerUtil.start();
            // Marks the countdown as running, which onTimeFinish requires before it will stop
            // playback.
            Time_isTiming = true;     //计时中
        }
    }

    /**
     * 暂停计时
     */

    private void stopTiming() {
        // Only stops the timer. The reference and Time_isTiming are left unchanged.
        if (Time_timerUtil != null) Time_timerUtil.stop();     //暂停
    }


    /**
     * 右按钮,循环或单次播放模式切换
     */
    public void CycleOrOnce() {
        // The flag is read by the completion listener when the last track ends, so a toggle takes
        // effect at the end of the current list.
        isOnce = !isOnce;     //true=单次播放 false=循环播放
        if (isOnce) {
            ico_right.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play_onetime"));
            txt_right.setText("单次");
        } else {
            ico_right.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play_cycle"));
            txt_right.setText("循环");
        }
    }

    /**
     * 数据变更回调,引起mediaPlayer更新
     */
    @Override
    public void onChange(ArrayList<SynclistenMainCatalogEntity> entities) {
        //数据变更回调
        stopPlaySound();
        playerResource = null;
        catalogEntities = entities;
        // The existing list object is reused and cleared rather than replaced.
        if (playList == null) {
            playList = new ArrayList<>();
        } else {
            playList.clear();
        }
        int chooseCount = 0;      //用户选了几项
        for (SynclistenMainCatalogEntity itementity : entities) {
            //判断父类是否被选中,选中contiue以下子类的判断
            if (itementity.isSelect) {
                chooseCount++;
                final int BcatalogStart = itementity.StartPage;
                final int BcatalogEnd = itementity.EndPage;
                for (SynclistenPageMP3DataEntity mp3data : mp3DataEntities) {
                    final int mp3pagenum = mp3data.pageNum;
                    if (mp3pagenum >= BcatalogStart && mp3pagenum <= BcatalogEnd && !playList.contains(mp3data.soundUrl)) {
                        playList.add(mp3data.soundUrl);
                    }
                }
                continue;
            }
            List<SynclistenMainCatalogEntity> catalogEntityList = itementity.V_MarketBookCatalogs;
            // For an unselected parent, each selected child is added in catalog order.
            for (SynclistenMainCatalogEntity itemenitty : catalogEntityList) {
                if (itemenitty.isSelect) {
                    chooseCount++;
                    final int SCatalogStart = itemenitty.StartPage;
                    final int SCatalogEnd = itemenitty.EndPage;
                    for (SynclistenPageMP3DataEntity mp3data : mp3DataEntities) {
                        final int mp3pagenum = mp3data.pageNum;
                        if (mp3pagenum >= SCatalogStart && mp3pagenum <= SCatalogEnd && !playList.contains(mp3data.soundUrl)) {
                            playList.add(mp3data.soundUrl);
                        }
                    }
                }
            }
        }
        //数据变化回调后,进入playsound方法内校验时,要用到playlist和nowPlayIndex,故追加nowPlayIndex=0操作
        nowPlayIndex = 0;
        // The count matches the queue size. For example, four URLs give valid indexes 0 to 3.
        nowPlayCount = playList.size();
        // Re-enables the button, which a pending download may have left disabled. That download is
        // already stale after the stopPlaySound call above.
        ico_center.setEnabled(true);
        // Units were chosen but none has audio. When nothing is chosen at all, playSound reports
        // it later instead.
        if (chooseCount > 0 && nowPlayCount == 0) {
            activity.showToast("请选择要播放的单元");
        }

    }

    /**
     * Finds the first selected row whose pages include the URL and highlights it, passing -1 as
     * the child index for a top-level row. A top-level entry matches only when it is selected and
     * has no children. Otherwise its selected children are searched in order. URLs are compared
     * after trimming.
     */
    protected void findUrl(String url) {
        ArrayList<SynclistenMainCatalogEntity> entities = listAdapter.entities;
        for (int i = 0; i < entities.size(); i++) {
            SynclistenMainCatalogEntity itementity = entities.get(i);
            if (itementity.isSelect && itementity.V_MarketBookCatalogs.size() == 0) {
                ArrayList<String> arrayList = getPageMP3s(itementity);
                if (arrayList.contains(url.trim())) {
                    listAdapter.setAudioUrlToTextGreen(i, -1);
                    return;
                }
            } else {
                List<SynclistenMainCatalogEntity> catalogEntityList = itementity.V_MarketBookCatalogs;
                for (int k = 0; k < catalogEntityList.size(); k++) {
                    if (catalogEntityList.get(k).isSelect) {
                        ArrayList<String> arrayList = getPageMP3s(catalogEntityList.get(k));

                        if (arrayList.contains(url.trim())) {
                            listAdapter.setAudioUrlToTextGreen(i, k);
                            return;
                        }
                    }
                }
            }
        }
    }

    @NonNull
    private ArrayList<String> getPageMP3s(SynclistenMainCatalogEntity itementity) {
        final int SCatalogStart = itementity.StartPage;
        final int SCatalogEnd = itementity.EndPage;
        ArrayList<String> arrayList = new ArrayList<>();
        for (SynclistenPageMP3DataEntity mp3data : mp3DataEntities) {
            final int mp3pagenum = mp3data.pageNum;
            if (mp3pagenum >= SCatalogStart && mp3pagenum <= SCatalogEnd) {
                arrayList.add(mp3data.soundUrl.trim());
            }
        }
        return arrayList;
    }

    /**
     * Tears down the screen state. Playback and the countdown stop, and indexes and timer settings
     * are reset. The adapter is dropped so the next refreshListUI rebuilds and re-marks it. The
     * catalog and audio lists are kept, so initPageData reloads from them without network
     * requests.
     */
    public void exit() {
        isExit = true;
        stopPlaySound();
        if (listAdapter != null) {
            listAdapter.playStop();
        }
        stopTiming();
        // Overrides the 0 set by stopPlaySound, so playSound treats the screen as having no
        // selection.
        nowPlayIndex = -1;
        nowPlayCount = -1;
        Time_isCacheChoose = -1;
        Time_setTimeSeconds = -1;
        if (Time_timerUtil != null) {
            // stopTiming already stopped the timer. This step also drops the reference.
            Time_timerUtil.stop();
            Time_timerUtil = null;
        }
        Time_remainTime = -1;
        Time_isTiming = false;
        Time_isPause = false;

        if (listAdapter != null) {
            //界面退出,listadapter隐藏播放动画
            listAdapter.notifyDataSetChanged();
            // The adapter is notified before being dropped, so the list redraws without playback
            // state.
            listAdapter = null;
        }
        // Restores the default loop mode, matching isOnce = false below.
        txt_right.setText("循环");
        txt_left.setText("定时");
        ico_center.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play"));
        isOnce = false;
        ico_right.setImageResource(activity.iResource().getDrawableId("synclisten_main_activity_play_cycle"));
        AnimationDrawable animation = (AnimationDrawable) rightImageView.getBackground();
        animation.stop();
    }
    /**
     * Must be called before any play, stop or exit call, since those read this view's background.
     */
    public void setRightImageView(ImageView rightImageView) {
        this.rightImageView = rightImageView;
    }
}

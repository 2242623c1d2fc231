/*
 * Plays one audio clip at a time for the result screen through a shared singleton, and keeps the
 * matching row's button, animation and elapsed-time text in sync. In title mode it plays a
 * sub-item's titleURL with a sound animation. In recording mode it plays stuLocalRecordFile, and a
 * repeat tap on the same play button pauses or resumes it. Starting a different clip first runs
 * resetLastPlayActionInfo, which stops the old player and restores the old row's UI. While a
 * recording plays, mRunnable reposts itself every 20 ms to write the player position into
 * tv_has_listen. destoryPlayerService stops playback and drops the singleton.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainResultUiEntity;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainAnimService;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.MediaVoice;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.util.ToastUtil;

public class OraltrainResultItemPlayerService {
    private OraltrainResultItemPlayerService() {
    }

    /**
     * Becomes null again in destoryPlayerService, so the next getInstance builds a fresh instance
     * with cleared state.
     */
    static OraltrainResultItemPlayerService mPlayerService;
    /**
     * Checked by mRunnable on every tick. Once set, that instance stops reposting, even if a
     * callback is still queued on a view.
     */
    boolean destory = false;
    boolean isPause = false;
    /**
     * True when the tapped play button is the same view as the one of the clip already loaded.
     * palyAction uses it to toggle pause instead of reloading.
     */
    boolean isSameOne = false;
    boolean isTitle;//是否是标题

    OraltrainResultAactivity mainActivity;
    MediaPlayer mediaPlayer;

    OraltrainAnimService mAnimService;
    OraltrainResultUiEntity.OraltrainResultSubUiEntity subUiEntity;
    ImageView iv_play;
    ImageView iv_sound;
    TextView tv_has_listen;
    TextView tv_total_time;


    public static OraltrainResultItemPlayerService getInstance() {
        synchronized (OraltrainResultItemPlayerService.class) {
            if (mPlayerService == null) {
                mPlayerService = new OraltrainResultItemPlayerService();
            }
        }

        return mPlayerService;
    }

    /**
     * Views and the activity are released here along with the player. Any later use must go
     * through getInstance, which returns a new object.
     */
    public void destoryPlayerService() {
        destory = true;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        mediaPlayer = null;
        mainActivity = null;
        iv_play = null;
        iv_sound = null;
        tv_has_listen = null;
        subUiEntity = null;
        mPlayerService = null;
    }

    public void playContentAudio(OraltrainResultAactivity mainActivity, ImageView iv_play, ImageView iv_sound, TextView tv_has_listen, OraltrainResultUiEntity.OraltrainResultSubUiEntity subContentAudio, boolean isTitle) {
        this.mainActivity = mainActivity;
        this.isTitle = isTitle;
        // Title playback always discards the previous clip first. resetLastPlayActionInfo also
        // nulls iv_play, so no elapsed-time polling starts for titles.
        if (isTitle) {
            this.iv_sound = iv_sound;
            resetLastPlayActionInfo();
            if (subContentAudio == null || subContentAudio.titleURL == null) {
                ToastUtil.ToastString(mainActivity, "音频地址不存在");
                return;
            }
            Uri uri = Uri.parse(subContentAudio.titleURL);
            if (uri == null) {
                ToastUtil.ToastString(mainActivity, "音频地址不存在");
                return;
            } else {
                initMediaPlayer(uri);
            }
        } else {
            // The two button views are compared by hashCode to detect a repeat tap on the same
            // row. If no button is stored yet, the previous value of isSameOne is kept;
            // resetLastPlayActionInfo leaves it false.
            if (this.iv_play != null) {
                isSameOne = iv_play.hashCode() == this.iv_play.hashCode();
            }
            //如果播放的不是同一条，且上次播放的的iv_play 或者 tv_has_listen 不为空的话
            if ((this.iv_play != null || this.tv_has_listen != null) && !isSameOne) {
                resetLastPlayActionInfo();
            }
            this.iv_play = iv_play;
            this.tv_has_listen = tv_has_listen;
            subUiEntity = subContentAudio;

            try {
                palyAction(isSameOne);
            } catch (Exception e) {
                ToastUtil.ToastString(mainActivity, "音频地址不存在");
                e.printStackTrace();
            }


        }


    }

    private void palyAction(boolean isSameOne) throws Exception {
        Uri uri = Uri.parse(subUiEntity.stuLocalRecordFile);
        if (uri == null) {
            ToastUtil.ToastString(mainActivity, "音频地址不存在");
            return;
        } else {
            // A repeat tap cycles between states. While playing it pauses and restores the play
            // icon and stopped animation; while paused it resumes with the pause icon. If the
            // player was released, for example after completion, it loads the clip again.
            if (isSameOne) {
                if (mediaPlayer != null && isPause) {
                    isPause = false;
                    mediaPlayer.start();
                    iv_play.setBackgroundResource(R.drawable.oraltrain_iv_pause);
                } else if (mediaPlayer != null && !isPause) {
                    mediaPlayer.pause();
                    isPause = true;
                    resetPlayUi();
                } else {
                    initMediaPlayer(uri);
                }
            } else {
                initMediaPlayer(uri);
            }
            // Starts the 20 ms elapsed-time polling on the current button's view.
            // resetLastPlayActionInfo removes it from that view.
            iv_play.postDelayed(mRunnable, 20);

        }

    }


    /**
     * Returns the service to an idle state. It stops and drops the player, writes "00:00" into the
     * last elapsed-time text, and detaches the polling from the last button before forgetting that
     * button.
     */
    private void resetLastPlayActionInfo() {
        isPause = false;
        isSameOne = false;
        resetPlayUi();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer = null;
        }
        if (tv_has_listen != null) {
            tv_has_listen.setText("00:00");
        }
        if (iv_play != null) {
            iv_play.removeCallbacks(mRunnable);
            iv_play = null;
        }

    }

    private void resetPlayUi() {
        if (mAnimService != null) {
            mAnimService.stopAnim();
            mAnimService = null;
        }
        if (iv_play != null) iv_play.setBackgroundResource(R.drawable.oraltrain_iv_play);
        if (iv_sound != null) iv_sound.setBackgroundResource(R.drawable.oraltrain_iv_sound);
    }

    /**
     * Reuses one player object across clips. A player is created only for a non-null uri; for an
     * existing player, a null uri just resets it. Playback begins in onPrepared, after the
     * asynchronous prepare finishes.
     */
    void initMediaPlayer(Uri uri) {
        if (mediaPlayer == null) {
            if (uri == null) return;
            mediaPlayer = new MediaVoice(mainActivity).setStable(true).resetUri(uri);
        }
        if (uri == null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(uri);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            // On an error the player is stopped and fully reset, and the polling is removed as
            // well.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.stop();
                    resetLastPlayActionInfo();
                    if (iv_play != null) {
                        iv_play.removeCallbacks(mRunnable);
                    }
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    resetLastPlayActionInfo();

                }
            });
            // Titles show the animated sound icon, while recordings show the pause icon on their
            // play button.
            if (isTitle) {
                updatePlayingUi();
            } else {
                iv_play.setBackgroundResource(R.drawable.oraltrain_iv_pause);
            }
        }
    }

    /**
     * The null check on mAnimService keeps repeated calls from starting a second animation.
     * resetPlayUi nulls it, so the next title can start a new one.
     */
    private void updatePlayingUi() {
        if (mAnimService == null && iv_sound != null) {
            iv_sound.setBackgroundResource(R.drawable.oraltrain_anim_result_paly_solo);
            mAnimService = new OraltrainAnimService();
            mAnimService.startAnim(iv_sound);
        }
    }

    /**
     * Keeps rescheduling itself as long as a button view is attached and the service is not
     * destroyed. Each tick copies the player's current position into tv_has_listen.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!destory) {
                if (mediaPlayer != null && tv_has_listen != null) {
                    updateFollowText(tv_has_listen, mediaPlayer.getCurrentPosition());
                }
                if (iv_play != null) {
                    iv_play.postDelayed(this, 20);
                }
            }
        }
    };


    /**
     * l is in milliseconds. For example, 75500 gives 75 seconds, shown as "01:15"; minutes wrap at
     * 60.
     */
    void updateFollowText(TextView mTextView, long l) {
        int min = (int) ((l / 1000) / 60 % 60);
        int sec = (int) ((l / 1000) % 60);
        HelperUtil.initSetText(mTextView, formattime(min) + ":" + formattime(sec));
    }

    private String formattime(int min) {
        return (min < 10 ? "0" + min : "" + min);
    }

    /**
     * Converts a whole-second string to milliseconds with one extra second. For example, "5" gives
     * 6000. A null or non-numeric string gives 0.
     */
    public long parseInt(String numStr) {
        int num = 0;
        try {
            num = Integer.parseInt(numStr);
            num = num + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num * 1000;
    }
}

/*
 * Shows a MediaPlayer's current playback position in a TextView as mm:ss, refreshed once a second.
 * doChangeTime starts a Timer only when none is running and remembers the caller's hashcode.
 * doFinishAction stops it only when given that same hashcode, so one caller cannot stop another
 * caller's timer. The Timer thread reads the position and posts the text update to the Activity's
 * UI thread.
 */
package com.zalrino.synstudy.junior.english.oraltrain.logic;

import android.app.Activity;
import android.widget.TextView;

import com.visualing.zalrino.media.MediaPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class OraltrainChangeTimer {

    Timer mTimer;
    TimerTask mTimerTask;
    TextView mTextView;
    MediaPlayer mMediaPlayer;
    Activity mContext;
    int hashcode;
    FinishActionInter mFinishActionInter;


    public OraltrainChangeTimer(Activity mContext) {
        this.mContext = mContext;
    }

    public void doChangeTime(MediaPlayer mMediaPlayer, TextView TextView,int hashcode){
        // While a timer is running, a new call is ignored, including its player, view and
        // hashcode.
        if (mTimer==null){
            this.hashcode=hashcode;
            this.mMediaPlayer=mMediaPlayer;
            this.mTextView=TextView;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    final long currPos = OraltrainChangeTimer.this.mMediaPlayer.getCurrentPosition();
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Minutes wrap at 60, so 3,725,000 ms shows 02:05 and the hour is
                            // dropped.
                            int minutes = (int) (currPos / 1000 / 60 % 60);
                            int seconds = (int) (currPos / 1000 % 60);
                            // doFinishAction nulls the view, so a tick that was already queued
                            // after stopping skips the update.
                            if (mTextView!=null){
                                mTextView.setText(formattime(minutes)+":"+ formattime(seconds));
                            }
                        }
                    });
                }
            };
            mTimer = new Timer();
            // The first run happens at once, then every 1000 ms until cancel.
            mTimer.scheduleAtFixedRate(mTimerTask,0,1000);
        }
    }

    //处理计时停止
    public void doFinishAction(int hashCode){
        if (this.hashcode==hashCode){
            if (mTextView!=null){
                mTextView=null;
            }
            if (mTimer!=null){
                mTimer.cancel();
                mTimer = null;
            }
        }
    }

    private String formattime(int time) {
        return time < 10 ? "0" + time : time + "";
    }

    /**
     * 结束时刻对音频停止时所做的操作
     */
    public interface FinishActionInter{
        void doFinishAction(String mTime);
    }

    public void setFinishActionInter(FinishActionInter finishActionInter) {
        mFinishActionInter = finishActionInter;
    }
}

/*
 * Wraps a CountDownTimer that ticks once per second, reports the remaining time as mm:ss plus
 * whole seconds, and calls onTimeFinish at the end. The timer is built in the constructor and runs
 * only after start.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.os.CountDownTimer;

public class SynclistenMainTimerUtil {
    CountDownTimer downTimer;

    public SynclistenMainTimerUtil(int alltime_seconds, final OnTimeFinishListener listener) {
        downTimer = new CountDownTimer(alltime_seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 125500 ms remaining gives 125 s, which is formatted as "02:05".
                int time = (int) (millisUntilFinished / 1000);
                String durationTime = addZero(time / 60) + ":" + addZero(time % 60);
                listener.onTimeTick(String.format("%s", durationTime), time);
            }

            @Override
            public void onFinish() {
                listener.onTimeFinish();
            }
        };
    }


    private String addZero(long val) {
        return val < 10 ? "0" + val : val + "";
    }

    public void start() {
        if (downTimer != null) downTimer.start();
    }

    public void stop() {
        if (downTimer != null) {
            // Calling onFinish directly before cancelling makes the listener's onTimeFinish fire
            // on a manual stop as well.
            downTimer.onFinish();
            downTimer.cancel();
        }
    }

    public interface OnTimeFinishListener {
        void onTimeTick(String time, int allSecond);

        void onTimeFinish();
    }
}

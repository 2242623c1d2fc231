/*
 * Wraps an Android CountDownTimer that counts down whole seconds and tells a listener when it
 * ends. start() begins the countdown, and stop() reports the finish at once and then cancels.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.util;

import android.os.CountDownTimer;

public class TimerUtil {

    CountDownTimer downTimer;


    public TimerUtil(int alltimeseconds, final OnTimeFinishListener listener) {
        // The seconds become milliseconds through int arithmetic, so 30 gives 30000. The timer
        // ticks every second, but onTick does nothing.
        downTimer = new CountDownTimer(alltimeseconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                listener.onTimeFinish();
            }
        };
    }

    public void start() {
        if (downTimer != null) {
            downTimer.start();
        }
    }

    public void stop() {
        if (downTimer != null) {
            // onFinish is called directly so the listener runs even when the countdown is cut
            // short. cancel then stops the running countdown.
            downTimer.onFinish();
            downTimer.cancel();
        }
    }

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }
}

/*
 * Android CountDownTimer that writes the remaining time into a TextView on each tick. When it
 * finishes, it passes its type and word to the callback registered with setAfterFinish. Without
 * the word, it shows mm:ss for type 5 and hh:mm:ss for any other type. With the word, it shows the
 * word followed by a seconds count and colors the text from module resources, one color for type 3
 * and another for the rest.
 */
package com.zalrino.synstudy.junior.english.oraltrain.logic;

import android.os.CountDownTimer;
import android.widget.TextView;

public class OraltrainCountDownTimer extends CountDownTimer {
    TextView mTextView;
    String world;
    boolean isNeedWorld;
    int type=-1;
    InterFaceAfterCountDownFinish mAfterFinish;
    OraltrainModuleService moduleService;

    public OraltrainCountDownTimer(TextView TextView, String world, boolean isNeedWorld,
                                   long millisInFuture, long countDownInterval,int type) {
        super(millisInFuture, countDownInterval);
        this.mTextView = TextView;
        this.world = world;
        this.isNeedWorld=isNeedWorld;
        this.type=type;
        this.moduleService = OraltrainModuleService.getInstance();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!isNeedWorld){
            // Each unit is taken modulo 60, so 3,661,000 ms shows 01:01:01.
            int hours = (int) (millisUntilFinished/ 1000 / 60/60 % 60);
            int minutes = (int) (millisUntilFinished / 1000 / 60 % 60);
            int seconds = (int) (millisUntilFinished / 1000 % 60);
            if (type==5){
                mTextView.setText(formattime(minutes)+":"+ formattime(seconds));
            }else {
                mTextView.setText(formattime(hours)+":"+formattime(minutes)+":"+ formattime(seconds));
            }

        }else {
            int seconds = (int) (millisUntilFinished / 1000 % 60);
            // Shows one less than the remaining whole seconds, so with 9,400 ms left it shows the
            // word followed by 8s.
            mTextView.setText(world+(seconds-1)+"s");
            if (type==3){
                mTextView.setTextColor(moduleService.iResource().getColor("oraltrain_countdowm_color1"));
            }else {
                mTextView.setTextColor(moduleService.iResource().getColor("oraltrain_countdowm_color2"));
            }
        }

    }

    private String formattime(int time) {
        return time < 10 ? "0" + time : time + "";
    }

    @Override
    public void onFinish() {
        // If no callback is set, finishing does nothing.
        if (mAfterFinish!=null){
            mAfterFinish.doCountDownFinishAction(type,world);
        }

    }



    public void setAfterFinish(InterFaceAfterCountDownFinish afterFinish) {
        mAfterFinish = afterFinish;
    }

    /**
     * 接口
     */
    public interface InterFaceAfterCountDownFinish{
        public void doCountDownFinishAction(int type,String world);
    }
}

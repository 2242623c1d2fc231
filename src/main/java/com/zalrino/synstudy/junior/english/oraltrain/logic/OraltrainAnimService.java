/*
 * Starts and stops the frame animation set as an ImageView's background. It keeps the current
 * AnimationDrawable in a field so that a later stopAnim call can reach it.
 */
package com.zalrino.synstudy.junior.english.oraltrain.logic;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public class OraltrainAnimService {
    AnimationDrawable mAnimationDrawable;

    public void stopAnim(){
        // Stops the animation and clears the reference only while it is running; if it is not
        // running, the reference is kept.
        if (mAnimationDrawable!=null&&mAnimationDrawable.isRunning()){
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
        }
    }

    //开始播放动画
    public void startAnim(final ImageView imageView){
        mAnimationDrawable = new AnimationDrawable();
        try {
            if (mAnimationDrawable!=null){
                // Uses the view's background as the animation and sets it to loop. A background
                // that is not an AnimationDrawable throws a ClassCastException, which the catch
                // logs.
                mAnimationDrawable= (AnimationDrawable) imageView.getBackground();
                mAnimationDrawable.setOneShot(false);
                if (mAnimationDrawable!=null&&!mAnimationDrawable.isRunning()){
                    mAnimationDrawable.start();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

package com.zalrino.synstudy.junior.english.oraltrain.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for the exam's questions: the pupil can't swipe, only the exam moves it on.
 */
public class OraltrainNoScrollViewPager extends ViewPager {

    public OraltrainNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}

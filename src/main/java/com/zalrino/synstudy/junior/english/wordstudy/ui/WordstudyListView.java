package com.zalrino.synstudy.junior.english.wordstudy.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView inside the result pages' ScrollView: it measures to the full height of its rows and
 * leaves the scrolling to the page.
 */
public class WordstudyListView extends ListView {

    public WordstudyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

/*
 * Percent relative layout that watches each touch-down and reports those landing above a
 * registered view to a listener. The event is still dispatched normally either way.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.king.percent.support.PercentRelativeLayout;

public class ElecbookRelativeLayout extends PercentRelativeLayout {

    private OnTouchOutsideViewListener mOnTouchOutsideViewListener;
    private View mTouchOutsideView;

    public interface OnTouchOutsideViewListener {
        void onTouchOutside(View view, MotionEvent event);
    }

    public ElecbookRelativeLayout(Context context) {
        super(context);
    }

    public ElecbookRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view and the listener are set together, and a null for either turns the check off.
     */
    public void setOnTouchOutsideViewListener(View view,
                                              OnTouchOutsideViewListener onTouchOutsideViewListener) {
        mTouchOutsideView = view;
        mOnTouchOutsideViewListener = onTouchOutsideViewListener;
    }

    public OnTouchOutsideViewListener getOnTouchOutsideViewListener(){
        return mOnTouchOutsideViewListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the first touch of a gesture is checked, and only while the watched view is
        // visible.
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                && mOnTouchOutsideViewListener != null
                && mTouchOutsideView != null
                && mTouchOutsideView.getVisibility() == View.VISIBLE) {
            Rect outRect = new Rect();
            // Screen coordinates, matching the raw Y of the event.
            mTouchOutsideView.getGlobalVisibleRect(outRect);
            // Only touches above the view's top count; touches to its side or below are not
            // reported.
            if ((int) ev.getRawY() < (int) outRect.top)
                mOnTouchOutsideViewListener.onTouchOutside(mTouchOutsideView, ev);
        }

        // The listener never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

}

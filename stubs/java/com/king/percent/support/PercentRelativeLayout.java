package com.king.percent.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the unserved percent layout library: hands on to the served
 * android.support.percent layouts, which read the same layout_*Percent attributes.
 */
public class PercentRelativeLayout extends android.support.percent.PercentRelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.view.View;

/**
 * 通用ViewHolder: finds a child view of a list item once and keeps it on the item view (tagged
 * under the child's id) for the item's next use.
 */
public class PublicViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        View childView = (View) view.getTag(id);
        if (childView == null) {
            childView = view.findViewById(id);
            view.setTag(id, childView);
        }
        return (T) childView;
    }
}

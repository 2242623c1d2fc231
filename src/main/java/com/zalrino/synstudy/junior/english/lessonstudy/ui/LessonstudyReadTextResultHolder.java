/*
 * Shows a single string in one list row. The layout and R.id.class go to the superclass
 * constructor, and onBindViewHolder only sets the title view's text.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.ViewHolder;

public class LessonstudyReadTextResultHolder extends ViewHolder {

    TextView lessonstudy_read_activity_item_txt_title;


    public LessonstudyReadTextResultHolder(ViewGroup parent) {
        super(parent, R.id.class, R.layout.lessonstudy_readtextresult_activity_item);
    }

    public void onBindViewHolder(String readDataEntity) {
        lessonstudy_read_activity_item_txt_title.setText(readDataEntity);
    }
}

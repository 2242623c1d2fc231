/*
 * Shows one read-list entry as a title text and reports taps on it to an OnReadItemClickListener,
 * along with the isBlack flag and the row position. The text colour is black or white depending on
 * isBlack. It is looked up by resource name through the LessonstudyModuleService singleton, which
 * is fetched once per holder.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.LessonstudyModuleService;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.listener.OnReadItemClickListener;
import com.visualing.kinsun.core.holder.ViewHolder;

public class LessonstudyReadHolder extends ViewHolder {

    LessonstudyModuleService service;
    TextView lessonstudy_read_activity_item_txt_title;
    boolean isBlack = true;
    OnReadItemClickListener onReadItemClickListener;

    public LessonstudyReadHolder(ViewGroup parent, OnReadItemClickListener onReadItemClickListener, boolean isBlack) {
        super(parent, R.id.class, R.layout.lessonstudy_read_activity_item);
        this.isBlack = isBlack;
        this.onReadItemClickListener = onReadItemClickListener;
        service = LessonstudyModuleService.getInstance();
    }

    public void onBindViewHolder(LessonstudyReadDataEntity readDataEntity, final int position) {

        // This class never assigns the title view. The superclass constructor receives R.id.class
        // and the item layout, and binding depends on the field being filled there.
        lessonstudy_read_activity_item_txt_title.setText(readDataEntity.title);
        if (isBlack) {
            lessonstudy_read_activity_item_txt_title.setTextColor(service.iResource().getColor("lessonstudy_public_color_black"));
        } else {
            lessonstudy_read_activity_item_txt_title.setTextColor(service.iResource().getColor("lessonstudy_public_color_white"));
        }

        // A new listener is set on every bind and captures this bind's position. The reported
        // position is therefore the one at bind time.
        lessonstudy_read_activity_item_txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReadItemClickListener.onReadItemClick(isBlack, position);
            }
        });
    }
}

/*
 * Binds one classify book entry into a grid cell and reports cover taps as the bound position. It
 * does this through the OnBookItemClickListener declared here, which the book holder and the book
 * presenter also use. It uses the same item layout as the book holder but sets the cover directly
 * by URI, with no resize and no controller reuse. The view fields are not assigned here and depend
 * on the base constructor's R.id lookup.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonClassifyBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.visualing.kinsun.core.holder.ViewHolder;

public class MainpagePersonClassifyBookHolder extends ViewHolder implements View.OnClickListener {

    SimpleDraweeView mainpage_personbook_activity_item_img;
    TextView mainpage_personbook_activity_item_txt_book;
    OnBookItemClickListener listener;
    int position;

    MainpageModuleService service = MainpageModuleService.getInstance();

    public MainpagePersonClassifyBookHolder(OnBookItemClickListener listener, ViewGroup parentView) {
        super(parentView, R.id.class, R.layout.mainpage_personbook_activity_item);
        this.listener = listener;
    }

    public void onBindViewHolder(MainpagePersonClassifyBookEntity entity, int position) {
        this.position = position;

        mainpage_personbook_activity_item_txt_book.setText(entity.MarketBookName);

        // The cover choice matches the book holder: a market cover that is null or shorter than
        // three characters falls back to MODBookCover.
        final String imageUrl = (entity.MarketBookCover != null && entity.MarketBookCover.length() >= 3) ? entity.MarketBookCover : entity.MODBookCover;
        mainpage_personbook_activity_item_img.setImageURI(imageUrl);

        mainpage_personbook_activity_item_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the cover count, and the position sent is the one saved by the last bind.
        if (v == mainpage_personbook_activity_item_img)
            listener.onItemClick(position);
    }

    /**
     * Single callback carrying the adapter position of the tapped cell.
     */
    public interface OnBookItemClickListener {
        void onItemClick(int position);
    }
}

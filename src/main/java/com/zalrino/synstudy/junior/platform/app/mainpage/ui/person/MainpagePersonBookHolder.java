/*
 * Binds one book entry into a grid cell: it shows the market book name, loads a cover image
 * through a Fresco controller, and reports taps on the cover to the click listener with the cell's
 * bound position. The view fields are never assigned in this class, so they depend on the base
 * constructor, which receives the R.id class and the item layout. The position is stored at bind
 * time and read back in onClick, so a tap reports the index from the latest bind.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.visualing.kinsun.core.holder.ViewHolder;

public class MainpagePersonBookHolder extends ViewHolder implements View.OnClickListener {

    SimpleDraweeView mainpage_personbook_activity_item_img;
    TextView mainpage_personbook_activity_item_txt_book;
    MainpagePersonClassifyBookHolder.OnBookItemClickListener listener;
    int position;

    MainpageModuleService service = MainpageModuleService.getInstance();

    /**
     * The listener is kept for the life of the holder and must be non-null before any cover tap,
     * because onClick calls it without a check.
     */
    public MainpagePersonBookHolder(MainpagePersonClassifyBookHolder.OnBookItemClickListener listener, ViewGroup parentView) {
        super(parentView, R.id.class, R.layout.mainpage_personbook_activity_item);
        this.listener = listener;
    }

    public void onBindViewHolder(MainpagePersonBookEntity entity, int position) {
        this.position = position;

        mainpage_personbook_activity_item_txt_book.setText(entity.MarketBookName);

        // A market cover shorter than three characters counts as absent: null, or any value of
        // length 0 to 2, falls back to MODBookCover, while a value of length 3 or more is used as
        // is.
        final String imageUrl = (entity.MarketBookCover != null && entity.MarketBookCover.length() >= 3) ? entity.MarketBookCover : entity.MODBookCover;
        // The resize options ask the pipeline to decode the image at about 200 by 150 pixels
        // rather than at full size.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl))
                .setResizeOptions(new ResizeOptions(200, 150))
                .build();

        // Passing the view's current controller lets Fresco reuse it when the cell is rebound,
        // instead of building every part anew.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                .setOldController(mainpage_personbook_activity_item_img.getController())
                .setControllerListener(new BaseControllerListener<Object>()).build();
        mainpage_personbook_activity_item_img.setController(controller);

        mainpage_personbook_activity_item_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mainpage_personbook_activity_item_img)
            listener.onItemClick(position);
    }
}

/*
 * Adapts a list of classify book entries to a RecyclerView, creating one classify book holder per
 * cell and binding entries by position. The list is public and read directly on every call, so a
 * change to it shows only once the RecyclerView is told to refresh.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonClassifyBookEntity;

import java.util.List;

public class MainpagePersonClassifyBookAdapter extends RecyclerView.Adapter {

    public List<MainpagePersonClassifyBookEntity> entityList;
    MainpagePersonClassifyBookHolder.OnBookItemClickListener listener;

    public MainpagePersonClassifyBookAdapter(MainpagePersonClassifyBookHolder.OnBookItemClickListener listener, List<MainpagePersonClassifyBookEntity> entityList) {
        this.listener = listener;
        this.entityList = entityList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only view type 0 builds a holder. getItemViewType is not overridden, so RecyclerView's
        // default of 0 always reaches this case.
        switch (viewType) {
            case 0:
                viewHolder = new MainpagePersonClassifyBookHolder(listener, parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position check skips binding past the end of the list rather than throwing, and the
        // cell keeps whatever it showed before.
        if (holder instanceof MainpagePersonClassifyBookHolder && position < entityList.size()) {
            ((MainpagePersonClassifyBookHolder) holder).onBindViewHolder(entityList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return entityList != null ? entityList.size() : 0;
    }
}

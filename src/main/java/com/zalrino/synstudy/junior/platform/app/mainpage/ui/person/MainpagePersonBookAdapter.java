/*
 * Adapts a list of MainpagePersonBookEntity to MainpagePersonBookHolder rows, giving each holder
 * the click listener passed in at construction.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;

import java.util.List;

/**
 * 分类课本Adapter
 */

public class MainpagePersonBookAdapter extends RecyclerView.Adapter{

    MainpagePersonClassifyBookHolder.OnBookItemClickListener listener;
    public List<MainpagePersonBookEntity> entityList;
    public MainpagePersonBookAdapter(MainpagePersonClassifyBookHolder.OnBookItemClickListener listener,List<MainpagePersonBookEntity> entityA)
    {
        this.listener = listener;
        this.entityList = entityA;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only view type 0 gets a holder; getItemViewType is not overridden, so every item has
        // type 0.
        if (viewType == 0) {
            holder = new MainpagePersonBookHolder(listener,parent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds only holders of the expected type whose position lies inside entityList.
        if (holder instanceof MainpagePersonBookHolder && position < entityList.size())
        {
            ((MainpagePersonBookHolder) holder).onBindViewHolder(entityList.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return entityList != null ? entityList.size() : 0;
    }
}

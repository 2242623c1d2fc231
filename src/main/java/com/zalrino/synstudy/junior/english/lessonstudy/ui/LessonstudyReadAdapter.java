/*
 * Binds LessonstudyReadDataEntity items to RecyclerView rows, one LessonstudyReadHolder per row.
 * Each holder gets the shared click listener and the isBlack colour flag given at construction.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.listener.OnReadItemClickListener;

import java.util.List;

public class LessonstudyReadAdapter extends RecyclerView.Adapter {

    /**
     * The adapter stores the caller's list as given and reads it on every count and bind, so
     * changes to it must be followed by a notify call.
     */
    public List<LessonstudyReadDataEntity> entities;
    boolean isBlack = true;
    OnReadItemClickListener onReadItemClickListener;

    public LessonstudyReadAdapter(List<LessonstudyReadDataEntity> entities, OnReadItemClickListener onReadItemClickListener, boolean isBlack) {
        this.entities = entities;
        this.isBlack = isBlack;
        this.onReadItemClickListener = onReadItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so RecyclerView passes its default type 0 and this
        // case always applies.
        switch (viewType) {
            case 0:
                return new LessonstudyReadHolder(parent, onReadItemClickListener, isBlack);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LessonstudyReadHolder) {
            ((LessonstudyReadHolder) holder).onBindViewHolder(entities.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }
}

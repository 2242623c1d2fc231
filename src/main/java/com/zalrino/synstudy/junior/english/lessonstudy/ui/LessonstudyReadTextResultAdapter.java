/*
 * Shows a list of plain strings in a RecyclerView, one LessonstudyReadTextResultHolder per string.
 * The item count is taken straight from the list size.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public class LessonstudyReadTextResultAdapter extends RecyclerView.Adapter {

    public List<String> entities;

    public LessonstudyReadTextResultAdapter(List<String> entities) {
        this.entities = entities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no getItemViewType override, so every row has type 0 and gets this same holder.
        switch (viewType) {
            case 0:
                return new LessonstudyReadTextResultHolder(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LessonstudyReadTextResultHolder) {
            ((LessonstudyReadTextResultHolder) holder).onBindViewHolder(entities.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }
}

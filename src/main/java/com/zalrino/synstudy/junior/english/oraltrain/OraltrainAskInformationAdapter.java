/*
 * Shows one text row per InfoQueryItemsBean, filled with that item's item text from the
 * oraltrain_askinformation_item layout. updateData swaps in a new list and redraws every row.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoRepostAndQueryBean.InfoQueryBean.InfoQueryItemsBean;
import com.visualing.kinsun.core.holder.ViewHolder;

import java.util.ArrayList;

/**
 * 询问信息的题目列表: one row per item's prompt.
 */
public class OraltrainAskInformationAdapter extends RecyclerView.Adapter {

    ArrayList<InfoQueryItemsBean> datas;

    public OraltrainAskInformationAdapter(ArrayList<InfoQueryItemsBean> datas, Activity activity) {
        this.datas = datas;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and notifyDataSetChanged rebinds
     * all rows.
     */
    public void updateData(ArrayList<InfoQueryItemsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).tv_content.setText(datas.get(position).item);
    }

    static class ItemHolder extends ViewHolder {
        TextView tv_content;

        ItemHolder(ViewGroup parent) {
            super(parent, R.id.class, R.layout.oraltrain_askinformation_item);
        }
    }
}

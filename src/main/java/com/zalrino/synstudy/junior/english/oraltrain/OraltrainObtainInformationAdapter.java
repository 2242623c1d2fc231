/*
 * Shows one text row per InfoAcqItemsBean from the oraltrain_obtainformation_item layout. Each
 * item's text goes through OraltrainModuleService's BRContent before it is set on the row.
 * updateData swaps in a new list and redraws every row.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean.InfoAcqItemsBean;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.visualing.kinsun.core.holder.ViewHolder;

import java.util.ArrayList;

/**
 * 获取信息的题目列表: one row per item, its options ("(A/ B)") on lines of their own.
 */
public class OraltrainObtainInformationAdapter extends RecyclerView.Adapter {

    ArrayList<InfoAcqItemsBean> datas;

    public OraltrainObtainInformationAdapter(ArrayList<InfoAcqItemsBean> datas, Activity activity) {
        this.datas = datas;
    }

    /**
     * Shows these items instead; topicLastItem is not used.
     */
    public void updateData(ArrayList<InfoAcqItemsBean> datas, int topicLastItem) {
        // Keeps a reference to the caller's list rather than a copy, and notifyDataSetChanged
        // rebinds every row.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before the items arrive.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    /**
     * The item text is not set as it stands; each bind passes it through the module service's
     * BRContent first, and the returned text is what the row shows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).tv_content.setText(OraltrainModuleService.getInstance().BRContent(datas.get(position).item));
    }

    static class ItemHolder extends ViewHolder {
        TextView tv_content;

        ItemHolder(ViewGroup parent) {
            super(parent, R.id.class, R.layout.oraltrain_obtainformation_item);
        }
    }
}

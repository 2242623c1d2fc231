/*
 * Backs a list of section cards on the result page. Each getView builds an
 * OraltrainResultItemHolder with the result activity, binds that section's entity and position,
 * and returns the holder's view.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainResultUiEntity;

import java.util.ArrayList;

/**
 * 结果页的大题卡片: one OraltrainResultItemHolder per section.
 */
public class OraltrainResultAdapter extends BaseAdapter {
    ArrayList<OraltrainResultUiEntity> datas;
    OraltrainResultAactivity mContext;

    public OraltrainResultAdapter(ArrayList<OraltrainResultUiEntity> datas, OraltrainResultAactivity context) {
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Calls size() directly, so datas must not be null.
        return datas.size();
    }

    @Override
    public OraltrainResultUiEntity getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id of an item is simply its position.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built on every call and convertView is not reused, so each row is bound
        // from scratch.
        OraltrainResultItemHolder holder = new OraltrainResultItemHolder(mContext, parent);
        holder.onBindViewHolder(getItem(position), position);
        return holder.getItemView();
    }
}

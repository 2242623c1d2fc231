/*
 * Feeds the nested sub-item list of a result section. Each getView builds a new holder and binds
 * it to the sub-item at that position. The parent entity's showType picks the row type for every
 * row: 0 uses OraltrainResultItemSonItem, and any other value uses
 * OraltrainResultItemSonOthersItem.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainResultUiEntity;
import com.visualing.kinsun.core.holder.FrameHolder;

import java.util.ArrayList;

public class OraltrainResultItemSonAdapter extends BaseAdapter {
    OraltrainResultAactivity mContext;
    ArrayList<OraltrainResultUiEntity.OraltrainResultSubUiEntity> mImitationReadingBean;
    OraltrainResultUiEntity uiEntity;

    public OraltrainResultItemSonAdapter(OraltrainResultUiEntity uiEntity, ArrayList<OraltrainResultUiEntity.OraltrainResultSubUiEntity> imitationReadingBean, OraltrainResultAactivity context) {
        mContext = context;
        mImitationReadingBean = imitationReadingBean;
        this.uiEntity = uiEntity;
    }

    @Override
    public int getCount() {
        return mImitationReadingBean.size();
    }


    @Override
    public OraltrainResultUiEntity.OraltrainResultSubUiEntity getItem(int i) {
        return mImitationReadingBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        FrameHolder holder;
        // convertView is not reused, so every call creates and binds a fresh holder of the type
        // chosen by showType.
        if (uiEntity.showType == 0) {
            holder = new OraltrainResultItemSonItem(mContext, viewGroup);
        } else {
            holder = new OraltrainResultItemSonOthersItem(mContext, viewGroup);
        }
        View itemView;
        if (holder != null) {
            holder.onBindViewHolder(getItem(position), position);
            itemView = holder.getItemView();
        } else {
            itemView = new View(mContext);

        }

        return itemView;
    }
}

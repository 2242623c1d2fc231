/*
 * Lists the topic sets of one oral-training entity as numbered rows. Each row shows its 1-based
 * index and the topic-set name, and a tap is passed back to the owning
 * MainpageMainFragmentOraltrainContent with the row's layout position, where the click is handled.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageMainFragmentOraltrainEntity;
import com.visualing.kinsun.core.holder.ViewHolder;

public class MainpageMainFragmentOraltrainAdapter extends RecyclerView.Adapter {

    MainpageMainFragmentOraltrainEntity datas;
    Context mContext;

    MainpageMainFragmentOraltrainContent oraltrain;
    public MainpageMainFragmentOraltrainAdapter(MainpageMainFragmentOraltrainEntity datas,
                                                MainpageMainFragmentOraltrainContent fragmentoraltrain,Activity activity) {
        this.datas = datas;
        mContext = activity;
        this.oraltrain=fragmentoraltrain;
    }

    @Override
    public int getItemCount() {
        // Null data means no rows; otherwise the count is the topic-set list size, so getTopicSets
        // must not return null.
        return datas==null?0:datas.getTopicSets().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OraltrainViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OraltrainViewHolder) {
            ((OraltrainViewHolder) holder).onBindViewHolder(position);
        }
    }

    class OraltrainViewHolder extends ViewHolder {
        TextView title_id,title;
        LinearLayout item;

        public OraltrainViewHolder(ViewGroup parent) {
            // The layout and R.id class go to the base ViewHolder; title_id, title and item are
            // never assigned here and rely on that base.
            super(parent, R.id.class, R.layout.mainpage_main_fragment_oraltrain_item);
        }

        public void onBindViewHolder(int position) {
            // Integer addition runs before string concatenation, left to right, so position 0
            // shows "1".
            title_id.setText(position+1+"");
            title.setText(datas.getTopicSets().get(position).getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at click time instead of capturing the bind
                    // position, so it reflects where the row sits when tapped.
                    int pos=getLayoutPosition();
                    oraltrain.onClick(view,pos);
                }
            });
        }

    }
}

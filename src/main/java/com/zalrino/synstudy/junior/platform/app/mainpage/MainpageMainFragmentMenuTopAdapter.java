/*
 * Feeds a list of menu entities into a RecyclerView, creating one
 * MainpageMainFragmentMenuTopHolder per row and handing each the click listener given at
 * construction. Each bind passes the entity and its position to the holder, which reports taps
 * back through that shared listener.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentMenuEntity;

import java.util.ArrayList;

public class MainpageMainFragmentMenuTopAdapter extends RecyclerView.Adapter{
    MainpageMainFragmentMenuTopHolder.OnMainFragment1ItemClickListener listener;
    ArrayList<MainpageFragmentMenuEntity> fragmentEntities;
    public MainpageMainFragmentMenuTopAdapter(ArrayList<MainpageFragmentMenuEntity> datas, MainpageMainFragmentMenuTopHolder.OnMainFragment1ItemClickListener onMainFragment1ItemClickListener){
        fragmentEntities=datas;
        listener=onMainFragment1ItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 yields a holder; getItemViewType is not overridden, so every row asks
        // for type 0.
        if (viewType == 0) {
            return new MainpageMainFragmentMenuTopHolder(listener,parent);
        }
        else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MainpageMainFragmentMenuTopHolder) {
            // Positions past the end of the list are skipped instead of being bound, so no
            // IndexOutOfBounds is thrown here.
            if(position<fragmentEntities.size()){
                ((MainpageMainFragmentMenuTopHolder) holder).onBindViewHolder(fragmentEntities.get(position),position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data exists.
        return fragmentEntities!=null?fragmentEntities.size():0;
    }
}

package com.visualing.kinsun.core.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView row inflated from layoutId; its view fields are injected before the subclass
 * constructor runs.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(ViewGroup parent, Class<?> idClass, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        HelperUtil.injectView(this, itemView, idClass);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }
}

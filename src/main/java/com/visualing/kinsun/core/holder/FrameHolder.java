package com.visualing.kinsun.core.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row (BaseAdapter) inflated from layoutId; its view fields are injected before the
 * subclass constructor runs.
 */
public abstract class FrameHolder {

    private final View itemView;

    public FrameHolder(ViewGroup parent, Class<?> idClass, int layoutId) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        HelperUtil.injectView(this, itemView, idClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }

    /**
     * Shows the row's data; subclasses fill their views.
     */
    public void onBindViewHolder(Object object, int position) {
    }

    public View getItemView() {
        return itemView;
    }
}

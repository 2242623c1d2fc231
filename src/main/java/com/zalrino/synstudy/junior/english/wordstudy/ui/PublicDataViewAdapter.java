/*
 * Base list adapter that serves items from either a List or an array and leaves building each row
 * view to a subclass through setItemView.
 */
package com.zalrino.synstudy.junior.english.wordstudy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 公用adapter
 */
public abstract class PublicDataViewAdapter<T> extends BaseAdapter {
    /**
     * Used by loadContentView to get a LayoutInflater.
     */
    protected Context context;
    protected T[] adapterArray;
    protected List<T> adapterlist;

    public PublicDataViewAdapter(T[] data, Context context) {
        this.adapterArray = data;
        this.context = context;
    }

    public PublicDataViewAdapter(Context context,T[] data) {
        this.adapterArray = data;
        this.context = context;
    }

    public PublicDataViewAdapter(List<T> data, Context context) {
        this.adapterlist = data;
        this.context = context;
    }

    public PublicDataViewAdapter(Context context,List<T> data) {
        this.adapterlist = data;
        this.context = context;
    }

    public List<T> getAdapterlist() {
        return adapterlist;
    }

    /**
     * Calls notifyDataSetChanged so an attached list view redraws with the new data.
     */
    public void setAdapterlist(List<T> adapterlist) {
        this.adapterlist = adapterlist;
        notifyDataSetChanged();

    }

    public T[] getAdapterArray() {
        return adapterArray;
    }

    public void setAdapterArray(T[] adapterArray) {
        this.adapterArray = adapterArray;
        notifyDataSetChanged();
    }

    /**
     * The list wins only when it is non-empty; otherwise the array is counted. For example, an
     * empty list with a three-item array gives 3, and both null gives 0.
     */
    @Override
    public int getCount() {
        if (adapterlist != null && adapterlist.size() != 0) {
            return adapterlist.size();
        } else {
            return adapterArray == null ? 0 : adapterArray.length;
        }
    }

    /**
     * Uses the same list-or-array choice as getCount and returns null for an index past the end
     * instead of throwing.
     */
    @Override
    public Object getItem(int i) {
        T object = null;
        if (adapterlist != null && adapterlist.size() > 0) {
            if (i <= adapterlist.size() - 1)
                object = adapterlist.get(i);
        } else {
            if (null != adapterArray && adapterArray.length > 0) {
                if (i <= adapterArray.length - 1)
                    object = adapterArray[i];
            }
        }
        return object;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The parent is not passed on, so subclasses build rows from the position and the recycled
     * view only.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        return setItemView(i, view);
    }

    protected abstract View setItemView(int i, View view);

    /**
     * Inflates with no parent and clears a String tag, such as one set by android:tag in the
     * layout XML, while a non-String tag is kept.
     */
    public View loadContentView(int id) {
        View inflate = LayoutInflater.from(context).inflate(id, null);
        if (inflate.getTag() instanceof String) {
            inflate.setTag(null);
        }
        return inflate;
    }
}

/*
 * Base class for ListView-style adapters backed by either a List or an array of T, where
 * subclasses only build row views in setItemView. getCount and getItem use the list when it is
 * non-null and non-empty, and fall back to the array otherwise. Only one source is shown at a
 * time. The setters replace a source and call notifyDataSetChanged, and loadContentView gives
 * subclasses a freshly inflated row layout.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用适配器 构造器中传入泛型数据的列表或数组
 * setItemView()定义item视图 <br/>
 */
public abstract class PublicDataViewAdapter<T> extends BaseAdapter {

    protected List<T> adapterlist;
    protected T[] adapterArray;
    protected Context context;

    public PublicDataViewAdapter(T[] adapterArray, Context context) {
        this.adapterArray = adapterArray;
        this.context = context;
    }

    /**
     * Does the same as the constructor above with the arguments swapped. The two list constructors
     * mirror each other the same way.
     */
    public PublicDataViewAdapter(Context context, T[] adapterArray) {
        this.adapterArray = adapterArray;
        this.context = context;
    }

    public PublicDataViewAdapter(List<T> list, Context context) {
        adapterlist = list;
        this.context = context;
    }

    public PublicDataViewAdapter(Context context, List<T> list) {
        adapterlist = list;
        this.context = context;
    }

    public List<T> getAdapterlist() {
        return adapterlist;
    }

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

    /***
     * 设置 item 布局
     */
    protected abstract View setItemView(int position, View layoutView);

    @Override
    public int getCount() {
        int size = 0;
        // For example, an empty list plus a three-element array gives a count of 3, and a null
        // list with a null array gives 0.
        if (adapterlist != null && adapterlist.size() != 0) {
            size = adapterlist.size();
        } else if (adapterArray != null) {
            size = adapterArray.length;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        Object object = null;
        if (adapterlist != null && adapterlist.size() > 0) {
            // Positions past the end return null instead of throwing.
            if (position <= adapterlist.size() - 1) {
                object = adapterlist.get(position);
            }
        } else if (adapterArray != null && adapterArray.length > 0) {
            if (position <= adapterArray.length - 1) {
                object = adapterArray[position];
            }
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is passed through so setItemView can reuse it, and parent is
        // not used.
        return setItemView(position, convertView);
    }

    public View loadContentView(int ID) {
        int layoutID = ID;
        View itemLayout = LayoutInflater.from(context).inflate(layoutID, null);
        // A String tag on the inflated root is cleared, so the returned view starts with no String
        // tag.
        if (itemLayout.getTag() instanceof String) {
            itemLayout.setTag(null);
        }
        return itemLayout;
    }
}

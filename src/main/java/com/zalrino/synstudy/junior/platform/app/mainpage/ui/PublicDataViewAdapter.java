/*
 * Base list adapter that serves items from either a List or an array, while subclasses build each
 * row. The list is used whenever it is non-null and non-empty; otherwise the array is used. The
 * setters replace the data and refresh the attached view.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 适配器：能够直接接收List或者数组
 */
public abstract class PublicDataViewAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> adapterlist;
    protected T[] adapterArray;

    /**
     * The four constructors differ only in argument order and source type; each fills one source
     * and leaves the other null.
     */
    public PublicDataViewAdapter(T[] adapterArray, Context context) {
        this.adapterArray = adapterArray;
        this.context = context;
    }

    public PublicDataViewAdapter(Context context, T[] adapterArray) {
        this.adapterArray = adapterArray;
        this.context = context;
    }

    public PublicDataViewAdapter(List<T> list, Context context) {
        this.adapterlist = list;
        this.context = context;
    }

    public PublicDataViewAdapter(Context context, List<T> list) {
        this.adapterlist = list;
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


    @Override
    public int getCount() {
        // Example: an empty list with a three-element array gives 3, because an empty list falls
        // through to the array; both null gives 0.
        return adapterlist != null && adapterlist.size() != 0 ? adapterlist.size()
                : adapterArray == null ? 0 : adapterArray.length;
    }

    @Override
    public Object getItem(int pos) {
        Object o = null;
        if (adapterlist != null && adapterlist.size() > 0) {
            // A position past the end of the chosen source gives null rather than an exception.
            if (pos <= adapterlist.size() - 1) {
                o = adapterlist.get(pos);
            }
        } else {
            if (adapterArray != null && adapterArray.length > 0) {
                if (pos <= adapterArray.length - 1) {
                    o = adapterArray[pos];
                }
            }
        }
        return o;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent is not passed on, so subclasses get only the position and the recycled view.
        return setItemView(position, convertView);
    }


    protected abstract View setItemView(int position, View itemView);

    public View loadContentView(int layoutId){
        // Inflating with a null root means layout params declared on the XML root are not applied
        // until the view is added to a parent.
        View contentView=LayoutInflater.from(context).inflate(layoutId,null);
        // A String tag set in the layout XML is cleared, so a freshly inflated view reaches
        // callers with a null tag.
        if (contentView.getTag() instanceof String){
            contentView.setTag(null);
        }
        return contentView;
    }
}

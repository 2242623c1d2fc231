/*
 * Base BaseAdapter for list views that takes its data either from a List or from an array, and
 * leaves building each row to a subclass through setItemView. The list wins whenever it is
 * non-null and non-empty; otherwise the array is used, so getCount and getItem read from the same
 * source. The setters replace a source and call notifyDataSetChanged so the attached view redraws.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class SynclistenDataViewAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> adapterlist;//数据源集合
    protected T[] adapterArray;

    /**
     * 数组适配实例
     */
    public SynclistenDataViewAdapter(T[] data, Context context) {
        this.adapterArray = data;
        this.context = context;
    }

    /**
     * 数组适配实例
     */
    public SynclistenDataViewAdapter(Context context, T[] data) {
        this.adapterArray = data;
        this.context = context;
    }

    /**
     * 集合对象数据适配实例
     */
    public SynclistenDataViewAdapter(List<T> list, Context context) {
        this.adapterlist = list;
        this.context = context;
    }

    /**
     * 集合对象数据适配实例
     */
    public SynclistenDataViewAdapter(Context context, List<T> list) {
        this.adapterlist = list;
        this.context = context;
    }

    /**
     * 获取数据源
     */
    public List<T> getAdapterlist() {
        return adapterlist;
    }

    /**
     * 设置数据源，会调用notify
     *
     * @param adapterlist 数据源集合
     */
    public void setAdapterlist(List<T> adapterlist) {
        this.adapterlist = adapterlist;
        notifyDataSetChanged();
    }

    /**
     * 获取数组数据源
     */
    public T[] getAdapterArray() {
        return this.adapterArray;
    }

    /**
     * 设置数组数据源，会调用notify
     *
     * @param t 数据源数组
     */
    public void setAdapterArray(T[] t) {
        this.adapterArray = t;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Falls back to the array when the list is null or empty. For example, an empty list with
        // a three-element array gives 3, and both sources null gives 0.
        return adapterlist == null || adapterlist.size() == 0 ? (adapterArray == null ? 0 : adapterArray.length) : adapterlist.size();
    }

    @Override
    public Object getItem(int position) {
        Object obj = null;
        if (adapterlist != null && adapterlist.size() > 0) {
            // A position past the end of the chosen source returns null rather than throwing.
            if (position <= adapterlist.size() - 1) {
                obj = adapterlist.get(position);
            }
        } else if (adapterArray != null && adapterArray.length > 0) {
            if (position <= adapterArray.length - 1) {
                obj = adapterArray[position];
            }
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return setItemView(position, convertView);
    }

    /**
     * 设置填充的item文件，包含参数处理及显示
     *
     * @param position    选择的位置
     * @param convertView 设置文件
     * @return 返回view对象
     */
    protected abstract View setItemView(int position, View convertView);

    /**
     * 加载布局问题
     */
    public View loadContentView(int viewID) {
        // Inflates with no parent, so the root's layout params from XML are not applied. A String
        // tag set in the layout is cleared so the tag slot starts empty.
        View convertView = LayoutInflater.from(context).inflate(viewID, null);
        if (convertView.getTag() instanceof String) convertView.setTag(null);
        return convertView;
    }
}

/*
 * A vertical LinearLayout that shows one child per position of a BaseAdapter. setAdapter registers
 * an observer and builds all children. Each later data-set change on the adapter calls
 * reFreshView, which passes existing children back to getView. It then adds or trims children so
 * their number matches the adapter count.
 */
package com.zalrino.synstudy.junior.english.oraltrain.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class LinearAbsView extends LinearLayout {
    private BaseAdapter mAdapter;
    /**
     * Binds the children again when the adapter reports a change, as a ListView does.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reFreshView();
        }
    };

    public LinearAbsView(Context context) {
        this(context, null);
    }

    public LinearAbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void setOrientation(int orientation) {
        // Any requested orientation is ignored; the layout stays vertical.
        super.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 获取适配器
     */
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 设置适配器
     */
    public void setAdapter(BaseAdapter adapter) {
        // A null adapter only removes the current children.
        if (adapter == null) {

            if (getChildCount() != 0) {
                removeAllViews();
            }
        } else {
            if (mAdapter != null) {
                // Unregister first, so changes in the old adapter no longer refresh this view.
                mAdapter.unregisterDataSetObserver(mDataSetObserver);
            }
            mAdapter = adapter;
            mAdapter.registerDataSetObserver(mDataSetObserver);
            setupChildren();
        }
    }

    /**
     * 设置子集
     */
    private void setupChildren() {
        if (mAdapter != null) {
            cleanFreshView();
        }
    }



    /**
     * 清空
     */
    private void cleanFreshView() {
        // 刷新前清空所有的子view
        if (getChildCount() != 0) {
            removeAllViews();
        }

        // Each child is built afresh with a null convertView and added at its adapter position
        // without requesting layout.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View view = mAdapter.getView(i, null, LinearAbsView.this); // 要填充的view;

            // 添加线性的子view到LinearLayout
            this.addViewInLayout(view, i, view.getLayoutParams(), true);
        }
    }
    /**
     * 刷新当前view
     */
    public void reFreshView() {
        if(mAdapter==null)
        {
            removeAllViews();
            return;
        }
        if(mAdapter.getCount()==0)
        {
            removeAllViews();
        }
        else
        {
            // An exception from the adapter is caught and ignored, leaving the children as far as
            // the loop got.
            try {
                int count=mAdapter.getCount();
                // For fewer items than children: with count 2 and 4 children, children 0 and 1 are
                // rebound, then at i = 2 two views are removed from index 2 and the method
                // returns.
                if (count<getChildCount()) //已经加载的数量大于要加载的数量
                {
                    for (int i = 0; i <getChildCount() ; i++) {
                        if(i>=count)
                        {
                            removeViews(count, getChildCount() - count);
                            return;
                        }
                        View view = this.getChildAt(i);

                        // The returned view is ignored, so rebinding relies on the adapter filling
                        // the view it is given.
                        mAdapter.getView(i, view, LinearAbsView.this);
                    }
                } else if (count> getChildCount()) { //已经加载数量小于要加载的数量
                    // With 5 items and 3 children, children 0 to 2 are rebound, then new views are
                    // added at index 3 and 4, because getChildCount grows as each one is added.
                    for (int i = 0; i <count; i++) {
                        if(i>=getChildCount())
                        {
                            View view = mAdapter.getView(i, null, LinearAbsView.this); // 要填充的view;
                            // 添加线性的子view到LinearLayout
                            this.addViewInLayout(view, i, view.getLayoutParams(), true);
                        }
                        else
                        {
                            View view = this.getChildAt(i);
                            mAdapter.getView(i, view, LinearAbsView.this);
                        }
                    }
                } else if (count == getChildCount()) {
                    //刷新当前的布局
                    for (int i = 0; i < getChildCount(); i++) {
                        // 重新设置所有的子集的值
                        View view = this.getChildAt(i);
                        mAdapter.getView(i, view, LinearAbsView.this);
                    }
                }
            }
            catch (Exception e)
            {

            }

        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

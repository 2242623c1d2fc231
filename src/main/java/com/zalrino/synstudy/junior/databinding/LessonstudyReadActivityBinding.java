/*
 * Gives the read screen typed handles on its views: a root frame, an inner linear layout, and a
 * title plus a recycler list for both the top and the bottom part. Every inflate and bind route
 * ends in the constructor, which has mapBindings sort the view tree into a six-slot array and
 * casts each slot to a field. No variables or observed fields exist, so a rebind only sets and
 * then clears the dirty flag.
 */
package com.zalrino.synstudy.junior.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrino.synstudy.junior.R;

public class LessonstudyReadActivityBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are bound, so slots are filled only from the root and the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the mapBindings array; slot 0 belongs to the root, so
        // the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lessonstudy_read_activity_layout, 1);
        sViewsWithIds.put(R.id.lessonstudy_read_activity_txt_title_top, 2);
        sViewsWithIds.put(R.id.lessonstudy_read_activity_recyclerview_top, 3);
        sViewsWithIds.put(R.id.lessonstudy_read_activity_txt_title_bottom, 4);
        sViewsWithIds.put(R.id.lessonstudy_read_activity_recyclerview_bottom, 5);
    }

    @NonNull
    public final com.king.percent.support.PercentLinearLayout lessonstudyReadActivityLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView lessonstudyReadActivityRecyclerviewBottom;
    @NonNull
    public final android.support.v7.widget.RecyclerView lessonstudyReadActivityRecyclerviewTop;
    @NonNull
    public final android.widget.TextView lessonstudyReadActivityTxtTitleBottom;
    @NonNull
    public final android.widget.TextView lessonstudyReadActivityTxtTitleTop;
    // views
    @NonNull
    private final com.king.percent.support.PercentFrameLayout mboundView0;

    /**
     * Passing 0 to super declares no observed fields, which is why onFieldChange has no cases.
     */
    public LessonstudyReadActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 6 is the root plus five ids. The top title's id maps to slot 2, so bindings[2]
        // becomes lessonstudyReadActivityTxtTitleTop; if that view were not a TextView, this cast
        // would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lessonstudyReadActivityLayout = (com.king.percent.support.PercentLinearLayout) bindings[1];
        this.lessonstudyReadActivityRecyclerviewBottom = (android.support.v7.widget.RecyclerView) bindings[5];
        this.lessonstudyReadActivityRecyclerviewTop = (android.support.v7.widget.RecyclerView) bindings[3];
        this.lessonstudyReadActivityTxtTitleBottom = (android.widget.TextView) bindings[4];
        this.lessonstudyReadActivityTxtTitleTop = (android.widget.TextView) bindings[2];
        this.mboundView0 = (com.king.percent.support.PercentFrameLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root; setRootTag then stores this
        // binding on the root, so later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the same lock as invalidateAll ends the pending state; with no
        // expressions, nothing else is done.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LessonstudyReadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LessonstudyReadActivityBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.lessonstudy_read_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LessonstudyReadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root's layout tag
        // is checked before construction.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.lessonstudy_read_activity, null, false), bindingComponent);
    }
    @NonNull
    public static LessonstudyReadActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag also fails here with a RuntimeException
        // rather than a NullPointerException; a view inflated from any other layout fails the same
        // way.
        if (!"layout/lessonstudy_read_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonstudyReadActivityBinding(bindingComponent, view);
    }
}

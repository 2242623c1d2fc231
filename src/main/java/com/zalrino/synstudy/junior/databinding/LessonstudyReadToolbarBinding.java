/*
 * Wraps an inflated lessonstudy_read_toolbar view tree, exposing its title text view and holding
 * the relative-layout root privately. Instances are obtained from inflate, which uses
 * DataBindingUtil or inflates the layout and calls bind, or from bind directly, and bind demands
 * the root tag that names this layout. The constructor locates the title through the static id
 * table in one pass and then marks the binding dirty. executeBindings only clears that flag, so
 * nothing on screen is changed by a rebind.
 */
package com.zalrino.synstudy.junior.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sz.synstudy.junior.english.R;

/**
 * Holds direct references to the views of lessonstudy_read_toolbar.
 * No variables or expressions are bound.
 */
public class LessonstudyReadToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title's id slot 1 in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only while holding the lock on this. It is 1 after construction and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView toolTitle;
    @NonNull
    private final RelativeLayout mboundView0;

    public LessonstudyReadToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Tells the base class there are zero observable fields to track.
        super(bindingComponent, root, 0);
        // Slot 0 is the root and the id takes slot 1, so the count is 2.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolTitle = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks for a scheduled executeBindings, which only zeroes the flag here.
        requestRebind();
    }

    /**
     * Example: true on a fresh binding (flag 1), false after executeBindings (flag 0).
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reports every id as accepted and stores nothing, since there are no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so this never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LessonstudyReadToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonstudyReadToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LessonstudyReadToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.lessonstudy_read_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LessonstudyReadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonstudyReadToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached root from a parentless inflate goes to bind for its tag check.
        return bind(inflater.inflate(R.layout.lessonstudy_read_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static LessonstudyReadToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonstudyReadToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag falls through to the exception, whose message prints that tag.
        if ("layout/lessonstudy_read_toolbar_0".equals(view.getTag())) {
            return new LessonstudyReadToolbarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolTitle, 1);
    }
}

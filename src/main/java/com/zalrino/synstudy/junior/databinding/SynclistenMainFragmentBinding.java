/*
 * Wraps the inflated synclisten_main_fragment root, a FrameLayout, and binds no data to it; no
 * child view is looked up. inflate reaches the constructor either through DataBindingUtil or by
 * inflating without a parent and calling bind. bind accepts only a root carrying this layout's
 * marker tag. The constructor queues one bind pass, and executeBindings only resets the dirty
 * flag.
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
import android.widget.FrameLayout;

import com.zalrino.synstudy.junior.R;

/**
 * Binds synclisten_main_fragment, whose only view is the root. No variables are bound.
 */
public class SynclistenMainFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Set to null in the static block, so mapBindings finds no child views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts nonzero, so a new binding reads as pending until executeBindings clears it; it is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public SynclistenMainFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With no id table, only slot 0, the root, is filled, so the array size is 1.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        // Saves this binding on the root view for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; the next bind pass clears the flag again.
            this.mDirtyFlags = 1L;
        }
        // Schedules that pass through the base class.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SynclistenMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // class.
        return (SynclistenMainFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.synclisten_main_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SynclistenMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root itself, which bind then
        // checks.
        return bind(inflater.inflate(R.layout.synclisten_main_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SynclistenMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a missing or different tag. That includes a root already bound, whose tag the
        // constructor cleared.
        if ("layout/synclisten_main_fragment_0".equals(view.getTag())) {
            return new SynclistenMainFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // This layout has no views with ids that need a slot.
        sViewsWithIds = null;
    }
}

/*
 * Wraps a core_base_translate_activity tree and exposes its content FrameLayout as a field. bind
 * and the parent-less inflate overload lead into the constructor, which collects the views in one
 * pass over the tree, clears the root's tag and marks the binding for a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags and lock on the instance around every
 * access.
 */
package com.visualing.zalrino.ui.core.databinding;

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
 * Typed references to the views of core_base_translate_activity. There are no variables.
 */
public class CoreBaseTranslateActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only core_base_content needs an id lookup; its value 1 is the array index the
        // constructor reads back.
        sViewsWithIds.put(R.id.core_base_content, 1);
    }
    // views
    @NonNull
    public final FrameLayout coreBaseContent;
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CoreBaseTranslateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array of two views, with bindings[0] the root FrameLayout and bindings[1] the
        // content frame; the casts below throw ClassCastException if either view changes type in
        // the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.coreBaseContent = (FrameLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil can return it when given that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding ever sets after construction; any non-zero
                // value counts as pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id but keeps no value, so the call changes nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CoreBaseTranslateActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreBaseTranslateActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CoreBaseTranslateActivityBinding) DataBindingUtil.inflate(inflater, R.layout.core_base_translate_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoreBaseTranslateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreBaseTranslateActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the root to bind, so this path goes through the same
        // tag check as a view the caller supplies.
        return bind(inflater.inflate(R.layout.core_base_translate_activity, null, false), bindingComponent);
    }
    @NonNull
    public static CoreBaseTranslateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreBaseTranslateActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A correctly inflated root carries the tag "layout/core_base_translate_activity_0"; a
        // view from another layout, for example one tagged "layout/core_base_fragment_0", fails
        // here with a RuntimeException that names the tag it found.
        if (!"layout/core_base_translate_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CoreBaseTranslateActivityBinding(bindingComponent, view);
    }
}

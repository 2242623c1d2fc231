/*
 * Binds the share_dialog_default layout without any variables. The constructor maps the inflated
 * views into an array whose slots come from sViewsWithIds and keeps them as fields. The inflate
 * overloads either go through DataBindingUtil or inflate the layout themselves and call bind,
 * which accepts only the layout's tagged root. Dirty state is just one flag, which invalidateAll
 * sets and executeBindings clears.
 */
package com.example.sharesdkpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalrino.synstudy.junior.R;

/**
 * Holds direct references to the views of share_dialog_default; no variables or expressions are
 * bound.
 */
public class ShareDialogDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView shareRv;

    public ShareDialogDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root, which is found by its generated tag, and 1 for share_rv, from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has done its job of finding the root, so it is cleared once the root is
        // mapped.
        this.mboundView0.setTag(null);
        this.shareRv = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because the layout has no variables or observable fields.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole work, since no expressions are bound;
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static ShareDialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShareDialogDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.share_dialog_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check to confirm the root.
        return bind(inflater.inflate(R.layout.share_dialog_default, null, false), bindingComponent);
    }

    @NonNull
    public static ShareDialogDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, or a root whose tag was already cleared by an earlier binding, throws
        // here.
        if ("layout/share_dialog_default_0".equals(view.getTag())) {
            return new ShareDialogDefaultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // share_rv's view goes into slot 1 of the mapped array, which the constructor reads for
        // shareRv.
        sViewsWithIds.put(R.id.share_rv, 1);
    }
}

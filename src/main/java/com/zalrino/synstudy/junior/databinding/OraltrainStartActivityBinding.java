/*
 * Gives typed access to the views of a RelativeLayout-rooted layout: a nested RelativeLayout and
 * three TextViews. inflate goes through DataBindingUtil or through bind, and bind only builds the
 * binding when the root carries this layout's tag. The constructor has mapBindings walk the tree
 * into a five-slot array by the ids in sViewsWithIds, then casts slots 1 to 4 into public fields.
 * A dirty flag, kept under the lock on this, marks a pending pass until executeBindings resets it
 * to zero.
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
 * Holds direct references to the views of oraltrain_start_activity; no variables or expressions are
 * bound.
 */
public class OraltrainStartActivityBinding extends ViewDataBinding {
    /**
     * Null because there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor's casts follow these slots. For example, rtl_start is put at 3, so
     * bindings[3] is cast to RelativeLayout for rtlStart, and tv_start at 4 becomes tvStart.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set initially, so the binding counts as pending before the constructor finishes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rtlStart;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTestPaper;
    @NonNull
    public final TextView tvTitle;

    public OraltrainStartActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is the number of observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the ids take slots 1 to 4, so the count is 5.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        this.rtlStart = (RelativeLayout) bindings[3];
        this.tvStart = (TextView) bindings[4];
        this.tvTestPaper = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        // Records this binding on the root for DataBindingUtil.getBinding(root).
        setRootTag(root);
        // Schedules the first pass, and the binding stays pending until it runs.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then requestRebind defers the pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id without storing anything, as no variables are declared.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static OraltrainStartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates this layout and constructs the binding, so the cast fits only this
     * layout.
     */
    @NonNull
    public static OraltrainStartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OraltrainStartActivityBinding) DataBindingUtil.inflate(inflater, R.layout.oraltrain_start_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout parameters written on the root are not applied, then
     * calls bind.
     */
    @NonNull
    public static OraltrainStartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.oraltrain_start_activity, null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainStartActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged for this layout, and throws a RuntimeException naming any other
     * tag.
     */
    @NonNull
    public static OraltrainStartActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/oraltrain_start_activity_0".equals(view.getTag())) {
            return new OraltrainStartActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slot 0 holds the root, so the mapped ids run from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_test_paper, 2);
        sViewsWithIds.put(R.id.rtl_start, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
    }
}

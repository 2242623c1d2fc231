/*
 * Gives typed access to the ExpandableListView in elecbook_catalogue_activity, with no data bound.
 * Static inflate overloads create the view, and the bind overloads check its layout tag before the
 * constructor maps views by id. The constructor sets the single dirty bit and requests a rebind.
 * executeBindings later resets that bit, after which hasPendingBindings returns false.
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.sz.synstudy.junior.english.R;

/**
 * Holds direct references to the views of elecbook_catalogue_activity.
 * No variables or expressions are bound.
 */
public class ElecbookCatalogueActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block at the end of the class, which runs when the class is
     * initialized, before any constructor can read it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so a new binding reports pending bindings until its first execution.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ExpandableListView mainpageCatalogueActivityExpandablelistview;
    @NonNull
    private final LinearLayout mboundView0;

    public ElecbookCatalogueActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and the id takes slot 1, so the count is 2.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast relies on the layout's view with this id being an ExpandableListView.
        this.mainpageCatalogueActivityExpandablelistview = (ExpandableListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it stands for all bindings at once.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ElecbookCatalogueActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElecbookCatalogueActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ElecbookCatalogueActivityBinding) DataBindingUtil.inflate(inflater, R.layout.elecbook_catalogue_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ElecbookCatalogueActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElecbookCatalogueActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent LayoutParams, then passes through
        // the tag check.
        return bind(inflater.inflate(R.layout.elecbook_catalogue_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ElecbookCatalogueActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElecbookCatalogueActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // On failure the message shows the tag found, or "null" for an untagged or already-bound
        // root.
        if ("layout/elecbook_catalogue_activity_0".equals(view.getTag())) {
            return new ElecbookCatalogueActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 here is the index the constructor reads the list view from.
        sViewsWithIds.put(R.id.mainpage_catalogue_activity_expandablelistview, 1);
    }
}

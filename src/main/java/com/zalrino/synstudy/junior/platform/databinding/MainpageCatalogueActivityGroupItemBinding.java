/*
 * Gives typed access to the views of mainpage_catalogue_activity_group_item: a LinearLayout root
 * and one title TextView. The static block sends the title's id to slot 1; the constructor
 * requests two slots from mapBindings and casts slot 0 and slot 1 to the root and the title. The
 * inflate and bind entry points all end in the constructor, and only for a view tagged with this
 * layout's name. Since nothing is bound, each rebind merely zeroes the dirty flags.
 */
package com.zalrino.synstudy.junior.platform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.synstudy.junior.english.R;

/**
 * Holds direct references to the views of mainpage_catalogue_activity_group_item; no variables or
 * expressions are bound.
 */
public class MainpageCatalogueActivityGroupItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at creation mark the binding as pending; invalidateAll in the constructor
     * replaces this with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView mainpageCatalogueActivityGroupItemTxtTitle;
    @NonNull
    private final LinearLayout mboundView0;

    public MainpageCatalogueActivityGroupItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root, index 1 for the view whose id sViewsWithIds maps to 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mainpageCatalogueActivityGroupItemTxtTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag after mapping, so the same root cannot pass bind's tag check a
        // second time.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root so the library can find it from the view again.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 means a rebind is due; requestRebind schedules executeBindings, which clears the
            // flags to 0, and only then does hasPendingBindings turn false.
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

    /**
     * Any id is reported as handled and nothing is stored, as no variables exist.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static MainpageCatalogueActivityGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageCatalogueActivityGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainpageCatalogueActivityGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.mainpage_catalogue_activity_group_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainpageCatalogueActivityGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageCatalogueActivityGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied and the view is not
        // attached; bind checks the tag afterwards.
        return bind(inflater.inflate(R.layout.mainpage_catalogue_activity_group_item, null, false), bindingComponent);
    }

    @NonNull
    public static MainpageCatalogueActivityGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageCatalogueActivityGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is present only on a fresh view of this layout; a different layout, or a root
        // already bound and cleared, throws.
        if ("layout/mainpage_catalogue_activity_group_item_0".equals(view.getTag())) {
            return new MainpageCatalogueActivityGroupItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The title must sit at slot 1 for the constructor's cast to TextView to hold.
        sViewsWithIds.put(R.id.mainpage_catalogue_activity_group_item_txt_title, 1);
    }
}

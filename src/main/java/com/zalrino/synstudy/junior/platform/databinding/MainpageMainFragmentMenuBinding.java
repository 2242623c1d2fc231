/*
 * Holds the views of the mainpage_main_fragment_menu layout: two TextViews, an ImageView, a
 * ScrollView, a RecyclerView and a GridView under a RelativeLayout root. Creation runs from the
 * static inflate or bind methods into the constructor, which pulls all six views out of the tree
 * with mapBindings and casts them by slot. Apart from the views, the instance keeps a dirty flag
 * that only invalidateAll can set. That flag drives hasPendingBindings and is wiped by
 * executeBindings.
 */
package com.zalrino.synstudy.junior.platform.databinding;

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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.platform.R;

public class MainpageMainFragmentMenuBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from these ids, and slot 0 is reserved for the root, giving the array
        // size of 7 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainpage_main_fragmentmenu_title, 1);
        sViewsWithIds.put(R.id.mainpage_main_fragmentmenu_img_catalog, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.mainpage_main_fragmentmenu_recyclertop, 4);
        sViewsWithIds.put(R.id.mainpage_main_fragmentmenu_txt_group, 5);
        sViewsWithIds.put(R.id.mainpage_main_fragmentmenu_gridview_bottom, 6);
    }
    // views
    @NonNull
    public final GridView mainpageMainFragmentmenuGridviewBottom;
    @NonNull
    public final ImageView mainpageMainFragmentmenuImgCatalog;
    @NonNull
    public final RecyclerView mainpageMainFragmentmenuRecyclertop;
    @NonNull
    public final TextView mainpageMainFragmentmenuTitle;
    @NonNull
    public final TextView mainpageMainFragmentmenuTxtGroup;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ScrollView scrollView;

    /**
     * All bits set at creation, which counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MainpageMainFragmentMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are declared, so the base class never calls onFieldChange with a
        // real field.
        super(bindingComponent, root, 0);
        // The array index of each view must match the number stored for its id above; for example,
        // index 4 is cast to RecyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mainpageMainFragmentmenuGridviewBottom = (GridView) bindings[6];
        this.mainpageMainFragmentmenuImgCatalog = (ImageView) bindings[2];
        this.mainpageMainFragmentmenuRecyclertop = (RecyclerView) bindings[4];
        this.mainpageMainFragmentmenuTitle = (TextView) bindings[1];
        this.mainpageMainFragmentmenuTxtGroup = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a view that was already bound fails the tag check
        // in bind.
        this.mboundView0.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        // Records this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Sets the flag to 1 and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no declared variables the call has no effect other than returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is copied and reset inside one synchronized block, so an invalidation racing
        // with this pass is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MainpageMainFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout resource and builds the matching binding, hence the
        // cast.
        return (MainpageMainFragmentMenuBinding) DataBindingUtil.inflate(inflater, R.layout.mainpage_main_fragment_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainpageMainFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the view detached, and bind then validates and wraps it.
        return bind(inflater.inflate(R.layout.mainpage_main_fragment_menu, null, false), bindingComponent);
    }
    @NonNull
    public static MainpageMainFragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentMenuBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // If the tag is anything but layout/mainpage_main_fragment_menu_0, including null after an
        // earlier bind, a RuntimeException is thrown naming the tag found.
        if (!"layout/mainpage_main_fragment_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainpageMainFragmentMenuBinding(bindingComponent, view);
    }
}

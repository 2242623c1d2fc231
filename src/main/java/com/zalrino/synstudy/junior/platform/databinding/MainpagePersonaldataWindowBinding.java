/*
 * Binds the views of the mainpage_personaldata_window layout to final fields: choose, camera and
 * close buttons plus two tempview views under a private PercentRelativeLayout root. Every inflate
 * path reaches the constructor, and bind requires the layout tag on the root. The constructor
 * looks each view up once by slot and then marks the binding dirty. No data is bound. The
 * lock-guarded dirty flag, set by invalidateAll and cleared by executeBindings, is the only shared
 * state.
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
import android.widget.Button;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.platform.R;

public class MainpagePersonaldataWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5 after the root at slot 0; the buttons and tempviews alternate in
     * that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // Example: the choose button is slot 1, camera is slot 3 and close is slot 5, which
        // matches the bindings[1], [3] and [5] reads below.
        sViewsWithIds.put(R.id.mainpage_personaldata_window_btn_choose, 1);
        sViewsWithIds.put(R.id.tempview1, 2);
        sViewsWithIds.put(R.id.mainpage_personaldata_window_btn_camera, 3);
        sViewsWithIds.put(R.id.tempview2, 4);
        sViewsWithIds.put(R.id.mainpage_personaldata_window_btn_close, 5);
    }
    // views
    @NonNull
    public final Button mainpagePersonaldataWindowBtnCamera;
    @NonNull
    public final Button mainpagePersonaldataWindowBtnChoose;
    @NonNull
    public final Button mainpagePersonaldataWindowBtnClose;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    public final View tempview1;
    @NonNull
    public final View tempview2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public MainpagePersonaldataWindowBinding(
            @NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        super(bindingComponent, root, 0);
        // A single walk of the root's tree fills the 6-entry array. The casts below assume each
        // slot holds a view of the field's type.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mainpagePersonaldataWindowBtnCamera = (Button) bindings[3];
        this.mainpagePersonaldataWindowBtnChoose = (Button) bindings[1];
        this.mainpagePersonaldataWindowBtnClose = (Button) bindings[5];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Removes the layout tag from the root after mapBindings has recognised it.
        this.mboundView0.setTag(null);
        this.tempview1 = (View) bindings[2];
        this.tempview2 = (View) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first executeBindings call.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; the write is locked against the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks for a rebind after the lock is released.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only tests whether the flags are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Ignores the id and the value and always answers true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so nothing makes the binding dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags in the same lock as invalidateAll; no views are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static MainpagePersonaldataWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpagePersonaldataWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only if attachToRoot, and returns this
        // binding.
        return (MainpagePersonaldataWindowBinding)DataBindingUtil.<MainpagePersonaldataWindowBinding>inflate(inflater, R.layout.mainpage_personaldata_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainpagePersonaldataWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpagePersonaldataWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then routes the view through bind.
        return bind(inflater.inflate(R.layout.mainpage_personaldata_window, null, false), bindingComponent);
    }
    @NonNull
    public static MainpagePersonaldataWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpagePersonaldataWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including an untagged one, triggers a
        // RuntimeException naming the tag found.
        if (!"layout/mainpage_personaldata_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainpagePersonaldataWindowBinding(bindingComponent, view);
    }
}

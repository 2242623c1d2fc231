/*
 * Binds the views of the oraltrain_imitate_fragment layout to typed fields, so callers can reach
 * them without looking views up by ID. The static table assigns six view IDs to slots 1 to 6 of
 * the array that mapBindings fills, with slot 0 holding the root. Every inflate and bind path ends
 * in the constructor, after bind has checked the root's layout tag. The binding keeps one dirty
 * flag and has no variables or observed fields, so executeBindings only resets that flag.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;

public class OraltrainImitateFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number is the array index cast in the constructor, for example tv_content at 6
        // becomes tvContent; the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtl_top_tips, 1);
        sViewsWithIds.put(R.id.tv_tips_title, 2);
        sViewsWithIds.put(R.id.tv_top_tips, 3);
        sViewsWithIds.put(R.id.rtl_content, 4);
        sViewsWithIds.put(R.id.sl_content, 5);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_content, 6);
    }

    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    public final RelativeLayout rtlTopTips;
    @NonNull
    public final ScrollView slContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTipsTitle;
    @NonNull
    public final TextView tvTopTips;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;

    public OraltrainImitateFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers the root in slot 0 plus the six IDs above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once bind has matched it.
        this.mboundView0.setTag(null);
        this.rtlContent = (RelativeLayout) bindings[4];
        this.rtlTopTips = (RelativeLayout) bindings[1];
        this.slContent = (ScrollView) bindings[5];
        this.tvContent = (TextView) bindings[6];
        this.tvTipsTitle = (TextView) bindings[2];
        this.tvTopTips = (TextView) bindings[3];
        // Attaches this binding to the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first pass runs even though nothing
        // is bound.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every local field ID falls through to false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock shared with invalidateAll and
        // hasPendingBindings; no view is updated here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OraltrainImitateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainImitateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into root, attaching it only when attachToRoot
        // is true.
        return (OraltrainImitateFragmentBinding) DataBindingUtil.inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_imitate_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainImitateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainImitateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so a layout whose root lacks the
        // expected tag throws here.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_imitate_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainImitateFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainImitateFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or names a different layout, before any field is cast.
        if (!"layout/oraltrain_imitate_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OraltrainImitateFragmentBinding(bindingComponent, view);
    }
}

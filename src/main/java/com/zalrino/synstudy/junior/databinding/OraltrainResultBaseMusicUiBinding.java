/*
 * Gives typed access to the views of a LinearLayout-rooted layout with one ImageView and two
 * TextViews. inflate either lets DataBindingUtil build the binding or inflates the layout itself
 * and passes the root to bind, which requires this layout's tag on it. The constructor has
 * mapBindings walk the tree into a four-slot array keyed by sViewsWithIds, then casts slots 1 to 3
 * into public fields. The lock on this guards a single dirty flag: invalidateAll sets it and
 * schedules a pass, and that pass's executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;

/**
 * Holds direct references to the views of oraltrain_result_base_music_ui; no variables or
 * expressions are bound.
 */
public class OraltrainResultBaseMusicUiBinding extends ViewDataBinding {
    /**
     * Null, as the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor's indexes follow this map. For example, tv_user_total_time is put at 3, so
     * bindings[3] becomes tvUserTotalTime.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, held only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvHasListen;
    @NonNull
    public final TextView tvUserTotalTime;

    public OraltrainResultBaseMusicUiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the ids take slots 1 to 3, so the count is 4.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        this.ivPlay = (ImageView) bindings[1];
        this.tvHasListen = (TextView) bindings[2];
        this.tvUserTotalTime = (TextView) bindings[3];
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty, then schedules executeBindings for a later frame.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts every id without storing anything, since nothing is declared to bind.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a pass only marks the binding clean.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static OraltrainResultBaseMusicUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates this layout and returns its binding, so the cast holds only for it.
     */
    @NonNull
    public static OraltrainResultBaseMusicUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OraltrainResultBaseMusicUiBinding) DataBindingUtil.inflate(inflater, R.layout.oraltrain_result_base_music_ui, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainResultBaseMusicUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout parameters written on the root are not applied before
     * bind checks the tag.
     */
    @NonNull
    public static OraltrainResultBaseMusicUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.oraltrain_result_base_music_ui, null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainResultBaseMusicUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged for this layout, and throws with the tag it found for any other.
     */
    @NonNull
    public static OraltrainResultBaseMusicUiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/oraltrain_result_base_music_ui_0".equals(view.getTag())) {
            return new OraltrainResultBaseMusicUiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slot 0 is reserved for the root, so the ids take 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.tv_has_listen, 2);
        sViewsWithIds.put(R.id.tv_user_total_time, 3);
    }
}

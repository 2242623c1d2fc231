/*
 * Gives code typed references to an inflated layout's title, confirm and cancel texts, two image
 * views, a space and a nested layout. A static id table assigns slots 1 to 7, and the constructor
 * casts the mapped array into fields, with slot 0 left for the root. All inflate paths lead to the
 * constructor, and bind refuses a view whose tag doesn't name this layout. The dirty flag is set
 * nonzero on construction and returns to zero when executeBindings runs.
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
import android.widget.Space;
import android.widget.TextView;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.R;

public class SynclistenPublicExitDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView tempimg;
    @NonNull
    public final PercentRelativeLayout templayout2;
    @NonNull
    public final Space tempspace1;
    @NonNull
    public final ImageView tempview1;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtConfirm;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * Guarded by the instance lock in every method that touches it; nonzero means a rebind is
     * still pending.
     */
    private long mDirtyFlags;

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    static {
        // Slots follow the order of these put calls, not the field order; txt_confirm is slot 6
        // and txt_cancel slot 7, and the constructor casts must match those numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempimg, 1);
        sViewsWithIds.put(R.id.templayout2, 2);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.txt_title, 3);
        sViewsWithIds.put(R.id.tempspace1, 4);
        sViewsWithIds.put(R.id.tempview1, 5);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.txt_confirm, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.txt_cancel, 7);
    }

    public SynclistenPublicExitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nonzero from the start; invalidateAll below overwrites it with 1 and requests a rebind.
        this.mDirtyFlags = -1;
        // Length 8 is the seven mapped ids plus slot 0 for the root; for example, bindings[3] is
        // the txt_title view and becomes txtTitle.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind tests; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tempimg = (ImageView) bindings[1];
        this.templayout2 = (PercentRelativeLayout) bindings[2];
        this.tempspace1 = (Space) bindings[4];
        this.tempview1 = (ImageView) bindings[5];
        this.txtCancel = (TextView) bindings[7];
        this.txtConfirm = (TextView) bindings[6];
        this.txtTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports any variable id as handled without keeping the value; no variable fields exist here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields were declared to the super constructor, so no change is ever reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to zero under the same lock hasPendingBindings reads with; no views are
     * changed.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SynclistenPublicExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenPublicExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil create the binding for this layout, then casts the result to this
        // class.
        return (SynclistenPublicExitDialogBinding) DataBindingUtil.inflate(inflater, com.sz.synstudy.junior.english.R.layout.synclisten_public_exit_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SynclistenPublicExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenPublicExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind, which checks the layout
        // tag.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.synclisten_public_exit_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static SynclistenPublicExitDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenPublicExitDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag or another layout's tag fails here and causes the exception below.
        if ("layout/synclisten_public_exit_dialog_0".equals(view.getTag())) {
            return new SynclistenPublicExitDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binding for the lessonstudy_public_exit_dialog layout that exposes its mapped child views as
 * public final fields, including three TextViews for title, confirm and cancel. The static id map
 * gives seven child ids the slots 1 to 7. The constructor fills an 8-slot array through
 * mapBindings and casts each slot, keeping the root from slot 0 as the private mboundView0. Every
 * inflate and bind path reaches the constructor only after bind verifies the root tag. With no
 * variables declared, a rebind only clears the dirty flag.
 */
package com.zalrino.synstudy.junior.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalrino.synstudy.junior.R;

public class LessonstudyPublicExitDialogBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must equal the index cast for that view in the constructor; slot 0 is
    // left for the root.
    sViewsWithIds.put(R.id.tempimg, 1);
    sViewsWithIds.put(R.id.templayout2, 2);
    sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_public_exit_dialog_txt_title, 3);
    sViewsWithIds.put(R.id.tempspace1, 4);
    sViewsWithIds.put(R.id.tempview1, 5);
    sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_public_exit_dialog_txt_confirm, 6);
    sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_public_exit_dialog_txt_cancel, 7);
}
// views
@NonNull
public final android.widget.TextView lessonstudyPublicExitDialogTxtCancel;
@NonNull
public final android.widget.TextView lessonstudyPublicExitDialogTxtConfirm;
@NonNull
public final android.widget.TextView lessonstudyPublicExitDialogTxtTitle;
@NonNull
private final com.king.percent.support.PercentRelativeLayout mboundView0;
@NonNull
public final android.widget.ImageView tempimg;
@NonNull
public final com.king.percent.support.PercentRelativeLayout templayout2;
@NonNull
public final android.widget.Space tempspace1;
@NonNull
public final android.widget.ImageView tempview1;
/**
 * All bits set at first; invalidateAll in the constructor narrows this to 0x1.
 */
private long mDirtyFlags = 0xffffffffffffffffL;
public LessonstudyPublicExitDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 8 slots: the root in slot 0 plus the seven mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.lessonstudyPublicExitDialogTxtCancel = (android.widget.TextView) bindings[7];
    this.lessonstudyPublicExitDialogTxtConfirm = (android.widget.TextView) bindings[6];
    this.lessonstudyPublicExitDialogTxtTitle = (android.widget.TextView) bindings[3];
    this.mboundView0 = (com.king.percent.support.PercentRelativeLayout) bindings[0];
    // The root's tag is cleared once mapped, and setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    this.tempimg = (android.widget.ImageView) bindings[1];
    this.templayout2 = (com.king.percent.support.PercentRelativeLayout) bindings[2];
    this.tempspace1 = (android.widget.Space) bindings[4];
    this.tempview1 = (android.widget.ImageView) bindings[5];
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
}
@Override
public void invalidateAll() {
    synchronized(this) {
            // A single bit stands for the whole layout; hasPendingBindings treats any non-zero
            // value as pending.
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
    // Stores nothing and returns true for every id and value.
    boolean variableSet = true;
        return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field id reports a change, so field updates never schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing under one lock keeps an invalidateAll that runs at the same moment
        // from being lost; nothing is written to views.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
}
@NonNull
public static LessonstudyPublicExitDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
public static LessonstudyPublicExitDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<LessonstudyPublicExitDialogBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.lessonstudy_public_exit_dialog, root, attachToRoot, bindingComponent);
}
@NonNull
public static LessonstudyPublicExitDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
public static LessonstudyPublicExitDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the root's XML layout params are not applied, before bind()
    // checks the tag.
    return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.lessonstudy_public_exit_dialog, null, false), bindingComponent);
}
@NonNull
public static LessonstudyPublicExitDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
    public static LessonstudyPublicExitDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/lessonstudy_public_exit_dialog_0 is accepted; any other tag,
        // null included, throws RuntimeException showing the tag found.
        if (!"layout/lessonstudy_public_exit_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonstudyPublicExitDialogBinding(bindingComponent, view);
    }

}

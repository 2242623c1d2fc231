/*
 * Binding for the elecbook_original layout that resolves its views once into public final fields.
 * The static map gives each child view id a slot index. The constructor has mapBindings fill a
 * 10-slot array from the root and casts each slot, with slot 0 being the root itself. Every static
 * inflate and bind path ends in the constructor, and bind first checks the root tag so a view from
 * another layout is rejected. No variables are bound, so setVariable, onFieldChange and
 * executeBindings change no views.
 */
package com.zalrino.synstudy.junior.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sz.synstudy.junior.english.R;

public class ElecbookOriginalBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    // Slots 1 to 9 here must match the indexes cast in the constructor; slot 0 is left for the
    // root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_original_text, 1);
    sViewsWithIds.put(R.id.prl_bottom_menu, 2);
    sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.prl_time_progress, 3);
    sViewsWithIds.put(R.id.tv_current_progress, 4);
    sViewsWithIds.put(R.id.tv_total_time, 5);
    sViewsWithIds.put(R.id.seekbar_progress, 6);
    sViewsWithIds.put(R.id.ib_cancel, 7);
    sViewsWithIds.put(R.id.ib_play, 8);
    sViewsWithIds.put(R.id.tv_control_text, 9);
}
// views
@NonNull
public final android.widget.ImageButton ibCancel;
@NonNull
public final android.widget.ImageButton ibPlay;
@NonNull
public final com.king.percent.support.PercentRelativeLayout prlBottomMenu;
@NonNull
public final com.zalrino.synstudy.junior.english.elecbook.ElecbookRelativeLayout prlOriginal;
@NonNull
public final com.king.percent.support.PercentRelativeLayout prlTimeProgress;
@NonNull
public final android.widget.SeekBar seekbarProgress;
@NonNull
public final android.widget.TextView tvControlText;
@NonNull
public final android.widget.TextView tvCurrentProgress;
@NonNull
public final android.widget.TextView tvOriginalText;
@NonNull
public final android.widget.TextView tvTotalTime;
/**
 * Starts with all bits set; the constructor's invalidateAll then replaces this with the single bit
 * 0x1.
 */
private long mDirtyFlags = 0xffffffffffffffffL;
public ElecbookOriginalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 10 is the slot count: the root plus the nine mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.ibCancel = (android.widget.ImageButton) bindings[7];
    this.ibPlay = (android.widget.ImageButton) bindings[8];
    this.prlBottomMenu = (com.king.percent.support.PercentRelativeLayout) bindings[2];
    this.prlOriginal = (com.zalrino.synstudy.junior.english.elecbook.ElecbookRelativeLayout) bindings[0];
    // The root is the ElecbookRelativeLayout; its tag is cleared here, and setRootTag then
    // attaches this binding to it.
    this.prlOriginal.setTag(null);
    this.prlTimeProgress = (com.king.percent.support.PercentRelativeLayout) bindings[3];
    this.seekbarProgress = (android.widget.SeekBar) bindings[6];
    this.tvControlText = (android.widget.TextView) bindings[9];
    this.tvCurrentProgress = (android.widget.TextView) bindings[4];
    this.tvOriginalText = (android.widget.TextView) bindings[1];
    this.tvTotalTime = (android.widget.TextView) bindings[5];
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings clears the flag.
    invalidateAll();
}
@Override
public void invalidateAll() {
    synchronized(this) {
            // One flag covers the whole layout, and any non-zero value counts as pending.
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
    // Accepts any id and value without storing either, and always reports true.
    boolean variableSet = true;
        return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every field id, 0 included, reports no change, so no field update triggers a rebind.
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
        // The flags are read and cleared together under the lock so a concurrent invalidateAll is
        // not lost; no views are updated afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
}
@NonNull
public static ElecbookOriginalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ElecbookOriginalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ElecbookOriginalBinding>inflate(inflater, R.layout.elecbook_original, root, attachToRoot, bindingComponent);
}
@NonNull
public static ElecbookOriginalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ElecbookOriginalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's XML layout params are not applied, then checks and
    // binds through bind().
    return bind(inflater.inflate(R.layout.elecbook_original, null, false), bindingComponent);
}
@NonNull
public static ElecbookOriginalBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
    public static ElecbookOriginalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/elecbook_original_0; any other tag, null included,
        // throws RuntimeException naming the tag found.
        if (!"layout/elecbook_original_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ElecbookOriginalBinding(bindingComponent, view);
    }

}

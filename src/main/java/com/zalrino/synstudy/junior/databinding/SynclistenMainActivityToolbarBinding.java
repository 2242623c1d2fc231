/*
 * Binds the synclisten_main_activity_toolbar layout, whose root is a support Toolbar holding a
 * radio group with two buttons and an image. The constructor stores the Toolbar from slot 0 and
 * four views found by id into public fields, then schedules an initial bind. Nothing is
 * data-bound, so invalidateAll sets the dirty flag and executeBindings clears it without touching
 * any view. The static inflate overloads either defer to DataBindingUtil or inflate detached and
 * pass through the root tag check in bind.
 */
package com.zalrino.synstudy.junior.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalrino.synstudy.junior.R;

public class SynclistenMainActivityToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 of the mapped array, assigned by view id; slot 0 is the Toolbar root itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ImageView toolImgright;
    @NonNull
    public final RadioButton toolRadiobuttonTextbook;
    @NonNull
    public final RadioButton toolRadiobuttonWorkbook;
    @NonNull
    public final RadioGroup toolRadiogroup;
    /**
     * -1 marks every bit dirty from construction. invalidateAll narrows it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_radiogroup, 1);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tool_radiobutton_textbook, 2);
        sViewsWithIds.put(R.id.tool_radiobutton_workbook, 3);
        sViewsWithIds.put(R.id.tool_imgright, 4);
    }

    public SynclistenMainActivityToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four id slots. The casts below read the same indexes, so any
        // change to the id map must be mirrored there.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolBar = (Toolbar) bindings[0];
        // The Toolbar is both the root and a public field. Its mapping tag is cleared before
        // setRootTag stores the binding on it.
        this.toolBar.setTag(null);
        this.toolImgright = (ImageView) bindings[4];
        this.toolRadiobuttonTextbook = (RadioButton) bindings[2];
        this.toolRadiobuttonWorkbook = (RadioButton) bindings[3];
        this.toolRadiogroup = (RadioGroup) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which has no views to update.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while an invalidation has not yet been executed.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for every id without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * False for all fields, as no observable fields are registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clears the flag under the lock shared with invalidateAll and hasPendingBindings.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SynclistenMainActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SynclistenMainActivityToolbarBinding)DataBindingUtil.inflate(inflater, com.sz.synstudy.junior.english.R.layout.synclisten_main_activity_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SynclistenMainActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by the tag check in bind.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.synclisten_main_activity_toolbar, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static SynclistenMainActivityToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainActivityToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the found tag when the root is not from this layout. For
        // example, a Toolbar created in code with no tag fails here.
        if (!"layout/synclisten_main_activity_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SynclistenMainActivityToolbarBinding(bindingComponent, view);
        }
    }
}

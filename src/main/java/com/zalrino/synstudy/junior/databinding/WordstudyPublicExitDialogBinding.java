/*
 * Holds typed references to each id-bearing view of the exit dialog layout. The root is a
 * PercentRelativeLayout; it contains a nested PercentRelativeLayout, two ImageViews, a Space and
 * three TextViews for title, confirm and cancel. The constructor, reached through inflate or bind,
 * maps the tree once and stores each view in a final field, so callers reach them without
 * findViewById. No variables are bound, so the rebind machinery only moves one flag between set
 * after invalidateAll and clear after executeBindings.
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

public class WordstudyPublicExitDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each of the seven ids a slot from 1 to 7 in the mapBindings array; slot 0 stays
        // free for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempimg, 1);
        sViewsWithIds.put(R.id.templayout2, 2);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_public_exit_dialog_txt_title, 3);
        sViewsWithIds.put(R.id.tempspace1, 4);
        sViewsWithIds.put(R.id.tempview1, 5);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_public_exit_dialog_txt_confirm, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_public_exit_dialog_txt_cancel, 7);
    }

    @NonNull
    public final ImageView tempimg;
    @NonNull
    public final PercentRelativeLayout templayout2;
    @NonNull
    public final Space tempspace1;
    @NonNull
    public final ImageView tempview1;
    @NonNull
    public final TextView wordstudyPublicExitDialogTxtCancel;
    @NonNull
    public final TextView wordstudyPublicExitDialogTxtConfirm;
    @NonNull
    public final TextView wordstudyPublicExitDialogTxtTitle;
    /**
     * -1 means every flag is set, so a new binding reports pending work until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final PercentRelativeLayout rootLayout;

    public WordstudyPublicExitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 8 holds the root plus seven mapped views. For example, the cancel TextView id was
        // given slot 7, so bindings[7] is cast to TextView and stored in the cancel field; each
        // cast must agree with the view type in the layout or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = ((PercentRelativeLayout) bindings[0]);
        // Removes the layout marker tag from the root; setRootTag then attaches this binding to it
        // so DataBindingUtil can return it later.
        this.rootLayout.setTag(null);
        this.tempimg = ((ImageView) bindings[1]);
        this.templayout2 = ((PercentRelativeLayout) bindings[2]);
        this.tempspace1 = ((Space) bindings[4]);
        this.tempview1 = ((ImageView) bindings[5]);
        this.wordstudyPublicExitDialogTxtCancel = ((TextView) bindings[7]);
        this.wordstudyPublicExitDialogTxtConfirm = ((TextView) bindings[6]);
        this.wordstudyPublicExitDialogTxtTitle = ((TextView) bindings[3]);
        setRootTag(root);
        // Starts the binding dirty and schedules a rebind.
        invalidateAll();
    }

    public static WordstudyPublicExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyPublicExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout, attaches it to root only if
        // asked, and returns the binding built from the tagged root.
        return (WordstudyPublicExitDialogBinding) DataBindingUtil.<WordstudyPublicExitDialogBinding>inflate(
                inflater, com.sz.synstudy.junior.english.R.layout.wordstudy_public_exit_dialog, root, attachToRoot, bindingComponent);
    }

    public static WordstudyPublicExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyPublicExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the XML layout params of the root are dropped; bind then
        // confirms the tag before building the binding.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.wordstudy_public_exit_dialog, null, false), bindingComponent);
    }

    public static WordstudyPublicExitDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyPublicExitDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies the layout the view came from. Any other tag, including null, raises
        // RuntimeException before the views are cast.
        if (!"layout/wordstudy_public_exit_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyPublicExitDialogBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag this layout defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero covers both the initial -1 and the 1 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so default answers false for all and no rebind follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flag inside one synchronized block means an invalidateAll
            // during a rebind stays recorded; there are no views to update after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

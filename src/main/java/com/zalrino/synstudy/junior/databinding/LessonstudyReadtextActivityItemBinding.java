/*
 * Wraps one inflated lessonstudy_readtext_activity_item tree so callers reach its role and content
 * TextViews through public fields. The static inflate and bind methods produce or accept the tree
 * and run the constructor. The constructor collects the views through mapBindings, using the
 * id-to-slot table from the static block. A dirty flag shared by invalidateAll, hasPendingBindings
 * and executeBindings goes from -1 to 1 during construction and to 0 when the scheduled pass runs,
 * and that pass writes no view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.synstudy.junior.english.R;

/**
 * Holds direct references to the views of lessonstudy_readtext_activity_item.
 * No variables or expressions are bound.
 */
public class LessonstudyReadtextActivityItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; the static block fills it
     * during class initialization, before any constructor can read it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView lessonstudyReadtextActivityItemTxtContent;
    @NonNull
    public final TextView lessonstudyReadtextActivityItemTxtRole;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The LinearLayout cast on slot 0 throws ClassCastException if root is not the top view of
     * this layout. The 0 given to super is the count of observed fields, which matches
     * onFieldChange reporting none.
     */
    public LessonstudyReadtextActivityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and the ids take slots 1 to 2, so the count is 3.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 is txt_content and slot 1 is txt_role, as set in the static block; renumbering
        // there means changing these indices too.
        this.lessonstudyReadtextActivityItemTxtContent = (TextView) bindings[2];
        this.lessonstudyReadtextActivityItemTxtRole = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag and writes no view, so the TextViews keep the text from the layout or
     * from callers.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LessonstudyReadtextActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonstudyReadtextActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LessonstudyReadtextActivityItemBinding) DataBindingUtil.inflate(inflater, R.layout.lessonstudy_readtext_activity_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LessonstudyReadtextActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonstudyReadtextActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root is left unattached and its layout_ attributes
        // are not resolved against any parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.lessonstudy_readtext_activity_item, null, false), bindingComponent);
    }

    @NonNull
    public static LessonstudyReadtextActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonstudyReadtextActivityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/lessonstudy_readtext_activity_item_0".equals(view.getTag())) {
            return new LessonstudyReadtextActivityItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lessonstudy_readtext_activity_item_txt_role, 1);
        sViewsWithIds.put(R.id.lessonstudy_readtext_activity_item_txt_content, 2);
    }
}

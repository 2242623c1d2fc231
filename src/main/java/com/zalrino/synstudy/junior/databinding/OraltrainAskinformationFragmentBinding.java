/*
 * Binds the views of the oraltrain_askinformation_fragment layout to typed fields, so callers can
 * reach them without looking views up by ID. The static table assigns five view IDs to slots 1 to
 * 5 of the array that mapBindings fills, with slot 0 holding the root, and the constructor casts
 * each slot to its field. Every inflate and bind path ends in the constructor, after bind has
 * checked the root's layout tag. The layout has no variables and no observed fields, so a rebind
 * only clears the dirty flag.
 */
package com.zalrino.synstudy.junior.databinding;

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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;

public class OraltrainAskinformationFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the array indexes cast in the constructor; slot 0 is left
        // for the root, which mapBindings finds by its layout tag rather than by an ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_content, 1);
        sViewsWithIds.put(R.id.rtl_title, 2);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.rcv_question, 5);
    }

    @NonNull
    public final RecyclerView rcvQuestion;
    @NonNull
    public final RelativeLayout rtlTitle;
    @NonNull
    public final ScrollView slContent;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public OraltrainAskinformationFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root plus the five IDs in sViewsWithIds, so adding an ID means
        // raising this count and adding a matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind has just checked on the root view.
        this.mboundView0.setTag(null);
        this.rcvQuestion = (RecyclerView) bindings[5];
        this.rtlTitle = (RelativeLayout) bindings[2];
        this.slContent = (ScrollView) bindings[1];
        this.tvTips = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding return it
        // for that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use, because the layout has no bound expressions to track
            // one by one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means an invalidateAll has not yet been followed by executeBindings.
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
        // No observable fields are registered, so every change notification is ignored and no
        // rebind is requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll takes; with no
        // expressions, nothing else is applied to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OraltrainAskinformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainAskinformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root
        // before returning the binding for its tag.
        return (OraltrainAskinformationFragmentBinding) DataBindingUtil
                .inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_askinformation_fragment,
                        root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainAskinformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainAskinformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, and then passes the view through bind's tag check.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_askinformation_fragment,
                null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainAskinformationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainAskinformationFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or with the tag of another layout, fails here, because equals on the
        // literal is false for null and for any other string.
        if (!"layout/oraltrain_askinformation_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OraltrainAskinformationFragmentBinding(bindingComponent, view);
    }
}

/*
 * Binds the views of the oraltrain_obtainformation_fragment layout to typed fields, so callers can
 * reach them without looking views up by ID. The static table assigns nine view IDs to slots 1 to
 * 9 of the array that mapBindings fills, with slot 0 holding the root, and the constructor casts
 * each slot to its field. Every inflate and bind path ends in the constructor, after bind has
 * checked the root's layout tag. The layout has no variables or observed fields, so
 * executeBindings only resets the dirty flag that invalidateAll sets.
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

public class OraltrainObtainformationFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here is the index the constructor casts; for example rcv_question at 9
        // becomes rcvQuestion, so reordering entries means changing the casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtl_top_tips, 1);
        sViewsWithIds.put(R.id.tv_top_tips_title, 2);
        sViewsWithIds.put(R.id.tv_top_tips, 3);
        sViewsWithIds.put(R.id.sl_content, 4);
        sViewsWithIds.put(R.id.rtl_content, 5);
        sViewsWithIds.put(R.id.rtl_title, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.rcv_question, 9);
    }

    @NonNull
    public final RecyclerView rcvQuestion;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    public final RelativeLayout rtlTitle;
    @NonNull
    public final RelativeLayout rtlTopTips;
    @NonNull
    public final ScrollView slContent;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopTips;
    @NonNull
    public final TextView tvTopTipsTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins with all bits set, so the binding reports pending work before its first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public OraltrainObtainformationFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 10 is the root in slot 0 plus the nine IDs in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes from the root the layout tag that bind used to pick this class.
        this.mboundView0.setTag(null);
        this.rcvQuestion = (RecyclerView) bindings[9];
        this.rtlContent = (RelativeLayout) bindings[5];
        this.rtlTitle = (RelativeLayout) bindings[6];
        this.rtlTopTips = (RelativeLayout) bindings[1];
        this.slContent = (ScrollView) bindings[4];
        this.tvTips = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[7];
        this.tvTopTips = (TextView) bindings[3];
        this.tvTopTipsTitle = (TextView) bindings[2];
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Flags the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since the layout has no expressions needing their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a requested rebind has not yet run.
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
        // With no observed fields, every notification returns false and no rebind follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags while holding the lock that invalidateAll also takes, so the
        // two never interleave; the view fields are left unchanged.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OraltrainObtainformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainObtainformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding matching the layout tag.
        return (OraltrainObtainformationFragmentBinding) DataBindingUtil
                .inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_obtainformation_fragment,
                        root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainObtainformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainObtainformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the root's layout parameters stay unresolved, and
        // then relies on bind for the tag check.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_obtainformation_fragment,
                null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainObtainformationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainObtainformationFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag makes equals false, so the constructor never sees a
        // view from the wrong layout.
        if (!"layout/oraltrain_obtainformation_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OraltrainObtainformationFragmentBinding(bindingComponent, view);
    }
}

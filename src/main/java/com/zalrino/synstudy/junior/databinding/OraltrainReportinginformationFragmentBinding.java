/*
 * Gives typed access to the views of a RelativeLayout-rooted layout: a SimpleDraweeView, two
 * nested RelativeLayouts and four TextViews. Each inflate overload reaches the constructor, either
 * through DataBindingUtil or through bind, which checks the root's layout tag first. The
 * constructor has mapBindings walk the view tree into an eight-slot array by the ids in
 * sViewsWithIds, then casts the slots into public fields. The only state is a dirty flag, which
 * stays nonzero until a scheduled pass runs executeBindings and clears it.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sz.synstudy.junior.english.R;

/**
 * Holds direct references to the views of oraltrain_reportinginformation_fragment; no variables or
 * expressions are bound.
 */
public class OraltrainReportinginformationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns, and the constructor's indexes must
     * match it. For example, iv_tips is put at 6, so bindings[6] is cast to SimpleDraweeView for
     * ivTips.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding already counts as pending. It is read and written
     * only under the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SimpleDraweeView ivTips;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    public final RelativeLayout rtlTips;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSection;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTipsTitle;

    public OraltrainReportinginformationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the ids take slots 1 to 7, so the count is 8.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        this.ivTips = (SimpleDraweeView) bindings[6];
        this.rtlContent = (RelativeLayout) bindings[5];
        this.rtlTips = (RelativeLayout) bindings[1];
        this.tvContent = (TextView) bindings[7];
        this.tvSection = (TextView) bindings[3];
        this.tvTips = (TextView) bindings[4];
        this.tvTipsTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then requestRebind schedules executeBindings for later
     * instead of running it here.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True right after construction and false once executeBindings has run, until the next
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any id and keeps nothing, as there are no variables to set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static OraltrainReportinginformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil both inflates this layout and builds its binding, so the cast holds only for
     * this layout.
     */
    @NonNull
    public static OraltrainReportinginformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OraltrainReportinginformationFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.oraltrain_reportinginformation_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainReportinginformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout parameters written on the root are not applied. It then
     * lets bind check the tag.
     */
    @NonNull
    public static OraltrainReportinginformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.oraltrain_reportinginformation_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainReportinginformationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view inflated from any other layout carries a different tag and throws, with the tag it
     * found in the message.
     */
    @NonNull
    public static OraltrainReportinginformationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/oraltrain_reportinginformation_fragment_0".equals(view.getTag())) {
            return new OraltrainReportinginformationFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Filled once when the class loads, before any constructor reads it. Slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtl_tips, 1);
        sViewsWithIds.put(R.id.tv_tips_title, 2);
        sViewsWithIds.put(R.id.tv_section, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.rtl_content, 5);
        sViewsWithIds.put(R.id.iv_tips, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }
}

/*
 * Gives typed access to the views of a RelativeLayout-rooted item layout: ten id'd views plus the
 * root, found in a single mapBindings pass over the tree. There are no includes, variables or
 * observed fields. The dirty flag only notes that a rebind was requested, and executeBindings only
 * resets it. Callers get instances from the inflate or bind factories, which end in a tag check
 * that guards the slot casts.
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

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.ui.LinearAbsView;

public class OraltrainResultItemBinding extends ViewDataBinding {

    /**
     * No include tags in this layout, so no included-layout table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 10 to the id'd views, leaving slot 0 to the root. That is why
        // mapBindings is called with a size of 11. Each slot must match the cast used for it in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtl_result_report, 1);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_item_report_main_title, 2);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_item_report_second_title, 3);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.rtl_user_score, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_result_scroce, 5);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_user_score, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_subtitle, 7);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_content, 8);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.rcl_content, 9);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_do_again, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearAbsView rclContent;
    @NonNull
    public final RelativeLayout rtlResultReport;
    @NonNull
    public final RelativeLayout rtlUserScore;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDoAgain;
    @NonNull
    public final TextView tvItemReportMainTitle;
    @NonNull
    public final TextView tvItemReportSecondTitle;
    @NonNull
    public final TextView tvReportResultScroce;
    @NonNull
    public final TextView tvReportUserScore;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Every bit set until the constructor's invalidateAll resets it to 0x1. Nonzero means a rebind
     * is owed.
     */
    private long mDirtyFlags = -1L;
    /**
     * The 0 given to super says no local fields are observed. The root's layout tag is cleared
     * after mapping, and setRootTag then ties this binding to the root view.
     */
    public OraltrainResultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.rclContent = ((LinearAbsView) bindings[9]);
        this.rtlResultReport = ((RelativeLayout) bindings[1]);
        this.rtlUserScore = ((RelativeLayout) bindings[4]);
        this.tvContent = ((TextView) bindings[8]);
        this.tvDoAgain = ((TextView) bindings[10]);
        this.tvItemReportMainTitle = ((TextView) bindings[2]);
        this.tvItemReportSecondTitle = ((TextView) bindings[3]);
        this.tvReportResultScroce = ((TextView) bindings[5]);
        this.tvReportUserScore = ((TextView) bindings[6]);
        this.tvSubtitle = ((TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the one dirty bit under the lock so it cannot race with executeBindings clearing it,
     * then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Stays true from construction or invalidateAll until the next executeBindings zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, any id is answered with true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so every notice is ignored and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags out under the lock. Having no binding expressions, the pass ends once the
     * flags are cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Supplies the default binding component to the four-argument overload.
     */
    @NonNull
    public static OraltrainResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the item layout into root, attaching it only if asked, and returns
     * the binding created for it.
     */
    @NonNull
    public static OraltrainResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OraltrainResultItemBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_result_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OraltrainResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, so parent layout params are not applied, then
     * validates the result in bind.
     */
    @NonNull
    public static OraltrainResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_result_item, null, false), bindingComponent);
    }
    @NonNull
    public static OraltrainResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any root whose tag is not this layout's name, including an untagged one, by throwing
     * a RuntimeException. The constructor's casts assume this layout's tree.
     */
    @NonNull
    public static OraltrainResultItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/oraltrain_result_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OraltrainResultItemBinding(bindingComponent, view);
    }
}

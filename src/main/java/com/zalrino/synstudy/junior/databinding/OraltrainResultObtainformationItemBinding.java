/*
 * Gives direct typed references to the views of the oraltrain_result_obtainformation_item layout,
 * all resolved once in the constructor from the array that mapBindings fills using the id-to-slot
 * table in the static block. The layout has no variables and no observed fields, so a rebind pass
 * only clears the dirty flags and the binding serves purely as view lookup. The inflate overloads
 * that take no parent go through bind, which checks the root's layout tag before constructing. The
 * overloads that take a parent hand the work to DataBindingUtil.inflate.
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
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;

public class OraltrainResultObtainformationItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rclContent;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    public final RelativeLayout rtlResultReport;
    @NonNull
    public final RelativeLayout rtlUserScore;
    @NonNull
    public final TextView tvDoAgain;
    @NonNull
    public final TextView tvItemReportTitle;
    @NonNull
    public final TextView tvReportResultContent;
    @NonNull
    public final TextView tvReportResultScroce;
    @NonNull
    public final TextView tvReportUserScore;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public OraltrainResultObtainformationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: slot 0 is the root and slots 1 to 9 come from sViewsWithIds, so each cast
        // below must use the slot its id was given there.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on the root, before setRootTag attaches this
        // binding to the view.
        this.mboundView0.setTag(null);
        this.rclContent = (RecyclerView) bindings[8];
        this.rtlContent = (RelativeLayout) bindings[6];
        this.rtlResultReport = (RelativeLayout) bindings[1];
        this.rtlUserScore = (RelativeLayout) bindings[3];
        this.tvDoAgain = (TextView) bindings[9];
        this.tvItemReportTitle = (TextView) bindings[2];
        this.tvReportResultContent = (TextView) bindings[7];
        this.tvReportResultScroce = (TextView) bindings[4];
        this.tvReportUserScore = (TextView) bindings[5];
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first pass runs even though nothing
        // has been set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; with no variables it just means a rebind is wanted.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored and every id is reported as
        // set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local fields, so no observable change ever marks
        // this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is what lets hasPendingBindings report false after a pass; there are
            // no expressions to evaluate.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static OraltrainResultObtainformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultObtainformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; root still supplies layout
        // params when it is false.
        return (OraltrainResultObtainformationItemBinding) DataBindingUtil.inflate(inflater, R.layout.oraltrain_result_obtainformation_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainResultObtainformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultObtainformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach set to false, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.oraltrain_result_obtainformation_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainResultObtainformationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultObtainformationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and so does a root that is already bound, because
        // the constructor clears this tag.
        if (!"layout/oraltrain_result_obtainformation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OraltrainResultObtainformationItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps view ids to binding slots 1 to 9; a slot changed here must also be changed in the
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtl_result_report, 1);
        sViewsWithIds.put(R.id.tv_item_report_title, 2);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.rtl_user_score, 3);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_result_scroce, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_user_score, 5);
        sViewsWithIds.put(R.id.rtl_content, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_result_content, 7);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.rcl_content, 8);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_do_again, 9);
    }
}

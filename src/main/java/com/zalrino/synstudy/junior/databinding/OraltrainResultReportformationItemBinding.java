/*
 * Binds the views of the oraltrain_result_reportformation_item layout. The constructor walks the
 * inflated hierarchy once and stores ten views in public fields. It keeps the nested music UI
 * binding in a private field, so callers reach these views without findViewById. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag and hands execution to the
 * nested binding. invalidateAll, hasPendingBindings and executeBindings treat this binding and its
 * included child as one unit, while the static inflate and bind overloads reach the constructor
 * either through DataBindingUtil or after a root tag check.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;

public class OraltrainResultReportformationItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivReportSound;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    public final RelativeLayout rtlResultReport;
    @NonNull
    public final RelativeLayout rtlUserScore;
    @NonNull
    public final TextView tvDoAgain;
    @NonNull
    public final TextView tvItemReportSecondTitle;
    @NonNull
    public final TextView tvItemReportTitle;
    @NonNull
    public final TextView tvReportResultContent;
    @NonNull
    public final TextView tvReportResultScroce;
    @NonNull
    public final TextView tvReportUserScore;
    /**
     * Bit set of pending work, where any nonzero value means a rebind is due. The constructor
     * starts it at -1 (all bits set) and invalidateAll narrows it to 1.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding for the included music UI layout, read from slot 2 of the mapped array and attached
     * to this binding through setContainedBinding.
     */
    @Nullable
    private final OraltrainResultBaseMusicUiBinding mboundView1;

    static {
        // Twelve entries cover slots 0 to 11 of the array that mapBindings fills. Slot 1, the
        // rtlContent layout, holds one include, oraltrain_result_base_music_ui, and that include's
        // binding lands in slot 2.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"oraltrain_result_base_music_ui"}, new int[]{2}, new int[]{R.layout.oraltrain_result_base_music_ui});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag get fixed slots 3 to 11. The constructor
        // casts each slot to the matching view type, so changing an index here means changing the
        // cast there too.
        sViewsWithIds.put(R.id.rtl_result_report, 3);
        sViewsWithIds.put(R.id.tv_item_report_title, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_item_report_second_title, 5);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.rtl_user_score, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_result_scroce, 7);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_user_score, 8);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.iv_report_sound, 9);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_result_content, 10);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_do_again, 11);
    }

    public OraltrainResultReportformationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Returns an array of length 12. Slot 0 is the root, slot 1 the tagged content layout,
        // slot 2 the included binding, and slots 3 to 11 the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivReportSound = (ImageView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag used for mapping, which frees the root's view tag; setRootTag
        // below then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (OraltrainResultBaseMusicUiBinding) bindings[2];
        // Makes the included binding report to this one, so its rebind requests are handled
        // through the parent.
        setContainedBinding(this.mboundView1);
        this.rtlContent = (RelativeLayout) bindings[1];
        this.rtlContent.setTag(null);
        this.rtlResultReport = (RelativeLayout) bindings[3];
        this.rtlUserScore = (RelativeLayout) bindings[6];
        this.tvDoAgain = (TextView) bindings[11];
        this.tvItemReportSecondTitle = (TextView) bindings[5];
        this.tvItemReportTitle = (TextView) bindings[4];
        this.tvReportResultContent = (TextView) bindings[10];
        this.tvReportResultScroce = (TextView) bindings[7];
        this.tvReportUserScore = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which here only reaches the
        // included binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // The child is invalidated too, so a full refresh of this item also refreshes the music
        // UI.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are checked first. If they are clear, the answer depends on whether the
        // included binding still has work.
        return this.mboundView1.hasPendingBindings();
    }

    /**
     * Accepts any variable id and returns true without storing anything, since the layout declares
     * no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every field because the constructor registers zero observed fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and cleared under the same lock that invalidateAll uses. An invalidation
        // racing with this pass is therefore either handled now or left for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending work within the same pass.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static OraltrainResultReportformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultReportformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. The cast assumes the layout
        // id belongs to this class.
        return (OraltrainResultReportformationItemBinding)DataBindingUtil.inflate(inflater, R.layout.oraltrain_result_reportformation_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainResultReportformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultReportformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes produce no
        // LayoutParams. The view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.oraltrain_result_reportformation_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainResultReportformationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultReportformationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view inflated from another layout, or one
        // whose tag was replaced, is rejected. For example, a root tagged
        // layout/oraltrain_start_exam_fragment_0 throws here with that tag in the message.
        if (!"layout/oraltrain_result_reportformation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OraltrainResultReportformationItemBinding(bindingComponent, view);
        }
    }
}

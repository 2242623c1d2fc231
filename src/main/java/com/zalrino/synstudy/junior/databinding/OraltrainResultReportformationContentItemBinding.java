/*
 * Binds the oraltrain_result_reportformation_content_item layout, in which the container at slot 1
 * holds two included sub-layouts: the music UI binding, which is public, and the answer binding,
 * which is kept private. Only the music UI child is a local field, and a whole-object change on it
 * sets bit 1. Invalidation, pending checks and each rebind pass go through to both children. The
 * layout has no variables of its own.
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

public class OraltrainResultReportformationContentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final OraltrainResultBaseMusicUiBinding iclMusicUi;
    @NonNull
    public final ImageView ivReportSound;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    public final TextView tvReportResultContent;
    /**
     * Bit 1 marks a music UI child change and bit 2 a full invalidate; the initial -1 sets every
     * bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final OraltrainResultBaseAnswerBinding mboundView1;

    public OraltrainResultReportformationContentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, 0, for the music UI child; the answer child has no case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 is rtlContent, 2 and 3 are the included bindings, and 4 and
        // 5 are the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iclMusicUi = (OraltrainResultBaseMusicUiBinding) bindings[2];
        this.setContainedBinding(this.iclMusicUi);
        this.ivReportSound = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private, so outside code has no typed handle to the answer views; its bindings
        // still run in this binding's pass.
        this.mboundView1 = (OraltrainResultBaseAnswerBinding) bindings[3];
        this.setContainedBinding(this.mboundView1);
        this.rtlContent = (RelativeLayout) bindings[1];
        // Has no entry in sViewsWithIds, so it is found through its binding tag as slot 1, the
        // parent of the includes; the tag is cleared once it is mapped.
        this.rtlContent.setTag(null);
        this.tvReportResultContent = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2; the children reset their own flags, and requestRebind schedules one
            // pass for all three bindings.
            this.mDirtyFlags = 2L;
        }

        this.iclMusicUi.invalidateAll();
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Asks the music UI child first and stops there if it has work pending.
        return this.iclMusicUi.hasPendingBindings() || this.mboundView1.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the music UI child has an id, 0; every other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeIclMusicUi((OraltrainResultBaseMusicUiBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIclMusicUi(OraltrainResultBaseMusicUiBinding IclMusicUi, int fieldId) {
        // Field id 0 means all fields in data binding, so only a whole-object change sets bit 1
        // and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No expression reads the bits; a pass clears them and then runs both children.
            this.mDirtyFlags = 0L;
        }

        // The music UI child is run before the answer child.
        this.executeBindingsOn(this.iclMusicUi);
        this.executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static OraltrainResultReportformationContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultReportformationContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OraltrainResultReportformationContentItemBinding) DataBindingUtil.inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_result_reportformation_content_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainResultReportformationContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultReportformationContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_result_reportformation_content_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainResultReportformationContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultReportformationContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a root that is
        // already bound.
        if (!"layout/oraltrain_result_reportformation_content_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OraltrainResultReportformationContentItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit under slot 1, rtlContent, rather than under the root, and fill slots 2
        // and 3; these must match the constructor's casts.
        sIncludes.setIncludes(1, new String[]{"oraltrain_result_base_music_ui", "oraltrain_result_base_answer"}, new int[]{2, 3}, new int[]{R.layout.oraltrain_result_base_music_ui, R.layout.oraltrain_result_base_answer});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 4 and 5.
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.iv_report_sound, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_result_content, 5);
    }
}

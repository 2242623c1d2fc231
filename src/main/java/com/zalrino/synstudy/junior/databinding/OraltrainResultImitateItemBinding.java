/*
 * Binds a list item whose RelativeLayout root holds a second RelativeLayout that includes a
 * music-UI layout, and keeps that include's own binding as a child. mapBindings fills six slots:
 * the root, the include's container, the child binding, and three id'd views. The child is
 * observed as local field 0. A change there sets dirty bit 0x1, while invalidateAll uses bit 0x2,
 * so the two causes stay apart. invalidateAll, hasPendingBindings and executeBindings each also
 * act on the child, which keeps parent and child in step.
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

public class OraltrainResultImitateItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. The entry says the view in slot 1 contains an include of the named
        // layout, whose binding is placed in slot 2 and whose layout resource is in the last
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"oraltrain_result_base_music_ui"}, new int[]{2}, new int[]{R.layout.oraltrain_result_base_music_ui});
        // Slots 3 to 5 hold the views looked up by id, after slot 0 (the root) and slots 1 and 2
        // (the include's container and its binding).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtl_content, 3);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_report_result_content, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.iv_sound, 5);
    }

    @Nullable
    public final OraltrainResultBaseMusicUiBinding iclMusicUi;
    @NonNull
    public final ImageView ivSound;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final TextView tvReportResultContent;
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * super gets 1 because one local field, the included binding at id 0, is observed.
     * setContainedBinding makes this binding the container of the child. The root and the include
     * container lose their tags once mapping has used them.
     */
    public OraltrainResultImitateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iclMusicUi = ((OraltrainResultBaseMusicUiBinding) bindings[2]);
        setContainedBinding(this.iclMusicUi);
        this.ivSound = ((ImageView) bindings[5]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.rtlContent = ((RelativeLayout) bindings[3]);
        this.tvReportResultContent = ((TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x2 marks the whole layout dirty, and bit 0x1 is kept for change notices from the
     * include. The child is invalidated before this binding requests its own rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        iclMusicUi.invalidateAll();
        requestRebind();
    }
    /**
     * Pending while this binding holds any dirty bit, or while the included binding still has work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iclMusicUi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Local field 0 is the included binding. Any other id is not observed and yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIclMusicUi((OraltrainResultBaseMusicUiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is taken as a change to the whole child: bit 0x1 is ORed in, and returning true
     * makes the framework schedule a rebind. For example, flags of 0x2 after invalidateAll become
     * 0x3 after a notice, and executeBindings resets them to 0.
     */
    private boolean onChangeIclMusicUi(OraltrainResultBaseMusicUiBinding IclMusicUi, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then runs the child's pending bindings. This layout has no
     * expressions of its own, so that is all the pass does.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(iclMusicUi);
    }
    /**
     * Supplies the default binding component to the four-argument overload.
     */
    @NonNull
    public static OraltrainResultImitateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the item layout, attaches it when attachToRoot is true, and creates
     * this binding for it.
     */
    @NonNull
    public static OraltrainResultImitateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OraltrainResultImitateItemBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_result_imitate_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OraltrainResultImitateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then checks the tag in bind.
     */
    @NonNull
    public static OraltrainResultImitateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_result_imitate_item, null, false), bindingComponent);
    }
    @NonNull
    public static OraltrainResultImitateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged with this layout's name. Any other tag, or none, raises a
     * RuntimeException before slots could be cast to the wrong types.
     */
    @NonNull
    public static OraltrainResultImitateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/oraltrain_result_imitate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OraltrainResultImitateItemBinding(bindingComponent, view);
    }
}

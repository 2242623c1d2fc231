/*
 * Binds a content item whose RelativeLayout root directly includes two layouts, a music UI and an
 * answer block, each with its own child binding. mapBindings fills six slots: the root, the two
 * child bindings, and three id'd views. Only the music-UI binding is observed, as local field 0,
 * whose change notice sets dirty bit 0x1. Bit 0x2 is the whole-layout flag. The answer binding is
 * not observed, but invalidateAll, hasPendingBindings and executeBindings act on both children in
 * the same order: music UI first, then answer.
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

public class OraltrainResultObtainformationContentItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. The entry says the root in slot 0 includes the two named layouts,
        // whose bindings go to slots 1 and 2 in that order, with their layout resources in the
        // last array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"oraltrain_result_base_music_ui", "oraltrain_result_base_answer"}, new int[]{1, 2}, new int[]{R.layout.oraltrain_result_base_music_ui, R.layout.oraltrain_result_base_answer});
        // Slots 3 to 5 hold the id'd views, after the root and the two child bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtl_content, 3);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.iv_sound, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_title, 5);
    }

    @Nullable
    public final OraltrainResultBaseMusicUiBinding inclMusicUi;
    @NonNull
    public final ImageView ivSound;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final OraltrainResultBaseAnswerBinding mboundView01;
    @NonNull
    public final TextView tvTitle;
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The 1 given to super counts the one observed local field, the music-UI binding at id 0. Both
     * child bindings are registered with setContainedBinding so this binding contains them. The
     * root tag is cleared after mapping.
     */
    public OraltrainResultObtainformationContentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.inclMusicUi = ((OraltrainResultBaseMusicUiBinding) bindings[1]);
        setContainedBinding(this.inclMusicUi);
        this.ivSound = ((ImageView) bindings[4]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView01 = ((OraltrainResultBaseAnswerBinding) bindings[2]);
        setContainedBinding(this.mboundView01);
        this.rtlContent = ((RelativeLayout) bindings[3]);
        this.tvTitle = ((TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x2 marks the whole layout. Each child is then invalidated, music UI before answer, and
     * only after that is a rebind requested here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        inclMusicUi.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }
    /**
     * Pending if this binding has dirty bits, or if either child still has work. The checks run in
     * the same order as invalidation and stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclMusicUi.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only local field 0, the music-UI binding, is observed. The answer binding never reaches
     * here, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclMusicUi((OraltrainResultBaseMusicUiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is taken as a change to the whole child: bit 0x1 is ORed in and true prompts a
     * rebind. For example, 0x2 after invalidateAll becomes 0x3 after a notice, and executeBindings
     * returns it to 0.
     */
    private boolean onChangeInclMusicUi(OraltrainResultBaseMusicUiBinding InclMusicUi, int fieldId) {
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
     * Clears the flags under the lock, then runs each child's pending bindings, music UI first and
     * answer second. The root layout has no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(inclMusicUi);
        executeBindingsOn(mboundView01);
    }
    /**
     * Supplies the default binding component to the four-argument overload.
     */
    @NonNull
    public static OraltrainResultObtainformationContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the item layout, attaches it if attachToRoot is true, and returns
     * the binding it creates.
     */
    @NonNull
    public static OraltrainResultObtainformationContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OraltrainResultObtainformationContentItemBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_result_obtainformation_content_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OraltrainResultObtainformationContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates unattached with no parent, then checks the tag in bind.
     */
    @NonNull
    public static OraltrainResultObtainformationContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_result_obtainformation_content_item, null, false), bindingComponent);
    }
    @NonNull
    public static OraltrainResultObtainformationContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged with this layout's name passes. Another tag, or none, raises a
     * RuntimeException before the slots are cast.
     */
    @NonNull
    public static OraltrainResultObtainformationContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/oraltrain_result_obtainformation_content_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OraltrainResultObtainformationContentItemBinding(bindingComponent, view);
    }
}

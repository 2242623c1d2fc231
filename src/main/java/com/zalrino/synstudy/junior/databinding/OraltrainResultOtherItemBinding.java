/*
 * Binds the oraltrain_result_other_item layout, which has plain views plus two included
 * sub-layouts, each with its own binding object. Those two child bindings are tracked as local
 * fields 0 and 1, and a whole-object change on either one sets its own bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to both children, so one
 * rebind of this binding also runs theirs. The layout has no variables of its own.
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

public class OraltrainResultOtherItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivSound;
    @Nullable
    public final OraltrainResultBaseAnswerBinding inclAnswwer;
    @Nullable
    public final OraltrainResultBaseMusicUiBinding inclMusicUi;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit 1 marks a music UI child change, bit 2 an answer child change and bit 4 a full
     * invalidate; the initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public OraltrainResultOtherItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field ids, 0 and 1, matching the cases that onFieldChange handles for the two
        // child bindings.
        super(bindingComponent, root, 2);
        // Six slots: 0 is the root, 1 and 2 are the included bindings declared in sIncludes, and 3
        // to 5 are the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.inclAnswwer = (OraltrainResultBaseAnswerBinding) bindings[2];
        // Registers this binding as the child's container, so rebind requests from the child are
        // routed through this binding.
        this.setContainedBinding(this.inclAnswwer);
        this.inclMusicUi = (OraltrainResultBaseMusicUiBinding) bindings[1];
        this.setContainedBinding(this.inclMusicUi);
        this.ivSound = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtlContent = (RelativeLayout) bindings[3];
        this.tvTitle = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4; the children reset their own flags in the calls below, and
            // requestRebind then schedules one pass for all three bindings.
            this.mDirtyFlags = 4L;
        }

        this.inclMusicUi.invalidateAll();
        this.inclAnswwer.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock, while the children are asked
            // outside it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Short-circuits on the music UI child, so the answer child is only asked when the music
        // UI child reports nothing pending.
        return this.inclMusicUi.hasPendingBindings() || this.inclAnswwer.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the music UI child and id 1 to the answer child; any other id returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return this.onChangeInclMusicUi((OraltrainResultBaseMusicUiBinding) object, fieldId);
            case 1:
                return this.onChangeInclAnswwer((OraltrainResultBaseAnswerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclMusicUi(OraltrainResultBaseMusicUiBinding InclMusicUi, int fieldId) {
        // Data binding uses field id 0 to mean all fields, so only a whole-object change sets bit
        // 1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInclAnswwer(OraltrainResultBaseAnswerBinding InclAnswwer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is the answer child's counterpart to bit 1.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // No expression in this layout reads the bits, so a pass consists only of clearing
            // them and running the children below.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs each child's pending bindings inside this pass, the music UI child before the
        // answer child.
        this.executeBindingsOn(this.inclMusicUi);
        this.executeBindingsOn(this.inclAnswwer);
    }

    @NonNull
    public static OraltrainResultOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OraltrainResultOtherItemBinding) DataBindingUtil.inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_result_other_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainResultOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_result_other_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainResultOtherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainResultOtherItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a root that is
        // already bound.
        if (!"layout/oraltrain_result_other_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OraltrainResultOtherItemBinding(bindingComponent, view);
        }
    }

    static {
        // Sized to the same six slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under slot 0, the root, and fill slots 1 and 2 with the given layouts;
        // these slots must match the constructor's casts.
        sIncludes.setIncludes(0, new String[]{"oraltrain_result_base_music_ui", "oraltrain_result_base_answer"}, new int[]{1, 2}, new int[]{R.layout.oraltrain_result_base_music_ui, R.layout.oraltrain_result_base_answer});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 3 to 5, after the included layouts.
        sViewsWithIds.put(R.id.rtl_content, 3);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.iv_sound, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_title, 5);
    }
}

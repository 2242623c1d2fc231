/*
 * Wraps an inflated layout with a FrameLayout root and exposes ten of its views as typed final
 * fields, so callers reach them without findViewById. The static id table gives each view a slot.
 * The constructor passes that table to mapBindings, which walks the view tree once and fills an
 * array whose slots are then cast into the fields. The layout binds no variables or observable
 * fields, so the dirty flag only records that a rebind was asked for, and executeBindings just
 * clears it. Every inflate and bind factory ends in the tag-checking bind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.ui.LinearAbsView;

public class OraltrainResultFragmentBinding extends ViewDataBinding {

    /**
     * The layout has no include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids use 1 to 10 and mapBindings is asked for 11 entries. A slot changed here must also
        // change in the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootContent, 1);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.rtl_user_score, 2);
        sViewsWithIds.put(R.id.tv_user_total_score, 3);
        sViewsWithIds.put(R.id.tv_user_finish_time, 4);
        sViewsWithIds.put(R.id.rtl_questions_points, 5);
        sViewsWithIds.put(R.id.tv_total_test_score, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_user_total_time, 7);
        sViewsWithIds.put(R.id.rcv_detail, 8);
        sViewsWithIds.put(R.id.frame_action, 9);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_handin_again, 10);
    }

    @NonNull
    public final RelativeLayout frameAction;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final LinearAbsView rcvDetail;
    @NonNull
    public final LinearLayout rootContent;
    @NonNull
    public final LinearLayout rtlQuestionsPoints;
    @NonNull
    public final RelativeLayout rtlUserScore;
    @NonNull
    public final TextView tvHandinAgain;
    @NonNull
    public final TextView tvTotalTestScore;
    @NonNull
    public final TextView tvUserFinishTime;
    @NonNull
    public final TextView tvUserTotalScore;
    @NonNull
    public final TextView tvUserTotalTime;
    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The 0 passed to super is the number of observed local fields, and none are observed here.
     * The root's tag is cleared once mapping has read it, and setRootTag then ties this binding to
     * the root view.
     */
    public OraltrainResultFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.frameAction = ((RelativeLayout) bindings[9]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.rcvDetail = ((LinearAbsView) bindings[8]);
        this.rootContent = ((LinearLayout) bindings[1]);
        this.rtlQuestionsPoints = ((LinearLayout) bindings[5]);
        this.rtlUserScore = ((RelativeLayout) bindings[2]);
        this.tvHandinAgain = ((TextView) bindings[10]);
        this.tvTotalTestScore = ((TextView) bindings[6]);
        this.tvUserFinishTime = ((TextView) bindings[4]);
        this.tvUserTotalScore = ((TextView) bindings[3]);
        this.tvUserTotalTime = ((TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings reading and clearing it at the same
        // moment.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the flag is already set, so the scheduled pass sees it.
        requestRebind();
    }
    /**
     * True from construction or invalidateAll until executeBindings next runs and zeroes the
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
     * The layout declares no variables: every id gets true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed (the count given to super is 0), so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets the flags in one locked step. There are no expressions to evaluate, so
     * clearing is the whole effect, and hasPendingBindings returns false afterwards.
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
    public static OraltrainResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
     * builds this binding for the resulting view.
     */
    @NonNull
    public static OraltrainResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OraltrainResultFragmentBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_result_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OraltrainResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, so no parent layout params apply, then goes through
     * bind for the tag check.
     */
    @NonNull
    public static OraltrainResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_result_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static OraltrainResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged with this layout's name is accepted. A view from another layout, or one
     * with no tag (the message then ends in "null"), raises a RuntimeException instead of a
     * mis-cast slot.
     */
    @NonNull
    public static OraltrainResultFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/oraltrain_result_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OraltrainResultFragmentBinding(bindingComponent, view);
    }
}

/*
 * Binds the oraltrain_start_exam_fragment layout. The constructor maps the root and four views
 * found by id into fields once, so callers use tvTitle, tvTestPaper, rtlStart and tvStart
 * directly. No variables, fields or includes are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag. The two-argument inflate and both bind
 * overloads reach the constructor after a root tag check, while the other inflate overloads go
 * through DataBindingUtil.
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

import com.sz.synstudy.junior.english.R;

public class OraltrainStartExamFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rtlStart;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTestPaper;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending from construction;
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tv_test_paper, 2);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.rtl_start, 3);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tv_start, 4);
    }

    public OraltrainStartExamFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 5 covers the root plus the four id slots, and the casts below depend on
        // these exact indexes.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag used during mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.rtlStart = (RelativeLayout) bindings[3];
        this.tvStart = (TextView) bindings[4];
        this.tvTestPaper = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id without storing the value, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, so a later invalidation sets the flag
        // again and schedules a new pass.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static OraltrainStartExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainStartExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OraltrainStartExamFragmentBinding)DataBindingUtil.inflate(inflater, com.zalrino.synstudy.junior.R.layout.oraltrain_start_exam_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainStartExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainStartExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(com.zalrino.synstudy.junior.R.layout.oraltrain_start_exam_fragment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static OraltrainStartExamFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainStartExamFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the found tag when the view was not inflated from this
        // layout. For example, a view with no tag gives a message ending in null.
        if (!"layout/oraltrain_start_exam_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OraltrainStartExamFragmentBinding(bindingComponent, view);
        }
    }
}

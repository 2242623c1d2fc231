/*
 * Gives typed access to the message TextView and progress ProgressBar of
 * core_function_update_fragment, under a LinearLayout root. Callers go through an inflate overload
 * or bind; construction maps the views by id, drops the root's layout tag and sets one dirty bit.
 * executeBindings later clears that bit, and the lock on the instance orders it against
 * invalidateAll and hasPendingBindings.
 */
package com.visualing.zalrino.ui.core.databinding;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;

/**
 * Typed references to the views of core_function_update_fragment. There are no variables.
 */
public class CoreFunctionUpdateFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.core_update_message, 1);
        // The values 1 and 2 are array indices, not ids; they decide where each view lands in the
        // array mapBindings returns.
        sViewsWithIds.put(R.id.core_update_progress, 2);
    }
    // views
    @NonNull
    public final TextView coreUpdateMessage;
    @NonNull
    public final ProgressBar coreUpdateProgress;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L sets every bit, so a pending rebind is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public CoreFunctionUpdateFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 3 is the root plus the two mapped views; the field assignments below read
        // those slots.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coreUpdateMessage = (TextView) bindings[1];
        this.coreUpdateProgress = (ProgressBar) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulls the root's tag after mapping; bind checks that tag, so passing this root to bind
        // again throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already visible to the rebind it schedules.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no change elsewhere marks it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the dirty bit; hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CoreFunctionUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreFunctionUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate core_function_update_fragment, attaching it to root only
        // when attachToRoot is true, and casts the binding it returns.
        return (CoreFunctionUpdateFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.core_function_update_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoreFunctionUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreFunctionUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.core_function_update_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CoreFunctionUpdateFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreFunctionUpdateFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly "layout/core_function_update_fragment_0", null
        // included, with a RuntimeException naming the tag it found.
        if (!"layout/core_function_update_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CoreFunctionUpdateFragmentBinding(bindingComponent, view);
    }
}

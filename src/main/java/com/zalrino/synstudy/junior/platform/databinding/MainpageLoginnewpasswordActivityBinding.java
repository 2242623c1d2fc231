/*
 * Gives typed access to the views of the mainpage_loginnewpassword_activity layout. Each static
 * inflate and bind method ends in the constructor, which walks the view tree once and stores every
 * matched view in a final field. The root and the six views with ids go into a seven-slot array,
 * and the constructor casts each slot to its widget type. The layout binds no variables or
 * observable fields, so the only mutable state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.zalrino.synstudy.junior.platform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.platform.R;

public class MainpageLoginnewpasswordActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, so the ids take slots 1 to 6 and the array must be sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainpage_loginnewpassword_activity_etxt_pwd_old, 1);
        sViewsWithIds.put(R.id.tempview1, 2);
        sViewsWithIds.put(R.id.mainpage_loginnewpassword_activity_etxt_pwd_new, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.mainpage_loginnewpassword_activity_txt_hint, 5);
        sViewsWithIds.put(R.id.mainpage_loginnewpassword_activity_btn_submit, 6);
    }
    // views
    @NonNull
    public final Button mainpageLoginnewpasswordActivityBtnSubmit;
    @NonNull
    public final EditText mainpageLoginnewpasswordActivityEtxtPwdNew;
    @NonNull
    public final EditText mainpageLoginnewpasswordActivityEtxtPwdOld;
    @NonNull
    public final TextView mainpageLoginnewpasswordActivityTxtHint;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    public final View tempview1;
    @NonNull
    public final View view2;

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MainpageLoginnewpasswordActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mainpageLoginnewpasswordActivityBtnSubmit = (Button) bindings[6];
        this.mainpageLoginnewpasswordActivityEtxtPwdNew = (EditText) bindings[3];
        this.mainpageLoginnewpasswordActivityEtxtPwdOld = (EditText) bindings[1];
        this.mainpageLoginnewpasswordActivityTxtHint = (TextView) bindings[5];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Clearing the root's layout tag after the walk makes a later bind on the same view fail
        // the tag check instead of building a second binding.
        this.mboundView0.setTag(null);
        this.tempview1 = (View) bindings[2];
        this.view2 = (View) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock keeps an invalidateAll from another thread from
        // being lost between the two steps. With no expressions to evaluate, clearing the flag is
        // the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MainpageLoginnewpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Callers with their own component use the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageLoginnewpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from its root, attaching it
        // to root only when attachToRoot is true.
        return (MainpageLoginnewpasswordActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mainpage_loginnewpassword_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainpageLoginnewpasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageLoginnewpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied
        // and the view stays detached.
        return bind(inflater.inflate(R.layout.mainpage_loginnewpassword_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MainpageLoginnewpasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageLoginnewpasswordActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry the tag layout/mainpage_loginnewpassword_activity_0. For
        // example, a second bind on the same view throws, because the constructor set that tag to
        // null, and the message then ends in "null".
        if (!"layout/mainpage_loginnewpassword_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainpageLoginnewpasswordActivityBinding(bindingComponent, view);
    }
}

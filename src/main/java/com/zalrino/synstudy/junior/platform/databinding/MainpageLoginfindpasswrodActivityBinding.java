/*
 * Binds the views of the mainpage_loginfindpasswrod_activity layout to typed fields: two Buttons,
 * two EditTexts, a RelativeLayout and a plain View. The factories inflate through DataBindingUtil
 * or test a view's layout tag, then the constructor gathers views into a seven-slot array with
 * mapBindings and sViewsWithIds and casts each slot. No variables are bound, so mDirtyFlags, set
 * in invalidateAll and cleared in executeBindings, is the only state.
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
import android.widget.RelativeLayout;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.platform.R;

public class MainpageLoginfindpasswrodActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id value to a slot from 1 to 6, built in the static block; the root always sits
     * at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll sets this to 1 at once; any nonzero value means bindings are
     * pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button mainpageLoginfindpasswrodActivityBtnAuthcode;
    @NonNull
    public final Button mainpageLoginfindpasswrodActivityBtnLogin;
    @NonNull
    public final EditText mainpageLoginfindpasswrodActivityEtxtAuthcode;
    @NonNull
    public final EditText mainpageLoginfindpasswrodActivityEtxtPhonenum;
    /**
     * The root PercentRelativeLayout, taken from slot 0 rather than by id.
     */
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout templayout1;
    @NonNull
    public final View tempview1;

    public MainpageLoginfindpasswrodActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six mapped ids at 1 through 6, as placed by
        // mapBindings while walking the tree under root.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mainpageLoginfindpasswrodActivityBtnAuthcode = (Button) bindings[5];
        this.mainpageLoginfindpasswrodActivityBtnLogin = (Button) bindings[6];
        this.mainpageLoginfindpasswrodActivityEtxtAuthcode = (EditText) bindings[4];
        this.mainpageLoginfindpasswrodActivityEtxtPhonenum = (EditText) bindings[1];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Clears the root's layout tag, so the static bind rejects this view if it is passed in
        // again.
        this.mboundView0.setTag(null);
        this.templayout1 = (RelativeLayout) bindings[3];
        this.tempview1 = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero, e.g. 1 after construction, until executeBindings
     * resets it to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout has no variables, so any variableId is accepted and its value discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so field changes never request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock; no view is updated, so the only effect is ending the
     * pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static MainpageLoginfindpasswrodActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginfindpasswrodActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast holds while
        // R.layout.mainpage_loginfindpasswrod_activity maps to this class.
        return (MainpageLoginfindpasswrodActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mainpage_loginfindpasswrod_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainpageLoginfindpasswrodActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginfindpasswrodActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mainpage_loginfindpasswrod_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MainpageLoginfindpasswrodActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginfindpasswrodActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matches only a root still carrying this layout tag; anything else throws, naming the tag
        // seen.
        if ("layout/mainpage_loginfindpasswrod_activity_0".equals(view.getTag())) {
            return new MainpageLoginfindpasswrodActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The slots must agree with the constructor's casts: templayout1 at 3 is read as
        // bindings[3] into a RelativeLayout, so a mismatch puts the wrong view in a field or fails
        // the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainpage_loginfindpasswrod_activity_etxt_phonenum, 1);
        sViewsWithIds.put(R.id.tempview1, 2);
        sViewsWithIds.put(R.id.templayout1, 3);
        sViewsWithIds.put(R.id.mainpage_loginfindpasswrod_activity_etxt_authcode, 4);
        sViewsWithIds.put(R.id.mainpage_loginfindpasswrod_activity_btn_authcode, 5);
        sViewsWithIds.put(R.id.mainpage_loginfindpasswrod_activity_btn_login, 6);
    }
}

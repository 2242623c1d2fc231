/*
 * Binds the views of the mainpage_loginaccount_activity layout to typed fields: two EditTexts, two
 * TextViews, a Button and two plain Views. Both bind and the parentless inflate check the root's
 * layout tag before calling the constructor, which collects views into an eight-slot array via
 * mapBindings and sViewsWithIds. With no variables, setVariable, onFieldChange and executeBindings
 * bind nothing, and mDirtyFlags only records whether a rebind is pending.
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

public class MainpageLoginaccountActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slots 1 to 7 are assigned in the static block, slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 1 by invalidateAll inside the constructor, so a new binding reports pending
     * work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText mainpageLoginaccountActivityEtxtAccount;
    @NonNull
    public final EditText mainpageLoginaccountActivityEtxtPwd;
    @NonNull
    public final TextView mainpageLoginaccountActivityTxtForget;
    @NonNull
    public final TextView mainpageLoginaccountActivityTxtHint;
    /**
     * Holds the view with id mainpage_loginphone_activity_btn_login, from slot 7.
     */
    @NonNull
    public final Button mainpageLoginphoneActivityBtnLogin;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    public final View tempview1;
    @NonNull
    public final View view2;

    public MainpageLoginaccountActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 8 covers the root at 0 plus the seven ids mapped to 1 through 7; views
        // whose ids are not in the table get no slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mainpageLoginaccountActivityEtxtAccount = (EditText) bindings[1];
        this.mainpageLoginaccountActivityEtxtPwd = (EditText) bindings[3];
        this.mainpageLoginaccountActivityTxtForget = (TextView) bindings[5];
        this.mainpageLoginaccountActivityTxtHint = (TextView) bindings[6];
        this.mainpageLoginphoneActivityBtnLogin = (Button) bindings[7];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Removes the root's layout tag so a second bind on the same root fails the tag check
        // instead of building a duplicate binding.
        this.mboundView0.setTag(null);
        this.tempview1 = (View) bindings[2];
        this.view2 = (View) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the flags dirty under the lock, then requestRebind schedules executeBindings once the
     * lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist in this layout, so every id is reported as handled and nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock; nothing is written to views, so the only visible result
     * is hasPendingBindings returning false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static MainpageLoginaccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginaccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainpageLoginaccountActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mainpage_loginaccount_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainpageLoginaccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginaccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then routes through bind so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.mainpage_loginaccount_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MainpageLoginaccountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginaccountActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout has this tag; otherwise a RuntimeException
        // reports the tag actually found.
        if ("layout/mainpage_loginaccount_activity_0".equals(view.getTag())) {
            return new MainpageLoginaccountActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each slot number here must agree with the constructor's cast, e.g. etxt_pwd at 3 is read
        // as bindings[3] into an EditText; a mismatch puts the wrong view in a field or fails the
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainpage_loginaccount_activity_etxt_account, 1);
        sViewsWithIds.put(R.id.tempview1, 2);
        sViewsWithIds.put(R.id.mainpage_loginaccount_activity_etxt_pwd, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.mainpage_loginaccount_activity_txt_forget, 5);
        sViewsWithIds.put(R.id.mainpage_loginaccount_activity_txt_hint, 6);
        sViewsWithIds.put(R.id.mainpage_loginphone_activity_btn_login, 7);
    }
}

/*
 * Binds the mainpage_loginphone_activity layout, whose root holds two EditTexts, two Buttons, a
 * RelativeLayout and a plain View, and exposes each as a public final field. Every inflate
 * overload reaches bind, either directly or through DataBindingUtil, and bind checks the root's
 * layout tag before the constructor maps the views. Only the dirty flag changes after
 * construction, and no variable or field change ever sets it apart from invalidateAll.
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

public class MainpageLoginphoneActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 1 through 6. The constructor reads the same numbers back, for
        // example slot 5 as the authcode Button, so both sides must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainpage_loginphone_activity_etxt_phonenum, 1);
        sViewsWithIds.put(R.id.tempview1, 2);
        sViewsWithIds.put(R.id.templayout1, 3);
        sViewsWithIds.put(R.id.mainpage_loginphone_activity_etxt_authcode, 4);
        sViewsWithIds.put(R.id.mainpage_loginphone_activity_btn_authcode, 5);
        sViewsWithIds.put(R.id.mainpage_loginphone_activity_btn_login, 6);
    }
    // views
    @NonNull
    public final Button mainpageLoginphoneActivityBtnAuthcode;
    @NonNull
    public final Button mainpageLoginphoneActivityBtnLogin;
    @NonNull
    public final EditText mainpageLoginphoneActivityEtxtAuthcode;
    @NonNull
    public final EditText mainpageLoginphoneActivityEtxtPhonenum;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout templayout1;
    @NonNull
    public final View tempview1;

    /**
     * -1 has all bits set. hasPendingBindings treats any nonzero value as pending, so a fresh
     * instance is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public MainpageLoginphoneActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 means the base class keeps no slots for observable objects, and onFieldChange
        // always answers false.
        super(bindingComponent, root, 0);
        // One walk of the tree fills all seven slots: slot 0 with the root and the rest from the
        // id table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mainpageLoginphoneActivityBtnAuthcode = (Button) bindings[5];
        this.mainpageLoginphoneActivityBtnLogin = (Button) bindings[6];
        this.mainpageLoginphoneActivityEtxtAuthcode = (EditText) bindings[4];
        this.mainpageLoginphoneActivityEtxtPhonenum = (EditText) bindings[1];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Removes the layout tag that bind compared against, so the same root cannot be bound a
        // second time.
        this.mboundView0.setTag(null);
        this.templayout1 = (RelativeLayout) bindings[3];
        this.tempview1 = (View) bindings[2];
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind. That pass only resets the flag,
        // because nothing is bound to data.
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
        // No variable ids are known to this binding, yet the result is true for every call and the
        // value is dropped.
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
        // The lock pairs with invalidateAll and hasPendingBindings, so the flag is read and reset
        // as one step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MainpageLoginphoneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageLoginphoneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class that matches this
        // layout resource.
        return (MainpageLoginphoneActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mainpage_loginphone_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainpageLoginphoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageLoginphoneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false leaves the view unattached. bind then wraps it
        // after the tag check.
        return bind(inflater.inflate(R.layout.mainpage_loginphone_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MainpageLoginphoneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageLoginphoneActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one already bound, fails here. The exception text shows
        // the tag it actually found.
        if (!"layout/mainpage_loginphone_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainpageLoginphoneActivityBinding(bindingComponent, view);
    }
}

/*
 * Binds the views of the mainpage_login_activity layout to typed fields so callers reach them
 * without lookups. The inflate and bind factories end in the constructor, which fills an
 * eight-slot array through mapBindings and sViewsWithIds and casts each slot to its field. The
 * layout has no variables, so the only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.platform.R;

public class MainpageLoginActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id value to its slot in the bindings array; filled once in the static block at
     * the bottom.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces this -1 with 1
     * at once.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final Button mainpageLoginActivityBtnAccount;
    @NonNull
    public final Button mainpageLoginActivityBtnPhoneimg;
    @NonNull
    public final ImageView mainpageLoginActivityImgIco;
    @NonNull
    public final TextView mainpageLoginActivityTxtSkip;
    @NonNull
    public final TextView mainpageLoginActivityTxtTos;
    /**
     * The layout's root, read from slot 0, so it needs no entry in sViewsWithIds.
     */
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    public final Space tempspace;

    public MainpageLoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at its mapped index; 8 is one past the highest index, 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[2];
        this.mainpageLoginActivityBtnAccount = (Button) bindings[7];
        this.mainpageLoginActivityBtnPhoneimg = (Button) bindings[6];
        this.mainpageLoginActivityImgIco = (ImageView) bindings[4];
        this.mainpageLoginActivityTxtSkip = (TextView) bindings[1];
        this.mainpageLoginActivityTxtTos = (TextView) bindings[3];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Clears the root's layout tag, so calling bind on this same view again no longer matches
        // and throws.
        this.mboundView0.setTag(null);
        this.tempspace = (Space) bindings[5];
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
     * True from construction, when the flag is 1, until executeBindings zeroes it.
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
     * The layout declares no variables; any variableId is accepted and the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; with no expressions nothing is written to views,
     * so its only effect is that hasPendingBindings turns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static MainpageLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainpageLoginActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mainpage_login_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainpageLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mainpage_login_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MainpageLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainpageLoginActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A freshly inflated root carries this tag; any other view, or one whose tag the
        // constructor already cleared, throws with the tag it found.
        if ("layout/mainpage_login_activity_0".equals(view.getTag())) {
            return new MainpageLoginActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots must match the constructor's casts: txt_skip at 1 comes back as bindings[1] into a
        // TextView, so a mismatch puts the wrong view in a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainpage_login_activity_txt_skip, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.mainpage_login_activity_txt_tos, 3);
        sViewsWithIds.put(R.id.mainpage_login_activity_img_ico, 4);
        sViewsWithIds.put(R.id.tempspace, 5);
        sViewsWithIds.put(R.id.mainpage_login_activity_btn_phoneimg, 6);
        sViewsWithIds.put(R.id.mainpage_login_activity_btn_account, 7);
    }
}

/*
 * Binds the views of the mainpage_personaldata_activity layout to final fields: a
 * SimpleDraweeView, three TextViews for name, phone number and school, and seven tempview views,
 * two of them ImageViews. The root PercentRelativeLayout is kept private. All inflate overloads
 * end in the constructor, which resolves every view in one mapBindings pass keyed by the static
 * slot table and then marks the binding dirty. Nothing is bound to data. The lock-guarded dirty
 * flag is the only state passed between invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.platform.R;

public class MainpagePersonaldataActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the 11 view ids to slots 1 to 11; with slot 0 for the root, the array must hold 12
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // Example: tempview1 takes slot 1 and the SimpleDraweeView takes slot 2. The TextViews sit
        // at slots 5, 8 and 10, between the tempviews.
        sViewsWithIds.put(R.id.tempview1, 1);
        sViewsWithIds.put(R.id.mainpage_personaldata_simpledraweeview, 2);
        // tempview1 and tempview2 also appear in the window binding's table, but each mapBindings
        // call searches only its own root, so a shared id does not mix the two layouts.
        sViewsWithIds.put(R.id.tempview2, 3);
        sViewsWithIds.put(R.id.tempview3, 4);
        sViewsWithIds.put(R.id.mainpage_personaldata_txt_username, 5);
        sViewsWithIds.put(R.id.tempview4, 6);
        sViewsWithIds.put(R.id.tempview5, 7);
        sViewsWithIds.put(R.id.mainpage_personaldata_txt_userphonenum, 8);
        sViewsWithIds.put(R.id.tempview6, 9);
        sViewsWithIds.put(R.id.mainpage_personaldata_txt_userschool, 10);
        sViewsWithIds.put(R.id.tempview7, 11);
    }
    // views
    @NonNull
    public final SimpleDraweeView mainpagePersonaldataSimpledraweeview;
    @NonNull
    public final TextView mainpagePersonaldataTxtUsername;
    @NonNull
    public final TextView mainpagePersonaldataTxtUserphonenum;
    @NonNull
    public final TextView mainpagePersonaldataTxtUserschool;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    public final View tempview1;
    @NonNull
    public final ImageView tempview2;
    @NonNull
    public final View tempview3;
    @NonNull
    public final ImageView tempview4;
    @NonNull
    public final View tempview5;
    @NonNull
    public final View tempview6;
    @NonNull
    public final View tempview7;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public MainpagePersonaldataActivityBinding(
            @NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        super(bindingComponent, root, 0);
        // One tree walk fills slots 0 to 11. Each cast below depends on the layout placing a view
        // of that type at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mainpagePersonaldataSimpledraweeview = (SimpleDraweeView) bindings[2];
        this.mainpagePersonaldataTxtUsername = (TextView) bindings[5];
        this.mainpagePersonaldataTxtUserphonenum = (TextView) bindings[8];
        this.mainpagePersonaldataTxtUserschool = (TextView) bindings[10];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.tempview1 = (View) bindings[1];
        // Slots 3 and 6 are cast to ImageView, while the other tempviews stay plain View. The
        // layout must hold image views there, or the cast throws.
        this.tempview2 = (ImageView) bindings[3];
        this.tempview3 = (View) bindings[4];
        this.tempview4 = (ImageView) bindings[6];
        this.tempview5 = (View) bindings[7];
        this.tempview6 = (View) bindings[9];
        this.tempview7 = (View) bindings[11];
        // Records this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // The binding begins dirty, so hasPendingBindings returns true until executeBindings has
        // run.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value under the lock. Any nonzero value reads as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Requests the scheduled rebind outside the lock.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when any flag bit is set, otherwise false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Every variable id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags atomically with respect to invalidateAll. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static MainpagePersonaldataActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpagePersonaldataActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attached only when attachToRoot is true,
        // and returns the matching binding.
        return (MainpagePersonaldataActivityBinding)DataBindingUtil.<MainpagePersonaldataActivityBinding>inflate(inflater, R.layout.mainpage_personaldata_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainpagePersonaldataActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpagePersonaldataActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then sends the view through bind's tag check.
        return bind(inflater.inflate(R.layout.mainpage_personaldata_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MainpagePersonaldataActivityBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpagePersonaldataActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view does not carry this layout's tag, for example a
        // view from another layout or one with a null tag.
        if (!"layout/mainpage_personaldata_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainpagePersonaldataActivityBinding(bindingComponent, view);
    }
}

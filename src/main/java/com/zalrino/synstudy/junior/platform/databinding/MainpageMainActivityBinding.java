/*
 * Wraps the mainpage_main_activity layout: a ViewPager plus an image and a text for each of two
 * tabs, under a PercentLinearLayout root. Callers obtain an instance through inflate or bind, and
 * the constructor locates all five id'd views and the root in one pass. The binding carries no
 * data expressions, so its rebind cycle only moves mDirtyFlags from set to zero.
 */
package com.zalrino.synstudy.junior.platform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.percent.support.PercentLinearLayout;
import com.zalrino.synstudy.junior.platform.R;

public class MainpageMainActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5 and the root takes slot 0, which is why this class sizes its
        // array at 6 and not 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainpage_main_activity_viewpager, 1);
        sViewsWithIds.put(R.id.mainpage_main_activity_tab_img_menu, 2);
        sViewsWithIds.put(R.id.mainpage_main_activity_tab_img_person, 3);
        sViewsWithIds.put(R.id.mainpage_main_activity_tab_txt_menu, 4);
        sViewsWithIds.put(R.id.mainpage_main_activity_tab_txt_person, 5);
    }
    // views
    @NonNull
    public final ImageView mainpageMainActivityTabImgMenu;
    @NonNull
    public final ImageView mainpageMainActivityTabImgPerson;
    @NonNull
    public final TextView mainpageMainActivityTabTxtMenu;
    @NonNull
    public final TextView mainpageMainActivityTabTxtPerson;
    @NonNull
    public final ViewPager mainpageMainActivityViewpager;
    @NonNull
    private final PercentLinearLayout mboundView0;

    /**
     * Initially -1, so hasPendingBindings is true even before invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public MainpageMainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 passed here must equal the highest slot number plus one, or indexing slot 5 below
        // would fail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mainpageMainActivityTabImgMenu = (ImageView) bindings[2];
        this.mainpageMainActivityTabImgPerson = (ImageView) bindings[3];
        this.mainpageMainActivityTabTxtMenu = (TextView) bindings[4];
        this.mainpageMainActivityTabTxtPerson = (TextView) bindings[5];
        this.mainpageMainActivityViewpager = (ViewPager) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Nulling the tag consumes the layout marker, and setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first rebind request, which clears the dirty flag when it runs.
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
        // Any variable id is accepted and ignored, because this layout has nothing to receive.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the lock before copying and zeroing the flag stops a concurrent invalidateAll
        // from being overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MainpageMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The tag check happens inside DataBindingUtil, and the result is cast to this class.
        return (MainpageMainActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mainpage_main_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainpageMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is detached and ignores any parent layout
        // parameters.
        return bind(inflater.inflate(R.layout.mainpage_main_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MainpageMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Checks for the exact tag layout/mainpage_main_activity_0. Null, a tag from another
        // layout or a second bind on the same view leads to the RuntimeException.
        if (!"layout/mainpage_main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainpageMainActivityBinding(bindingComponent, view);
    }
}

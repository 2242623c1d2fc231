/*
 * Gives the read-text screen typed handles on its views: a list view, a linear layout holding
 * three image controls for play/pause, record and next, and a private percent relative root. The
 * constructor has mapBindings fill a six-slot array from the view tree, with the root in slot 0
 * and the ids in slots 1 to 5, then casts each slot to its field. The inflate and bind factories
 * all lead to that constructor. No variables or observed fields exist, so executeBindings only
 * clears the dirty flag.
 */
package com.zalrino.synstudy.junior.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrino.synstudy.junior.R;

public class LessonstudyReadtextActivityBinding extends ViewDataBinding {
    /**
     * Null since the screen includes no other layouts, so the id table below alone decides slots 1
     * to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The list view's id takes slot 1 and the next image's id takes slot 5; the root is not
        // listed, because it always occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lessonstudy_readtext_activity_listview, 1);
        sViewsWithIds.put(R.id.templayout1, 2);
        sViewsWithIds.put(R.id.lessonstudy_readtext_activity_img_play_pause, 3);
        sViewsWithIds.put(R.id.lessonstudy_readtext_activity_img_record, 4);
        sViewsWithIds.put(R.id.lessonstudy_readtext_activity_img_next, 5);
    }

    @NonNull
    public final android.widget.ImageView lessonstudyReadtextActivityImgNext;
    @NonNull
    public final android.widget.ImageView lessonstudyReadtextActivityImgPlayPause;
    @NonNull
    public final android.widget.ImageView lessonstudyReadtextActivityImgRecord;
    @NonNull
    public final android.widget.ListView lessonstudyReadtextActivityListview;
    // views
    @NonNull
    private final com.king.percent.support.PercentRelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout templayout1;

    public LessonstudyReadtextActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are the root plus five ids; for example, bindings[3] is the play/pause image,
        // matching its entry in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lessonstudyReadtextActivityImgNext = (android.widget.ImageView) bindings[5];
        this.lessonstudyReadtextActivityImgPlayPause = (android.widget.ImageView) bindings[3];
        this.lessonstudyReadtextActivityImgRecord = (android.widget.ImageView) bindings[4];
        this.lessonstudyReadtextActivityListview = (android.widget.ListView) bindings[1];
        this.mboundView0 = (com.king.percent.support.PercentRelativeLayout) bindings[0];
        // Removes the layout marker tag from the root after bind has used it; setRootTag then
        // records this binding on that root.
        this.mboundView0.setTag(null);
        this.templayout1 = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        // Leaves the binding pending with flag 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings zeroes the flags, and true again after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The screen declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because super was given 0 observed fields, so no local field id can arrive here.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share one lock with invalidateAll, so a flag set during this step is
        // either cleared here or kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LessonstudyReadtextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadtextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the read-text layout under root, attaching only if asked, and returns its
        // binding through DataBindingUtil.
        return android.databinding.DataBindingUtil.<LessonstudyReadtextActivityBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.lessonstudy_readtext_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LessonstudyReadtextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadtextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params are not resolved against a container;
        // bind then checks the root tag.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.lessonstudy_readtext_activity, null, false), bindingComponent);
    }
    @NonNull
    public static LessonstudyReadtextActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadtextActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's first configuration passes; any other tag, including
        // null, throws.
        if (!"layout/lessonstudy_readtext_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonstudyReadtextActivityBinding(bindingComponent, view);
    }
}

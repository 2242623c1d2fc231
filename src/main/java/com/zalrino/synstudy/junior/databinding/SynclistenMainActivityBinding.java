/*
 * Binds the synclisten_main_activity layout, whose root is a PercentRelativeLayout holding an
 * ExpandableListView and several image, text and layout views. The constructor resolves eleven
 * views by id into public fields in one mapBindings pass, then schedules an initial bind. With no
 * variables, observed fields or includes, the invalidate, pending and execute methods only manage
 * one dirty flag. The static overloads use the default binding component when none is given. They
 * reach the constructor either through DataBindingUtil or after the root tag check in bind.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.R;

public class SynclistenMainActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ExpandableListView expandablelistview;
    @NonNull
    public final ImageView icoCenter;
    @NonNull
    public final ImageView icoLeft;
    @NonNull
    public final ImageView icoRight;
    @NonNull
    public final LinearLayout layoutCycle;
    @NonNull
    public final LinearLayout layoutTiming;
    @NonNull
    public final LinearLayout templayout;
    /**
     * Held as a plain View, because the constructor casts slots 3 and 2 only to View.
     */
    @NonNull
    public final View tempview1;
    @NonNull
    public final View tempview2;
    @NonNull
    public final TextView txtLeft;
    @NonNull
    public final TextView txtRight;
    /**
     * Pending-bind flags: -1 after construction, 1 after invalidateAll, and 0 once executeBindings
     * has run.
     */
    private long mDirtyFlags;
    @NonNull
    private final PercentRelativeLayout mboundView0;

    static {
        // No includes, so mapBindings builds no nested bindings for this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 11, with slot 0 for the root. Each slot must match its cast in the
        // constructor; for example, slot 8 is cast to ImageView for icoCenter.
        sViewsWithIds.put(R.id.expandablelistview, 1);
        sViewsWithIds.put(R.id.tempview2, 2);
        sViewsWithIds.put(R.id.tempview1, 3);
        sViewsWithIds.put(R.id.templayout, 4);
        sViewsWithIds.put(R.id.layout_timing, 5);
        sViewsWithIds.put(R.id.ico_left, 6);
        sViewsWithIds.put(R.id.txt_left, 7);
        sViewsWithIds.put(R.id.ico_center, 8);
        sViewsWithIds.put(R.id.layout_cycle, 9);
        sViewsWithIds.put(R.id.ico_right, 10);
        sViewsWithIds.put(R.id.txt_right, 11);
    }

    public SynclistenMainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Twelve slots: the root at 0 plus the eleven id slots. If a listed id is absent from the
        // inflated layout, its slot stays null and so does the field.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.expandablelistview = (ExpandableListView) bindings[1];
        this.icoCenter = (ImageView) bindings[8];
        this.icoLeft = (ImageView) bindings[6];
        this.icoRight = (ImageView) bindings[10];
        this.layoutCycle = (LinearLayout) bindings[9];
        this.layoutTiming = (LinearLayout) bindings[5];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Clears the mapping tag from the root, and setRootTag attaches this binding to the root
        // afterwards.
        this.mboundView0.setTag(null);
        this.templayout = (LinearLayout) bindings[4];
        this.tempview1 = (View) bindings[3];
        this.tempview2 = (View) bindings[2];
        this.txtLeft = (TextView) bindings[7];
        this.txtRight = (TextView) bindings[11];
        setRootTag(root);
        // Schedules a first pass, which only clears the flag because nothing is bound.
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
            // True between an invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any id and returns true, storing nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor registers zero observed fields, so no field change can need a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The read and reset happen under the lock invalidateAll uses, so a concurrent
        // invalidation is not lost.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SynclistenMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SynclistenMainActivityBinding)DataBindingUtil.inflate(inflater, com.sz.synstudy.junior.english.R.layout.synclisten_main_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SynclistenMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so its layout_ attributes produce no LayoutParams
        // before bind checks its tag.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.synclisten_main_activity, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static SynclistenMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout. Any other tag, including null, throws with the found
        // tag in the message.
        if (!"layout/synclisten_main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SynclistenMainActivityBinding(bindingComponent, view);
        }
    }
}

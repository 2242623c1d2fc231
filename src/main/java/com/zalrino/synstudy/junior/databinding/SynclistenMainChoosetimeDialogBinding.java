/*
 * Gives code typed references to the views of one inflated layout: seven text views, seven
 * checkboxes, seven plain views and a button. A static table assigns each view id a slot number.
 * The constructor has the data-binding library walk the tree once, fill an array by those slots,
 * and cast each slot into a public field. Every inflate overload ends in that constructor, and
 * bind checks the root's layout tag first. A dirty flag guarded by the instance lock records
 * whether a rebind is pending.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.king.percent.support.PercentRelativeLayout;
import com.sz.synstudy.junior.english.R;

public class SynclistenMainChoosetimeDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final CheckBox chkCloseTime;
    @NonNull
    public final CheckBox chkFiftyTime;
    @NonNull
    public final CheckBox chkFortyTime;
    @NonNull
    public final CheckBox chkSixtyTime;
    @NonNull
    public final CheckBox chkTenTime;
    @NonNull
    public final CheckBox chkThirtyTime;
    @NonNull
    public final CheckBox chkTwentyTime;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this), so
     * hasPendingBindings, invalidateAll and executeBindings all see one consistent value.
     */
    private long mDirtyFlags;
    @NonNull
    public final View tempview1;
    @NonNull
    public final View tempview2;
    @NonNull
    public final View tempview3;
    @NonNull
    public final View tempview4;
    @NonNull
    public final View tempview5;
    @NonNull
    public final View tempview6;
    @NonNull
    public final View tempview7;
    @NonNull
    public final TextView txtCloseTime;
    @NonNull
    public final TextView txtFiftyTime;
    @NonNull
    public final TextView txtFortyTime;
    @NonNull
    public final TextView txtSixtyTime;
    @NonNull
    public final TextView txtTenTime;
    @NonNull
    public final TextView txtThirtyTime;
    @NonNull
    public final TextView txtTwentyTime;

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    static {
        // Slot 0 is kept for the root view, so the ids here take slots 1 to 22. The array length
        // of 23 passed in the constructor must stay one above the highest slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_close_time, 1);
        sViewsWithIds.put(R.id.chk_close_time, 2);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tempview1, 3);
        sViewsWithIds.put(R.id.txt_ten_time, 4);
        sViewsWithIds.put(R.id.chk_ten_time, 5);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tempview2, 6);
        sViewsWithIds.put(R.id.txt_twenty_time, 7);
        sViewsWithIds.put(R.id.chk_twenty_time, 8);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tempview3, 9);
        sViewsWithIds.put(R.id.txt_thirty_time, 10);
        sViewsWithIds.put(R.id.chk_thirty_time, 11);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tempview4, 12);
        sViewsWithIds.put(R.id.txt_forty_time, 13);
        sViewsWithIds.put(R.id.chk_forty_time, 14);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tempview5, 15);
        sViewsWithIds.put(R.id.txt_fifty_time, 16);
        sViewsWithIds.put(R.id.chk_fifty_time, 17);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tempview6, 18);
        sViewsWithIds.put(R.id.txt_sixty_time, 19);
        sViewsWithIds.put(R.id.chk_sixty_time, 20);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.tempview7, 21);
        sViewsWithIds.put(R.id.btn_close, 22);
    }

    public SynclistenMainChoosetimeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set nonzero before any view is mapped; invalidateAll at the end of the constructor
        // replaces it with 1.
        this.mDirtyFlags = -1;
        // Walks the tree under root once and returns an array indexed by the slots in
        // sViewsWithIds. For example, R.id.btn_close maps to 22, so bindings[22] becomes btnClose
        // below. A cast fails with ClassCastException if the view at an id is of another type.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnClose = (Button) bindings[22];
        this.chkCloseTime = (CheckBox) bindings[2];
        this.chkFiftyTime = (CheckBox) bindings[17];
        this.chkFortyTime = (CheckBox) bindings[14];
        this.chkSixtyTime = (CheckBox) bindings[20];
        this.chkTenTime = (CheckBox) bindings[5];
        this.chkThirtyTime = (CheckBox) bindings[11];
        this.chkTwentyTime = (CheckBox) bindings[8];
        // Slot 0 is the root itself; clearing its plain tag removes the layout marker that bind
        // tested, and setRootTag then ties this binding to the root.
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tempview1 = (View) bindings[3];
        this.tempview2 = (View) bindings[6];
        this.tempview3 = (View) bindings[9];
        this.tempview4 = (View) bindings[12];
        this.tempview5 = (View) bindings[15];
        this.tempview6 = (View) bindings[18];
        this.tempview7 = (View) bindings[21];
        this.txtCloseTime = (TextView) bindings[1];
        this.txtFiftyTime = (TextView) bindings[16];
        this.txtFortyTime = (TextView) bindings[13];
        this.txtSixtyTime = (TextView) bindings[19];
        this.txtTenTime = (TextView) bindings[4];
        this.txtThirtyTime = (TextView) bindings[10];
        this.txtTwentyTime = (TextView) bindings[7];
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; only the flag write is held under it.
        requestRebind();
    }

    /**
     * Accepts any variable id and reports it handled, storing nothing; the class has no variable
     * fields to set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The super call passed 0 observed fields, so every change report is answered with false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to zero under the lock, which turns hasPendingBindings false; no view
     * is written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SynclistenMainChoosetimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainChoosetimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout id itself, and the result is
        // cast to this class.
        return (SynclistenMainChoosetimeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.synclisten_main_choosetime_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SynclistenMainChoosetimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainChoosetimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's own layout_ attributes aren't resolved against a
        // container; the view then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.synclisten_main_choosetime_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static SynclistenMainChoosetimeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SynclistenMainChoosetimeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails equals and reaches the exception below.
        if ("layout/synclisten_main_choosetime_dialog_0".equals(view.getTag())) {
            return new SynclistenMainChoosetimeDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the views of the mainpage_main_fragment_person_sharewindow layout to final fields: a title
 * TextView, four LinearLayout entries and a close Button under a PercentRelativeLayout root. The
 * inflate overloads reach the constructor either through DataBindingUtil or through bind. bind
 * first requires the root's layout tag. The constructor looks up every view once by slot and then
 * marks the binding dirty. No data is bound, so the dirty flag is the only shared state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * binding's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.platform.R;

public class MainpageMainFragmentPersonSharewindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table built once in the static block. It is shared by every instance and only
     * read by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // Example: the view with id mainpage_main_fragmentperson_window_txt_title takes slot 1 and
        // becomes the title field via bindings[1]. The close button is last, at slot 6.
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_window_txt_title, 1);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_window_wechatfriends, 2);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_window_wechat, 3);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_window_qq, 4);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_window_qzone, 5);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_btn_close, 6);
    }
    // views
    @NonNull
    public final Button mainpageMainFragmentpersonBtnClose;
    @NonNull
    public final LinearLayout mainpageMainFragmentpersonWindowQq;
    @NonNull
    public final LinearLayout mainpageMainFragmentpersonWindowQzone;
    @NonNull
    public final TextView mainpageMainFragmentpersonWindowTxtTitle;
    @NonNull
    public final LinearLayout mainpageMainFragmentpersonWindowWechat;
    @NonNull
    public final LinearLayout mainpageMainFragmentpersonWindowWechatfriends;
    /**
     * Unlike the other views, the root is held privately; callers can reach it through the base
     * class's getRoot().
     */
    @NonNull
    private final PercentRelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public MainpageMainFragmentPersonSharewindowBinding(
            @NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        super(bindingComponent, root, 0);
        // Root plus six mapped ids gives 7 entries. Each cast below relies on the layout holding
        // that view type at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mainpageMainFragmentpersonBtnClose = (Button) bindings[6];
        this.mainpageMainFragmentpersonWindowQq = (LinearLayout) bindings[4];
        this.mainpageMainFragmentpersonWindowQzone = (LinearLayout) bindings[5];
        this.mainpageMainFragmentpersonWindowTxtTitle = (TextView) bindings[1];
        this.mainpageMainFragmentpersonWindowWechat = (LinearLayout) bindings[3];
        this.mainpageMainFragmentpersonWindowWechatfriends = (LinearLayout) bindings[2];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Drops the layout tag from the root once mapBindings has matched it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Starts dirty, so a rebind is pending from the moment the binding is built.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. Taking the lock keeps this write ordered with
                // the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released; the scheduled pass calls executeBindings.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only checks whether the flags are zero; which bits are set is never inspected.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Ignores both arguments, stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. With no bound views to update, that is
        // all a rebind does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static MainpageMainFragmentPersonSharewindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentPersonSharewindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and yields
        // this binding type for the layout.
        return (MainpageMainFragmentPersonSharewindowBinding)DataBindingUtil.<MainpageMainFragmentPersonSharewindowBinding>inflate(inflater, R.layout.mainpage_main_fragment_person_sharewindow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainpageMainFragmentPersonSharewindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentPersonSharewindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.mainpage_main_fragment_person_sharewindow, null, false), bindingComponent);
    }
    @NonNull
    public static MainpageMainFragmentPersonSharewindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentPersonSharewindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, including an untagged view, by
        // throwing a RuntimeException that shows the tag.
        if (!"layout/mainpage_main_fragment_person_sharewindow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainpageMainFragmentPersonSharewindowBinding(bindingComponent, view);
    }
}

/*
 * Binds the views of the mainpage_main_fragment_person layout to public final fields: a
 * PercentFrameLayout root, a SimpleDraweeView and seven TextViews. Callers can do this without
 * findViewById. Every inflate overload ends in the constructor, and the bind path first checks the
 * root's layout tag. The constructor resolves all views in one mapBindings pass over the static
 * id-to-slot table and then marks the binding dirty. No variables or observables are bound. The
 * only state shared between methods is mDirtyFlags, guarded by the binding's own lock: it starts
 * at -1, invalidateAll sets it to 1, and executeBindings resets it to 0.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.king.percent.support.PercentFrameLayout;
import com.zalrino.synstudy.junior.platform.R;

public class MainpageMainFragmentPersonBinding extends ViewDataBinding {
    /**
     * No included layouts are bound, so mapBindings receives null and searches only for the ids
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so these ids fill slots 1 to 8 and the array needs 9 entries.
     */
    static
    {
        // Example: the view with id mainpage_main_fragmentperson_txt_editor goes into slot 1 and
        // is read back below as bindings[1] into the editor TextView field.
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_txt_editor, 1);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_simpledraweeview, 2);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_txt_username, 3);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_txt_share, 4);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_txt_book, 5);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_txt_bookname, 6);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_txt_help, 7);
        sViewsWithIds.put(R.id.mainpage_main_fragmentperson_txt_settings, 8);
    }
    // views
    @NonNull
    public final PercentFrameLayout mainpageMainFragmentpersonRootlayout;
    @NonNull
    public final SimpleDraweeView mainpageMainFragmentpersonSimpledraweeview;
    @NonNull
    public final TextView mainpageMainFragmentpersonTxtBook;
    @NonNull
    public final TextView mainpageMainFragmentpersonTxtBookname;
    @NonNull
    public final TextView mainpageMainFragmentpersonTxtEditor;
    @NonNull
    public final TextView mainpageMainFragmentpersonTxtHelp;
    @NonNull
    public final TextView mainpageMainFragmentpersonTxtSettings;
    @NonNull
    public final TextView mainpageMainFragmentpersonTxtShare;
    @NonNull
    public final TextView mainpageMainFragmentpersonTxtUsername;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public MainpageMainFragmentPersonBinding(
            @NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree once, putting the tagged root at index 0 and each mapped id
        // at its slot. Each cast below assumes the view in that slot has the field's type; a
        // different view type throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mainpageMainFragmentpersonRootlayout = (PercentFrameLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapBindings has used it to recognise
        // the root.
        this.mainpageMainFragmentpersonRootlayout.setTag(null);
        this.mainpageMainFragmentpersonSimpledraweeview = (SimpleDraweeView) bindings[2];
        this.mainpageMainFragmentpersonTxtBook = (TextView) bindings[5];
        this.mainpageMainFragmentpersonTxtBookname = (TextView) bindings[6];
        this.mainpageMainFragmentpersonTxtEditor = (TextView) bindings[1];
        this.mainpageMainFragmentpersonTxtHelp = (TextView) bindings[7];
        this.mainpageMainFragmentpersonTxtSettings = (TextView) bindings[8];
        this.mainpageMainFragmentpersonTxtShare = (TextView) bindings[4];
        this.mainpageMainFragmentpersonTxtUsername = (TextView) bindings[3];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it for
        // that view later.
        setRootTag(root);
        // Leaves the new binding dirty, so hasPendingBindings reports true until executeBindings
        // has run once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Writing under the lock pairs this with the
                // reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; asks the base class to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction or invalidateAll, and false once executeBindings has
            // reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Any variable id and value are ignored and nothing is stored; the call still reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll. No view is written, so
        // a run only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static MainpageMainFragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's app-wide default component in place of a caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns this binding for the new view.
        return (MainpageMainFragmentPersonBinding)DataBindingUtil.<MainpageMainFragmentPersonBinding>inflate(inflater, R.layout.mainpage_main_fragment_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainpageMainFragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes get no parent to apply to,
        // then checks the tag through bind.
        return bind(inflater.inflate(R.layout.mainpage_main_fragment_person, null, false), bindingComponent);
    }
    @NonNull
    public static MainpageMainFragmentPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainpageMainFragmentPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a view inflated from another layout or one with no tag; the message prints
        // whatever tag was found, for example null.
        if (!"layout/mainpage_main_fragment_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainpageMainFragmentPersonBinding(bindingComponent, view);
    }
}

/*
 * Wraps the share-window layout and exposes each of its views as a typed field. The layout is a
 * PercentRelativeLayout root holding a title text view, four LinearLayout share targets and a
 * close button. Callers obtain an instance through inflate or bind, which reject a view whose
 * layout tag does not match before constructing the binding. The constructor maps the six child
 * views into a seven-slot array and copies them into the final fields. With no variables or
 * observed fields, rebinding only clears a dirty flag.
 */
package com.zalrino.synstudy.junior.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;

public class WordstudyDictationresultActivitySharewindowBinding extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings relies only on sViewsWithIds to place views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slot 0 is left for the root, so the child views take slots
     * 1 to 6, which are the indexes the constructor reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wordstudy_dictationresult_activity_sharewindow_txt_title, 1);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_dictationresult_activity_sharewindow_wechatfriends, 2);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_dictationresult_activity_sharewindow_wechat, 3);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_dictationresult_activity_sharewindow_qq, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_dictationresult_activity_sharewindow_qzone, 5);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_dictationresult_activity_sharewindow_btn_close, 6);
    }
    @android.support.annotation.NonNull
    private final com.king.percent.support.PercentRelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final Button wordstudyDictationresultActivitySharewindowBtnClose;
    @android.support.annotation.NonNull
    public final LinearLayout wordstudyDictationresultActivitySharewindowQq;
    @android.support.annotation.NonNull
    public final LinearLayout wordstudyDictationresultActivitySharewindowQzone;
    @android.support.annotation.NonNull
    public final TextView wordstudyDictationresultActivitySharewindowTxtTitle;
    @android.support.annotation.NonNull
    public final LinearLayout wordstudyDictationresultActivitySharewindowWechat;
    @android.support.annotation.NonNull
    public final LinearLayout wordstudyDictationresultActivitySharewindowWechatfriends;
    /**
     * All bits start set; the constructor then lowers this to 1 through invalidateAll, and it
     * stays nonzero until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The superclass was given zero observed fields, so this callback never has a change to report
     * and always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and value without keeping either.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    public WordstudyDictationresultActivitySharewindowBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover slot 0 for the root plus the six ids mapped to slots 1 through 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (com.king.percent.support.PercentRelativeLayout) bindings[0];
        // Removes the layout marker tag once bind has matched it.
        this.rootLayout.setTag(null);
        this.wordstudyDictationresultActivitySharewindowBtnClose = (Button) bindings[6];
        this.wordstudyDictationresultActivitySharewindowQq = (LinearLayout) bindings[4];
        this.wordstudyDictationresultActivitySharewindowQzone = (LinearLayout) bindings[5];
        this.wordstudyDictationresultActivitySharewindowTxtTitle = (TextView) bindings[1];
        this.wordstudyDictationresultActivitySharewindowWechat = (LinearLayout) bindings[3];
        this.wordstudyDictationresultActivitySharewindowWechatfriends = (LinearLayout) bindings[2];
        // Registers the binding on the root, then marks it dirty and asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronised so that a rebind resetting the flags cannot interleave with this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True right after construction (flags = 1) and false once executeBindings has cleared
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step; no view depends on them, so nothing else
        // happens here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WordstudyDictationresultActivitySharewindowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation and, when attachToRoot is true, adds the result to
     * root.
     */
    public static WordstudyDictationresultActivitySharewindowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WordstudyDictationresultActivitySharewindowBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity_sharewindow, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static WordstudyDictationresultActivitySharewindowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static WordstudyDictationresultActivitySharewindowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation without a parent, followed by bind, so the tag check in bind still applies.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity_sharewindow, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static WordstudyDictationresultActivitySharewindowBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static WordstudyDictationresultActivitySharewindowBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without exactly this tag, for example a null tag, causes a RuntimeException
        // instead of a binding with misplaced views.
        if (!"layout/wordstudy_dictationresult_activity_sharewindow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyDictationresultActivitySharewindowBinding(bindingComponent, view);
    }
}

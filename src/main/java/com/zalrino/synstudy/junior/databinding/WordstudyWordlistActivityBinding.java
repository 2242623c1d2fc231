/*
 * Binds the screen layout wordstudy_wordlist_activity, a LinearLayout root, to a reference for its
 * ListView. Every inflate overload and bind() reaches the constructor with a root tagged for this
 * layout. mapBindings then puts the root in slot 0 and the ListView, found by its id, in slot 1.
 * No values are bound, so the dirty flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sz.synstudy.junior.english.R;

/**
 * Holds direct references to the views of wordstudy_wordlist_activity; no variables or expressions
 * are bound.
 */
public class WordstudyWordlistActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry: the list view's id goes to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only 0 or 1 once constructed; the -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView wordstudyWordlistActivityListview;

    /**
     * The root must be a LinearLayout, or the cast of slot 0 below fails.
     */
    public WordstudyWordlistActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the ids take slots 1 to 1, so the count is 2.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        this.wordstudyWordlistActivityListview = (ListView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flags the binding under the lock, then schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables are declared, so any id is ignored and true returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag; there are no view properties to write.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static WordstudyWordlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil creating this class for this layout id.
     */
    @NonNull
    public static WordstudyWordlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WordstudyWordlistActivityBinding) DataBindingUtil.inflate(inflater, R.layout.wordstudy_wordlist_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WordstudyWordlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyWordlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the list view is never attached here, and bind() checks the tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.wordstudy_wordlist_activity, null, false), bindingComponent);
    }

    @NonNull
    public static WordstudyWordlistActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyWordlistActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal handles a null tag, which throws like any other mismatch.
        if ("layout/wordstudy_wordlist_activity_0".equals(view.getTag())) {
            return new WordstudyWordlistActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wordstudy_wordlist_activity_listview, 1);
    }
}

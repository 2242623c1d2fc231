/*
 * Gives typed access to one word-list row: a play-sound icon, the word text and two word-type
 * texts. inflate and bind check or create the row's view tree, and the constructor resolves the
 * four child views by id into a 5-slot array, with the tagged row container in slot 0. No
 * variables are bound, so executeBindings only clears the single dirty flag set by invalidateAll.
 */
package com.zalrino.synstudy.junior.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sz.synstudy.junior.english.R;

public class WordstudyWordlistActivityItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four child ids to slots 1 to 4; the row container is found by its tag, so it is not
     * listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These slot numbers must match the bindings indexes read in the constructor.
        sViewsWithIds.put(R.id.wordstudy_wordlist_activity_item_img_playsound, 1);
        sViewsWithIds.put(R.id.wordstudy_wordlist_activity_item_txt_word, 2);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.wordstudy_wordlist_activity_item_txt_wordtype, 3);
        sViewsWithIds.put(R.id.wordstudy_wordlist_activity_item_txt_wordtype_string, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView wordstudyWordlistActivityItemImgPlaysound;
    @NonNull
    public final android.widget.TextView wordstudyWordlistActivityItemTxtWord;
    @NonNull
    public final android.widget.TextView wordstudyWordlistActivityItemTxtWordtype;
    @NonNull
    public final android.widget.TextView wordstudyWordlistActivityItemTxtWordtypeString;

    /**
     * The 0 passed to super is the observed-field count, which matches the empty switch in
     * onFieldChange.
     */
    public WordstudyWordlistActivityItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the highest slot, 4, plus one, so the array holds the row container and its four
        // children.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the tag cleared, binding this row again through bind throws.
        this.mboundView0.setTag(null);
        this.wordstudyWordlistActivityItemImgPlaysound = (android.widget.ImageView) bindings[1];
        this.wordstudyWordlistActivityItemTxtWord = (android.widget.TextView) bindings[2];
        this.wordstudyWordlistActivityItemTxtWordtype = (android.widget.TextView) bindings[3];
        this.wordstudyWordlistActivityItemTxtWordtypeString = (android.widget.TextView) bindings[4];
        // Lets DataBindingUtil.getBinding(root) return this binding for the row later.
        setRootTag(root);
        // Sets flag 0 and schedules one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set although nothing is stored; the row has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WordstudyWordlistActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyWordlistActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, a parent lets the row's layout params come from it without
        // adding the row to it.
        return (WordstudyWordlistActivityItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.wordstudy_wordlist_activity_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WordstudyWordlistActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyWordlistActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.wordstudy_wordlist_activity_item, null, false), bindingComponent);
    }

    @NonNull
    public static WordstudyWordlistActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyWordlistActivityItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A row from another layout, or one already bound (its tag is now null), makes this throw.
        if (!"layout/wordstudy_wordlist_activity_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyWordlistActivityItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Wraps the inflated dictation result layout and exposes its root PercentLinearLayout and nine
 * child views as typed fields: a scroll view, six text views, a WordstudyListView and a read-again
 * button. Callers reach these views through the fields instead of looking them up by id. An
 * instance comes from the static inflate or bind helpers, which check the root's layout tag before
 * calling the constructor. The constructor maps the views by id into an array and copies each slot
 * into its field. No variables or expressions exist, so the dirty flag only records whether the
 * pending rebind has run.
 */
package com.zalrino.synstudy.junior.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyListView;

public class WordstudyDictationresultActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * Null means there are no included sub-layouts to resolve, so mapBindings places views using
     * only the id table below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slot 0 is kept
     * for the root, so these slots run from 1 to 9, and each slot decides which bindings index the
     * constructor reads for that field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.wordstudy_public_resultscore_txt_word, 2);
        sViewsWithIds.put(R.id.wordstudy_public_resultscore_txt_bestresult, 3);
        sViewsWithIds.put(R.id.wordstudy_public_resultscore_txt_datetime, 4);
        sViewsWithIds.put(R.id.wordstudy_dictationreslut_activity_txt_wordcount, 5);
        sViewsWithIds.put(R.id.wordstudy_dictationreslut_activity_txt_rightcount, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.wordstudy_dictationresult_activity_item_txt_myword, 7);
        sViewsWithIds.put(R.id.wordstudy_dictationresult_activity_listview, 8);
        sViewsWithIds.put(R.id.wordstudy_dictationreslut_activity_btn_readagain, 9);
    }
    @android.support.annotation.NonNull
    private final com.king.percent.support.PercentLinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final Button wordstudyDictationreslutActivityBtnReadagain;
    @android.support.annotation.NonNull
    public final TextView wordstudyDictationreslutActivityTxtRightcount;
    @android.support.annotation.NonNull
    public final TextView wordstudyDictationreslutActivityTxtWordcount;
    @android.support.annotation.NonNull
    public final TextView wordstudyDictationresultActivityItemTxtMyword;
    @android.support.annotation.NonNull
    public final ScrollView scrollView;
    @android.support.annotation.NonNull
    public final WordstudyListView wordstudyDictationresultActivityListview;
    @android.support.annotation.NonNull
    public final TextView wordstudyPublicResultscoreTxtBestresult;
    @android.support.annotation.NonNull
    public final TextView wordstudyPublicResultscoreTxtDatetime;
    @android.support.annotation.NonNull
    public final TextView wordstudyPublicResultscoreTxtWord;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1. Either
     * way hasPendingBindings reports true until executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields are registered (the constructor passes 0 to the superclass), so no
     * change notification can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is stored: any id and value, including null, is reported as accepted and then
     * dropped.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    public WordstudyDictationresultActivityBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 10 is one more than the highest slot in sViewsWithIds (9), so slots 0 through 9
        // all fit. Slot 0 receives the root and every other slot receives the view whose id maps
        // to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (com.king.percent.support.PercentLinearLayout) bindings[0];
        // Clears the layout marker tag on the root, which bind has already checked by this point.
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.wordstudyDictationreslutActivityBtnReadagain = (Button) bindings[9];
        this.wordstudyDictationreslutActivityTxtRightcount = (TextView) bindings[6];
        this.wordstudyDictationreslutActivityTxtWordcount = (TextView) bindings[5];
        this.wordstudyDictationresultActivityItemTxtMyword = (TextView) bindings[7];
        this.wordstudyDictationresultActivityListview = (WordstudyListView) bindings[8];
        this.wordstudyPublicResultscoreTxtBestresult = (TextView) bindings[3];
        this.wordstudyPublicResultscoreTxtDatetime = (TextView) bindings[4];
        this.wordstudyPublicResultscoreTxtWord = (TextView) bindings[2];
        // setRootTag registers this binding on the root view. The following invalidateAll marks it
        // dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // executeBindings. requestRebind runs after the lock is released.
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
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a later hasPendingBindings call returns
        // false. With no expressions, the captured value updates no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    public static WordstudyDictationresultActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WordstudyDictationresultActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WordstudyDictationresultActivityBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static WordstudyDictationresultActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static WordstudyDictationresultActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // is checked before the constructor runs.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static WordstudyDictationresultActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static WordstudyDictationresultActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A view inflated from another layout, or one with
        // no tag, fails here: a null tag throws with the message ending "view:null".
        if (!"layout/wordstudy_dictationresult_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyDictationresultActivityBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to the views of the word-detail study layout: the headword, the sound icons
 * and texts, the example lines and image, the similar-word texts and the continue button. The
 * static inflate and bind methods produce or check a view tree from that layout and pass its root
 * to the constructor. The constructor resolves views into a 14-slot array and copies them into
 * fields. The layout has no bound variables, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one flag and writes no view values.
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

import com.zalrino.synstudy.junior.R;

public class WordstudyStudydetailActivityBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 are absent because those two
     * containers are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot here must equal the index the constructor reads, e.g. the headword at slot 2
        // is read as bindings[2]; if the two disagree, the cast gets the wrong view or throws.
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_txt_pageheadword, 2);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_img_wordsound, 3);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_txt_wordsound, 4);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_txt_implication, 5);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_txt_paraphrase_value_en, 6);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_img_examplesound, 7);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_txt_examplevalue_en, 8);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_txt_examplevalue_cn, 9);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_img_exampleimage, 10);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_txt_similarword, 11);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_txt_similarword_en_value, 12);
        sViewsWithIds.put(R.id.wordstudy_studydetail_activity_btn_continue, 13);
    }

    // views
    @NonNull
    private final com.king.percent.support.PercentLinearLayout mboundView0;
    /**
     * The inner container is kept private; callers reach only the named child views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.Button wordstudyStudydetailActivityBtnContinue;
    /**
     * The public view fields are final and set once in the constructor; callers write view content
     * directly because this binding sets none.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView wordstudyStudydetailActivityImgExampleimage;
    @NonNull
    public final android.widget.ImageView wordstudyStudydetailActivityImgExamplesound;
    @NonNull
    public final android.widget.ImageView wordstudyStudydetailActivityImgWordsound;
    @NonNull
    public final android.widget.TextView wordstudyStudydetailActivityTxtExamplevalueCn;
    @NonNull
    public final android.widget.TextView wordstudyStudydetailActivityTxtExamplevalueEn;
    @NonNull
    public final android.widget.TextView wordstudyStudydetailActivityTxtImplication;
    @NonNull
    public final android.widget.TextView wordstudyStudydetailActivityTxtPageheadword;
    @NonNull
    public final android.widget.TextView wordstudyStudydetailActivityTxtParaphraseValueEn;
    @NonNull
    public final android.widget.TextView wordstudyStudydetailActivityTxtSimilarword;
    @NonNull
    public final android.widget.TextView wordstudyStudydetailActivityTxtSimilarwordEnValue;
    @NonNull
    public final android.widget.TextView wordstudyStudydetailActivityTxtWordsound;

    /**
     * Expects the root of this layout; bind checks the root's tag before it calls here. The 0
     * given to super is the number of observed fields, which matches the empty switch in
     * onFieldChange.
     */
    public WordstudyStudydetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 is the highest slot, 13, plus one; a new id with slot 14 needs this count
        // raised to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.king.percent.support.PercentLinearLayout) bindings[0];
        // Clearing the tag means a second bind on the same root fails the tag check in bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.wordstudyStudydetailActivityBtnContinue = (android.widget.Button) bindings[13];
        this.wordstudyStudydetailActivityImgExampleimage = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.wordstudyStudydetailActivityImgExamplesound = (android.widget.ImageView) bindings[7];
        this.wordstudyStudydetailActivityImgWordsound = (android.widget.ImageView) bindings[3];
        this.wordstudyStudydetailActivityTxtExamplevalueCn = (android.widget.TextView) bindings[9];
        this.wordstudyStudydetailActivityTxtExamplevalueEn = (android.widget.TextView) bindings[8];
        this.wordstudyStudydetailActivityTxtImplication = (android.widget.TextView) bindings[5];
        this.wordstudyStudydetailActivityTxtPageheadword = (android.widget.TextView) bindings[2];
        this.wordstudyStudydetailActivityTxtParaphraseValueEn = (android.widget.TextView) bindings[6];
        this.wordstudyStudydetailActivityTxtSimilarword = (android.widget.TextView) bindings[11];
        this.wordstudyStudydetailActivityTxtSimilarwordEnValue = (android.widget.TextView) bindings[12];
        this.wordstudyStudydetailActivityTxtWordsound = (android.widget.TextView) bindings[4];
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets flag 0 and schedules a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write here from being lost while executeBindings reads and clears
        // the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after construction this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported and no rebind follows from one.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. Nothing else happens, so afterwards
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WordstudyStudydetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyStudydetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns its binding; the view is added
        // to root only when attachToRoot is true.
        return (WordstudyStudydetailActivityBinding) DataBindingUtil.inflate(inflater,
                com.sz.synstudy.junior.english.R.layout.wordstudy_studydetail_activity, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static WordstudyStudydetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyStudydetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root gets no layout params from a container, and
        // then checks its tag through bind.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.wordstudy_studydetail_activity, null,
                false), bindingComponent);
    }

    @NonNull
    public static WordstudyStudydetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyStudydetailActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root freshly inflated from this layout passes. A view from another layout fails
        // with its tag in the message. A root that is already bound also fails, because its tag is
        // now null.
        if (!"layout/wordstudy_studydetail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyStudydetailActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

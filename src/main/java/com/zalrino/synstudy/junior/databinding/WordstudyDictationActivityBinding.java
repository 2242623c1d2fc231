/*
 * Gives code typed references to a layout's page-index text, word edit field, play and submit
 * image views, and one plain view. The static table maps five ids to slots 1 to 5, and the
 * constructor casts the mapped array into fields, keeping slot 0 for the root. Inflate calls pass
 * through either DataBindingUtil or bind, which checks the root's layout tag before construction.
 * The dirty flag is locked on every access and cleared by executeBindings.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.R;

public class WordstudyDictationActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View view;
    @NonNull
    public final EditText wordstudyDictationActivityEtxtWord;
    @NonNull
    public final ImageView wordstudyDictationActivityImgPlaysound;
    @NonNull
    public final ImageView wordstudyDictationActivityImgSubmitword;
    @NonNull
    public final TextView wordstudyDictationActivityTxtPageindex;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    static {
        // Slot 4 is R.id.view, which becomes the field named view. The constructor's length of 6
        // covers slots 1 to 5 plus the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wordstudy_dictation_activity_txt_pageindex, 1);
        sViewsWithIds.put(R.id.wordstudy_dictation_activity_img_playsound, 2);
        sViewsWithIds.put(R.id.wordstudy_dictation_activity_etxt_word, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.wordstudy_dictation_activity_img_submitword, 5);
    }

    public WordstudyDictationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nonzero before mapping; invalidateAll at the end sets it to 1.
        this.mDirtyFlags = -1;
        // The edit field is slot 3, so bindings[3] is cast to EditText; a view of another type at
        // that id would throw ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Removes the root's layout marker tag, which bind relied on; setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.view = (View) bindings[4];
        this.wordstudyDictationActivityEtxtWord = (EditText) bindings[3];
        this.wordstudyDictationActivityImgPlaysound = (ImageView) bindings[2];
        this.wordstudyDictationActivityImgSubmitword = (ImageView) bindings[5];
        this.wordstudyDictationActivityTxtPageindex = (TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding marked dirty and schedules a rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports every variable id as set while storing nothing, since this binding has no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every change because the super call declared 0 observed fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock so hasPendingBindings becomes false; nothing is written to
     * the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WordstudyDictationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyDictationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout, and the result is cast to this
        // class.
        return (WordstudyDictationActivityBinding) DataBindingUtil.inflate(inflater, com.sz.synstudy.junior.english.R.layout.wordstudy_dictation_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WordstudyDictationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyDictationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root is returned unattached
        // before bind checks its tag.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.wordstudy_dictation_activity, null, false), bindingComponent);
    }

    @NonNull
    public static WordstudyDictationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyDictationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Here view is the method's parameter, not the field of the same name. Any tag but this
        // layout's marker, null included, leads to the exception.
        if ("layout/wordstudy_dictation_activity_0".equals(view.getTag())) {
            return new WordstudyDictationActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Gives typed access to the views of the follow-result screen layout. One of the inflate or bind
 * entry points produces an instance, and its constructor walks the inflated tree once. It takes
 * the root plus the seven views listed in sViewsWithIds and keeps each one in a final field. The
 * layout binds no variables, so the rebind cycle tracks only one dirty flag: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.king.percent.support.PercentLinearLayout;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyListView;

public class WordstudyFollowreslutActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, so these ids take slots 1 to 7, and the constructor must read exactly
        // these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.wordstudy_public_resultscore_txt_word, 2);
        sViewsWithIds.put(R.id.wordstudy_public_resultscore_txt_bestresult, 3);
        sViewsWithIds.put(R.id.wordstudy_public_resultscore_txt_datetime, 4);
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_listview_record, 5);
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_listview_words, 6);
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_btn_continue, 7);
    }

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button wordstudyFollowreslutActivityBtnContinue;
    @NonNull
    public final WordstudyListView wordstudyFollowreslutActivityListviewRecord;
    @NonNull
    public final WordstudyListView wordstudyFollowreslutActivityListviewWords;
    @NonNull
    public final TextView wordstudyPublicResultscoreTxtBestresult;
    @NonNull
    public final TextView wordstudyPublicResultscoreTxtDatetime;
    @NonNull
    public final TextView wordstudyPublicResultscoreTxtWord;
    /**
     * -1 has every bit set, so the binding counts as pending from the moment it is built; after
     * construction every read and write of this flag happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final PercentLinearLayout rootLayout;

    public WordstudyFollowreslutActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the array length: the root in slot 0 plus seven mapped views. mapBindings walks the
        // tree once and stores each view whose id is listed at its slot. For example, the view
        // with R.id.scrollView lands at index 1 and is cast to ScrollView below; a view of another
        // type at that id would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = ((PercentLinearLayout) bindings[0]);
        // The root still holds the layout marker tag that bind checked; it is cleared before
        // setRootTag stores this binding on the root so DataBindingUtil can find it again.
        this.rootLayout.setTag(null);
        this.scrollView = ((ScrollView) bindings[1]);
        this.wordstudyFollowreslutActivityBtnContinue = ((Button) bindings[7]);
        this.wordstudyFollowreslutActivityListviewRecord = ((WordstudyListView) bindings[5]);
        this.wordstudyFollowreslutActivityListviewWords = ((WordstudyListView) bindings[6]);
        this.wordstudyPublicResultscoreTxtBestresult = ((TextView) bindings[3]);
        this.wordstudyPublicResultscoreTxtDatetime = ((TextView) bindings[4]);
        this.wordstudyPublicResultscoreTxtWord = ((TextView) bindings[2]);
        setRootTag(root);
        // Raises the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    public static WordstudyFollowreslutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyFollowreslutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds the binding from the tagged root.
        return (WordstudyFollowreslutActivityBinding) DataBindingUtil.<WordstudyFollowreslutActivityBinding>inflate(
                inflater, com.sz.synstudy.junior.english.R.layout.wordstudy_followreslut_activity, root, attachToRoot, bindingComponent);
    }

    public static WordstudyFollowreslutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyFollowreslutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so LayoutInflater ignores the root's XML
        // layout params; the view then goes through bind, which checks its tag.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.wordstudy_followreslut_activity, null, false), bindingComponent);
    }

    public static WordstudyFollowreslutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyFollowreslutActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. A view from another layout fails
        // here, and so does a view with no tag, because equals is called on the literal; the
        // message then ends in null. Either way the constructor's casts are never reached.
        if (!"layout/wordstudy_followreslut_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyFollowreslutActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this layout uses; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id falls to default and no rebind is
        // triggered.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flag under the lock, so an invalidateAll that runs after the
            // reset sets it again instead of being lost. With no variables there are no views to
            // update, so this reset is the whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

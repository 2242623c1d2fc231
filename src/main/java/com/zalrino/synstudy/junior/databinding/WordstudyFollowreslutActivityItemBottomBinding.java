/*
 * Wraps one inflated follow-result bottom item: a LinearLayout root holding four TextViews, handed
 * out as final fields. Callers get an instance from inflate, which ends in bind or
 * DataBindingUtil. The constructor resolves every view in a single tree walk keyed by
 * sViewsWithIds. Since the layout binds no variables, the binding lifecycle comes down to one
 * dirty flag that invalidateAll raises and executeBindings clears.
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
import android.widget.TextView;

import com.sz.synstudy.junior.english.R;

public class WordstudyFollowreslutActivityItemBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 set here must match the indices the constructor reads; slot 0 is for the
        // root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_item_bottom_txt_word, 1);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.wordstudy_followreslut_activity_item_bottom_txt_space_top, 2);
        sViewsWithIds.put(com.zalrino.synstudy.junior.R.id.wordstudy_followreslut_activity_item_bottom_txt_sound, 3);
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_item_bottom_txt_space_bottom, 4);
    }

    @NonNull
    public final TextView wordstudyFollowreslutActivityItemBottomTxtSound;
    @NonNull
    public final TextView wordstudyFollowreslutActivityItemBottomTxtSpaceBottom;
    @NonNull
    public final TextView wordstudyFollowreslutActivityItemBottomTxtSpaceTop;
    @NonNull
    public final TextView wordstudyFollowreslutActivityItemBottomTxtWord;
    /**
     * All bits are set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public WordstudyFollowreslutActivityItemBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 5 is the root plus four TextViews. For example, the view with the
        // item_bottom_txt_sound id is placed at slot 3, so bindings[3] becomes the sound field;
        // renumbering a slot above without changing these casts would tie a field to the wrong
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the layout marker tag before setRootTag records this binding on the same view.
        this.rootLayout.setTag(null);
        this.wordstudyFollowreslutActivityItemBottomTxtSound = ((TextView) bindings[3]);
        this.wordstudyFollowreslutActivityItemBottomTxtSpaceBottom = ((TextView) bindings[4]);
        this.wordstudyFollowreslutActivityItemBottomTxtSpaceTop = ((TextView) bindings[2]);
        this.wordstudyFollowreslutActivityItemBottomTxtWord = ((TextView) bindings[1]);
        setRootTag(root);
        // Puts the binding into the pending state and asks for a rebind.
        invalidateAll();
    }

    public static WordstudyFollowreslutActivityItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyFollowreslutActivityItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, DataBindingUtil also adds the inflated row to root.
        return (WordstudyFollowreslutActivityItemBottomBinding) DataBindingUtil.<WordstudyFollowreslutActivityItemBottomBinding>inflate(
                inflater, R.layout.wordstudy_followreslut_activity_item_bottom, root, attachToRoot, bindingComponent);
    }

    public static WordstudyFollowreslutActivityItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyFollowreslutActivityItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the row's root layout params from XML are not applied; bind still
        // validates the marker tag.
        return bind(inflater.inflate(R.layout.wordstudy_followreslut_activity_item_bottom, null, false), bindingComponent);
    }

    public static WordstudyFollowreslutActivityItemBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyFollowreslutActivityItemBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag makes equals return false, so the result is this RuntimeException, not a
        // NullPointerException.
        if (!"layout/wordstudy_followreslut_activity_item_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyFollowreslutActivityItemBottomBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending; 1 is the single flag defined.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so the
            // answer reflects the latest completed set or clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised or stored, but true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, every change report is declined, which means no rebind is
        // scheduled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag here is the only effect of a rebind, because this layout has no
            // expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

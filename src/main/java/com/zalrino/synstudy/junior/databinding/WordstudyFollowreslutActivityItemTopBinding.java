/*
 * Wraps an inflated wordstudy_followreslut_activity_item_top and exposes one image view and three
 * text views as fields, binding no data to them. The inflate overloads reach the constructor
 * through DataBindingUtil or through bind, which accepts only a root tagged with this layout's
 * marker. The constructor resolves the four views through the id table into a five-slot array,
 * drops the root's marker tag, and queues one bind pass. In that pass executeBindings only clears
 * mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.synstudy.junior.english.R;

/**
 * Holds direct references to the views of wordstudy_followreslut_activity_item_top; no variables or
 * expressions are bound.
 */
public class WordstudyFollowreslutActivityItemTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built in the static block, mapping each of the four ids to slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding reads as pending; it changes only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView wordstudyFollowreslutActivityItemImgPlaysound;
    @NonNull
    public final TextView wordstudyFollowreslutActivityItemTxtScore;
    @NonNull
    public final TextView wordstudyFollowreslutActivityItemTxtTalktime;
    @NonNull
    public final TextView wordstudyFollowreslutActivityItemTxtWord;

    public WordstudyFollowreslutActivityItemTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the ids take slots 1 to 4, so the count is 5.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.mboundView0.setTag(null);
        // Slots come from sViewsWithIds, not field order: the word text is slot 1, the play-sound
        // image 2, the talk-time text 3 and the score text 4.
        this.wordstudyFollowreslutActivityItemImgPlaysound = (ImageView) bindings[2];
        this.wordstudyFollowreslutActivityItemTxtScore = (TextView) bindings[4];
        this.wordstudyFollowreslutActivityItemTxtTalktime = (TextView) bindings[3];
        this.wordstudyFollowreslutActivityItemTxtWord = (TextView) bindings[1];
        // Records this binding on the root so it can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag that hasPendingBindings reports until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }
        // Queues the pass that calls executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id but keeps no value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    protected void executeBindings() {
        // The pass does nothing but mark the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static WordstudyFollowreslutActivityItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyFollowreslutActivityItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if DataBindingUtil returns another binding type for
        // this layout.
        return (WordstudyFollowreslutActivityItemTopBinding) DataBindingUtil.inflate(inflater, R.layout.wordstudy_followreslut_activity_item_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WordstudyFollowreslutActivityItemTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyFollowreslutActivityItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation hands the bare root to bind for the tag check.
        return bind(inflater.inflate(R.layout.wordstudy_followreslut_activity_item_top, null, false), bindingComponent);
    }

    @NonNull
    public static WordstudyFollowreslutActivityItemTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordstudyFollowreslutActivityItemTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag, or a root already bound, leads to the RuntimeException.
        if ("layout/wordstudy_followreslut_activity_item_top_0".equals(view.getTag())) {
            return new WordstudyFollowreslutActivityItemTopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // A new id added here needs the next free slot, 5, and the array size in the constructor
        // raised to 6.
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_item_txt_word, 1);
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_item_img_playsound, 2);
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_item_txt_talktime, 3);
        sViewsWithIds.put(R.id.wordstudy_followreslut_activity_item_txt_score, 4);
    }
}

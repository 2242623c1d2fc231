/*
 * Wraps the word-study follow layout and exposes its PercentRelativeLayout root and thirteen child
 * views as typed fields. The views include a SimpleDraweeView image, page-index and score text
 * views, a choose panel and a read panel. The choose panel holds a prompt text view, a divider
 * view and a LinearLayout of values. The read panel holds four text views and an image. Instances
 * come only through the inflate and bind helpers or the constructor, and bind first confirms the
 * root's layout tag. The constructor fills a fourteen-slot array from the id table and casts each
 * slot to its field type. No variables or observed fields exist, so the binding's only state is a
 * dirty flag that a rebind clears.
 */
package com.zalrino.synstudy.junior.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.R;

public class WordstudyFollowActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * Null: the layout includes no sub-layouts, so only sViewsWithIds guides mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child id a slot in the mapBindings array. Slots run from 1 to 13 because slot 0
     * always holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wordstudy_follow_aty_image, 1);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_txt_pageindex, 2);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_txt_score, 3);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutchoose, 4);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutchoose_txt_choosetext, 5);
        sViewsWithIds.put(R.id.templine, 6);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutchoose_values, 7);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutread, 8);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutread_txt_word, 9);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutread_txt_wordsound, 10);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutread_txt_worddetail, 11);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutread_txt_wordsentence, 12);
        sViewsWithIds.put(R.id.wordstudy_follow_aty_layoutread_image, 13);
    }
    @android.support.annotation.NonNull
    private final com.king.percent.support.PercentRelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final View templine;
    @android.support.annotation.NonNull
    public final SimpleDraweeView wordstudyFollowAtyImage;
    @android.support.annotation.NonNull
    public final RelativeLayout wordstudyFollowAtyLayoutchoose;
    @android.support.annotation.NonNull
    public final TextView wordstudyFollowAtyLayoutchooseTxtChoosetext;
    @android.support.annotation.NonNull
    public final LinearLayout wordstudyFollowAtyLayoutchooseValues;
    @android.support.annotation.NonNull
    public final RelativeLayout wordstudyFollowAtyLayoutread;
    @android.support.annotation.NonNull
    public final ImageView wordstudyFollowAtyLayoutreadImage;
    @android.support.annotation.NonNull
    public final TextView wordstudyFollowAtyLayoutreadTxtWord;
    @android.support.annotation.NonNull
    public final TextView wordstudyFollowAtyLayoutreadTxtWorddetail;
    @android.support.annotation.NonNull
    public final TextView wordstudyFollowAtyLayoutreadTxtWordsentence;
    @android.support.annotation.NonNull
    public final TextView wordstudyFollowAtyLayoutreadTxtWordsound;
    @android.support.annotation.NonNull
    public final TextView wordstudyFollowAtyTxtPageindex;
    @android.support.annotation.NonNull
    public final TextView wordstudyFollowAtyTxtScore;
    /**
     * Initialised to all ones, then set to 1 by the constructor's invalidateAll; nonzero means a
     * rebind is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With zero observed fields passed to the superclass, there is nothing to react to, so the
     * result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and value and keeps neither.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    public WordstudyFollowActivityBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final argument 0 is the number of observed fields, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Fourteen slots: slot 0 for the root and slots 1 to 13 for the ids in the table. A
        // smaller count would leave no room for the read-panel image at slot 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (com.king.percent.support.PercentRelativeLayout) bindings[0];
        // Drops the layout marker tag that bind verified.
        this.rootLayout.setTag(null);
        this.templine = (View) bindings[6];
        this.wordstudyFollowAtyImage = (SimpleDraweeView) bindings[1];
        this.wordstudyFollowAtyLayoutchoose = (RelativeLayout) bindings[4];
        this.wordstudyFollowAtyLayoutchooseTxtChoosetext = (TextView) bindings[5];
        this.wordstudyFollowAtyLayoutchooseValues = (LinearLayout) bindings[7];
        this.wordstudyFollowAtyLayoutread = (RelativeLayout) bindings[8];
        this.wordstudyFollowAtyLayoutreadImage = (ImageView) bindings[13];
        this.wordstudyFollowAtyLayoutreadTxtWord = (TextView) bindings[9];
        this.wordstudyFollowAtyLayoutreadTxtWorddetail = (TextView) bindings[11];
        this.wordstudyFollowAtyLayoutreadTxtWordsentence = (TextView) bindings[12];
        this.wordstudyFollowAtyLayoutreadTxtWordsound = (TextView) bindings[10];
        this.wordstudyFollowAtyTxtPageindex = (TextView) bindings[2];
        this.wordstudyFollowAtyTxtScore = (TextView) bindings[3];
        // Stores this binding on the root view, then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock and then calls requestRebind outside it, so the rebind
     * request does not hold this binding's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them, so it never
     * sees a half-finished reset.
     */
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
        // Captures and resets the flags atomically; since no view takes a bound value, the
        // captured flags go unused after this.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component and leaves attaching to root to DataBindingUtil according to
     * attachToRoot.
     */
    public static WordstudyFollowActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WordstudyFollowActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WordstudyFollowActivityBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.wordstudy_follow_activity, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static WordstudyFollowActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent and then binds, so the tag check below runs on the new
     * root.
     */
    @android.support.annotation.NonNull
    public static WordstudyFollowActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.wordstudy_follow_activity, null, false), bindingComponent);
    }

    /**
     * Uses the default component for a view that was already inflated elsewhere.
     */
    @android.support.annotation.NonNull
    public static WordstudyFollowActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static WordstudyFollowActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than this string, null included, throws and is never
        // wrapped.
        if (!"layout/wordstudy_follow_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyFollowActivityBinding(bindingComponent, view);
    }
}

/*
 * Gives the read-text result screen typed handles on its views: three text views for the word,
 * best result and date time, three progress bars for fluency, integrity and accuracy, two images
 * for sound play and talk, two talk-time texts, a recycler list, a read-again button and a private
 * linear root. The constructor has mapBindings fill a thirteen-slot array from the view tree and
 * casts each slot to its field. Every inflate and bind factory leads there. No variables or
 * observed fields exist, so a rebind only clears the dirty flag.
 */
package com.zalrino.synstudy.junior.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrino.synstudy.junior.R;

public class LessonstudyReadtextreslutActivityBinding extends ViewDataBinding {
    /**
     * Null: no included layouts are bound, so slots come only from the root and the twelve ids
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the twelve ids take slots 1 to 12 in table order, not in
        // field order; fluency, integrity and accuracy bars sit at 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lessonstudy_public_resultscore_txt_word, 1);
        sViewsWithIds.put(R.id.lessonstudy_public_resultscore_txt_bestresult, 2);
        sViewsWithIds.put(R.id.lessonstudy_public_resultscore_txt_datetime, 3);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_progressbarfluency, 4);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_progressbarintegrity, 5);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_progressbaraccuracy, 6);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_img_soundplay, 7);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_img_talk, 8);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_txt_talktimenow, 9);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_txt_talktimeall, 10);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_recyclerview, 11);
        sViewsWithIds.put(R.id.lessonstudy_readtextresult_activity_btn_readagain, 12);
    }

    /**
     * Fields are declared in name order, so their order here does not match their slot numbers.
     */
    @NonNull
    public final android.widget.TextView lessonstudyPublicResultscoreTxtBestresult;
    @NonNull
    public final android.widget.TextView lessonstudyPublicResultscoreTxtDatetime;
    @NonNull
    public final android.widget.TextView lessonstudyPublicResultscoreTxtWord;
    @NonNull
    public final android.widget.Button lessonstudyReadtextresultActivityBtnReadagain;
    @NonNull
    public final android.widget.ImageView lessonstudyReadtextresultActivityImgSoundplay;
    @NonNull
    public final android.widget.ImageView lessonstudyReadtextresultActivityImgTalk;
    @NonNull
    public final android.widget.ProgressBar lessonstudyReadtextresultActivityProgressbaraccuracy;
    @NonNull
    public final android.widget.ProgressBar lessonstudyReadtextresultActivityProgressbarfluency;
    @NonNull
    public final android.widget.ProgressBar lessonstudyReadtextresultActivityProgressbarintegrity;
    @NonNull
    public final android.support.v7.widget.RecyclerView lessonstudyReadtextresultActivityRecyclerview;
    @NonNull
    public final android.widget.TextView lessonstudyReadtextresultActivityTxtTalktimeall;
    @NonNull
    public final android.widget.TextView lessonstudyReadtextresultActivityTxtTalktimenow;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Passing 0 to super declares no observed fields for this screen.
     */
    public LessonstudyReadtextreslutActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen is the root plus twelve ids; the count must stay one more than the highest slot
        // in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.lessonstudyPublicResultscoreTxtBestresult = (android.widget.TextView) bindings[2];
        this.lessonstudyPublicResultscoreTxtDatetime = (android.widget.TextView) bindings[3];
        this.lessonstudyPublicResultscoreTxtWord = (android.widget.TextView) bindings[1];
        this.lessonstudyReadtextresultActivityBtnReadagain = (android.widget.Button) bindings[12];
        this.lessonstudyReadtextresultActivityImgSoundplay = (android.widget.ImageView) bindings[7];
        this.lessonstudyReadtextresultActivityImgTalk = (android.widget.ImageView) bindings[8];
        // The accuracy bar is declared first among the bars, yet its id maps to slot 6, so it
        // reads bindings[6]; fluency reads 4 and integrity reads 5.
        this.lessonstudyReadtextresultActivityProgressbaraccuracy = (android.widget.ProgressBar) bindings[6];
        this.lessonstudyReadtextresultActivityProgressbarfluency = (android.widget.ProgressBar) bindings[4];
        this.lessonstudyReadtextresultActivityProgressbarintegrity = (android.widget.ProgressBar) bindings[5];
        // The recycler list is slot 11 and the read-again button, read just above, is slot 12, the
        // last index in a length-13 array.
        this.lessonstudyReadtextresultActivityRecyclerview = (android.support.v7.widget.RecyclerView) bindings[11];
        this.lessonstudyReadtextresultActivityTxtTalktimeall = (android.widget.TextView) bindings[10];
        this.lessonstudyReadtextresultActivityTxtTalktimenow = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout marker tag after bind has checked it lets setRootTag store
        // this binding on the root, so later lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and asks for a rebind, so the new binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only flag used; setting it under the lock keeps it from racing with
                // the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that writes them, so a set made on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for the result screen, so every id is answered true and the
        // value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared, so no case can match and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock ends the pending state; with no
        // expressions, no view is touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LessonstudyReadtextreslutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadtextreslutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the result layout under root, attaching only when attachToRoot is true, and
        // lets DataBindingUtil return the binding.
        return android.databinding.DataBindingUtil.<LessonstudyReadtextreslutActivityBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.lessonstudy_readtextreslut_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LessonstudyReadtextreslutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadtextreslutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then routes through bind so the root tag is
        // checked before construction.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.lessonstudy_readtextreslut_activity, null, false), bindingComponent);
    }
    @NonNull
    public static LessonstudyReadtextreslutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadtextreslutActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is compared first, so a null tag throws this RuntimeException instead of a
        // NullPointerException, and a view from another layout is turned away the same way.
        if (!"layout/lessonstudy_readtextreslut_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonstudyReadtextreslutActivityBinding(bindingComponent, view);
    }
}

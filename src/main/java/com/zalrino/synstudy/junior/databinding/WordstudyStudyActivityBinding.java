/*
 * Exposes the views of the word-study screen layout. The root is a PercentFrameLayout; it contains
 * a top PercentRelativeLayout, four TextViews, a Space, an ImageView and a GridView. inflate and
 * bind both end in the constructor, which resolves all eight id-bearing views in one pass of
 * mapBindings using the slot table in sViewsWithIds. Because no variables are declared, the
 * binding's state is one dirty flag, raised by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings, with all three using the same lock.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.king.percent.support.PercentFrameLayout;
import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.R;

public class WordstudyStudyActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are assigned in layout order; slot 0 is the root's, so the array needs nine
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wordstudy_study_activity_top_layout, 1);
        sViewsWithIds.put(R.id.wordstudy_study_activity_txt_pageindex, 2);
        sViewsWithIds.put(R.id.wordstudy_study_activity_txt_pageword, 3);
        sViewsWithIds.put(R.id.wordstudy_study_activity_txt_bigmsg, 4);
        sViewsWithIds.put(R.id.wordstudy_study_activity_space1, 5);
        sViewsWithIds.put(R.id.wordstudy_study_activity_txt_pagesound, 6);
        sViewsWithIds.put(R.id.wordstudy_study_activity_img_playsound, 7);
        sViewsWithIds.put(R.id.wordstudy_study_activity_gridview, 8);
    }

    @NonNull
    public final GridView wordstudyStudyActivityGridview;
    @NonNull
    public final ImageView wordstudyStudyActivityImgPlaysound;
    @NonNull
    public final Space wordstudyStudyActivitySpace1;
    @NonNull
    public final PercentRelativeLayout wordstudyStudyActivityTopLayout;
    @NonNull
    public final TextView wordstudyStudyActivityTxtBigmsg;
    @NonNull
    public final TextView wordstudyStudyActivityTxtPageindex;
    @NonNull
    public final TextView wordstudyStudyActivityTxtPagesound;
    @NonNull
    public final TextView wordstudyStudyActivityTxtPageword;
    /**
     * Every bit set, so the binding is pending until its first executeBindings; later access is
     * synchronized on this.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final PercentFrameLayout rootLayout;

    public WordstudyStudyActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 = root + eight views. As an example, the grid view id was given slot 8, so bindings[8]
        // is cast to GridView, and the top layout at slot 1 to PercentRelativeLayout; the casts
        // below must keep matching the slots above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = ((PercentFrameLayout) bindings[0]);
        // Drops the layout marker tag from the root, then setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        this.wordstudyStudyActivityGridview = ((GridView) bindings[8]);
        this.wordstudyStudyActivityImgPlaysound = ((ImageView) bindings[7]);
        this.wordstudyStudyActivitySpace1 = ((Space) bindings[5]);
        this.wordstudyStudyActivityTopLayout = ((PercentRelativeLayout) bindings[1]);
        this.wordstudyStudyActivityTxtBigmsg = ((TextView) bindings[4]);
        this.wordstudyStudyActivityTxtPageindex = ((TextView) bindings[2]);
        this.wordstudyStudyActivityTxtPagesound = ((TextView) bindings[6]);
        this.wordstudyStudyActivityTxtPageword = ((TextView) bindings[3]);
        setRootTag(root);
        // Begins dirty and asks for a rebind.
        invalidateAll();
    }

    public static WordstudyStudyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyStudyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds the binding, adding the view to root only when
        // attachToRoot is true.
        return (WordstudyStudyActivityBinding) DataBindingUtil.<WordstudyStudyActivityBinding>inflate(
                inflater, com.sz.synstudy.junior.english.R.layout.wordstudy_study_activity, root, attachToRoot, bindingComponent);
    }

    public static WordstudyStudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyStudyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root's XML layout params are not applied; bind still
        // performs the tag check.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.wordstudy_study_activity, null, false), bindingComponent);
    }

    public static WordstudyStudyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WordstudyStudyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root from this layout has this tag; any other view, or one whose tag is null,
        // triggers the RuntimeException, with the bad tag included in the message.
        if (!"layout/wordstudy_study_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WordstudyStudyActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the one flag in use here; hasPendingBindings treats any non-zero value as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while invalidateAll's flag or the initial -1 has not yet been cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist in this layout; every id is still answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id reaches default, so field changes never mark the binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is read and zeroed under one lock; an invalidateAll after this point sets
            // it again and schedules another pass, and no view is touched here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

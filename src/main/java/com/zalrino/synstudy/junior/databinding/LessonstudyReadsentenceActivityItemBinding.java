/*
 * Gives each sentence-reading row typed handles on its views: three text views for index, score
 * and text, three image views for record, play-audio and play, and the root relative layout. Here
 * the root itself is a public field, filled from slot 0 of the seven-slot array that mapBindings
 * builds from the view tree. Rows come from the inflate factories or from bind on a view already
 * inflated from this layout. No variables or observed fields exist, so a rebind only toggles the
 * dirty flag.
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

public class LessonstudyReadsentenceActivityItemBinding extends ViewDataBinding {
    /**
     * Null: the row includes no other layouts, so only the root and the six ids below fill slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the six ids take slots 1 to 6 and the array needs length 7; the
        // record image's id, for instance, maps to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_readsentence_activity_item_txt_itemindex, 1);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_readsentence_activity_item_txt_itemscore, 2);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_readsentence_activity_item_txt_itemtext, 3);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_readsentence_activity_item_img_record, 4);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_readsentence_activity_item_img_playaudio, 5);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.lessonstudy_readsentence_activity_item_img_play, 6);
    }

    @NonNull
    public final android.widget.ImageView lessonstudyReadsentenceActivityItemImgPlay;
    @NonNull
    public final android.widget.ImageView lessonstudyReadsentenceActivityItemImgPlayaudio;
    @NonNull
    public final android.widget.ImageView lessonstudyReadsentenceActivityItemImgRecord;
    @NonNull
    public final android.widget.RelativeLayout lessonstudyReadsentenceActivityItemLayout;
    @NonNull
    public final android.widget.TextView lessonstudyReadsentenceActivityItemTxtItemindex;
    @NonNull
    public final android.widget.TextView lessonstudyReadsentenceActivityItemTxtItemscore;
    @NonNull
    public final android.widget.TextView lessonstudyReadsentenceActivityItemTxtItemtext;

    public LessonstudyReadsentenceActivityItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 must stay one more than the highest slot in the table; with the mapping
        // above, bindings[4] is cast to lessonstudyReadsentenceActivityItemImgRecord.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.lessonstudyReadsentenceActivityItemImgPlay = (android.widget.ImageView) bindings[6];
        this.lessonstudyReadsentenceActivityItemImgPlayaudio = (android.widget.ImageView) bindings[5];
        this.lessonstudyReadsentenceActivityItemImgRecord = (android.widget.ImageView) bindings[4];
        this.lessonstudyReadsentenceActivityItemLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout marker checked in bind; setRootTag below then
        // ties this binding to the root view.
        this.lessonstudyReadsentenceActivityItemLayout.setTag(null);
        this.lessonstudyReadsentenceActivityItemTxtItemindex = (android.widget.TextView) bindings[1];
        this.lessonstudyReadsentenceActivityItemTxtItemscore = (android.widget.TextView) bindings[2];
        this.lessonstudyReadsentenceActivityItemTxtItemtext = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a new row counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 1 is the only flag this layout uses; it is set under the same lock that
        // executeBindings takes, so a clear there cannot interleave with this set.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so a change is never reported as
        // needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is what makes hasPendingBindings turn false;
        // the row has no expressions, so no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LessonstudyReadsentenceActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadsentenceActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout under root, attaching it only when attachToRoot
        // is true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<LessonstudyReadsentenceActivityItemBinding>inflate(inflater, com.sz.synstudy.junior.english.R.layout.lessonstudy_readsentence_activity_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LessonstudyReadsentenceActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadsentenceActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the layout tag on the root is
        // checked before the constructor runs.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.lessonstudy_readsentence_activity_item, null, false), bindingComponent);
    }
    @NonNull
    public static LessonstudyReadsentenceActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonstudyReadsentenceActivityItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag that is null or belongs to another layout fails this check and throws, with the
        // tag shown in the message.
        if (!"layout/lessonstudy_readsentence_activity_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonstudyReadsentenceActivityItemBinding(bindingComponent, view);
    }
}

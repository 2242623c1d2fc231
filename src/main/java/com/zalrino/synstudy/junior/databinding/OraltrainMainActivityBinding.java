/*
 * Binds the views of the oraltrain_main_activity layout to typed fields, two of which are the
 * custom OraltrainNoScrollViewPager and OraltrainWaveView types. The static table assigns eight
 * view IDs to slots 1 to 8 of the array that mapBindings fills, and the root FrameLayout in slot 0
 * is exposed as a public field here, not held privately. Every inflate and bind path ends in the
 * constructor, after bind has checked the root's layout tag. There are no variables or observed
 * fields, so the dirty flag is the only state that changes.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.ui.OraltrainNoScrollViewPager;
import com.zalrino.synstudy.junior.english.oraltrain.ui.OraltrainWaveView;

public class OraltrainMainActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay in step with the constructor's casts; for example waveview at 4
        // is cast to OraltrainWaveView, so giving that slot to another view would fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtl_content, 1);
        sViewsWithIds.put(R.id.oraltrain_viewpager, 2);
        sViewsWithIds.put(R.id.rtl_countown, 3);
        sViewsWithIds.put(R.id.waveview, 4);
        sViewsWithIds.put(R.id.view_countown, 5);
        sViewsWithIds.put(R.id.tv_evaluated, 6);
        sViewsWithIds.put(com.sz.synstudy.junior.english.R.id.tv_in_review, 7);
        sViewsWithIds.put(R.id.tv_countown, 8);
    }

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final OraltrainNoScrollViewPager oraltrainViewpager;
    @NonNull
    public final RelativeLayout rtlContent;
    @NonNull
    public final RelativeLayout rtlCountown;
    @NonNull
    public final TextView tvCountown;
    @NonNull
    public final TextView tvEvaluated;
    @NonNull
    public final TextView tvInReview;
    @NonNull
    public final ImageView viewCountown;
    @NonNull
    public final OraltrainWaveView waveview;
    /**
     * Every bit starts set, so hasPendingBindings is true until executeBindings first clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public OraltrainMainActivityBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 is the root plus the eight IDs in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        // The root's layout tag is cleared once bind has matched it; the FrameLayout itself stays
        // reachable through this public field.
        this.frameLayout.setTag(null);
        this.oraltrainViewpager = (OraltrainNoScrollViewPager) bindings[2];
        this.rtlContent = (RelativeLayout) bindings[1];
        this.rtlCountown = (RelativeLayout) bindings[3];
        this.tvCountown = (TextView) bindings[8];
        this.tvEvaluated = (TextView) bindings[6];
        this.tvInReview = (TextView) bindings[7];
        this.viewCountown = (ImageView) bindings[5];
        this.waveview = (OraltrainWaveView) bindings[4];
        // Records this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Requests the first rebind with bit 0 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough, since the layout has no bound expressions.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while an invalidateAll is waiting for its executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; the copied value is not used, because no
        // expression depends on it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OraltrainMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the inflated layout's tag maps to this class in DataBindingUtil.
        return (OraltrainMainActivityBinding) DataBindingUtil
                .inflate(inflater, com.sz.synstudy.junior.english.R.layout.oraltrain_main_activity, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static OraltrainMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached, and bind
        // validates its tag before the constructor runs.
        return bind(inflater.inflate(com.sz.synstudy.junior.english.R.layout.oraltrain_main_activity, null, false),
                bindingComponent);
    }

    @NonNull
    public static OraltrainMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OraltrainMainActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A missing tag gives null, and equals on the literal returns false, so the exception
        // message then shows null.
        if (!"layout/oraltrain_main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OraltrainMainActivityBinding(bindingComponent, view);
    }
}

package com.visualing.kinsun.ui.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.visualing.zalrino.ui.core.databinding.CoreBaseUiStatusBinding;
import com.zalrino.synstudy.junior.R;

/**
 * A page's own layout inside its shell's content frame, with the loading and error states over it.
 */
final class VisualingCorePageContent {

    final ViewDataBinding[] bindings;
    private final View content;
    private final CoreBaseUiStatusBinding status;

    /**
     * Inflates the page layout through its binding class into the frame; retry runs when the error
     * state's button is pressed.
     */
    VisualingCorePageContent(LayoutInflater inflater, ViewGroup frame, int layoutId, final Runnable retry) {
        ViewDataBinding page = DataBindingUtil.inflate(inflater, layoutId, frame, true);
        content = frame.getChildAt(frame.getChildCount() - 1);
        bindings = page == null ? new ViewDataBinding[0] : new ViewDataBinding[]{page};
        status = DataBindingUtil.inflate(inflater, R.layout.core_base_ui_status, frame, true);
        status.coreBaseStatusRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry.run();
            }
        });
    }

    void showLoading() {
        show(false, true);
    }

    void showError() {
        show(false, false);
    }

    void showContentView() {
        show(true, false);
    }

    private void show(boolean shown, boolean loading) {
        content.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        status.getRoot().setVisibility(shown ? View.GONE : View.VISIBLE);
        status.coreBaseStatusLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        status.coreBaseStatusError.setVisibility(shown || loading ? View.GONE : View.VISIBLE);
    }
}

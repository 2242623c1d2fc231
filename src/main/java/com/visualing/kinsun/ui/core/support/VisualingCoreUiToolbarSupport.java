package com.visualing.kinsun.ui.core.support;

import android.view.ViewGroup;

/**
 * A page's toolbar: the page shell inflates its layout into the toolbar slot, then calls init.
 */
public interface VisualingCoreUiToolbarSupport {
    int getLayoutResource();

    void init(ViewGroup toolbarView);

    void setTitle(CharSequence title);
}

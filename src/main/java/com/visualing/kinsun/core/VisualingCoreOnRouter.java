package com.visualing.kinsun.core;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Builds the postcard that aRouter(...) navigates, so that the interceptors run on it.
 */
public interface VisualingCoreOnRouter {
    Postcard onRouter();
}

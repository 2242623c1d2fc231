package com.visualing.kinsun.ui.core;

import com.visualing.kinsun.ui.core.support.VisualingCoreThirdParty;

/**
 * What a page hands to its toolbar: the page itself and its helpers.
 */
public interface VisualingCoreActivityDefiner {
    VisualingCoreActivity getVisualingCoreActivity();

    VisualingCoreThirdParty iThirdParty();
}

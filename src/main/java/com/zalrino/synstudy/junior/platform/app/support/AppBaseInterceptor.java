/*
 * Empty abstract base over VisualingCoreInterceptor that adds no members.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import com.visualing.kinsun.ui.core.VisualingCoreInterceptor;

public abstract class AppBaseInterceptor extends VisualingCoreInterceptor {

}

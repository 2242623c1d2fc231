/*
 * Empty base interceptor for the English module, with no overrides of its own.
 */
package com.zalrino.synstudy.junior.english.support;

import com.visualing.kinsun.ui.core.VisualingCoreInterceptor;

public abstract class EnglishBaseInterceptor extends VisualingCoreInterceptor {

    /* 覆盖basemodule基类如果有重写代码就放到这边 */
}

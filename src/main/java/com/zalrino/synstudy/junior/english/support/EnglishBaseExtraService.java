/*
 * Base extra service for the English module; the constructor passes the module name straight to
 * the core service.
 */
package com.zalrino.synstudy.junior.english.support;

import com.visualing.kinsun.ui.core.service.VisualingCoreExtraService;

public abstract class EnglishBaseExtraService extends VisualingCoreExtraService {

    /*若库中有baseClass和此基类有相同属性需重写*/
    public EnglishBaseExtraService(String moduleName) {
        super(moduleName);
    }
}

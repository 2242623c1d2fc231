/*
 * Abstract base over VisualingCoreExtraService whose only constructor forwards the module name
 * unchanged to its superclass.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import com.visualing.kinsun.ui.core.service.VisualingCoreExtraService;

public abstract class AppBaseExtraService extends VisualingCoreExtraService {
    public AppBaseExtraService(String moduleName) {
        super(moduleName);
    }

}

/*
 * Empty abstract base over VisualingCoreModuleAction that adds no members.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import com.visualing.kinsun.ui.core.service.VisualingCoreModuleAction;

public abstract class AppBaseController extends VisualingCoreModuleAction {

}

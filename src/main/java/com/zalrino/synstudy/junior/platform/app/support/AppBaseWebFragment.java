package com.zalrino.synstudy.junior.platform.app.support;

import com.visualing.kinsun.ui.core.web.VisualingCoreWebFragment;

/**
 * 可视化框架Fragment基础抽象类（Web模式）
 *
 */
public abstract class AppBaseWebFragment extends VisualingCoreWebFragment {

}

package com.zalrino.synstudy.junior.platform.app.support;

import com.visualing.kinsun.ui.core.web.VisualingCoreWebActivity;

/**
 * 可视化框架Activity基础抽象类（Web模式）
 *
 */
public abstract class AppBaseWebActivity extends VisualingCoreWebActivity {
    
}

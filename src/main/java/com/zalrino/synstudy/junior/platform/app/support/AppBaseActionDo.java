package com.zalrino.synstudy.junior.platform.app.support;

import com.visualing.kinsun.ui.core.VisualingCoreActionDo;

/**
 * 可视化框架UI通信Action基础抽象类
 */
public abstract class AppBaseActionDo extends VisualingCoreActionDo {

}

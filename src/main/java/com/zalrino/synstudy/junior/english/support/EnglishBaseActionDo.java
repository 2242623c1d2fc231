/*
 * Empty English-module base for request classes, adding nothing to the core action class.
 */
package com.zalrino.synstudy.junior.english.support;

import com.visualing.kinsun.ui.core.VisualingCoreActionDo;

public abstract class EnglishBaseActionDo extends VisualingCoreActionDo {

    /*若库中有baseClass和此基类有相同属性需重写*/
}

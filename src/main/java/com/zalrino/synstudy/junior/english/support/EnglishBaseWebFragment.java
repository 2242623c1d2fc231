/*
 * Empty English-module base for web fragments, inheriting all behaviour unchanged.
 */
package com.zalrino.synstudy.junior.english.support;

import com.visualing.kinsun.ui.core.web.VisualingCoreWebFragment;

public abstract class EnglishBaseWebFragment extends VisualingCoreWebFragment {

    /*若库中有baseClass和此基类有相同属性需重写*/
}

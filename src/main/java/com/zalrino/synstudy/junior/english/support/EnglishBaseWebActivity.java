/*
 * Empty English-module base for web activities, inheriting all behaviour unchanged.
 */
package com.zalrino.synstudy.junior.english.support;

import com.visualing.kinsun.ui.core.web.VisualingCoreWebActivity;

public abstract class EnglishBaseWebActivity extends VisualingCoreWebActivity {
    /*若库中有baseClass和此基类有相同属性需重写*/

}

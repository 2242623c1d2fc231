package com.visualing.kinsun.ui.core;

/**
 * 可视化框架Activity（带标题栏）: the page's toolbar above its content.
 */
public abstract class VisualingCoreBarActivity extends VisualingCoreActivity {
}

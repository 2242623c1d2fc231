package com.visualing.kinsun.ui.core.service;

/**
 * Base of the modules' action controllers.
 */
public abstract class VisualingCoreModuleAction implements VisualingCoreAction {
}

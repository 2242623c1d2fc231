package com.visualing.kinsun.core;

/**
 * Answer of a module action (user permissions saved or loaded).
 */
public interface VisualingCoreOnAction {
}

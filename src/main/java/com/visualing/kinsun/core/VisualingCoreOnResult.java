package com.visualing.kinsun.core;

/**
 * Answer of a page a module action opened (login, book choice, payment).
 */
public interface VisualingCoreOnResult {
}

package com.visualing.kinsun.core;

/**
 * One share target; its platform name picks the share method.
 */
public interface VisualingCoreShare {
    String getPlatform();
}

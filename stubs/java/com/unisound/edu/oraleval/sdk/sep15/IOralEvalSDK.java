/*
 * Stand-in for the interface IOralEvalSDK of the unisound oral evaluation SDK
 * (com.unisound.edu.oraleval.sdk.sep15), which can't be had. The project names only its nested
 * enum EndReason, as a callback parameter type.
 */
package com.unisound.edu.oraleval.sdk.sep15;

public interface IOralEvalSDK {

    /** Why an evaluation session ended. */
    enum EndReason {
        /** The caller stopped the recording. */
        UserAction
    }
}

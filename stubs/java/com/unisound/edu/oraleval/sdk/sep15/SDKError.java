/*
 * Stand-in for the class SDKError of the unisound oral evaluation SDK
 * (com.unisound.edu.oraleval.sdk.sep15), which can't be had. The project names it only as a
 * callback parameter type: it carries what went wrong.
 */
package com.unisound.edu.oraleval.sdk.sep15;

public class SDKError {
    private final String message;

    public SDKError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "SDKError: " + message;
    }
}

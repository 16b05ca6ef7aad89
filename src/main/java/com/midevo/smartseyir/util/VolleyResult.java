/*
 * Receives ServiceConnection outcomes: the raw response string, or the failure.
 */
package com.midevo.smartseyir.util;

public interface VolleyResult {
    void notifyError(Exception error);
    void notifySuccess(String response);
}

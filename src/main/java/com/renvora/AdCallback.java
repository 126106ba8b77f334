/*
 * Callback pair that reports success or failure with a message and an untyped value.
 */
package com.renvora;

public interface AdCallback {
    void onSuccess(String message, Object value);

    void onFailure(String message, Object value);
}

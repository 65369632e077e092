/*
 * Receives the outcome of an AsyncExecutor run: cancellation, the stored exception, or the task's
 * return value.
 */
package com.zenvaro.gtatv.async;

public interface Callback {
    void onCancelled();

    void onError(Exception exception);

    void onSuccess(Object obj);
}

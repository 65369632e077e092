/*
 * Lets a callback receive the AsyncExecutor it is registered on when setCallback is called.
 */
package com.zenvaro.gtatv.async;

public interface AsyncExecutorAware {
    void attach(AsyncExecutor asyncExecutor);
}

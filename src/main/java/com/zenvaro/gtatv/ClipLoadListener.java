/*
 * Receives a loaded result or a failure from a clip load request.
 */
package com.zenvaro.gtatv;

public interface ClipLoadListener {
    void onLoaded(Object obj);

    void onError();
}

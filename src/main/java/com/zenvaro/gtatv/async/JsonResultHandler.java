/*
 * Turns AsyncExecutor outcomes into ClipLoadListener calls: a String result is parsed into a
 * JSONObject and passed to onLoaded. Cancellation, task errors, empty strings and unparsable JSON
 * all become onError.
 */
package com.zenvaro.gtatv.async;

import com.zenvaro.gtatv.ClipLoadListener;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResultHandler implements Callback {
    ClipLoadListener listener;

    public JsonResultHandler(ClipLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancelled() {
        // Cancellation is not told apart from failure, so the listener just sees onError.
        this.listener.onError();
    }

    @Override
    public void onError(Exception exc) {
        this.listener.onError();
    }

    @Override
    public void onSuccess(Object resultObject) {
        // Assumes the task returned a String.
        parseJson((String) resultObject);
    }

    public void parseJson(String jsonString) {
        // An empty result is reported as a load error, as bad JSON is.
        if (jsonString.length() != 0) {
            try {
                this.listener.onLoaded(new JSONObject(jsonString));
            } catch (JSONException e) {
                onError(e);
            }
        } else {
            onError(new JSONException("empty result"));
        }
    }
}

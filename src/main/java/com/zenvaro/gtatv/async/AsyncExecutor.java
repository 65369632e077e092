/*
 * Runs a Callable on an AsyncTask background thread and reports the outcome to a Callback on the
 * main thread. setTask supplies the work and setCallback the receiver, and both return this so
 * they can be chained before execute. A callback that also implements AsyncExecutorAware is given
 * this executor when it is set. A thrown exception is stored and reported through onError instead
 * of onSuccess, and a cancelled task reports onCancelled.
 */
package com.zenvaro.gtatv.async;

import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Callable;

public class AsyncExecutor extends AsyncTask {
    private Callback callback;
    private Callable task;
    /**
     * Set on the background thread when the task throws, then checked on the main thread in
     * onPostExecute to choose onError over onSuccess.
     */
    private Exception error;

    private void notifyCancelled() {
        if (this.callback != null) {
            this.callback.onCancelled();
        }
    }

    private void notifySuccess(Object resultObject) {
        if (this.callback != null) {
            this.callback.onSuccess(resultObject);
        }
    }

    private void bindCallback(Callback callback) {
        if (callback instanceof AsyncExecutorAware) {
            ((AsyncExecutorAware) callback).attach(this);
        }
    }

    private boolean hasError() {
        return this.error != null;
    }

    private void notifyError() {
        if (this.callback != null) {
            this.callback.onError(this.error);
        }
    }

    public AsyncExecutor setCallback(Callback callback) {
        this.callback = callback;
        bindCallback(callback);
        return this;
    }

    public AsyncExecutor setTask(Callable task) {
        this.task = task;
        return this;
    }

    /**
     * Exceptions from the task are caught, logged and kept in error, and null is returned, so a
     * failure reaches the main thread as a value instead of ending the worker.
     */
    protected Object runTask(Void... params) {
        try {
            return this.task.call();
        } catch (Exception e) {
            Log.e("AsyncExecutor", "exception occured while doing in background: " + e.getMessage(), e);
            this.error = e;
            return null;
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runTask((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object resultObject) {
        // The framework calls onCancelled instead of this for a cancelled task, so a callback gets
        // one call.
        if (isCancelled()) {
            notifyCancelled();
        }
        // A stored error takes precedence, even though the result is null in that case.
        if (hasError()) {
            notifyError();
        } else {
            notifySuccess(resultObject);
        }
    }

    @Override
    protected void onCancelled(Object resultObject) {
        notifyCancelled();
    }
}

/*
 * Keeps the timing that every request listener shares: onPreExecute stamps the start,
 * calcRequestTime turns a given end time into the duration, and saveRequestTime logs that duration
 * with an item count. A subclass calls the last two itself; onSuccess does nothing here.
 */
package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.exception.RequestError;
import com.mbridge.msdk.foundation.tools.LogUtils;

/**
 * Base of a request's listener: the runner calls onPreExecute, then onSuccess or onError.
 */
public abstract class RequestListener<T> {

    private static final String TAG = "c";

    private long startTime;

    private long requestTime;

    public void onPreExecute() {

        this.startTime = System.currentTimeMillis();
    }

    public void onSuccess(Response<T> response) {

    }

    public abstract void onError(RequestError errorStatus);

    // Keeps the time taken since onPreExecute.
    protected void calcRequestTime(long now) {

        // If onPreExecute never ran, startTime is 0 and the result equals now.
        this.requestTime = now - this.startTime;
    }

    // Records the request time with the number of items it brought.
    protected void saveRequestTime(int count) {

        LogUtils.d(TAG, "requestTime = " + this.requestTime + ", count = " + count);
    }
}

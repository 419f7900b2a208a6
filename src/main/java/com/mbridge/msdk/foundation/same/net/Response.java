/*
 * Pairs the network response, whose headers listeners receive, with the body parsed from it; both
 * fields are fixed at construction.
 */
package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.toolbox.NetworkResponse;

/**
 * A delivered response: the network response and its parsed body.
 */
public class Response<T> {

    public final NetworkResponse networkResponse;

    public final T result;

    public Response(NetworkResponse response, T body) {

        this.networkResponse = response;
        this.result = body;
    }
}

/*
 * Wraps a network response's header list, which the worker-thread path of SplashRequestListener
 * hands to onUnitParsed.
 */
package com.mbridge.msdk.foundation.same.net.toolbox;

import com.mbridge.msdk.tracker.network.Header;

import java.util.List;

/**
 * The network response and its headers.
 */
public class NetworkResponse {

    public final List<Header> headers;

    public NetworkResponse(List<Header> headers) {

        this.headers = headers;
    }
}

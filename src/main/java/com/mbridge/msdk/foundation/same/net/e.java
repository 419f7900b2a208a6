package com.mbridge.msdk.foundation.same.net;

/**
 * A delivered response: the network response and its parsed body.
 */
public class e<T> {

    public final com.mbridge.msdk.foundation.same.net.toolbox.a_2 b;

    public final T c;

    public e(com.mbridge.msdk.foundation.same.net.toolbox.a_2 response, T body) {

        this.b = response;
        this.c = body;
    }
}

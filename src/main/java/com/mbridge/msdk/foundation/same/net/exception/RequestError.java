/*
 * An exception that carries a numeric error code beside its message, which SplashRequestListener
 * forwards to onFailed.
 */
package com.mbridge.msdk.foundation.same.net.exception;

/**
 * A failed request and its error code.
 */
public class RequestError extends Exception {

    public final int code;

    public RequestError(int code, String message) {

        super(message);
        this.code = code;
    }
}

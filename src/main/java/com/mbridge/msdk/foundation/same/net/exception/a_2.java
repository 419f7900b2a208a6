package com.mbridge.msdk.foundation.same.net.exception;

/**
 * A failed request: a holds its error code.
 */
public class a_2 extends Exception {

    public final int a;

    public a_2(int code, String message) {

        super(message);
        this.a = code;
    }
}

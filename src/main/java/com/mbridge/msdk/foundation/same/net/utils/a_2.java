package com.mbridge.msdk.foundation.same.net.utils;

public class a_2 {

    // Gives a failed request's message.
    public static String a(com.mbridge.msdk.foundation.same.net.exception.a_2 error) {

        return error.getMessage();
    }
}

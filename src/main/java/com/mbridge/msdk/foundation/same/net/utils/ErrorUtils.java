/*
 * Reads a RequestError's message unchanged, so a null message stays null.
 */
package com.mbridge.msdk.foundation.same.net.utils;

import com.mbridge.msdk.foundation.same.net.exception.RequestError;

public class ErrorUtils {

    // Gives a failed request's message.
    public static String getMessage(RequestError error) {

        return error.getMessage();
    }
}

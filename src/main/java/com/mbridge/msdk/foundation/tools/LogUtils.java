/*
 * Thin wrapper that sends debug lines to the Android log; tests read them back by tag.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class LogUtils {

    // Writes a debug line to the log under the tag.
    public static void d(String tag, String msg) {

        Log.d(tag, msg);
    }
}

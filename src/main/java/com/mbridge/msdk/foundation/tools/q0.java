package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class q0 {

    // Writes a debug line to the log under the tag.
    public static void b(String tag, String msg) {

        Log.d(tag, msg);
    }
}

package com.mbridge.msdk.tracker.network;

/**
 * One response header.
 */
public class g {

    public final String name;

    public final String value;

    public g(String name, String value) {

        this.name = name;
        this.value = value;
    }
}

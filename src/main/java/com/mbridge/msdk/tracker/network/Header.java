/*
 * One name and value pair from a response's headers.
 */
package com.mbridge.msdk.tracker.network;

/**
 * One response header.
 */
public class Header {

    public final String name;

    public final String value;

    public Header(String name, String value) {

        this.name = name;
        this.value = value;
    }
}

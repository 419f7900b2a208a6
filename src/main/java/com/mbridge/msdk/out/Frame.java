/*
 * Wraps one frame's ads array as parsed; the array may be null when the frame had none.
 */
package com.mbridge.msdk.out;

import org.json.JSONArray;

/**
 * One frame of a campaign unit: its ads.
 */
public class Frame {

    private final JSONArray ads;

    public Frame(JSONArray ads) {

        this.ads = ads;
    }

    public JSONArray getAds() {

        return this.ads;
    }
}

package com.mbridge.msdk.foundation.same.net.toolbox;

import com.mbridge.msdk.tracker.network.g;

import java.util.List;

/**
 * The network response; b holds its headers.
 */
public class a_2 {

    public final List<g> b;

    public a_2(List<g> headers) {

        this.b = headers;
    }
}

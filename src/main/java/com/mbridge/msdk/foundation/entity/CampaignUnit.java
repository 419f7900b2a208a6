/*
 * Holds a parsed campaign unit's unit id, message and frames; ParsedCampaignUnit sets the
 * package-visible fields, and callers read them through the getters.
 */
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Frame;

import java.util.List;

/**
 * A parsed campaign unit: its message and frames, for the unit id it was parsed for.
 */
public class CampaignUnit {

    String unitId;

    String msg;

    List<Frame> listFrames;

    public String getMsg() {

        return this.msg;
    }

    public List<Frame> getListFrames() {

        return this.listFrames;
    }
}

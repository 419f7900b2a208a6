/*
 * Builds a CampaignUnit from a response's data object in one of two layouts, which differ only in
 * where each frame's ads array sits. Both public parsers share one routine. It copies the message,
 * keeps the caller's unit id and turns each frames entry into one Frame, in order.
 */
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Frame;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A campaign unit parsed from a response's data, with its parsers.
 */
public class ParsedCampaignUnit extends CampaignUnit {

    // Plain format: each frame is an object with an "ads" array.
    public static ParsedCampaignUnit parseCampaignUnit(JSONObject data, String unitId) {

        return parse(data, unitId, false);
    }

    // V5 format: each frame is the ads array itself.
    public static ParsedCampaignUnit parseV5CampaignUnit(JSONObject data, String unitId) {

        return parse(data, unitId, true);
    }

    private static ParsedCampaignUnit parse(JSONObject data, String unitId, boolean v5) {

        if (data == null) {
            return null;
        }
        ParsedCampaignUnit unit = new ParsedCampaignUnit();
        // The id comes from the caller, never from the data.
        unit.unitId = unitId;
        unit.msg = data.optString("msg");
        // With no "frames" array the list stays null.
        JSONArray frames = data.optJSONArray("frames");
        if (frames != null) {
            unit.listFrames = new ArrayList<>();
            for (int i = 0; i < frames.length(); i++) {
                // Entry i becomes frame i. In the plain layout, an entry without an "ads" array
                // still yields a Frame, holding null.
                unit.listFrames.add(new Frame(v5 ? frames.optJSONArray(i) : frames.optJSONObject(i).optJSONArray("ads")));
            }
        }
        return unit;
    }
}

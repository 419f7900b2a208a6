package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Frame;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a response's data into a campaign unit.
 */
public class b extends CampaignUnit {

    // Plain format: each frame is an object with an "ads" array.
    public static b parseCampaignUnit(JSONObject data, String unitId) {

        return parse(data, unitId, false);
    }

    // V5 format: each frame is the ads array itself.
    public static b parseV5CampaignUnit(JSONObject data, String unitId) {

        return parse(data, unitId, true);
    }

    private static b parse(JSONObject data, String unitId, boolean v5) {

        if (data == null) {
            return null;
        }
        b unit = new b();
        unit.unitId = unitId;
        unit.msg = data.optString("msg");
        // With no "frames" array the list stays null.
        JSONArray frames = data.optJSONArray("frames");
        if (frames != null) {
            unit.listFrames = new ArrayList<>();
            for (int i = 0; i < frames.length(); i++) {
                unit.listFrames.add(new Frame(v5 ? frames.optJSONArray(i) : frames.optJSONObject(i).optJSONArray("ads")));
            }
        }
        return unit;
    }
}

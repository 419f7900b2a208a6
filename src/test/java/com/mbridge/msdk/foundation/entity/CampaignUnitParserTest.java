/*
 * Checks the two campaign unit parsers directly: null data gives no unit, a missing frames key
 * leaves the list null, and both layouts map each frames entry to one Frame in order.
 */
package com.mbridge.msdk.foundation.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class CampaignUnitParserTest {

    @Test
    public void nullDataGivesNoUnit() {

        // Both public parsers share the null check in parse.
        assertNull(ParsedCampaignUnit.parseCampaignUnit(null, "u1"));
        assertNull(ParsedCampaignUnit.parseV5CampaignUnit(null, "u1"));
    }

    @Test
    public void noFramesKeyLeavesFramesNull() throws Exception {

        CampaignUnit unit = ParsedCampaignUnit.parseCampaignUnit(new JSONObject("{'msg': 'none'}"), "u1");
        assertEquals("none", unit.getMsg());
        // Null rather than empty, which SplashRequestListener also treats as no frames.
        assertNull(unit.getListFrames());
    }

    @Test
    public void eachFormatGivesOneFrameAnEntryInOrder() throws Exception {

        CampaignUnit plain = ParsedCampaignUnit.parseCampaignUnit(
                new JSONObject("{'frames': [{'ads': [{'id': 1}]}, {'ads': [{'id': 2}]}]}"), "u1");
        CampaignUnit v5 = ParsedCampaignUnit.parseV5CampaignUnit(
                new JSONObject("{'frames': [[{'id': 1}], [{'id': 2}]]}"), "u1");
        for (CampaignUnit unit : new CampaignUnit[] {plain, v5}) {
            assertEquals(2, unit.getListFrames().size());
            // In both layouts, frame 1 holds the second entry's ads, so finding id 2 there checks
            // the order.
            assertEquals(2, unit.getListFrames().get(1).getAds().getJSONObject(0).getInt("id"));
        }
    }
}

package com.mbridge.msdk.foundation.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class CampaignUnitParserTest {

    @Test
    public void nullDataGivesNoUnit() {

        assertNull(b.parseCampaignUnit(null, "u1"));
        assertNull(b.parseV5CampaignUnit(null, "u1"));
    }

    @Test
    public void noFramesKeyLeavesFramesNull() throws Exception {

        b unit = b.parseCampaignUnit(new JSONObject("{'msg': 'none'}"), "u1");
        assertEquals("none", unit.getMsg());
        assertNull(unit.getListFrames());
    }

    @Test
    public void eachFormatGivesOneFrameAnEntryInOrder() throws Exception {

        b plain = b.parseCampaignUnit(new JSONObject("{'frames': [{'ads': [{'id': 1}]}, {'ads': [{'id': 2}]}]}"), "u1");
        b v5 = b.parseV5CampaignUnit(new JSONObject("{'frames': [[{'id': 1}], [{'id': 2}]]}"), "u1");
        for (b unit : new b[] {plain, v5}) {
            assertEquals(2, unit.getListFrames().size());
            assertEquals(2, unit.getListFrames().get(1).getAds().getJSONObject(0).getInt("id"));
        }
    }
}

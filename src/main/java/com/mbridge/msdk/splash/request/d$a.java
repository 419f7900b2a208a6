package com.mbridge.msdk.splash.request;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.ParsedCampaignUnit;
import com.mbridge.msdk.foundation.same.threadpool.ThreadPools;

import java.util.List;

import org.json.JSONObject;

class d$a implements Runnable {

    final d owner;
    final JSONObject json;
    final String version;
    final List list;
    final int status;

    d$a(d d, JSONObject jSONObject, String str, List list, int i) {

        this.owner = d;
        this.json = jSONObject;
        this.version = str;
        this.list = list;
        this.status = i;
    }

    @Override
    public void run() {

        // The unit id is read on the pool thread, so a later a(String) call can change which unit
        // is parsed.
        JSONObject optJSONObject = this.json.optJSONObject("data");
        CampaignUnit a = "v5".equals(this.version) ?
                ParsedCampaignUnit.parseV5CampaignUnit(optJSONObject, d.getUnitId(this.owner)) :
                ParsedCampaignUnit.parseCampaignUnit(optJSONObject, d.getUnitId(this.owner));

        // The result is posted even when parsing returns null.
        ThreadPools.getMainHandler().post(new d$a$a(this, a));
    }
}

package com.mbridge.msdk.splash.request;

import com.mbridge.msdk.foundation.entity.CampaignUnit;

class d$a$a implements Runnable {

    final d$a owner;
    final CampaignUnit unit;

    d$a$a(d$a a, CampaignUnit campaignUnit) {

        this.owner = a;
        this.unit = campaignUnit;
    }

    @Override
    public void run() {

        // On the main thread: hands d$a's headers and the parsed unit (null too) to d.
        this.owner.owner.a(this.owner.list, this.unit);
    }
}

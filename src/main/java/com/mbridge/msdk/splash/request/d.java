package com.mbridge.msdk.splash.request;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.ParsedCampaignUnit;
import com.mbridge.msdk.foundation.same.net.RequestListener;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestError;
import com.mbridge.msdk.foundation.same.net.toolbox.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.utils.ErrorUtils;
import com.mbridge.msdk.foundation.same.threadpool.ThreadPools;
import com.mbridge.msdk.foundation.tools.LogUtils;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.tracker.network.Header;

import java.util.List;

import org.json.JSONObject;

public abstract class d extends RequestListener<JSONObject> {

    private static final String TAG = "d";

    // 0: parse the campaign unit on a worker thread, 1: parse frames on the calling thread
    private int requestType;

    private String unitId;

    public d(int requestType) {

        this.requestType = requestType;
    }

    /**
     * Accessor for d$a, which reads the unit id when its parse runs, not when it is queued.
     */
    static String getUnitId(d owner) {

        return owner.unitId;
    }

    @Override
    public void onError(RequestError errorStatus) {

        StringBuilder append = new StringBuilder().append("errorCode = ");
        String str = TAG;
        LogUtils.d(str, append.append((errorStatus).code).toString());

        a((errorStatus).code, ErrorUtils.getMessage(errorStatus));
    }

    @Override
    public void onPreExecute() {

        super.onPreExecute();
    }

    @Override
    public void onSuccess(Response<JSONObject> responseObj) {

        super.onSuccess(responseObj);

        Response<JSONObject> eVar = responseObj;
        if (responseObj != null) {
            NetworkResponse response = (eVar).networkResponse;
            if (response != null) {
                // Any other requestType, a null response or a null body makes success a no-op.
                int i = this.requestType;
                if (i == 0) {
                    handleAsync((response).headers, (eVar).result);
                } else if (i == 1) {
                    handleResponse((response).headers, (eVar).result);
                }
            }
        }
    }

    public abstract void a(List<Header> list, CampaignUnit campaignUnit);

    public abstract void a(int i, String str);

    public abstract void a(List<Frame> list);

    public void a(String str) {

        this.unitId = str;
    }

    private void handleAsync(List<Header> list, JSONObject jSONObject) {

        int status = jSONObject.optInt("status");
        // Only status 1 counts as success; any other status goes straight to the error callback
        // with the server's msg.
        if (1 == status) {

            calcRequestTime(System.currentTimeMillis());

            // Only the version is read here; d$a parses the data on a pool thread.
            d$a r4 = new d$a(this, jSONObject, jSONObject.optString("version"), list, status);
            ThreadPools.getWorkerPool().execute(r4);
            return;
        }

        a(status, jSONObject.optString("msg"));
    }

    private void handleResponse(List<Header> list, JSONObject jSONObject) {

        int status = jSONObject.optInt("status");
        if (1 == status) {

            calcRequestTime(System.currentTimeMillis());

            // Only the exact version "v5" selects the V5 parser; any other value, including a
            // missing key, uses the plain one.
            ParsedCampaignUnit a = "v5".equals(jSONObject.optString("version")) ?
                    ParsedCampaignUnit.parseV5CampaignUnit(jSONObject.optJSONObject("data"), this.unitId) :
                    ParsedCampaignUnit.parseCampaignUnit(jSONObject.optJSONObject("data"), this.unitId);

            // A unit with no frames is still a failure, so the error callback receives code 1
            // here.
            if (a == null || (a).getListFrames() == null || !((a).getListFrames().size() > 0)) {

                String str;

                if (a != null) {

                    str = (a).getMsg();

                } else {

                    str = null;
                }

                // The unit's own message wins; the top-level msg is used only when it is null or
                // empty.
                if (TextUtils.isEmpty(str)) {

                    str = jSONObject.optString("msg");
                }

                a(status, str);

                return;
            }

            List<Frame> listFrames = (a).getListFrames();
            a(listFrames);
            // Saved after listeners get the frames, e.g. 3 frames gives saveRequestTime(3).
            saveRequestTime(listFrames.size());
            return;
        }

        a(status, jSONObject.optString("msg"));
    }
}

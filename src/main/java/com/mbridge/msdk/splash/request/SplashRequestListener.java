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

public abstract class SplashRequestListener extends RequestListener<JSONObject> {

    private static final String TAG = "d";

    // 0: parse the campaign unit on a worker thread, 1: parse frames on the calling thread
    private int requestType;

    private String unitId;

    public SplashRequestListener(int requestType) {

        this.requestType = requestType;
    }

    /**
     * Accessor for ParseTask, which reads the unit id when its parse runs, not when it is queued.
     */
    static String getUnitId(SplashRequestListener owner) {

        return owner.unitId;
    }

    @Override
    public void onError(RequestError errorStatus) {

        StringBuilder append = new StringBuilder().append("errorCode = ");
        String str = TAG;
        LogUtils.d(str, append.append((errorStatus).code).toString());

        onFailed((errorStatus).code, ErrorUtils.getMessage(errorStatus));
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

    public abstract void onUnitParsed(List<Header> headers, CampaignUnit campaignUnit);

    public abstract void onFailed(int code, String msg);

    public abstract void onFramesParsed(List<Frame> frames);

    public void setUnitId(String unitId) {

        this.unitId = unitId;
    }

    private void handleAsync(List<Header> list, JSONObject jSONObject) {

        int status = jSONObject.optInt("status");
        // Only status 1 counts as success; any other status goes straight to the error callback
        // with the server's msg.
        if (1 == status) {

            calcRequestTime(System.currentTimeMillis());

            // Only the version is read here; ParseTask parses the data on a pool thread.
            ParseTask r4 = new ParseTask(this, jSONObject, jSONObject.optString("version"), list, status);
            ThreadPools.getWorkerPool().execute(r4);
            return;
        }

        onFailed(status, jSONObject.optString("msg"));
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

                onFailed(status, str);

                return;
            }

            List<Frame> listFrames = (a).getListFrames();
            onFramesParsed(listFrames);
            // Saved after listeners get the frames, e.g. 3 frames gives saveRequestTime(3).
            saveRequestTime(listFrames.size());
            return;
        }

        onFailed(status, jSONObject.optString("msg"));
    }

    // Parses the response's data on a pool thread and posts the unit to the main thread.
    static class ParseTask implements Runnable {

        final SplashRequestListener owner;
        final JSONObject json;
        final String version;
        final List<Header> headers;
        final int status;

        ParseTask(SplashRequestListener owner, JSONObject json, String version, List<Header> headers, int status) {

            this.owner = owner;
            this.json = json;
            this.version = version;
            this.headers = headers;
            this.status = status;
        }

        @Override
        public void run() {

            // The unit id is read on the pool thread, so a later setUnitId call can change which unit
            // is parsed.
            JSONObject data = this.json.optJSONObject("data");
            CampaignUnit unit = "v5".equals(this.version) ?
                    ParsedCampaignUnit.parseV5CampaignUnit(data, getUnitId(this.owner)) :
                    ParsedCampaignUnit.parseCampaignUnit(data, getUnitId(this.owner));

            // The result is posted even when parsing returns null.
            ThreadPools.getMainHandler().post(new DeliverTask(this, unit));
        }
    }

    // Runs on the main thread.
    static class DeliverTask implements Runnable {

        final ParseTask owner;
        final CampaignUnit unit;

        DeliverTask(ParseTask task, CampaignUnit unit) {

            this.owner = task;
            this.unit = unit;
        }

        @Override
        public void run() {

            // Hands the parse task's headers and the parsed unit (null too) to the listener.
            this.owner.owner.onUnitParsed(this.owner.headers, this.unit);
        }
    }
}

/*
 * Turns a splash request's JSON response into callbacks, chosen by the request type given at
 * construction. A network error always ends in onFailed. A response with status 1 is parsed into a
 * campaign unit. Type 0 parses on the shared worker pool and delivers the unit, even null, with
 * the headers through onUnitParsed on the main thread. Type 1 parses at once and calls
 * onFramesParsed with a non-empty frame list, or else onFailed. The id given to setUnitId is read
 * only when a parse runs.
 */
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

    /**
     * Null until setUnitId is called; its value is then stored on each parsed unit.
     */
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

        // Written before the subclass hears of the error, e.g. "errorCode = 504".
        LogUtils.d(TAG, "errorCode = " + errorStatus.code);

        onFailed(errorStatus.code, ErrorUtils.getMessage(errorStatus));
    }

    @Override
    public void onPreExecute() {

        super.onPreExecute();
    }

    @Override
    public void onSuccess(Response<JSONObject> responseObj) {

        super.onSuccess(responseObj);

        if (responseObj != null) {
            NetworkResponse response = responseObj.networkResponse;
            if (response != null) {
                // Any other requestType, a null response or a null body makes success a no-op.
                if (this.requestType == 0) {
                    handleAsync(response.headers, responseObj.result);
                } else if (this.requestType == 1) {
                    handleResponse(response.headers, responseObj.result);
                }
            }
        }
    }

    /**
     * Called on the main thread for type 0, with the unit null when the data was missing or not an
     * object.
     */
    public abstract void onUnitParsed(List<Header> headers, CampaignUnit campaignUnit);

    /**
     * Gets the network error code, or the server status and message; in type 1 it also gets status
     * 1 when no frames were parsed.
     */
    public abstract void onFailed(int code, String msg);

    /**
     * Only for type 1, always with at least one frame.
     */
    public abstract void onFramesParsed(List<Frame> frames);

    /**
     * The parse reads the id when it runs, so a value set after that does not reach the unit.
     */
    public void setUnitId(String unitId) {

        this.unitId = unitId;
    }

    /**
     * Checks the status on the calling thread, then leaves the parsing to a ParseTask.
     */
    private void handleAsync(List<Header> headers, JSONObject json) {

        // optInt gives 0 when status is missing or not a number, so such a response fails with
        // code 0.
        int status = json.optInt("status");
        // Only status 1 counts as success; any other status goes straight to the error callback
        // with the server's msg.
        if (1 == status) {

            // Measured up to the arrival of a successful response, before any parsing.
            calcRequestTime(System.currentTimeMillis());

            // Only the version is read here; ParseTask parses the data on a pool thread.
            ThreadPools.getWorkerPool().execute(new ParseTask(this, json, json.optString("version"), headers, status));
            return;
        }

        // A missing msg arrives as an empty string, e.g. {'status': 0, 'msg': 'no fill'} gives
        // onFailed(0, "no fill").
        onFailed(status, json.optString("msg"));
    }

    /**
     * Parses on the calling thread and ends in exactly one of onFramesParsed or onFailed.
     */
    private void handleResponse(List<Header> headers, JSONObject json) {

        int status = json.optInt("status");
        if (1 == status) {

            calcRequestTime(System.currentTimeMillis());

            // Only the exact version "v5" selects the V5 parser; any other value, including a
            // missing key, uses the plain one.
            ParsedCampaignUnit unit = "v5".equals(json.optString("version")) ?
                    ParsedCampaignUnit.parseV5CampaignUnit(json.optJSONObject("data"), this.unitId) :
                    ParsedCampaignUnit.parseCampaignUnit(json.optJSONObject("data"), this.unitId);

            // A unit with no frames is still a failure, so the error callback receives code 1
            // here.
            if (unit == null || unit.getListFrames() == null || unit.getListFrames().isEmpty()) {

                // unit is null when data is missing or not an object, e.g. 'data': null gives
                // onFailed(1, "top") when the top msg is "top".
                String msg = unit != null ? unit.getMsg() : null;

                // The unit's own message wins; the top-level msg is used only when it is null or
                // empty.
                if (TextUtils.isEmpty(msg)) {

                    msg = json.optString("msg");
                }

                onFailed(status, msg);

                return;
            }

            List<Frame> listFrames = unit.getListFrames();
            onFramesParsed(listFrames);
            // Saved after listeners get the frames, e.g. 3 frames gives saveRequestTime(3).
            saveRequestTime(listFrames.size());
            return;
        }

        onFailed(status, json.optString("msg"));
    }

    // Parses the response's data on a pool thread and posts the unit to the main thread.
    static class ParseTask implements Runnable {

        final SplashRequestListener owner;
        final JSONObject json;
        /**
         * Read from the response before queueing; only "v5" picks the V5 parser.
         */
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
            // Case matters: version "V5" takes the plain parser, e.g. a body with three {'ads':
            // [...]} frames gives a unit of 3 frames.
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

/*
 * Drives SplashRequestListener as the network layer would, so that a response file can be run from
 * the command line or reused by SplashRequestTest. request sets the unit id and calls
 * onPreExecute, then onError or onSuccess. It then idles the Robolectric main looper until a
 * callback writes its text. main takes the error path when the code property is set.
 */
package com.mbridge.msdk.splash.request;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestError;
import com.mbridge.msdk.foundation.same.net.toolbox.NetworkResponse;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.tracker.network.Header;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Example: plays the listener's caller and the request runner under Robolectric, the Android host here.
 * mvn -B -q test -Dtest=SplashExample -Dresponse=FILE -Dtype=0|1 -Dunit=ID
 * or -Dcode=N -Dmsg=TEXT instead of -Dresponse for a network error.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashExample {

    /** The listener's caller: keeps what a callback gets, as text. */
    static class Listener extends SplashRequestListener {

        /**
         * Null until a callback runs, which is how request knows to stop waiting.
         */
        String result;

        Listener(int requestType) {

            super(requestType);
        }

        @Override
        public void onUnitParsed(List<Header> headers, CampaignUnit campaignUnit) {

            // A null frame list counts as 0 frames, e.g. "onUnitParsed(1 headers, unit with 2
            // frames, msg "ok")".
            this.result = "onUnitParsed(" + headers.size() + " headers, "
                    + (campaignUnit == null ? "null" : "unit with "
                    + (campaignUnit.getListFrames() == null ? 0 : campaignUnit.getListFrames().size())
                    + " frames, msg \"" + campaignUnit.getMsg() + "\"") + ")";
        }

        @Override
        public void onFailed(int code, String msg) {

            this.result = "onFailed(" + code + ", \"" + msg + "\")";
        }

        @Override
        public void onFramesParsed(List<Frame> frames) {

            this.result = "onFramesParsed(" + frames.size() + " frames)";
        }
    }

    /** Runs one request as the network layer would, and gives the callback it brought, or null. */
    static String request(int type, String unit, JSONObject body, RequestError error) throws InterruptedException {

        Listener listener = new Listener(type);
        // Set before the response is delivered, since the parse reads it then.
        listener.setUnitId(unit);
        listener.onPreExecute();
        if (error != null) {
            listener.onError(error);
        } else {
            // One header, so every unit result reports "1 headers".
            List<Header> headers = Collections.singletonList(new Header("Content-Type", "application/json"));
            listener.onSuccess(new Response<>(new NetworkResponse(headers), body));
        }
        // A worker thread posts to the main looper: idle it until a callback comes, 5 s at most.
        for (int i = 0; listener.result == null && i < 500; i++) {
            // Type 1 and errors set result synchronously, so only type 0's DeliverTask needs the
            // loop; with no callback, result stays null after about 5 s.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return listener.result;
    }

    @Test
    public void main() throws Exception {

        // Sends the android.util.Log lines, such as the request time, to standard output.
        ShadowLog.stream = System.out;
        String code = System.getProperty("code");
        // With code set, the type is fixed at 0 and no body is sent; otherwise type defaults to 0
        // and the file must hold the whole response JSON.
        System.out.println(code != null
                ? request(0, System.getProperty("unit"), null,
                        new RequestError(Integer.parseInt(code), System.getProperty("msg")))
                : request(Integer.parseInt(System.getProperty("type", "0")), System.getProperty("unit"),
                        new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("response"))))), null));
    }
}

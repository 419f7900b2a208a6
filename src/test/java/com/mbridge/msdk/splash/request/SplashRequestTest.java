/*
 * Runs SplashRequestListener end to end through SplashExample.request and checks the callback text
 * each case brings, plus the log lines written under tags "d" and "c".
 */
package com.mbridge.msdk.splash.request;

import static com.mbridge.msdk.splash.request.SplashExample.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mbridge.msdk.foundation.same.net.exception.RequestError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashRequestTest {

    /**
     * Plain layout with three frames, the last with an empty ads array, and no msg.
     */
    private static final String PLAIN = "{'frames': [{'ads': [{'id': 1}]}, {'ads': [{'id': 2}]}, {'ads': []}]}";

    private static final String V5 = "{'msg': 'ok', 'frames': [[{'id': 1}], [{'id': 2}]]}";

    private static JSONObject response(String version, String data) throws Exception {

        // Wraps data in a successful response whose top-level msg is "top".
        return new JSONObject("{'status': 1, 'msg': 'top', 'version': '" + version + "', 'data': " + data + "}");
    }

    @Test
    public void networkErrorGoesToErrorCallbackAndLog() throws Exception {

        assertEquals("onFailed(504, \"timeout\")",
                request(0, "u1", null, new RequestError(504, "timeout")));
        // onError writes the code under the listener's tag "d" before calling onFailed.
        assertEquals("errorCode = 504", ShadowLog.getLogsForTag("d").get(0).msg);
    }

    @Test
    public void serverRefusalGivesStatusAndTopMsgOnBothTypes() throws Exception {

        JSONObject refused = new JSONObject("{'status': 0, 'msg': 'no fill', 'data': " + PLAIN + "}");
        assertEquals("onFailed(0, \"no fill\")", request(0, "u1", refused, null));
        // Both types check status first, so the frames in data are never parsed.
        assertEquals("onFailed(0, \"no fill\")", request(1, "u1", refused, null));
    }

    @Test
    public void workerThreadParsesUnitByVersion() throws Exception {

        assertEquals("onUnitParsed(1 headers, unit with 2 frames, msg \"ok\")",
                request(0, "u1", response("v5", V5), null));
        // Capital "V5" takes the plain parser, which finds 3 frames; PLAIN has no msg, so it reads
        // as empty.
        assertEquals("onUnitParsed(1 headers, unit with 3 frames, msg \"\")",
                request(0, "u1", response("V5", PLAIN), null));
        // Data null gives a null unit, which is still delivered on the main thread.
        assertEquals("onUnitParsed(1 headers, null)", request(0, "u1", response("v5", "null"), null));
    }

    @Test
    public void callingThreadGivesFramesAndSavesRequestTime() throws Exception {

        // Any version but "v5" parses the plain layout, and the empty third frame still counts.
        assertEquals("onFramesParsed(3 frames)", request(1, "u1", response("v4", PLAIN), null));
        // saveRequestTime logs under tag "c" with the frame count.
        assertTrue(ShadowLog.getLogsForTag("c").get(0).msg.endsWith("count = 3"));
        assertEquals("onFramesParsed(2 frames)", request(1, "u1", response("v5", V5), null));
    }

    @Test
    public void noFramesGivesUnitMsgElseTopMsg() throws Exception {

        assertEquals("onFailed(1, \"empty\")", request(1, "u1", response("v5", "{'msg': 'empty'}"), null));
        // An empty frames list fails like a missing one; the unit msg is empty, so the top msg is
        // used.
        assertEquals("onFailed(1, \"top\")", request(1, "u1", response("", "{'frames': []}"), null));
        assertEquals("onFailed(1, \"top\")", request(1, "u1", response("v5", "null"), null));
    }
}

/*
 * Stand-in server written for this project, not the operator's licence server: answers
 * GET attain-license/ (LicenseApi.attainLicense, base URL licenseApiUrl) and always refuses it with
 * the error body the app parses as AttainLicenceError. It grants nothing: there is no key, fixed
 * answer or setting that makes it issue a licence.
 */
package com.dorrazo.stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The licence server stand-in; start() gives its base URL, the app's licenseApiUrl. */
public class LicenceServerStub extends StubHttp {

    /** HTTP status and error code of every refusal. */
    public static final int REFUSED = 403;
    /** Error code of the refusal of a request with a pass code. */
    public static final int PASSCODE_DENIED = 1003;

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        String[] segments = segments(path);
        if (segments.length != 1 || !"attain-license".equals(segments[0])) {
            sendError(exchange, 404, "Not found: " + path, null);
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            sendError(exchange, 405, "Method not allowed", null);
            return;
        }
        Map<String, String> params = query(exchange);
        String deviceId = params.get("device_id");
        String platform = params.get("platform");
        if (deviceId == null || deviceId.isEmpty() || platform == null || platform.isEmpty()) {
            sendJson(exchange, 400, errorBody(400, "device_id and platform are required",
                    field(deviceId == null || deviceId.isEmpty() ? "device_id" : "platform", "This field is required."),
                    new int[0]));
            return;
        }
        // every request, whatever the device, passcode, IMEI or legacy flag, is refused; one with a
        // pass code is refused as a denied pass code (the app's AuthActionSource.ErrorCode.cancelled)
        String passcode = params.get("passcode");
        if (passcode != null && !passcode.isEmpty()) {
            sendJson(exchange, REFUSED, errorBody(PASSCODE_DENIED, "The pass code " + passcode + " is not valid for device "
                    + deviceId + " on this stand-in licence server", field("passcode", "This pass code is not valid."), new int[0]));
            return;
        }
        sendJson(exchange, REFUSED, errorBody(REFUSED,
                "No licence can be granted for device " + deviceId + " by this stand-in licence server",
                field("license", "No licence is available for this device."),
                new int[0]));
    }
}

/*
 * Stand-in server written for this project (issue 6), not the operator's licence server: answers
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
        // every request, whatever the device, passcode, IMEI or legacy flag, is refused
        sendJson(exchange, REFUSED, errorBody(REFUSED,
                "No licence can be granted for device " + deviceId + " by this stand-in licence server",
                field("license", "No licence is available for this device."),
                new int[0]));
    }
}

/*
 * Stand-in server written for this project, not Branch's link service: answers on
 * loopback the calls the served Branch SDK (io.branch.sdk.android:library 2.19.5) makes for
 * base/ShareCallable's short links. v1/install and v1/open start a session (an identity, a session
 * and a device fingerprint id; an identity the request carries is kept), v1/close ends it, v1/url
 * makes a short link on this server from the request's link data (its alias when it names one),
 * and a GET of that link answers the data it was made from. Remote hands the SDK's requests to this
 * server (Branch.setBranchRemoteInterface) instead of Branch's host.
 */
package com.dorrazo.stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import io.branch.referral.BranchError;
import io.branch.referral.network.BranchRemoteInterface;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The link service stand-in; start() gives its base URL, which Remote sends the SDK's calls to. */
public class BranchLinkStub extends StubHttp {

    /** The data of the links made so far, by the link's path. */
    private final Map<String, JsonObject> links = new HashMap<>();
    private int nextId = 1;

    @Override
    protected synchronized void handle(HttpExchange exchange, String path) throws IOException {
        String[] s = segments(path);
        boolean post = "POST".equals(exchange.getRequestMethod());
        if (post && s.length == 2 && s[0].equals("v1") && (s[1].equals("install") || s[1].equals("open"))) {
            JsonObject body = readJson(exchange);
            String identity = body != null && body.has("identity_id") ? Catalog.str(body, "identity_id") : "identity-" + nextId++;
            JsonObject data = new JsonObject();
            data.addProperty("+clicked_branch_link", false);
            data.addProperty("+is_first_session", s[1].equals("install"));
            JsonObject answer = new JsonObject();
            answer.addProperty("identity_id", identity);
            answer.addProperty("session_id", "session-" + nextId++);
            answer.addProperty("device_fingerprint_id", body != null && body.has("device_fingerprint_id")
                    ? Catalog.str(body, "device_fingerprint_id") : "fingerprint-" + nextId++);
            answer.addProperty("link", baseUrl() + "?%24identity_id=" + encode(identity));
            // the SDK reads the session's link data as a JSON string
            answer.addProperty("data", GSON.toJson(data));
            sendJson(exchange, 200, answer);
        } else if (post && s.length == 2 && s[0].equals("v1") && s[1].equals("close")) {
            sendJson(exchange, 200, new JsonObject());
        } else if (post && s.length == 2 && s[0].equals("v1") && s[1].equals("url")) {
            JsonObject body = readJson(exchange);
            if (body == null || Catalog.str(body, "branch_key") == null) {
                sendError(exchange, 400, "A branch_key is required", field("branch_key", "This field is required."));
                return;
            }
            // the link's data: the deep link parameters, with the channel, feature and tags as "~" keys
            JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
            for (String key : new String[]{"channel", "feature", "stage", "campaign", "alias", "tags"}) {
                if (body.has(key)) {
                    data.add("~" + key, body.get(key));
                }
            }
            String alias = Catalog.str(body, "alias");
            String link = "a/" + (alias == null || alias.isEmpty() ? "link-" + nextId++ : encode(alias));
            // An alias that is already taken gets the new data here and the old data is lost,
            // while Branch's service refuses an alias already in use for other data with a 409
            // conflict.
            links.put(link, data);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", baseUrl() + link);
            sendJson(exchange, 200, answer);
        } else if ("GET".equals(exchange.getRequestMethod()) && links.containsKey(path.substring(1))) {
            sendJson(exchange, 200, links.get(path.substring(1)));
        } else {
            sendError(exchange, 404, "Not found: " + exchange.getRequestMethod() + " " + path, null);
        }
    }

    /** The SDK's remote interface, sending its calls to the stand-in at base (its base URL) instead of Branch's host. */
    public static class Remote extends BranchRemoteInterface {

        private final String base;

        public Remote(String base) {
            this.base = base;
        }

        @Override
        public BranchResponse doRestfulGet(String url) throws BranchRemoteException {
            return call(url, null);
        }

        @Override
        public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
            return call(url, payload.toString());
        }

        private BranchResponse call(String url, String body) throws BranchRemoteException {
            try {
                // the path and query the SDK asks Branch's host for, on this stand-in
                HttpURLConnection request = (HttpURLConnection) new URL(url.replaceFirst("^https?://[^/]+/", base)).openConnection();
                request.setConnectTimeout(10_000);
                request.setReadTimeout(10_000);
                if (body != null) {
                    request.setDoOutput(true);
                    request.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = request.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = request.getResponseCode();
                try (InputStream in = status < 400 ? request.getInputStream() : request.getErrorStream()) {
                    ByteArrayOutputStream answer = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int read; in != null && (read = in.read(buffer)) != -1; ) {
                        answer.write(buffer, 0, read);
                    }
                    return new BranchResponse(answer.toString("UTF-8"), status);
                }
            } catch (IOException e) {
                // Every I/O failure, a timeout included, ends on the first try as no connectivity,
                // while the SDK's own URLConnection interface retries and reports a timeout as
                // ERR_BRANCH_REQ_TIMED_OUT.
                throw new BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY);
            }
        }
    }
}

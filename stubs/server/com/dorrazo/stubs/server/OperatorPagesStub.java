/*
 * Stand-in server written for this project, not the operator's web site: the plain pages
 * the app's web screens open (TopUpActivity topUpUrl, SubscriptionActivity ottPath with the error
 * code, LicenseInfoActivity licenseInfoUrl, RingtoneLeafScreenActivity's ring-back-tone page).
 * Top-up always answers unpaid: submitting its form redirects to error/5002/ (insufficient funds),
 * never to a "success" path.
 */
package com.dorrazo.stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The operator pages stand-in; the URLs the app needs are given by the methods below. */
public class OperatorPagesStub extends StubHttp {

    /** The top-up error code of a balance too low to pay (the app's AuthCoordinator.routeCode). */
    static final int INSUFFICIENT_FUNDS = 5002;

    /** The top-up page (topUpUrl). */
    public String topUpUrl() {
        return baseUrl() + "topup/";
    }

    /** The subscription page as a format string taking the error code (ottPath). */
    public String ottPath() {
        return baseUrl() + "subscription/%d/";
    }

    /** The licence-info page (licenseInfoUrl). */
    public String licenseInfoUrl() {
        return baseUrl() + "license-info/";
    }

    /** The ring-back-tone page of a track, for the device's licence (Navigator.openRingtoneForTrack). */
    public String ringBackToneUrl(String trackId, String licenceId) {
        return baseUrl() + "rbt/?trackid=" + encode(trackId) + "&licenseid=" + encode(licenceId);
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        String[] s = segments(path);
        if (!"GET".equals(exchange.getRequestMethod()) && !"POST".equals(exchange.getRequestMethod())) {
            page(exchange, 405, "Not allowed", "This page only answers GET and POST.");
        } else if (s.length == 1 && s[0].equals("topup")) {
            if ("POST".equals(exchange.getRequestMethod())) {
                // the payment is refused for want of balance: the page lands on the error path
                // whose last segment is the code the app reads (AuthCoordinator: 5002, funds)
                exchange.getResponseHeaders().set("Location", baseUrl() + "error/" + INSUFFICIENT_FUNDS + "/");
                page(exchange, 303, "Top-up not paid", "<p>The payment was not made: this account has not been topped up.</p>");
            } else {
                page(exchange, 200, "Top up",
                        "<p>Your balance is not enough for a subscription.</p>"
                                + "<form method=\"post\" action=\"" + topUpUrl() + "\"><button>Top up</button></form>");
            }
        } else if (s.length == 2 && s[0].equals("error")) {
            page(exchange, 402, "Top-up not paid", "<p>The payment was not made (code " + escape(s[1]) + "): "
                    + "the balance is not enough.</p>");
        } else if (s.length == 2 && s[0].equals("subscription")) {
            page(exchange, 200, "Subscription",
                    "<p>No subscription is active on this line (code " + escape(s[1]) + ").</p>");
        } else if (s.length == 1 && s[0].equals("license-info")) {
            page(exchange, 200, "Licence", "<p>This device holds no licence.</p>");
        } else if (s.length == 1 && s[0].equals("rbt") && query(exchange).containsKey("trackid")) {
            Map<String, String> params = query(exchange);
            page(exchange, 200, "Ring-back tone", "<p>Ring-back tone for track " + escape(params.get("trackid"))
                    + " on licence " + escape(params.getOrDefault("licenseid", "")) + ": not activated.</p>");
        } else {
            page(exchange, 404, "Not found", "<p>No such page.</p>");
        }
    }

    private static void page(HttpExchange exchange, int status, String title, String body) throws IOException {
        sendText(exchange, status, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                        + "<body><h1>" + escape(title) + "</h1>" + body + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

/*
 * Stand-in servers written for this project: starts the API server, the licence server,
 * the operator pages and the share links' service (BranchLinkStub) together on loopback
 * ephemeral ports, for the tests and the start command. The addresses go to the app through its
 * settings, never as fixed addresses in code.
 */
package com.dorrazo.stubs.server;

import java.io.IOException;

/** The four stand-ins; start() starts them, stop() stops them. */
public class StandIns {

    public final ApiServerStub api;
    public final LicenceServerStub licence;
    public final OperatorPagesStub operator;
    public final BranchLinkStub links;

    public StandIns() throws IOException {
        api = new ApiServerStub();
        licence = new LicenceServerStub();
        operator = new OperatorPagesStub();
        links = new BranchLinkStub();
    }

    public StandIns start() throws IOException {
        api.start();
        licence.start();
        operator.start();
        links.start();
        return this;
    }

    /**
     * Hands the stand-ins' addresses to the app as its settings (the system properties di/NetworkModule
     * reads; the link service's, dorrazo.branch.url, is the one AppStart.Run points the Branch SDK at).
     */
    public StandIns handToApp() {
        System.setProperty("dorrazo.link.scheme", "dorrazo-test"); // a test scheme for the app's links (AppLinks)
        System.setProperty("dorrazo.api.url", apiUrl());
        System.setProperty("dorrazo.license.url", licenseApiUrl());
        System.setProperty("dorrazo.web.url", operator.baseUrl());
        System.setProperty("dorrazo.branch.url", links.baseUrl());
        return this;
    }

    public void stop() {
        links.stop();
        operator.stop();
        licence.stop();
        api.stop();
    }

    /** apiUrl */
    public String apiUrl() {
        return api.baseUrl();
    }

    /** licenseApiUrl */
    public String licenseApiUrl() {
        return licence.baseUrl();
    }

    /** Starts the stand-ins and prints their addresses, one "name=url" a line; runs until killed. */
    public static void main(String[] args) throws Exception {
        StandIns standIns = new StandIns().start();
        System.out.println("apiUrl=" + standIns.apiUrl());
        System.out.println("licenseApiUrl=" + standIns.licenseApiUrl());
        System.out.println("topUpUrl=" + standIns.operator.topUpUrl());
        System.out.println("ottPath=" + standIns.operator.ottPath());
        System.out.println("licenseInfoUrl=" + standIns.operator.licenseInfoUrl());
        System.out.println("branchUrl=" + standIns.links.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(standIns::stop));
        Thread.currentThread().join();
    }
}

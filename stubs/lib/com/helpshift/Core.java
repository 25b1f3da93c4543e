// Stand-in for the Helpshift SDK's public API written for this project (Dorrazo): not Helpshift's code.
package com.helpshift;

import android.app.Application;
import android.content.Context;

import com.helpshift.exceptions.InstallException;

/**
 * The support-chat service's entry point: init() with the API set to use, install() with the app's
 * key, domain and app id, the push token, and the signed-in user. Helpshift's server is not reached
 * here: the values are kept in memory for the life of the process.
 */
public class Core {
    private static ApiProvider apiProvider;
    private static Application application;
    private static String apiKey;
    private static String domainName;
    private static String appId;
    private static InstallConfig installConfig;
    private static String deviceToken;
    private static String userIdentifier;
    private static String userName;
    private static String userEmail;

    public static synchronized void init(ApiProvider provider) {
        apiProvider = provider;
    }

    /** Throws InstallException when the key, domain or app id is missing. */
    public static synchronized void install(Application app, String key, String domain, String id, InstallConfig config)
            throws InstallException {
        if (key == null || key.trim().isEmpty()) {
            throw new InstallException("Helpshift api key is empty");
        }
        if (domain == null || domain.trim().isEmpty()) {
            throw new InstallException("Helpshift domain name is empty");
        }
        if (id == null || id.trim().isEmpty()) {
            throw new InstallException("Helpshift app id is empty");
        }
        application = app;
        apiKey = key.trim();
        domainName = domain.trim();
        appId = id.trim();
        installConfig = config;
    }

    public static synchronized void registerDeviceToken(Context context, String token) {
        deviceToken = token;
    }

    /** Signs the user in to support; issues opened afterwards are theirs. */
    public static synchronized void login(String identifier, String name, String email) {
        userIdentifier = identifier;
        userName = name;
        userEmail = email;
    }

    /** Signs the user out of support. */
    public static synchronized void logout() {
        userIdentifier = null;
        userName = null;
        userEmail = null;
    }

    /** The API set (All, or only Support) that Core.init() is given. */
    public interface ApiProvider {
    }
}

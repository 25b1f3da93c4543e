// Stand-in for the Helpshift SDK's public API written for this project (Dorrazo): not Helpshift's code.
package com.helpshift.support;

import android.app.Activity;
import android.util.Log;

import com.helpshift.Core;

/**
 * The support screens: the FAQ list and the conversation with support. Their content comes from
 * Helpshift's server, which is not reached here, so no screen opens; the request is written to the log.
 */
public class Support implements Core.ApiProvider {
    private static final String TAG = "Helpshift_Support";

    public static void showFAQs(Activity activity) {
        Log.i(TAG, "FAQs requested from " + activity.getClass().getSimpleName() + "; no support service here");
    }

    public static void showConversation(Activity activity, ApiConfig config) {
        Log.i(TAG, "Conversation requested from " + activity.getClass().getSimpleName() + " with "
                + (config == null ? "no" : "its") + " config; no support service here");
    }
}

// Stand-in for mParticle written for this project (Dorrazo): not mParticle's code (5.11.2 lacks it).
package com.mparticle;

import org.json.JSONObject;

/** A deferred deep link found by a kit: its parameters (such as "$deeplink_path"). */
public class DeepLinkResult {
    private JSONObject parameters;

    public JSONObject getParameters() {
        return parameters;
    }
}

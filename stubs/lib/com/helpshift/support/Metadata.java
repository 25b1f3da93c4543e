// Stand-in for the Helpshift SDK's public API written for this project (Dorrazo): not Helpshift's code.
package com.helpshift.support;

import java.util.HashMap;
import java.util.Map;

/** Custom key-value fields attached to every issue the user opens. */
public class Metadata {
    private final Map<String, Object> metadata;

    public Metadata(Map<String, Object> metadata) {
        this.metadata = metadata == null ? new HashMap<String, Object>() : new HashMap<String, Object>(metadata);
    }
}

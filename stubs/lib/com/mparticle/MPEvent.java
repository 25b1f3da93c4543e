// Stand-in for mParticle written for this project (Dorrazo): not mParticle's code.
package com.mparticle;

import java.util.HashMap;
import java.util.Map;

/** A named analytics event of a type, with string attributes; made with its Builder. */
public class MPEvent {
    private final String eventName;
    private final MParticle.EventType eventType;
    private final Map<String, String> info;

    private MPEvent(Builder builder) {
        eventName = builder.eventName;
        eventType = builder.eventType;
        info = builder.info == null ? null : new HashMap<String, String>(builder.info);
    }

    public static class Builder {
        private final String eventName;
        private final MParticle.EventType eventType;
        private Map<String, String> info;

        public Builder(String eventName, MParticle.EventType eventType) {
            this.eventName = eventName;
            this.eventType = eventType;
        }

        public Builder info(Map<String, String> info) {
            this.info = info;
            return this;
        }

        public MPEvent build() {
            return new MPEvent(this);
        }
    }
}

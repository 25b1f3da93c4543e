// Stand-in for the Helpshift SDK's public API written for this project (Dorrazo): not Helpshift's code.
package com.helpshift.support;

/** Settings for a support screen: the custom metadata sent with an issue; made with its Builder. */
public class ApiConfig {
    private final Metadata customMetadata;

    ApiConfig(Metadata customMetadata) {
        this.customMetadata = customMetadata;
    }

    public static class Builder {
        private Metadata customMetadata;

        public Builder setCustomMetadata(Metadata customMetadata) {
            this.customMetadata = customMetadata;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(customMetadata);
        }
    }
}

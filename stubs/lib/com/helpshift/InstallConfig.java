// Stand-in for the Helpshift SDK's public API written for this project (Dorrazo): not Helpshift's code.
package com.helpshift;

/** Settings for Core.install(): screen orientation and the notification icons; made with its Builder. */
public class InstallConfig {
    private final int screenOrientation;
    private final int notificationIcon;
    private final int largeNotificationIcon;

    InstallConfig(int screenOrientation, int notificationIcon, int largeNotificationIcon) {
        this.screenOrientation = screenOrientation;
        this.notificationIcon = notificationIcon;
        this.largeNotificationIcon = largeNotificationIcon;
    }

    public static class Builder {
        private int screenOrientation = -1;
        private int notificationIcon;
        private int largeNotificationIcon;

        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public Builder setLargeNotificationIcon(int largeNotificationIcon) {
            this.largeNotificationIcon = largeNotificationIcon;
            return this;
        }

        public InstallConfig build() {
            return new InstallConfig(screenOrientation, notificationIcon, largeNotificationIcon);
        }
    }
}

// Stand-in for Appboy (Braze) written for this project (Dorrazo): not Appboy's code (its artifact is not served).
package com.appboy;

import android.content.Context;

/**
 * The one in-app messaging client of the process. In-app messages come from Appboy's server, which
 * is not reached here, so a refresh finds none.
 */
public class Appboy {
    private static volatile Appboy instance;

    private final Context context;

    private Appboy(Context context) {
        this.context = context;
    }

    public static Appboy getInstance(Context context) {
        if (instance == null) {
            synchronized (Appboy.class) {
                if (instance == null) {
                    instance = new Appboy(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void requestInAppMessageRefresh() {
        // No server to ask: there are no in-app messages to show.
    }
}

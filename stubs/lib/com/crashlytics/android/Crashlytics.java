// Stand-in for Crashlytics written for this project (Dorrazo): not Crashlytics' code (its artifact is not served).
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash-reporting kit. There is no report server here, so it sends nothing: a crash goes to the
 * platform's own handler (and the log) as it would without the kit.
 */
public class Crashlytics extends Kit {
}

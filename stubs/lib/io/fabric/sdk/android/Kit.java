// Stand-in for Fabric written for this project (Dorrazo): not Fabric's code (its artifact is not served).
package io.fabric.sdk.android;

/** A service handed to Fabric.with(). */
public abstract class Kit {
}

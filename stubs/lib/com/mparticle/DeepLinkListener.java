// Stand-in for mParticle written for this project (Dorrazo): not mParticle's code (5.11.2 lacks it).
package com.mparticle;

/** Told the answer of MParticle.checkForDeepLink: a deep link found by a kit, or why none was. */
public interface DeepLinkListener {
    void onResult(DeepLinkResult result);

    void onError(DeepLinkError error);
}

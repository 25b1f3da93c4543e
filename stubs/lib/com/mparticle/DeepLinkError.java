// Stand-in for mParticle written for this project (Dorrazo): not mParticle's code (5.11.2 lacks it).
package com.mparticle;

/** Why a kit found no deferred deep link. */
public class DeepLinkError {
}

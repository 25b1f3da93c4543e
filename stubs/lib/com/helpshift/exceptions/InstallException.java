// Stand-in for the Helpshift SDK's public API written for this project (Dorrazo): not Helpshift's code.
package com.helpshift.exceptions;

/** Thrown by Core.install() when the install values are not usable. */
public final class InstallException extends Exception {
    public InstallException(String message) {
        super(message);
    }
}

// Stand-in for the Helpshift SDK's public API written for this project (Dorrazo): not Helpshift's code.
package com.helpshift;

/** The API set holding every Helpshift feature, handed to Core.init(). */
public class All implements Core.ApiProvider {
    private static final All instance = new All();

    private All() {
    }

    public static All getInstance() {
        return instance;
    }
}

// Stand-in for Fabric written for this project (Dorrazo): not Fabric's code (its artifact is not served).
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The one Fabric instance of the process, holding the kits it was started with. The first call to
 * with() starts it; later calls return the same instance. No kit here reports to a server.
 */
public class Fabric {
    private static volatile Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    // The kits are only stored and never started, unlike Fabric, which initializes
                    // each kit passed to with().
                    singleton = new Fabric(context.getApplicationContext(), Collections.unmodifiableList(Arrays.asList(kits)));
                }
            }
        }
        return singleton;
    }
}

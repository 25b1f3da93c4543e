// Stand-in for mParticle written for this project (Dorrazo): not mParticle's code (the only served
// version, 5.11.2, has another API: no start(Context), user identities or deep-link listener on MParticle).
package com.mparticle;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The analytics client of the process. It keeps the user's identities and attributes and queues the
 * logged events until upload(). There is no server here, so an upload empties the queue and sends
 * nothing; no kit (such as Appboy) is ever active, and no deferred deep link is ever found.
 */
public class MParticle {
    private static final String TAG = "mParticle";
    private static volatile MParticle instance;

    private final Context context;
    private final Map<IdentityType, String> userIdentities = new EnumMap<IdentityType, String>(IdentityType.class);
    private final Map<String, Object> userAttributes = new HashMap<String, Object>();
    private final List<MPEvent> pendingEvents = new ArrayList<MPEvent>();

    private MParticle(Context context) {
        this.context = context;
    }

    /** Starts the client once; later calls keep the first one. */
    public static void start(Context context) {
        if (instance == null) {
            synchronized (MParticle.class) {
                if (instance == null) {
                    instance = new MParticle(context.getApplicationContext());
                }
            }
        }
    }

    /** The started client, or null (with an error in the log) before start(). */
    public static MParticle getInstance() {
        if (instance == null) {
            Log.e(TAG, "Failed to get MParticle instance, getInstance() called prior to start().");
        }
        return instance;
    }

    public synchronized void setUserIdentity(String id, IdentityType identityType) {
        if (id == null) {
            userIdentities.remove(identityType);
        } else {
            userIdentities.put(identityType, id);
        }
    }

    /** Removes every identity of the user whose value is id. */
    public synchronized void removeUserIdentity(String id) {
        Iterator<String> values = userIdentities.values().iterator();
        while (values.hasNext()) {
            if (values.next().equals(id)) {
                values.remove();
            }
        }
    }

    public synchronized boolean setUserAttribute(String key, Object value) {
        if (key == null) {
            return false;
        }
        userAttributes.put(key, value);
        return true;
    }

    public synchronized boolean removeUserAttribute(String key) {
        return userAttributes.remove(key) != null;
    }

    public synchronized void logEvent(MPEvent event) {
        if (event != null) {
            pendingEvents.add(event);
        }
    }

    /** Sends the queued events; with no server here they are dropped. */
    public synchronized void upload() {
        pendingEvents.clear();
    }

    /** Whether the integration kit with this id is active; no kit is bundled, so none is. */
    public boolean isKitActive(int kitId) {
        return false;
    }

    /**
     * Asks the active kits for a deferred deep link; each kit answers the listener with a result or
     * an error. No kit is active, so the listener is not called.
     */
    public void checkForDeepLink(DeepLinkListener listener) {
    }

    public enum IdentityType {
        Other, CustomerId, Facebook, Twitter, Google, Microsoft, Yahoo, Email, Alias, FacebookCustomAudienceId
    }

    public enum EventType {
        Unknown, Navigation, Location, Search, Transaction, UserContent, UserPreference, Social, Other
    }

    public interface UserAttributes {
        String FIRSTNAME = "$FirstName";
        String LASTNAME = "$LastName";
    }
}

/*
 * Persists the server clock offset and a map from URL to ETag in a KeyValueStore.
 */
package com.helpshift.common.platform;

import com.helpshift.common.platform.network.NetworkRequestStorage;
import com.helpshift.util.LogUtil;

import java.util.HashMap;

public class ServerTimeStorage implements NetworkRequestStorage {
    private KeyValueStore store;
    public ServerTimeStorage(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public void setServerTimeDelta(float timeDelta) {
        store.set("server_time_delta", timeDelta);
        // Also passes the new delta to LogUtil.
        LogUtil.setServerTimeDelta(timeDelta);
    }

    @Override
    public float getServerTimeDelta() {
        // Defaults to 0.0f when no delta has been stored yet.
        return store.getFloat("server_time_delta", 0.0f);
    }

    @Override
    public void putRouteEtag(String url, String etag) {
        // Read-modify-write of the whole map: for example, with {a=e1} stored, putRouteEtag("b",
        // "e2") saves {a=e1, b=e2}, while repeating the call with url "a" replaces e1.
        Object routeET = store.get("route_etag_map");
        HashMap<String, String> routeEtagMap;
        if (routeET == null) {
            routeEtagMap = new HashMap<>();
        } else {
            routeEtagMap = (HashMap<String, String>) routeET;
        }
        routeEtagMap.put(url, etag);
        // The updated map is written back so that the change is saved under the key, not just held
        // in the copy read from the store.
        store.set("route_etag_map", routeEtagMap);
    }


    @Override
    public String getRouteEtag(String url) {
        Object routeET = store.get("route_etag_map");
        // Null when no map has been stored yet or when the URL has no ETag.
        return routeET == null ? null : ((HashMap<String, String>) routeET).get(url);
    }
}

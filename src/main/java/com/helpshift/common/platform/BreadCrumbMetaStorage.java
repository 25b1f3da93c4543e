/*
 * Keeps breadcrumbs and custom metadata in a KeyValueStore under fixed keys, casting each stored
 * value back to its collection type when it is read.
 */
package com.helpshift.common.platform;

import com.helpshift.meta.model.BreadCrumb;
import com.helpshift.meta.storage.MetaStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class BreadCrumbMetaStorage implements MetaStorage {
    private KeyValueStore store;

    public BreadCrumbMetaStorage(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public ArrayList<BreadCrumb> getBreadcrumbs() {
        Object breadcrumbs = store.get("key_bread_crumb_storage");
        // Returns null when nothing is stored under the key; this class only reads breadcrumbs and
        // has no method that writes them.
        return breadcrumbs != null ? (ArrayList<BreadCrumb>) breadcrumbs : null;
    }

    @Override
    public void setCustomMeta(HashMap<String, Serializable> customMeta) {
        // Replaces the whole stored map; entries are not merged with what was saved before.
        store.set("key_custom_meta_storage", customMeta);
    }

    @Override
    public HashMap<String, Serializable> getCustomMeta() {
        Object customMeta = store.get("key_custom_meta_storage");
        return customMeta != null ? (HashMap<String, Serializable>) customMeta : null;
    }
}

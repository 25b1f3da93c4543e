// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

/** Sort order of results. */
public enum Sort {
    ASCENDING,
    DESCENDING
}

// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import java.util.Collections;

/** Base class of the app's model classes. A model object becomes managed when it is stored in a Realm. */
public abstract class RealmObject implements RealmModel {
    transient RowState realmState;

    /** Deletes this object from its Realm (needs a transaction); links to it become null and lists drop it. */
    public final void deleteFromRealm() {
        RowState s = RowState.of(this);
        if (s == null) throw new IllegalArgumentException("Only objects stored in a Realm can be deleted from it");
        if (s.deleted) throw new IllegalStateException("The object is no longer valid: it was already deleted");
        s.table.store.delete(Collections.singletonList(this));
    }

    /** False once the object has been deleted; an object never stored is valid. */
    public final boolean isValid() {
        RowState s = RowState.of(this);
        return s == null || !s.deleted;
    }

    /** True if the object is stored in a Realm. */
    public final boolean isManaged() {
        return RowState.of(this) != null;
    }
}

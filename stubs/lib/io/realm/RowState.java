// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/** Whether a model object is managed, by which table, and whether it has been deleted. */
final class RowState {
    private static final Map<Object, RowState> OTHERS = Collections.synchronizedMap(new IdentityHashMap<Object, RowState>());

    final Table table;
    volatile boolean deleted;

    RowState(Table table) {
        this.table = table;
    }

    static RowState of(Object row) {
        if (row instanceof DynamicRealmObject) row = ((DynamicRealmObject) row).row;
        if (row instanceof RealmObject) return ((RealmObject) row).realmState;
        return row == null ? null : OTHERS.get(row);
    }

    static void set(Object row, RowState state) {
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmState = state;
        } else if (state == null) {
            OTHERS.remove(row);
        } else {
            OTHERS.put(row, state);
        }
    }
}

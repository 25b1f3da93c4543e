// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

/** A row of a class that has no Java model class (created through the dynamic schema); its values live in Table.extras. */
final class DynRecord extends RealmObject {
    @Override
    public String toString() {
        RowState s = RowState.of(this);
        return (s == null ? "?" : s.table.name) + "(dynamic)";
    }
}

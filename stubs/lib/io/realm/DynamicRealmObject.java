// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

/** A stored object read and written by field name (in migrations). Writes need the transaction the migration runs in. */
public class DynamicRealmObject extends RealmObject {
    final Object row;
    private final Table table;

    DynamicRealmObject(Object row) {
        if (row instanceof DynamicRealmObject) row = ((DynamicRealmObject) row).row;
        RowState s = RowState.of(row);
        if (s == null) throw new IllegalArgumentException("Only stored objects can be accessed dynamically");
        this.row = row;
        this.table = s.table;
    }

    private Object raw(String field) {
        if (!isValid()) throw new IllegalStateException("The object is no longer valid: it was deleted");
        return table.get(row, field);
    }

    /** The value of the field; a linked object comes back as a DynamicRealmObject. */
    @SuppressWarnings("unchecked")
    public <E> E get(String field) {
        Object v = raw(field);
        if (v != null && ClassInfo.isModel(v.getClass()) && !(v instanceof RealmList)) v = new DynamicRealmObject(v);
        return (E) v;
    }

    public String getString(String field) {
        // A field of another type fails here with ClassCastException, where Realm checks the field
        // type and throws IllegalArgumentException.
        return (String) raw(field);
    }

    private Number number(String field) {
        Object v = raw(field);
        if (v == null) throw new IllegalStateException("Field '" + field + "' is null");
        return (Number) v;
    }

    public int getInt(String field) {
        return number(field).intValue();
    }

    public long getLong(String field) {
        return number(field).longValue();
    }

    public double getDouble(String field) {
        return number(field).doubleValue();
    }

    public boolean getBoolean(String field) {
        Object v = raw(field);
        if (v == null) throw new IllegalStateException("Field '" + field + "' is null");
        return (Boolean) v;
    }

    public DynamicRealmObject getObject(String field) {
        Object v = raw(field);
        return v == null ? null : new DynamicRealmObject(v);
    }

    /** Sets the field; numbers are converted to the field's type, a DynamicRealmObject links its object. */
    public void set(String field, Object value) {
        if (!isValid()) throw new IllegalStateException("The object is no longer valid: it was deleted");
        table.store.checkWrite();
        table.set(row, field, value);
    }

    public void setString(String field, String value) {
        set(field, value);
    }

    public void setInt(String field, int value) {
        set(field, value);
    }

    public void setLong(String field, long value) {
        set(field, value);
    }

    public void setBoolean(String field, boolean value) {
        set(field, value);
    }

    public void setObject(String field, DynamicRealmObject value) {
        set(field, value);
    }

    public String getType() {
        return table.name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRealmObject && ((DynamicRealmObject) o).row == row;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(row);
    }

    @Override
    public String toString() {
        return table.name + "(dynamic view)";
    }
}

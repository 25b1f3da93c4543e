// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import java.util.Date;

/** Value conversion, equality and ordering used by fields, queries and sorting. */
final class Values {
    private Values() {
    }

    static Object convert(Class<?> type, Object v) {
        if (v instanceof DynamicRealmObject) return ((DynamicRealmObject) v).row;
        if (!(v instanceof Number) || type == null) return v;
        Number n = (Number) v;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        return v;
    }

    /** Realm's default for a field of this type: 0/false for primitives, "" for a required String, else null. */
    static Object defaultFor(Class<?> type, boolean required) {
        if (type == boolean.class || (required && type == Boolean.class)) return false;
        if (type == int.class || (required && type == Integer.class)) return 0;
        if (type == long.class || (required && type == Long.class)) return 0L;
        if (type == short.class || (required && type == Short.class)) return (short) 0;
        if (type == byte.class || (required && type == Byte.class)) return (byte) 0;
        if (type == double.class || (required && type == Double.class)) return 0d;
        if (type == float.class || (required && type == Float.class)) return 0f;
        if (required && type == String.class) return "";
        if (required && type == byte[].class) return new byte[0];
        return null;
    }

    static boolean isFloating(Object v) {
        return v instanceof Double || v instanceof Float;
    }

    static boolean same(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a instanceof Number && b instanceof Number) {
            if (isFloating(a) || isFloating(b)) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof RealmModel || b instanceof RealmModel) return false;
        if (a instanceof byte[] && b instanceof byte[]) return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    /** Sort order: null first, then numbers, booleans (false first), strings, dates by their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (isFloating(a) || isFloating(b)) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        throw new IllegalArgumentException("Can't order values of type " + a.getClass().getSimpleName());
    }

    static boolean isEmpty(Object v) {
        if (v instanceof String) return ((String) v).isEmpty();
        if (v instanceof java.util.Collection) return ((java.util.Collection<?>) v).isEmpty();
        if (v instanceof byte[]) return ((byte[]) v).length == 0;
        if (v == null) return false;
        throw new IllegalArgumentException("isEmpty()/isNotEmpty() apply to String, byte[], RealmList and linking-objects fields, not " + v.getClass().getSimpleName());
    }
}

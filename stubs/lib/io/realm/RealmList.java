// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A list field of a model object. Unmanaged it is a plain list; once its owner is stored it is
 * managed: changes need a transaction and objects added to it are stored too.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {
    final List<Object> items = new ArrayList<>();
    Store store;
    Object owner;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        for (E e : objects) items.add(e);
    }

    void attach(Store store, Object owner) {
        this.store = store;
        this.owner = owner;
    }

    private Object stored(E element) {
        if (element == null) throw new IllegalArgumentException("RealmList does not accept null values");
        if (store == null) return element;
        store.checkWrite();
        return store.manage(element, true, new IdentityHashMap<Object, Object>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, stored(element));
        modCount++;
        if (store != null) store.version.incrementAndGet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int location, E element) {
        E old = (E) items.set(location, stored(element));
        if (store != null) store.version.incrementAndGet();
        return old;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E remove(int location) {
        if (store != null) store.checkWrite();
        E old = (E) items.remove(location);
        modCount++;
        if (store != null) store.version.incrementAndGet();
        return old;
    }

    public boolean isManaged() {
        return store != null;
    }
}

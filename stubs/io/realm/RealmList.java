// Stands in for Realm (io.realm.RealmList). Managed once its owner is stored.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    BaseRealm.Store store;

    @SafeVarargs
    public RealmList(E... items) {
        this.items.addAll(Arrays.asList(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    /** An object added to a managed list is stored with it, as Realm copies it in. */
    @Override
    public void add(int index, E element) {
        if (store != null && element instanceof RealmObject) {
            store.insert(element);
        }
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        return items.remove(index);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> items);
    }

    public boolean deleteAllFromRealm() {
        boolean any = new RealmResults<>(store, new ArrayList<>(items)).deleteAllFromRealm();
        items.clear();
        return any;
    }
}

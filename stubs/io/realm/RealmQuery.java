// Stands in for Realm (io.realm.RealmQuery). Conditions and sorts by field name, read from the model's fields
// by reflection; a name the model has no field for reads as null in every object.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final BaseRealm.Store store;
    final Supplier<List<E>> source;
    final List<Predicate<Object>> conditions = new ArrayList<>();
    Comparator<Object> order;

    RealmQuery(BaseRealm.Store store, Supplier<List<E>> source) {
        this.store = store;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        conditions.add(o -> Objects.equals(BaseRealm.get(o, field), value));
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    /** Nulls first when ascending, as Realm sorts. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<Object> c = Comparator.comparing(o -> (Comparable) BaseRealm.get(o, field),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if (sort == Sort.DESCENDING) {
            c = c.reversed();
        }
        order = order == null ? c : order.thenComparing(c);
        return this;
    }

    List<E> run() {
        List<E> list = new ArrayList<>();
        for (E e : source.get()) {
            boolean match = true;
            for (Predicate<Object> p : conditions) {
                match &= p.test(e);
            }
            if (match) {
                list.add(e);
            }
        }
        if (order != null) {
            list.sort(order);
        }
        return list;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, run());
    }

    public E findFirst() {
        List<E> list = run();
        return list.isEmpty() ? null : list.get(0);
    }
}

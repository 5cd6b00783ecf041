package com.fendaria.follow.database.realm;

import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A query's rows matched or ordered through the model's getter. The code names the field of these matches and
 * sorts by a hidden string, which names no field here; each caller's model and value fix the getter meant.
 */
public final class RealmRows {
    private RealmRows() {
    }

    /** The sharers with the id, in the query's order. */
    public static List<SharerRealm> sharers(RealmQuery<SharerRealm> query, String id) {
        List<SharerRealm> rows = new ArrayList<>();
        for (SharerRealm sharer : query.findAll()) {
            if (id.equals(sharer.getPhoneNumber())) {
                rows.add(sharer);
            }
        }
        return rows;
    }

    /** The first sharer with the id, or null. */
    public static SharerRealm sharer(RealmQuery<SharerRealm> query, String id) {
        List<SharerRealm> rows = sharers(query, id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The readings taken before the date. */
    public static List<CgmReadingRealm> takenBefore(RealmQuery<CgmReadingRealm> query, Date date) {
        List<CgmReadingRealm> rows = new ArrayList<>();
        for (CgmReadingRealm reading : query.findAll()) {
            if (reading.getSystemTime() != null && reading.getSystemTime().before(date)) {
                rows.add(reading);
            }
        }
        return rows;
    }

    /** The readings in the order they were taken (nulls first, as Realm sorts), or latest first. */
    public static List<CgmReadingRealm> byTime(RealmQuery<CgmReadingRealm> query, boolean descending) {
        Comparator<CgmReadingRealm> order = Comparator.comparing(CgmReadingRealm::getSystemTime,
                Comparator.nullsFirst(Comparator.naturalOrder()));
        List<CgmReadingRealm> rows = new ArrayList<>(query.findAll());
        rows.sort(descending ? order.reversed() : order);
        return rows;
    }

    /** The telemetry packages stored before the date. */
    public static List<BulkDataRealm> storedBefore(RealmQuery<BulkDataRealm> query, Date date) {
        List<BulkDataRealm> rows = new ArrayList<>();
        for (BulkDataRealm row : query.findAll()) {
            if (row.getDate() != null && row.getDate().before(date)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first key-value row with the key, or null. */
    public static KeyValueRealm keyValue(RealmQuery<KeyValueRealm> query, String key) {
        for (KeyValueRealm row : query.findAll()) {
            if (key.equals(row.getKey())) {
                return row;
            }
        }
        return null;
    }

    /** Deletes the rows from the realm. */
    public static void delete(List<? extends RealmObject> rows) {
        for (RealmObject row : rows) {
            row.deleteFromRealm();
        }
    }
}

package com.fendaria.follow.database.realm.bulk;

import app.ui.CacheAdapter;
import app.ui.Clock;
import app.ui.DateSource;
import app.ui.RepositoryAdapter;
import app.ui.ServiceEntry;

import com.fendaria.follow.database.realm.BulkDataRealm;
import com.fendaria.follow.database.realm.EncryptedRealmProvider;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The telemetry packages waiting for upload, kept in the database: each under its id, as its JSON. */
public final class BulkDataRepository implements CacheAdapter, RepositoryAdapter {
    public final EncryptedRealmProvider databaseProvider;
    public final Gson gson;
    public final DateSource dateSource;

    public BulkDataRepository(EncryptedRealmProvider databaseProvider, Gson gson, DateSource dateSource) {
        this.databaseProvider = databaseProvider;
        this.gson = gson;
        this.dateSource = dateSource;
    }

    /** The ids of the stored packages, oldest first. */
    public List<UUID> getUuids() {
        List<UUID> ids = new ArrayList<>();
        try (Realm realm = databaseProvider.getRealm()) {
            for (BulkDataRealm row : realm.where(BulkDataRealm.class).findAll()) {
                ids.add(UUID.fromString(row.getBatchId()));
            }
        }
        return ids;
    }

    public ServiceEntry findByUuid(UUID id) {
        try (Realm realm = databaseProvider.getRealm()) {
            return entryOf(realm.where(BulkDataRealm.class).equalTo("batchId", id.toString()).findFirst());
        }
    }

    /** The package stored last, or null. */
    public ServiceEntry getLatest() {
        try (Realm realm = databaseProvider.getRealm()) {
            List<BulkDataRealm> rows = realm.where(BulkDataRealm.class).findAll();
            return rows.isEmpty() ? null : entryOf(rows.get(rows.size() - 1));
        }
    }

    public void save(ServiceEntry entry) {
        try (Realm realm = databaseProvider.getRealm()) {
            realm.executeTransaction(r -> {
                BulkDataRealm row = new BulkDataRealm();
                row.batchId = entry.getUuid().toString();
                row.payload = entry.getName();
                row.date = ((Clock) dateSource).now();
                r.insert(row);
            });
        }
    }

    public void delete(UUID id) {
        try (Realm realm = databaseProvider.getRealm()) {
            realm.executeTransaction(r -> {
                BulkDataRealm row = r.where(BulkDataRealm.class).equalTo("batchId", id.toString()).findFirst();
                if (row != null) {
                    row.deleteFromRealm();
                }
            });
        }
    }

    private static ServiceEntry entryOf(BulkDataRealm row) {
        return row == null ? null : new ServiceEntry(UUID.fromString(row.getBatchId()), row.getPayload());
    }
}

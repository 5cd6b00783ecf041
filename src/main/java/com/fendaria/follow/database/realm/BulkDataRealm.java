package com.fendaria.follow.database.realm;

import io.realm.RealmObject;

import java.util.Date;

/** A telemetry ("bulk data") record waiting for upload. */
public class BulkDataRealm extends RealmObject {
    public String payload;
    public String batchId;
    /** When the package was stored (BulkDataMigration's required date field). */
    public Date date;

    public final String getPayload() {
        return payload;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final Date getDate() {
        return date;
    }
}

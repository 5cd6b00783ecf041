package com.fendaria.follow.database.realm;

import io.realm.RealmObject;

/** A telemetry ("bulk data") record waiting for upload. */
public class BulkDataRealm extends RealmObject {
    public String payload;
    public String batchId;

    public final String getPayload() {
        return payload;
    }

    public final String getBatchId() {
        return batchId;
    }
}

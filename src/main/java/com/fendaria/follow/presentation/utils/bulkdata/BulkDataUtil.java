package com.fendaria.follow.presentation.utils.bulkdata;

import android.content.Context;
import android.os.Build;

import app.ui.Analytics;
import app.ui.BulkUploadTask;
import app.ui.CacheAdapter;
import app.ui.Clock;
import app.ui.CrashRecord;
import app.ui.CredentialStore;
import app.ui.DateSource;
import app.ui.DeviceInfo;
import app.ui.ErrorDetail;
import app.ui.KeyValuePair;
import app.ui.PreferenceStore2;
import app.ui.ProfileRecord;
import app.ui.Record;
import app.ui.ServerError;
import app.ui.ServerResponseRecord;
import app.ui.ThreadPools;
import app.ui.NotificationPayload;
import app.ui.SettingsRecord;
import app.ui.TripleHolder;
import app.ui.UserActivityRecord;

import com.fendaria.follow.database.realm.transactions.RealmResultList;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/** Telemetry ("bulk data"): records are handed to the upload task on the IO pool, which keeps and uploads them. */
public final class BulkDataUtil {
    public final BulkUploadTask bulkDataService;
    public final ThreadPools appExecutors;
    public final CredentialStore accountStatus;
    public final Context context;
    public final ProfileRecord appConfig;
    public final DateSource timeSource;
    public final PreferenceStore2<String, KeyValuePair> keyValueRepository;
    public final CacheAdapter bulkDataRepository;
    public final Analytics sharerRepository;
    public final Gson gson = new Gson();

    @Inject
    public BulkDataUtil(BulkUploadTask bulkDataService, ThreadPools appExecutors, CredentialStore accountStatus,
            Context context, ProfileRecord appConfig, DateSource timeSource,
            PreferenceStore2<String, KeyValuePair> keyValueRepository, CacheAdapter bulkDataRepository,
            Analytics sharerRepository) {
        this.bulkDataService = bulkDataService;
        this.appExecutors = appExecutors;
        this.accountStatus = accountStatus;
        this.context = context;
        this.appConfig = appConfig;
        this.timeSource = timeSource;
        this.keyValueRepository = keyValueRepository;
        this.bulkDataRepository = bulkDataRepository;
        this.sharerRepository = sharerRepository;
    }

    public void add(Record record) {
        appExecutors.ioExecutor.execute(() -> new BulkDataUtilAdd(this, record).invoke());
    }

    public void save() {
        appExecutors.ioExecutor.execute(() -> new BulkDataUtilSave(this).invoke());
    }

    public void checkAndUploadBulkData() {
        appExecutors.ioExecutor.execute(() -> new UploadAction(this).invoke());
    }

    /** Uploads again, after the service refused a package. */
    public void upload() {
        checkAndUploadBulkData();
    }

    /** Records this device and app version. */
    public void addDeviceInfoRecord() {
        DeviceInfoLog log = new DeviceInfoLog(String.valueOf(DeviceInfo.appVersion), Build.MANUFACTURER, Build.MODEL, "", "",
                String.valueOf(DeviceInfo.appId), Build.VERSION.RELEASE);
        add(new UserActivityRecord("", ((Clock) timeSource).now(), "", gson.toJson(log), ""));
    }

    /** Records a failed call of the app-compatibility check. */
    public void addAppCompatCommunicationRecord(String endPoint, String error) {
        add(new ServerResponseRecord("", ((Clock) timeSource).now(), endPoint, null, null, error, null, null, null, null,
                null));
    }

    /** Records the notification settings of every followed sharer. */
    public void addAllNotificationSettingsRecord() {
        appExecutors.ioExecutor.execute(() -> new BulkDataUtilAddAll(this).invoke());
    }

    /** The notification-settings records of the followed sharers the database holds. */
    public List<Record> generateFakedData() {
        List<Record> records = new ArrayList<>();
        for (TripleHolder sharer : ((RealmResultList) sharerRepository).getSharerTriples()) {
            records.add(addNotificationSettingsRecord(sharer));
        }
        return records;
    }

    /** The notification-settings record of one followed sharer. */
    public Record addNotificationSettingsRecord(TripleHolder sharer) {
        return new SettingsRecord("", ((Clock) timeSource).now(),
                Collections.singletonList(new NotificationPayload(sharer.getSecond())));
    }

    /** The communication record of a failed push-token registration. */
    public Record addFirebaseErrorCommunicationRecord(String error) {
        return new ServerResponseRecord("", ((Clock) timeSource).now(), "", null, null, error, null, null, null, null, null);
    }

    /** The crash record of a failed quick-glance service action. */
    public Record addIxsaLorCrashRecord(String message) {
        Date now = ((Clock) timeSource).now();
        return new CrashRecord(now, TimeUnit.MILLISECONDS.toSeconds(now.getTime()), message, null,
                String.valueOf(DeviceInfo.appVersion), null);
    }

    /** The communication record of a package the service did not take. */
    public static ServerResponseRecord addNetworkErrorCommunicationsRecord(ErrorDetail state) {
        Integer status = state instanceof ServerError ? ((ServerError) state).getHttpStatusCode() : null;
        return new ServerResponseRecord("", new Date(), String.valueOf(state.getEndPoint()), status, null,
                state.getDetail(), null, null, null, null, null);
    }
}

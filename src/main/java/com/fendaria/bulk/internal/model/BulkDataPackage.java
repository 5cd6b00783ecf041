/*
 * Gathers records of many types into one upload package, keeping one list per record type, and
 * tracks an estimated serialized size against a 1 MiB cap. The constructor fills a post header and
 * starts the size at the cost of an empty package. Each call to add picks the list from the
 * record's reported type, serializes the record to JSON only to measure it, and asks
 * isPackageSizeTooBig, which uses getBytes and grows the shared sizeOfPackage counter only when
 * the record fits. A false from add leaves the lists and the size as they were. Getters, setters
 * and the code-based dispatch method expose the same state.
 */
package com.fendaria.bulk.internal.model;

import app.ui.DeviceSettings;
import app.ui.LookupException;
import app.ui.InsulinPenEventRecord;
import app.ui.InventoryRecord;
import app.ui.Record;
import app.ui.AlertScheduleRecord;
import app.ui.AlertRecord;
import app.ui.UserEventRecord;
import app.ui.RecordWrapper;
import app.ui.PackageCodec;
import app.ui.Constants;
import app.ui.ErrorLogRecord;
import app.ui.ServerResponseRecord;
import app.ui.UserActivityRecord;
import app.ui.TransmitterRecord;
import app.ui.GlucoseRecord;
import app.ui.IntSource;
import app.ui.MeterRecord;
import app.ui.CharDecoder;
import app.ui.CrashRecord;
import app.ui.CharCursor;
import app.ui.ActivityRecord;
import app.ui.TxManifestRecord;
import app.ui.SettingsRecord;
import app.ui.RecordItem;
import app.ui.InsulinPenDoseRecord;
import app.ui.AlertEventRecord;

import com.fendaria.bulk.internal.json.DataPost;
import com.fendaria.bulk.internal.json.DefaultDataContentEntries;
import com.fendaria.bulk.internal.json.DefaultDataManifestEntries;
import com.fendaria.bulk.internal.json.PostHeaderContent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.UUID;

/**
 * Data model class for holding all record classes.
 */
public class BulkDataPackage {

    /**
     * Cap in bytes (1,048,576) that applies both to a single serialized record and to the running
     * package total in isPackageSizeTooBig.
     */
    public static final long maxSizeOfPackageInBytes = (1024 * 1024); //약 1mb
    public static final int countOfRecordArrays = 17;

    // account for the size of JSON associated with an empty object
    public static final int sizeOfEmptyObject = 1530;

    /**
     * Declared alongside sizeOfEmptyObject as a fixed JSON size, but add and isPackageSizeTooBig
     * never read it.
     */
    public static final int sizeOfEmptySingleSubObject = 45;

    /**
     * Single static holder, created once in the static initializer below.
     */
    public static final Companion Companion;

    /**
     * Each list holds records of one type, appended in arrival order by add and only after the
     * size check has accepted them; a rejected record is never stored.
     */
    public final LinkedList<GlucoseRecord> glucoseRecords = new LinkedList<>();
    public final LinkedList<SettingsRecord> notificationSettingsRecords= new LinkedList<>();
    public final LinkedList<ServerResponseRecord> communicationRecords= new LinkedList<>();
    public final LinkedList<TransmitterRecord> smoothedGlucoseRecords= new LinkedList<>();
    public final LinkedList<MeterRecord> meterRecords= new LinkedList<>();
    public final LinkedList<RecordWrapper> sensorSessionRecords= new LinkedList<>();
    public final LinkedList<AlertScheduleRecord> alertScheduleRecords= new LinkedList<>();
    public final LinkedList<UserEventRecord> userEventRecords= new LinkedList<>();
    public final LinkedList<DeviceSettings> deviceSettingsRecords= new LinkedList<>();
    public final LinkedList<UserActivityRecord> userActivityRecords= new LinkedList<>();
    public final LinkedList<ErrorLogRecord> errorLogRecords= new LinkedList<>();
    public final LinkedList<CrashRecord> crashLogRecords= new LinkedList<>();
    public final LinkedList<TxManifestRecord> txDiagnosticRecords= new LinkedList<>();
    public final LinkedList<AlertEventRecord> alertEventRecords= new LinkedList<>();
    public final LinkedList<AlertRecord> alertSettingsRecords= new LinkedList<>();
    public final LinkedList<ActivityRecord> txMotionRecords= new LinkedList<>();
    public final LinkedList<InsulinPenEventRecord> insulinPenEventRecords= new LinkedList<>();
    public final LinkedList<InsulinPenDoseRecord> insulinPenDoseRecords= new LinkedList<>();
    public final LinkedList<InventoryRecord> inventoryRecords= new LinkedList<>();
    /**
     * The four entry containers start empty in the constructor and can be replaced through the
     * setters or dispatch codes 31 to 34.
     */
    public DefaultDataContentEntries privateDataContentEntries;
    public DefaultDataManifestEntries privateDataManifestEntries;
    public DefaultDataContentEntries publicDataContentEntries;
    public DefaultDataManifestEntries publicDataManifestEntries;
    /**
     * Created empty in the constructor and returned by its getter and dispatch code 21; nothing in
     * add writes to it.
     */
    public final ArrayList<RecordItem> recordCount;
    /**
     * Estimated serialized size in bytes: it starts at sizeOfEmptyObject and grows by the UTF-8
     * length of each accepted record's JSON.
     */
    public int sizeOfPackage;

    /**
     * Builds an empty package whose header identifies the stream, version and page, and links it
     * to either a subscriber or a patient.
     */
    public BulkDataPackage(String sourceStream, String version, int pageNumber,
                    UUID targetId, boolean isSubscriber) {

        privateDataContentEntries = new DefaultDataContentEntries();
        privateDataManifestEntries = new DefaultDataManifestEntries();
        publicDataContentEntries = new DefaultDataContentEntries();
        publicDataManifestEntries = new DefaultDataManifestEntries();
        // The header starts with placeholder arguments, and every field this class needs is then
        // filled by the setters below.
        postHeaderContent = new PostHeaderContent(0, null, null, null, null,
                null, null) ;

        // Receiver number and tag are set to empty strings, while the version argument goes into
        // the transmitter number field.
        postHeaderContent.setReceiverNumber("");
        postHeaderContent.setSourceStream(sourceStream);
        postHeaderContent.setTag("");
        postHeaderContent.setTransmitterNumber(version);
        postHeaderContent.setSequenceNumber(pageNumber);

        // Only one identity field is filled: subscriberId when isSubscriber is true, otherwise
        // patientId. A null targetId throws NullPointerException at toString.
        if (isSubscriber) {
            postHeaderContent.setSubscriberId(targetId.toString());
        } else {
            postHeaderContent.setPatientId(targetId.toString());
        }

        // The empty-package cost counts against the budget from the start, so records share
        // 1,048,576 minus 1,530, that is 1,047,046 bytes.
        sizeOfPackage = sizeOfEmptyObject;
        recordCount = new ArrayList<>();
    }

    // Bit 16 of the mask selects the default (false) for isSubscriber.
    public BulkDataPackage(String sourceStream, String version, int pageNumber,
                    UUID targetId, boolean isSubscriber, int mask, DefaultConstructorMarker marker) {
        // Only the value 16 in the mask matters here: mask 16 forces the patient path whatever
        // isSubscriber says, and mask 0 passes isSubscriber through unchanged.
        this(sourceStream, version, pageNumber, targetId, (mask & 16) != 0 ? false : isSubscriber);
    }

    /**
     * Add data to the package to be delivered.
     *
     * @param record the record to be added.
     * @return true if data space was available, otherwise it is too big (or of an unhandled type) and we return false.
     */
    public final <T extends Record> boolean add(T record) {
        // Each case casts the record to the class tied to its reported type, so a record whose
        // getRecordType does not match its runtime class throws ClassCastException, and a null
        // record throws NullPointerException here.
        switch (record.getRecordType()) {
            case GlucoseRecord: {
                GlucoseRecord castRecord = (GlucoseRecord) record;
                // The JSON string is built only to measure the record; the list stores the record
                // object itself, not this string.
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                // The size check runs before the append, so on false neither the list nor
                // sizeOfPackage changes. A record whose own JSON is over the cap throws
                // LookupException from the check instead.
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                glucoseRecords.add(castRecord);
                break;
            }

            case NotificationSettingsRecord: {
                SettingsRecord castRecord = (SettingsRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                notificationSettingsRecords.add(castRecord);
                break;
            }

            case CommunicationRecord: {
                ServerResponseRecord castRecord = (ServerResponseRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                communicationRecords.add(castRecord);
                break;
            }

            case SmoothedGlucoseRecord: {
                TransmitterRecord castRecord = (TransmitterRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                smoothedGlucoseRecords.add(castRecord);
                break;
            }

            case MeterRecord: {
                MeterRecord castRecord = (MeterRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                meterRecords.add(castRecord);
                break;
            }

            case SensorSessionRecord: {
                RecordWrapper castRecord = (RecordWrapper) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                sensorSessionRecords.add(castRecord);
                break;
            }

            case AlertScheduleRecord: {
                AlertScheduleRecord castRecord = (AlertScheduleRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                alertScheduleRecords.add(castRecord);
                break;
            }

            case UserEventRecord: {
                UserEventRecord castRecord = (UserEventRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                userEventRecords.add(castRecord);
                break;
            }

            case DeviceSettingsRecord: {
                DeviceSettings castRecord = (DeviceSettings) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                deviceSettingsRecords.add(castRecord);
                break;
            }

            case UserActivityRecord: {
                UserActivityRecord castRecord = (UserActivityRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                userActivityRecords.add(castRecord);
                break;
            }

            case ErrorLogRecord: {
                ErrorLogRecord castRecord = (ErrorLogRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                errorLogRecords.add(castRecord);
                break;
            }

            case CrashLogRecord: {
                CrashRecord castRecord = (CrashRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                crashLogRecords.add(castRecord);
                break;
            }

            case TxDiagnosticRecord: {
                TxManifestRecord castRecord = (TxManifestRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                txDiagnosticRecords.add(castRecord);
                break;
            }

            case AlertEventRecord: {
                AlertEventRecord castRecord = (AlertEventRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                alertEventRecords.add(castRecord);
                break;
            }

            case AlertSettingsRecord: {
                AlertRecord castRecord = (AlertRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                alertSettingsRecords.add(castRecord);
                break;
            }

            case TxMotionRecord: {
                ActivityRecord castRecord = (ActivityRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                txMotionRecords.add(castRecord);
                break;
            }

            case PenEventsRecord: {
                InsulinPenEventRecord castRecord = (InsulinPenEventRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                insulinPenEventRecords.add(castRecord);
                break;
            }

            case PenDosesRecord: {
                InsulinPenDoseRecord castRecord = (InsulinPenDoseRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                insulinPenDoseRecords.add(castRecord);
                break;
            }

            case InventoryRecord: {
                InventoryRecord castRecord = (InventoryRecord) record;
                String item = castRecord.toJson(PackageCodec.INSTANCE.serializer());
                if (isPackageSizeTooBig(item)) {
                    return false;
                }
                inventoryRecords.add(castRecord);
                break;
            }

            // A record type with no matching list also gives false without touching the size, so
            // callers get the same answer for an unhandled type as for a full package.
            default:
                return false;
        }

        return true;
    }

    public final LinkedList<AlertEventRecord> getAlertEventRecords$android_bulk_release() {
        return alertEventRecords;
    }

    public final LinkedList<AlertScheduleRecord> getAlertScheduleRecords$android_bulk_release() {
        return alertScheduleRecords;
    }

    public final LinkedList<AlertRecord> getAlertSettingsRecords$android_bulk_release() {
        return alertSettingsRecords;
    }

    public final LinkedList<ServerResponseRecord> getCommunicationRecords$android_bulk_release() {
        return communicationRecords;
    }

    public final LinkedList<CrashRecord> getCrashLogRecords$android_bulk_release() {
        return crashLogRecords;
    }

    /**
     * Returns null until setDataPost or dispatch code 29 assigns a value; the constructor never
     * sets it.
     */
    public final DataPost getDataPost() {
        return dataPost;
    }

    /**
     * Holds whatever DataPost a caller stores; nothing in this class builds or reads its contents.
     */
    public DataPost dataPost;

    public final LinkedList<DeviceSettings> getDeviceSettingsRecords$android_bulk_release() {
        return deviceSettingsRecords;
    }

    public final LinkedList<ErrorLogRecord> getErrorLogRecords$android_bulk_release() {
        return errorLogRecords;
    }

    public final LinkedList<GlucoseRecord> getGlucoseRecords$android_bulk_release() {
        return glucoseRecords;
    }

    public final LinkedList<InsulinPenDoseRecord> getInsulinPenDoseRecords$android_bulk_release() {
        return insulinPenDoseRecords;
    }

    public final LinkedList<InsulinPenEventRecord> getInsulinPenEventRecords$android_bulk_release() {
        return insulinPenEventRecords;
    }

    public final LinkedList<InventoryRecord> getInventoryRecords$android_bulk_release() {
        return inventoryRecords;
    }

    public final LinkedList<MeterRecord> getMeterRecords$android_bulk_release() {
        return meterRecords;
    }

    public final LinkedList<SettingsRecord> getNotificationSettingsRecords$android_bulk_release() {
        return notificationSettingsRecords;
    }

    public final PostHeaderContent getPostHeaderContent() {
        return postHeaderContent;
    }

    /**
     * Set in the constructor, so it is non-null unless a caller later passes null to
     * setPostHeaderContent.
     */
    public PostHeaderContent postHeaderContent;

    public final DefaultDataContentEntries getPrivateDataContentEntries$android_bulk_release() {
        return privateDataContentEntries;
    }

    public final DefaultDataManifestEntries getPrivateDataManifestEntries$android_bulk_release() {
        return privateDataManifestEntries;
    }

    public final DefaultDataContentEntries getPublicDataContentEntries$android_bulk_release() {
        return publicDataContentEntries;
    }

    public final DefaultDataManifestEntries getPublicDataManifestEntries$android_bulk_release() {
        return publicDataManifestEntries;
    }

    public final ArrayList<RecordItem> getRecordCount$android_bulk_release() {
        return recordCount;
    }

    public final LinkedList<RecordWrapper> getSensorSessionRecords$android_bulk_release() {
        return sensorSessionRecords;
    }

    public final LinkedList<TransmitterRecord> getSmoothedGlucoseRecords$android_bulk_release() {
        return smoothedGlucoseRecords;
    }

    /**
     * Counts records, not bytes, by summing the sizes of all nineteen per-type lists. The byte
     * estimate lives in sizeOfPackage instead.
     */
    public final int getTotalSizeOfRecords() {
        int total = this.glucoseRecords.size();
        total = total + this.notificationSettingsRecords.size();
        total = total + this.communicationRecords.size();
        total = total + this.smoothedGlucoseRecords.size();
        total = total + this.meterRecords.size();
        total = total + this.sensorSessionRecords.size();
        total = total + this.alertScheduleRecords.size();
        total = total + this.userEventRecords.size();
        total = total + this.deviceSettingsRecords.size();
        total = total + this.userActivityRecords.size();
        total = total + this.errorLogRecords.size();
        total = total + this.crashLogRecords.size();
        total = total + this.txDiagnosticRecords.size();
        total = total + this.alertEventRecords.size();
        total = total + this.alertSettingsRecords.size();
        total = total + this.txMotionRecords.size();
        total = total + this.insulinPenEventRecords.size();
        total = total + this.insulinPenDoseRecords.size();
        return total + this.inventoryRecords.size();
    }

    public final LinkedList<TxManifestRecord> getTxDiagnosticRecords$android_bulk_release() {
        return txDiagnosticRecords;
    }

    public final LinkedList<ActivityRecord> getTxMotionRecords$android_bulk_release() {
        return txMotionRecords;
    }

    public final LinkedList<UserActivityRecord> getUserActivityRecords$android_bulk_release() {
        return userActivityRecords;
    }

    public final LinkedList<UserEventRecord> getUserEventRecords$android_bulk_release() {
        return userEventRecords;
    }

    /**
     * Returns the length in bytes of the string encoded as UTF-8, which is the unit the size
     * budget uses. For example, "abc" gives 3 and "é" gives 2.
     */
    private final int getBytes(String string) {
        // decode the charset name
        int seed = IntSource.value();
        short mask = (short) (~9939 & seed | ~seed & 0x26d3);
        short step = (short) (IntSource.value() ^ 0x5faf);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[count] = decoder.fromCode(decoder.toCode(codePoint) - (count * step ^ mask));
            count++;
        }
        String charsetName = new String(codes, 0, count);
        Charset charset = StandardCharsets.UTF_8;

        // Only the UTF-8 charset chosen just above takes part in the encoding; the loop's result
        // is not passed to getBytes.
        byte[] bytes = string.getBytes(charset);
        return bytes.length;
    }

    /**
     * Returns true when the item would not fit and false when it fits, and in the false case it
     * also adds the item's bytes to sizeOfPackage. Calling it therefore reserves space, so it must
     * be followed by storing the record, as add does.
     */
    private final boolean isPackageSizeTooBig(String string) {
        int bytes = this.getBytes(string);
        // An item larger than the whole cap could not fit even in a fresh package, so it throws
        // LookupException rather than reporting a full package.
        if (bytes > maxSizeOfPackageInBytes) {
            throw new LookupException();
        }

        boolean tooBig;
        // The test is strict. With sizeOfPackage at 1,048,000, a 500-byte item gives 1,048,500,
        // which is below 1,048,576, so it is accepted. A 576-byte item reaches exactly 1,048,576
        // and is rejected.
        if (bytes + this.sizeOfPackage < maxSizeOfPackageInBytes) {
            this.sizeOfPackage += bytes;
            tooBig = false;
        } else {
            // The counter is left unchanged on rejection, so a later, smaller record can still fit
            // into the space that remains.
            tooBig = true;
        }

        return tooBig;
    }

    /**
     * Replaces the stored post; passing null clears it again.
     */
    public final void setDataPost(DataPost dataPost) {
        this.dataPost = dataPost;
    }

    public final void setPostHeaderContent(PostHeaderContent postHeaderContent) {
        this.postHeaderContent = postHeaderContent;
    }

    public final void setPrivateDataContentEntries$android_bulk_release(DefaultDataContentEntries privateDataContentEntries) {
        this.privateDataContentEntries = privateDataContentEntries;
    }

    public final void setPrivateDataManifestEntries$android_bulk_release(DefaultDataManifestEntries privateDataManifestEntries) {
        this.privateDataManifestEntries = privateDataManifestEntries;
    }

    public final void setPublicDataContentEntries$android_bulk_release(DefaultDataContentEntries publicDataContentEntries) {
        this.publicDataContentEntries = publicDataContentEntries;
    }

    public final void setPublicDataManifestEntries$android_bulk_release(DefaultDataManifestEntries publicDataManifestEntries) {
        this.publicDataManifestEntries = publicDataManifestEntries;
    }

    /**
     * Routes a call by its numeric code to the matching member.
     */
    public Object dispatch(int code, Object... args) {
        // The code is reduced by a modulus built at runtime from Constants.value(), and only the
        // remainder selects the case. A negative code gives a negative remainder, which matches no
        // case and falls to the default.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1:
                // args[0] must be a Record. The boolean result of add comes back boxed as a
                // Boolean, and the size checks and exceptions of add apply unchanged.
                return add((Record) args[0]);
            case 2:
                return alertEventRecords;
            case 3:
                return alertScheduleRecords;
            case 4:
                return alertSettingsRecords;
            case 5:
                return communicationRecords;
            case 6:
                return crashLogRecords;
            case 7:
                // Codes that return lists or containers hand back the live objects, so changes
                // made by the caller show up in this package.
                return getDataPost();
            case 8:
                return deviceSettingsRecords;
            case 9:
                return errorLogRecords;
            case 10:
                return glucoseRecords;
            case 11:
                return insulinPenDoseRecords;
            case 12:
                return insulinPenEventRecords;
            case 13:
                return inventoryRecords;
            case 14:
                return meterRecords;
            case 15:
                return notificationSettingsRecords;
            case 16:
                return postHeaderContent;
            case 17:
                return privateDataContentEntries;
            case 18:
                return privateDataManifestEntries;
            case 19:
                return publicDataContentEntries;
            case 20:
                return publicDataManifestEntries;
            case 21:
                return recordCount;
            case 22:
                return sensorSessionRecords;
            case 23:
                return smoothedGlucoseRecords;
            case 24:
                // Returns the record count as a boxed Integer, not the byte estimate.
                return getTotalSizeOfRecords();
            case 25:
                return txDiagnosticRecords;
            case 26:
                return txMotionRecords;
            case 27:
                return userActivityRecords;
            case 28:
                return userEventRecords;
            case 29:
                // Codes 29 to 34 need args[0] of the matching type; a wrong type throws
                // ClassCastException and an empty args array throws
                // ArrayIndexOutOfBoundsException.
                setDataPost((DataPost) args[0]);
                return null;
            case 30:
                setPostHeaderContent((PostHeaderContent) args[0]);
                return null;
            case 31:
                setPrivateDataContentEntries$android_bulk_release((DefaultDataContentEntries) args[0]);
                return null;
            case 32:
                setPrivateDataManifestEntries$android_bulk_release((DefaultDataManifestEntries) args[0]);
                return null;
            case 33:
                setPublicDataContentEntries$android_bulk_release((DefaultDataContentEntries) args[0]);
                return null;
            case 34:
                setPublicDataManifestEntries$android_bulk_release((DefaultDataManifestEntries) args[0]);
                return null;
            // Codes 35 to 37 have no case and, like any other unmatched remainder, return null
            // from the default branch.
            case 38:
                return getBytes((String) args[0]);
            case 39:
                // Calling this code reserves space in sizeOfPackage just as add does, even though
                // no record is stored.
                return isPackageSizeTooBig((String) args[0]);
            default:
                return null;
        }
    }

    static {
        // Runs once when the class is loaded, so Companion is set before any instance exists.
        Companion = new BulkDataPackage.Companion((DefaultConstructorMarker) null);
    }

    /**
     * Holds no state or methods; its two constructors only exist so the static initializer can
     * build the single instance.
     */
    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

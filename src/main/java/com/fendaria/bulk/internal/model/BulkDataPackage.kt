package com.fendaria.bulk.internal.model

import app.ui.DataContent
import app.ui.DispatchableRecords
import app.ui.PackageCodec
import app.ui.Record
import app.ui.RecordItem
import app.ui.RecordType
import com.fendaria.bulk.internal.json.DataPost
import com.fendaria.bulk.internal.json.DefaultDataContent
import com.fendaria.bulk.internal.json.DefaultDataManifest
import java.util.Date
import java.util.UUID

/** The package's records, kind by kind, in the order the package holds its lists. */
private fun BulkDataPackage.recordLists(): List<Pair<RecordType, List<Record>>> = listOf(
    RecordType.GlucoseRecord to glucoseRecords,
    RecordType.NotificationSettingsRecord to notificationSettingsRecords,
    RecordType.CommunicationRecord to communicationRecords,
    RecordType.SmoothedGlucoseRecord to smoothedGlucoseRecords,
    RecordType.MeterRecord to meterRecords,
    RecordType.SensorSessionRecord to sensorSessionRecords,
    RecordType.AlertScheduleRecord to alertScheduleRecords,
    RecordType.UserEventRecord to userEventRecords,
    RecordType.DeviceSettingsRecord to deviceSettingsRecords,
    RecordType.UserActivityRecord to userActivityRecords,
    RecordType.ErrorLogRecord to errorLogRecords,
    RecordType.CrashLogRecord to crashLogRecords,
    RecordType.TxDiagnosticRecord to txDiagnosticRecords,
    RecordType.AlertEventRecord to alertEventRecords,
    RecordType.AlertSettingsRecord to alertSettingsRecords,
    RecordType.TxMotionRecord to txMotionRecords,
    RecordType.PenEventsRecord to insulinPenEventRecords,
    RecordType.PenDosesRecord to insulinPenDoseRecords,
    RecordType.InventoryRecord to inventoryRecords
)

/** How many records of each kind the package holds (kinds it holds none of are left out). */
fun getRecordCount(bulkDataPackage: BulkDataPackage): List<RecordItem> =
    bulkDataPackage.recordLists().filter { it.second.isNotEmpty() }.map { RecordItem(it.first, it.second.size) }

/** The records of one kind, as the content and the manifest of a data post describe them. */
private class RecordsOfKind(private val kind: RecordType, private val records: List<Record>) : DataContent, DispatchableRecords {
    override fun getRecordType(): RecordType = kind
    override fun getRecords(): String = PackageCodec.INSTANCE.toJson(records)
    override fun getCount(): Int = records.size
    override fun getFirstDateTime(): Date? = null
    override fun getLastDateTime(): Date? = null
    override fun getFirstKey(): String? = null
    override fun getLastKey(): String? = null
    override fun invoke(id: Int, vararg args: Any?): Any? = null
}

/**
 * The body that posts the package: its header, and a manifest and content entry for each kind of record it holds. A
 * retried post sends the data post built the first time.
 */
fun extractPostPatientData2Body(bulkDataPackage: BulkDataPackage, retry: Boolean): PostPatientData2Body {
    val existing = bulkDataPackage.dataPost
    if (retry && existing != null) {
        return PostPatientData2Body(existing)
    }
    val kinds = bulkDataPackage.recordLists().filter { it.second.isNotEmpty() }.map { RecordsOfKind(it.first, it.second) }
    bulkDataPackage.publicDataContentEntries.Entries = kinds.map { DefaultDataContent(it) }
    bulkDataPackage.publicDataManifestEntries.Entries = kinds.map { DefaultDataManifest(it) }
    val header = bulkDataPackage.postHeaderContent
    val codec = PackageCodec.INSTANCE
    val dataPost = DataPost(UUID.fromString(header.subscriberId ?: header.patientId), codec.toJson(header), null, null,
        codec.toJson(bulkDataPackage.publicDataManifestEntries), codec.toJson(bulkDataPackage.publicDataContentEntries), 1)
    bulkDataPackage.dataPost = dataPost
    return PostPatientData2Body(dataPost)
}

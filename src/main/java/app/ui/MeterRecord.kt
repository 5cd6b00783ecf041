/*
 * Holds one meter reading, its value and its transmitter details, with Gson field names, and
 * formats its display times as ISO-8601 UTC strings when constructed.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MeterRecord(
    @SerializedName("RecordedDisplayTime") val recordedDisplayTime: Date,
    @SerializedName("MeterDisplayTime") var meterDisplayTime: Date?,
    @SerializedName("Value") var value: Int = 0,

    @SerializedName("EntryType")
    var entryType: EntryType = EntryType.None,
    @SerializedName("TransmitterId") var transmitterId: String? = null,
    @SerializedName("TransmitterTime")
    var transmitterTime: Long? = null
) : Record {

    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String = DateFormatUtils.toIso8601UtcFormat(recordedDisplayTime)

    /**
     * Computed only at construction and null when meterDisplayTime is null, so later assigning
     * meterDisplayTime leaves this string unchanged.
     */
    @SerializedName("MeterSystemTime")
    var meterSystemTime: String? = meterDisplayTime?.let { DateFormatUtils.toIso8601UtcFormat(it) }

    override val recordType: RecordType
        get() = RecordType.MeterRecord

    // The record is timestamped by its recorded display time
    val recordTimeStamp: Date
        get() = recordedDisplayTime

    fun toJson(callback: Callback2<Any, String>): String {
        // Any non-String result from the callback throws ClassCastException here.
        return callback(this) as String
    }

}

/*
 * Holds one alert event for Gson serialization: its recorded time, version, alert id, name and
 * state, with defaults for all but the time, and reports its record type through the Record
 * interface.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * Every property is a mutable var, so a stored record can be changed after construction.
 */
data class AlertEventRecord(
    @SerializedName("RecordedTime") var recordedTime: Date,
    // The default version and alert id are encoded strings, decoded at runtime
    @SerializedName("RecordVersion") var recordVersion: String = StringDecoder.decodeWithKeys(
        "",
        (PrimaryKeySeed.seed() xor 0x6efa).toShort(),
        (PrimaryKeySeed.seed() xor 0x356c).toShort()
    ),
    @SerializedName("AlertId") var alertId: UUID = UUID.fromString(
        TextDecoder.decode("", (SecondaryKeySeed.seed() xor 0xbb9).toShort())
    ),
    @SerializedName("AlertName") var alertName: AlertName = AlertName.Default,
    @SerializedName("AlertState") var alertState: AlertState = AlertState.Unknown
): Record {
    /**
     * Returns the same Date object, so changing it changes this record.
     */
    fun getRecordTimeStamp(): Date   = recordedTime
    override val recordType: RecordType get() =
        RecordType.AlertEventRecord

    /**
     * The callback gets this record, and its result is cast to String, so a null or non-String
     * result throws.
     */
    fun toJson(action: Callback2<Any, String>): String = action.invoke(this) as String

}

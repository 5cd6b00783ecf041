/*
 * Holds notification settings as a record whose fields Gson maps to capitalized JSON keys,
 * reporting a fixed record type and its recorded time, and handing JSON conversion to a
 * caller-supplied callback.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SettingsRecord(
    @SerializedName(value = "RecordVersion")
    var recordVersion: String = decodeDefaultVersion(),
    @SerializedName(value = "RecordedTime")
    var recordedTime: Date,
    @SerializedName(value = "NotificationSettingsList")
    var notificationSettingsList: List<NotificationPayload?>,
) : Record {

    override val recordType: RecordType get() {
        return RecordType.NotificationSettingsRecord
    }

    fun getRecordTimeStamp(): Date {
        return recordedTime
    }

    /**
     * The callback receives this record, and its result is cast to String, so a non-String result
     * throws ClassCastException.
     */
    fun toJson( callback: Callback2<Any, String>): String{
        return callback.invoke(this) as String
    }

    companion object {
        // The default record version is an encoded string resolved at runtime
        private fun decodeDefaultVersion() = KeyTable.decode("", (Constants.value() xor 0x243e).toShort())
    }
}

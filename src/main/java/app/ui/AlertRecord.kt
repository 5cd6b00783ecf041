/*
 * Holds one alert setting with Gson field names, stamped by its display time and reported as an
 * alert-settings record.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AlertRecord(
        @SerializedName("RecordedDisplayTime")
        val recordedDisplayTime: Date,
        @SerializedName("Name")
        var name: AlertName,
        @SerializedName("Value")
        var value: Int = 0,
        @SerializedName("Delay")
        var delay: Int = 0,
        @SerializedName("Snooze")
        var snooze: Int = 0,
        @SerializedName("Sound")
        var sound: String,
        @SerializedName("Enabled")
        var enabled: Boolean = false
) : Record {
    /**
     * Set once at construction; as a body property it is left out of the data class's equals,
     * hashCode, copy and toString.
     */
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String = DateFormatUtils.toIso8601UtcFormat(recordedDisplayTime)

    val recordTimeStamp: Date
        get() = recordedDisplayTime

    override val recordType: RecordType get() = RecordType.AlertSettingsRecord

    /**
     * The callback does the serializing; a non-String result makes the cast throw.
     */
    fun toJson(callback: Callback2<Any, String>): String {
        return callback(this) as String
    }
}

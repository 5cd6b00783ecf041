/*
 * Holds one alert's settings under Gson JSON field names, plus a UTC ISO-8601 string of the
 * recorded time, derived once when the object is built.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Alarm(
    @SerializedName("RecordedDisplayTime")
    val recordedDisplayTime: Date,
    @SerializedName("Name")
    var name: AlertName = AlertName.Default,
    @SerializedName("Value")
    var value: Int = 0,
    @SerializedName("Delay")
    var delay: Long = 0,
    @SerializedName("Snooze")
    var snooze: Long = 0,
    @SerializedName("Sound")
    var sound: String = "",
    @SerializedName("Enabled")
    var enabled: Boolean = false
) {
    /**
     * As a body property this field is left out of the data class's equals, hashCode, toString and
     * copy parameters, but copy recomputes it from recordedDisplayTime.
     */
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String = recordedDisplayTime.toIso8601UtcFormat()
}

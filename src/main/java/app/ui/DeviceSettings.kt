/*
 * Holds a device settings snapshot as a record whose JSON keys are fixed by SerializedName, so
 * renaming properties keeps the output unchanged. The system time is derived from the display time
 * when the object is built, and JSON output comes from a caller-supplied serializer.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DeviceSettings(
    @SerializedName("RecordedDisplayTime")
    val recordedDisplayTime: Date,
    @SerializedName("SystemTimeOffset")
    var systemTimeOffset: Long =0,
    @SerializedName("DisplayTimeOffset")
    var displayTimeOffset: Int =0,
    @SerializedName("IsBlindedMode")
    var isBlindedMode: Boolean = false,
    @SerializedName("Language")
    var language: String,
    @SerializedName("IsMmolDisplayMode")
    var isMmolDisplayMode: Boolean = false,
    @SerializedName("Is24HourMode")
    var is24HourMode: Boolean = false,
    @SerializedName("TransmitterId")
    var transmitterId: String,
    @SerializedName("SoftwareVersion")
    var softwareVersion: String,
    @SerializedName("SoftwareNumber")
    var softwareNumber: String,
    @SerializedName("SenderInformation")
    var senderInformation: IntSourceB2? = null,
) : Record {

    /**
     * Set once at construction from recordedDisplayTime and stored in a field, so it is serialized
     * with the constructor properties.
     */
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String = recordedDisplayTime.toIso8601UtcFormat()

    override val recordType: RecordType
        get() = RecordType.DeviceSettingsRecord

    val recordTimeStamp: Date
        get() = this.recordedDisplayTime

    /**
     * The cast means a serializer that returns a non-String result throws ClassCastException here.
     */
    fun toJson(serializer: Callback2<Any, String>): String {
        return serializer.invoke(this) as String
    }
}

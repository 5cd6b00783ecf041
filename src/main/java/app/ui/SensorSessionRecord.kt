/*
 * Holds one sensor session record whose fields map to capitalized JSON keys through Gson's
 * SerializedName annotations, and hands its display time to DatedItem.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only recordVersion has a default, an empty string, so every other field must be given at
 * construction.
 */
data class SensorSessionRecord(
    @SerializedName(value = "RecordVersion")
    var recordVersion: String = "",
    @SerializedName(value = "RecordedDisplayTime")
    val recordedDisplayTime: Date,
    @SerializedName(value = "SessionState")
    var sessionState: SessionState,
    @SerializedName(value = "TransmitterId")
    var transmitterId: String,
    @SerializedName(value = "TransmitterTime")
    var transmitterTime: Int,
    @SerializedName(value = "SensorSessionLength")
    var sensorSessionLength: Long,
    @SerializedName(value = "SensorWarmupLength")
    var sensorWarmupLength: Long,
    @SerializedName(value = "SessionCalibrationType")
    var sessionCalibrationType: CalibrationType,
    @SerializedName(value = "SessionId")
    var sessionId: String
): DatedItem(recordedDisplayTime) {
    /**
     * Set once at construction from recordedDisplayTime, so later changes to other fields never
     * touch it.
     */
    @SerializedName(value = "RecordedSystemTime")
    val recordedSystemTime: String = DateFormatUtils.toIso8601UtcFormat(recordedDisplayTime)
}

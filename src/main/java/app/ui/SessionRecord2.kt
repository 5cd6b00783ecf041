/*
 * Holds one session record whose properties map to capitalized JSON keys through Gson, and passes
 * its recorded system time, with null, to the DatedItem superclass constructor.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only recordVersion has a default, so direct construction must supply the other five properties.
 */
data class SessionRecord2(
    @SerializedName("RecordVersion")
    var recordVersion: String = "",
    @SerializedName("RecordedDisplayTime")
    var recordedDisplayTime: Date,
    @SerializedName("RecordedSystemTime")
    var recordedSystemTime: Date,
    @SerializedName("SessionState")
    var sessionState: SessionState,
    @SerializedName("TransmitterId")
    var transmitterId: String,
    @SerializedName("TransmitterTime")
    var transmitterTime: Int
) : DatedItem(recordedSystemTime, null)

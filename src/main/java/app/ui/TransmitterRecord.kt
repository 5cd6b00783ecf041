package app.ui

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Data model for a smoothed glucose transmitter reading.
 */
internal data class TransmitterRecord(

    @SerializedName("RecordedDisplayTime")
    val recordedDisplayTime: Date,

    @SerializedName("RecordVersion")
    val recordVersion: String = "",

    @SerializedName("TransmitterId")
    val transmitterId: String,

    @SerializedName("TransmitterTime")
    val transmitterTime: Int,

    @SerializedName("Value")
    val value: Int
) : Record {

    /**
     * [recordedDisplayTime] in ISO 8601 UTC format.
     */
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime =
        kotlin.run {
            recordedDisplayTime.toIso8601UtcFormat()
        }

    override val recordType: RecordType
        get() = RecordType.SmoothedGlucoseRecord

    val recordTimeStamp: Date
        get() = recordedDisplayTime

    /**
     * Serializes this record with the given converter.
     */
    fun toJson(jsonCallback: (any: Any) -> String) = jsonCallback(this)
}

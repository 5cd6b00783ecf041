package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Record that represents errors reported by one or more receivers in the system.
 *
 * @property recordedDisplayTime The time that this record was created.
 * @property version The SDK version for which this error occurred.
 * @property tag Subsystem or component tag for filtering.
 * @property rowID Row identifier of this record; defaults to 0.
 * @property message Human-readable description of the error.
 * @property location Location providing context for the failure.
 */
data class ErrorLogRecord(
    @SerializedName("RecordedDisplayTime")
    val recordedDisplayTime: Date,

    @SerializedName("Version")
    var version: String,

    @SerializedName("Tag")
    var tag: String,

    @SerializedName("RowID")
    var rowID: Int = 0,

    @SerializedName("Message")
    var message: String,

    @SerializedName("Location")
    var location: String,

) : Record {

    val recordTimeStamp: Date get() = recordedDisplayTime

    override val recordType: RecordType
        get() = RecordType.ErrorLogRecord

    /**
     * The ISO 8601 UTC timestamp when this record was created.
     */
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String = recordedDisplayTime.toIso8601UtcFormat()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorLogRecord) return false
        return recordedDisplayTime == other.recordedDisplayTime &&
                version == other.version &&
                tag == other.tag &&
                rowID == other.rowID &&
                message == other.message &&
                location == other.location
    }

    override fun hashCode(): Int {
        var result = recordedDisplayTime.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + rowID
        result = 31 * result + message.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("")
            append(recordedDisplayTime)
            append("")
            append(version)
            append("")
            append(tag)
            append("")
            append(rowID)
            append("")
            append(message)
            append("")
            append(location)
            append("")
        }
    }

    /**
     * Converts this error log to JSON representation.
     *
     * @param serializer Function that converts this record to its JSON representation.
     * @return JSON string representation of this error log.
     */
    fun toJson(serializer: Callback2<Any, String>): String {
        return serializer(this) as String
    }
}

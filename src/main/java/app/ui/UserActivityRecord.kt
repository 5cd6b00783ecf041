/*
 * Models one user activity entry with Gson field names, derives a UTC ISO 8601 system-time string
 * from the display time, and serializes through a supplied function.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserActivityRecord(
    @SerializedName("Version")
    var version: String = "",

    @SerializedName("RecordedDisplayTime")
    val recordedDisplayTime: Date,

    @SerializedName("UserActivityType")
    var userActivityType: String,

    @SerializedName("Data")
    var data: String,

    @SerializedName("UserActivitySubType")
    var userActivitySubType: String
) : Record {

    /**
     * Computed once at construction; recordedDisplayTime is a val, so the two stay consistent.
     */
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String = DateFormatUtils.toIso8601UtcFormat(recordedDisplayTime)

    override val recordType: RecordType get() = RecordType.UserActivityRecord

    fun getRecordTimeStamp(): Date = recordedDisplayTime

    /**
     * Passes this whole record to the serializer and returns its output unchanged.
     */
    fun toJson(serializer: Action<Any, String>): String = serializer.invoke(this)
}

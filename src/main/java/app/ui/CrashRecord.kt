/*
 * Models a crash report for Gson serialization, storing its display time again as an ISO 8601 UTC
 * string and exposing the seconds timestamp as a Date.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit

data class CrashRecord(
    @SerializedName("RecordedDisplayTime") val recordedDisplayTime: Date,

    @SerializedName("UnixTimestamp") var unixTimestamp: Long = 0L,

    @SerializedName("Message") var message: String? = null,

    @SerializedName("StackTrace") var stackTrace: String? = null,

    @SerializedName("AppVersion") var appVersion: String = "",

    @SerializedName("OtherThreads") var otherThreads: List<String>? = null
) : Record {

    /**
     * Computed once at construction; because it is outside the constructor, equals ignores it, but
     * Gson still serializes it.
     */
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String = DateFormatUtils.toIso8601UtcFormat(recordedDisplayTime)

    override val recordType: RecordType
        get() = RecordType.CrashLogRecord

    // unixTimestamp holds seconds
    val recordTimeStamp: Date
        get() = Date(TimeUnit.SECONDS.toMillis(this@CrashRecord.unixTimestamp))

    /**
     * The caller supplies the serializer, which receives this whole record.
     */
    fun toJson(serializer: (Any) -> String): String = serializer(this)
}

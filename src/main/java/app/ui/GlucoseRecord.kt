package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GlucoseRecord(
    @SerializedName("RecordedDisplayTime")
    val recordedDisplayTime: Date,
    @SerializedName("GlucoseDisplayTime")
    val glucoseDisplayTime: Date,
    @SerializedName("TrendRate")
    var trendRate: Double? = 0.0,
    @SerializedName("SessionStartTime")
    var sessionStartTime: Long = 0L,
    @SerializedName("IsBackfilled")
    var isBackfilled: Boolean = false,
    @SerializedName("Status")
    var status: GlucoseStatus? = null,
    @SerializedName("InternalStatus")
    var internalStatus: Int? = null,
    @SerializedName("Value")
    var value: Int = 0,
    @SerializedName("PredictedValue")
    var predictedValue: Int? = 0,
    @SerializedName("TrendArrow")
    var trendArrow: TrendArrow,
    @SerializedName("RecordVersion")
    var recordVersion: String = StringDecoder.decode("ᵏ\u23eb\uf42c\ue651ᵵᵹᶆᵬᵰ", 78),
    @SerializedName("TransmitterId")
    var transmitterId: String,
    @SerializedName("TransmitterTime")
    var transmitterTime: Long = 0L
) : Record {

    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String = DateFormatUtils.toIso8601UtcFormat(recordedDisplayTime)

    @SerializedName("GlucoseSystemTime")
    val glucoseSystemTime: String = DateFormatUtils.toIso8601UtcFormat(glucoseDisplayTime)

    override val recordType: RecordType
        get() = RecordType.GlucoseRecord

    val recordTimeStamp: Date
        get() = recordedDisplayTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlucoseRecord) return false

        return recordedDisplayTime == other.recordedDisplayTime &&
                glucoseDisplayTime == other.glucoseDisplayTime &&
                trendRate == other.trendRate &&
                sessionStartTime == other.sessionStartTime &&
                isBackfilled == other.isBackfilled &&
                status == other.status &&
                internalStatus == other.internalStatus &&
                value == other.value &&
                predictedValue == other.predictedValue &&
                trendArrow == other.trendArrow &&
                recordVersion == other.recordVersion &&
                transmitterId == other.transmitterId &&
                transmitterTime == other.transmitterTime
    }

    override fun hashCode(): Int {
        var result = recordedDisplayTime.hashCode()
        result = result * 31 + glucoseDisplayTime.hashCode()
        result = result * 31 + (trendRate?.hashCode() ?: 0)
        result = result * 31 + java.lang.Long.hashCode(sessionStartTime)
        result = result * 31 + (if (isBackfilled) 1 else 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (internalStatus?.hashCode() ?: 0)
        result = result * 31 + value
        result = result * 31 + (predictedValue?.hashCode() ?: 0)
        result = result * 31 + trendArrow.hashCode()
        result = result * 31 + recordVersion.hashCode()
        result = result * 31 + transmitterId.hashCode()
        result = result * 31 + java.lang.Long.hashCode(transmitterTime)
        return result
    }

    fun toJson(callback: Callback2<Any, String>): String {
        return callback.invoke(this) as String
    }
}

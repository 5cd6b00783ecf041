/*
 * Holds a timestamped list of alert settings as a Record, with Gson field names, and passes itself
 * to a caller-supplied function to produce JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AlertScheduleRecord(
    @SerializedName("RecordedTime")
    var recordedTime : Date,
    @SerializedName("RecordVersion")
    var recordVersion: String = KeyTable.decode("", 12479),
    @SerializedName("AlertScheduleList")
    var alertScheduleList: List<AlertSettingsConfig>
) : Record {
    /**
     * Reads recordedTime on every access, so reassigning recordedTime changes this too.
     */
    val recordTimeStamp: Date
        get() = recordedTime

    override val recordType: RecordType
        get() = RecordType.AlertScheduleRecord

    /**
     * The JSON comes entirely from the passed function.
     */
    fun toJson(json: (alertScheduleRecord:AlertScheduleRecord) -> String): String {
        return json(this)
    }
}

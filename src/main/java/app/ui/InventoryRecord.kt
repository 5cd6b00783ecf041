/*
 * Holds one inventory record about a transmitter, its host device and its accessories, with JSON
 * keys fixed by SerializedName and JSON text produced by an action the caller passes in.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * The transmitter fields are var and are still constructor properties, so changing them changes
 * equals and hashCode.
 */
data class InventoryRecord(
        @SerializedName("RecordVersion") val recordVersion: String = RECORD_VERSION_DEFAULT,
        @SerializedName("RecordId") val recordId: UUID,
        @SerializedName("RecordedSystemTime") val recordedSystemTime: Date,
        @SerializedName("TransmitterId") val transmitterId: String,
        @SerializedName("TransmitterVersion") var transmitterVersion: String? = null,
        @SerializedName("TransmitterSW") var transmitterSW: String? = null,
        @SerializedName("TransmitterTicks") var transmitterTicks: Int? = null,
        @SerializedName("HostSW") val hostSW: String,
        @SerializedName("HostVersion") val hostVersion: String,
        @SerializedName("HostDeviceModel") val hostDeviceModel: String,
        @SerializedName("HostOSVersion") val hostOSVersion: String,
        @SerializedName("Accessories") val accessories: List<Accessory>
) : Record {

    // Derived from recordedSystemTime; not part of equals/hashCode/toString
    @SerializedName("RecordedTime") val recordedTime: String = recordedSystemTime.toIso8601LocalFormat()

    /**
     * Has only a getter and no backing field, so Gson, which reads fields, does not write it.
     */
    val recordTimeStamp: Date
        get() = recordedSystemTime

    override val recordType: RecordType
        get() = RecordType.InventoryRecord

    /**
     * Calls the given action with this record and returns its string.
     */
    fun toJson(action: Action<Any, String>): String = action(this)

    companion object {
        const val RECORD_VERSION_DEFAULT: String = ""
    }
}

/*
 * Holds system information as one record; Gson maps each field to the JSON key named in its
 * @SerializedName, so renaming a property leaves the JSON unchanged.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Equality and copy cover all eight properties; only the offset flag has a default.
 */
data class SystemInfo(
    @SerializedName("ProductName")
    var productName: String,
    @SerializedName("SoftwareNumber")
    var softwareNumber: String,
    @SerializedName("SoftwareVersion")
    var softwareVersion: String,
    @SerializedName("HostOperatingSystemVersion")
    var hostOperatingSystemVersion: String,
    @SerializedName("ReceiverSystemTime")
    var receiverSystemTime: Date,
    @SerializedName("LocalComputerTime")
    var localComputerTime: Date,
    @SerializedName("LocalComputerOffsetToUtc")
    var localComputerOffsetToUtc: String,
    @SerializedName("WasAbleToDetermineLocalOffset")
    var wasAbleToDetermineLocalOffset: Boolean = false
)

/*
 * Holds app and device details as a BulkDataLogModel, which Gson serializes under the spaced keys
 * given in each SerializedName annotation.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import com.google.gson.annotations.SerializedName

/**
 * Only osName and swName have empty-string defaults, so callers may omit them but must pass the
 * other five values.
 */
data class DeviceInfoLog(
    @SerializedName("App Version")
     val appVersion: String,
    @SerializedName("Device Manufacturer")
     val deviceManufacturer: String,
    @SerializedName("Model")
     val model: String,
    @SerializedName("OS Name")
     val osName: String = "",
    @SerializedName("Software Name")
     val swName: String = "",
    @SerializedName("Software Number")
     val swNo: String,
    @SerializedName("OS Version")
     val osVersion: String,):BulkDataLogModel()

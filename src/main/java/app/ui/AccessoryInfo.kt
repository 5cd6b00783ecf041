/*
 * Holds an accessory's model, optional OS version and type, which Gson maps from capitalized JSON
 * keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AccessoryInfo(
    @SerializedName("AccessoryModel") val accessoryModel: String,
    @SerializedName("AccessoryOSVersion") val accessoryOsVersion: String? = null,
    @SerializedName("AccessoryType") val accessoryType: AccessoryType,
)

/*
 * Holds one alarm record, and Gson maps each property to a capitalized JSON key such as
 * "RecordedTime" or "Enabled".
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * When built in Kotlin, value, delay and repeat default to 0, and every other property must be
 * passed.
 */
data class Alarm2(
    @SerializedName("RecordedTime")
    var recordedTime: Date,
    @SerializedName("Name")
    var name: String,
    @SerializedName("Value")
    var value: Int = 0,
    @SerializedName("Delay")
    var delay: Int = 0,
    @SerializedName("Repeat")
    var repeat: Int = 0,
    @SerializedName("Sound")
    var sound: String,
    @SerializedName("Enabled")
    var enabled: Boolean

)

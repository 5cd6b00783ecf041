/*
 * Holds one named alert schedule for Gson JSON mapping under capitalized keys: a time window, the
 * days of week it applies to, and enable, always-sound and default flags.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.time.DayOfWeek

/**
 * Start and end times stay plain strings, so nothing here checks their format or order.
 */
data class AlertSchedule(
    @SerializedName("AlertScheduleName") var alertScheduleName: String,
    @SerializedName("IsAlertScheduleEnabled") var isAlertScheduleEnabled: Boolean = false,
    @SerializedName("AlwaysSound") var alwaysSound: Boolean = false,
    @SerializedName("StartTime") var startTime: String,
    @SerializedName("EndTime") var endTime: String,
    @SerializedName("DaysOfWeek") var daysOfWeek: List<DayOfWeek>,
    @SerializedName("IsDefaultSchedule") var isDefaultSchedule: Boolean = false,
)

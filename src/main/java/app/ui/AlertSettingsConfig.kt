/*
 * Holds alert schedule settings and a list of alarms, mapped by Gson from JSON keys that start
 * with capitals.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AlertSettingsConfig(
    @SerializedName("AlertScheduleSettings")
    var alertScheduleSettings: AlertSchedule,
    @SerializedName("AlertSettings")
    var alertSettings: List<Alarm>
)

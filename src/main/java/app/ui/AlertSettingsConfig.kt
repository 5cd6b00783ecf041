package app.ui

import com.google.gson.annotations.SerializedName

data class AlertSettingsConfig(
    @SerializedName("AlertScheduleSettings")
    var alertScheduleSettings: AlertScheduleSettings,
    @SerializedName("AlertSettings")
    var alertSettings: List<AlertSetting>
)

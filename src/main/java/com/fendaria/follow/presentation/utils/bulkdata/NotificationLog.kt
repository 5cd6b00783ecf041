/*
 * Holds one notification log entry as a bulk data log model, with Gson mapping each field to a
 * capitalized JSON key.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import app.ui.SessionRecord
import com.google.gson.annotations.SerializedName

/**
 * Payload may be null, and volume is -1 when the constructor is called without it.
 */
data class NotificationLog(
    @SerializedName("Name") val name: String,
    @SerializedName("Location") val location: String,
    @SerializedName("Payload") val payload: SessionRecord?,
    @SerializedName("Response") val response: String,
    @SerializedName("Volume") val volume: Int = -1
) : BulkDataLogModel()

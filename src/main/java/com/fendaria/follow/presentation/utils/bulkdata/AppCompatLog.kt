/*
 * Holds one app-compatibility log record, whose fields Gson maps to JSON keys containing spaces,
 * such as "Runtime Info", through the SerializedName annotations.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import com.google.gson.annotations.SerializedName

/**
 * Only appGuid is declared non-null; the other six fields are nullable.
 */
data class AppCompatLog(
    @SerializedName("Runtime Info")
    val runtimeInfo: String?,
    @SerializedName("Validity Name")
    val validityName: String?,
    @SerializedName("Message Id")
    val messageId: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Upgrade Url")
    val upgradeUrl: String?,
    @SerializedName("More Info Url")
    val moreInfoUrl: String?,
    @SerializedName("App Guid")
    val appGuid: String,
) : BulkDataLogModel()

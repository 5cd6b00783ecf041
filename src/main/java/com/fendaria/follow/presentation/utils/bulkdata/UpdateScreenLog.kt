/*
 * Models one screen-update log entry as a BulkDataLogModel subtype.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each property to its quoted key, so sharerCount is written and read as "Active
 * Sharers".
 */
data class UpdateScreenLog(
    @SerializedName("Name") val screen: String,
    @SerializedName("Type") val type: String,
    @SerializedName("Active Sharers") val sharerCount: Int,
    @SerializedName("Class Name") val className: String,
    @SerializedName("EGV Update Info") val egvInfo: String
) : BulkDataLogModel()

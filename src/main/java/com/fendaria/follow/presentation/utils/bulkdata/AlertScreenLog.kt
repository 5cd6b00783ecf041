/*
 * Holds one alert screen record for bulk data logging, with Gson mapping each property to a
 * capitalized JSON key.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import com.google.gson.annotations.SerializedName

/**
 * Screen name and displayed text are declared nullable, while transition and duration are declared
 * as non-null strings.
 */
data class AlertScreenLog(

    @SerializedName("Name")
    val screen: String?,

    @SerializedName("DisplayedText")
    val message: String?,

    @SerializedName("Transition")
    val transition: String,

    @SerializedName("Duration")
    val duration: String,

) : BulkDataLogModel()

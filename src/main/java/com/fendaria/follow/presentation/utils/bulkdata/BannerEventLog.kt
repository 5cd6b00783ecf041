/*
 * Holds a banner event whose key and text Gson maps to "Key" and "Text".
 */
package com.fendaria.follow.presentation.utils.bulkdata

import com.google.gson.annotations.SerializedName

data class BannerEventLog(
    @SerializedName("Key") val banner: String,
    @SerializedName("Text") val BannerText: String,
) : BulkDataLogModel()

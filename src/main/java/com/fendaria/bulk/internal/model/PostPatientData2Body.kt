/*
 * Request body wrapping one DataPost, which Gson serializes under the JSON key DataPost.
 */
package com.fendaria.bulk.internal.model

import com.fendaria.bulk.internal.json.DataPost
import com.google.gson.annotations.SerializedName

data class PostPatientData2Body(
    @SerializedName("DataPost")
    val dataPost: DataPost
)

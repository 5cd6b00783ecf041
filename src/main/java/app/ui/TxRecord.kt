/*
 * Gson maps the JSON keys Timestamp, TxId and Data onto this mutable data class.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TxRecord(
    @SerializedName("Timestamp")
    var timestamp: Date,
    @SerializedName("TxId")
    var txId: String,
    @SerializedName("Data")
    var data: String
)

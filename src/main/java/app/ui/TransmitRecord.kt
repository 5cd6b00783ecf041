/*
 * Holds one transmission entry whose fields Gson reads and writes under capitalized JSON keys such
 * as "TxId".
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Callers must supply timestamp, txId and data; type and both tick counts default to empty or
 * zero.
 */
data class TransmitRecord(@SerializedName(value = "Type") var type: String = "",
                          @SerializedName(value = "Timestamp") var timestamp: Date,
                          @SerializedName(value = "TxId") var txId: String,
                          @SerializedName(value = "TxStartTicks") var txStartTicks: Long = 0,
                          @SerializedName(value = "TxEndTicks") var txEndTicks: Long = 0,
                          @SerializedName(value = "Data") var data: String) {
    companion object {
        /**
         * Java code sees this as a static field on TransmitRecord.
         */
        @JvmField
        val TransmitterPrivateData: String = ""
    }
}

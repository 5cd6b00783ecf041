/*
 * Holds a transaction manifest whose fields map to capitalised JSON keys through Gson annotations,
 * reports its record type through Record, and turns itself into JSON with a caller-supplied
 * action.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TxManifestRecord(

    @SerializedName("TxId")
    var txId: String,

    @SerializedName("Timestamp")
    var timestamp: Date,

    @SerializedName("ReferenceTicks")
    var referenceTicks: Long = 0,

    @SerializedName("ReferenceTimestamp")
    var referenceTimestamp: Date,

    @SerializedName("Version")
    var version: String,

    @SerializedName("Manifest")
    var manifest: TxRecord,

    @SerializedName("EncryptionInfo")
    var encryptionInfo: TxRecord,

    @SerializedName("DataSets")
    var dataSets: List<TransmitRecord>

    ) : Record {
    override val recordType: RecordType
        get() = RecordType.TxDiagnosticRecord

    /**
     * Read-only alias that returns the current timestamp property, so it follows any reassignment
     * of timestamp.
     */
    val recordTimeStamp: Date
        get() = timestamp

    /**
     * The invoke result is cast to String, so an action that returns any other type throws
     * ClassCastException here.
     */
    fun toJson(serialization: Action<Any, String>) = serialization.invoke(this) as String
}

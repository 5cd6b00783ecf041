/*
 * Holds one server response record whose fields Gson maps to capitalised JSON keys through the
 * serialized names, and implements Record with a fixed communication type. Serialisation is
 * delegated to whatever Action the caller passes in.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only recordedTime and endPoint lack defaults, so every construction must supply them.
 */
data class ServerResponseRecord(

        @SerializedName("RecordVersion")
        var recordVersion: String = "",

        @SerializedName("RecordedTime")
        var recordedTime: Date,

        @SerializedName("EndPoint")
        var endPoint: String,

        @SerializedName("HttpStatusCode")
        var httpStatusCode: Int? = null,

        @SerializedName("ServerCode")
        var serverCode: String? = null,

        @SerializedName("ServerMessage")
        var serverMessage: String? = null,

        @SerializedName("ServerTypeName")
        var serverTypeName: String? = null,

        @SerializedName("ServerGuid")
        var serverGuid: String? = null,

        @SerializedName("MetaData")
        var metaData: String? = null,

        @SerializedName("RequestTimestamp")
        var requestTimestamp: Date? = null,

        @SerializedName("ResponseTimestamp")
        var responseTimestamp: Date? = null

) : Record {

        override val recordType: RecordType
                get() {
                        return RecordType.CommunicationRecord
                }

        /**
         * Computed getter with no backing field, so Gson does not write it; it returns
         * recordedTime itself.
         */
        val recordTimeStamp: Date
                get() {
                        return recordedTime
                }

        /**
         * Hands this instance to the action and returns its string, so the output format depends
         * entirely on that action.
         */
        fun toJson(action: Action<Any, String>): String {
                return action.invoke(this)
        }
}

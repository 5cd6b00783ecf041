/*
 * Carries header fields that Gson maps to and from the capitalized JSON keys named in each
 * SerializedName annotation.
 */
package com.fendaria.bulk.internal.json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; absent JSON keys leave
 * sequenceNumber at 0 and the strings null.
 */
data class PostHeaderContent (
    @SerializedName("SequenceNumber")
    var sequenceNumber: Int = 0,

    @SerializedName("TransmitterNumber")
    var transmitterNumber: String? = null,

    @SerializedName("PatientId")
    var patientId: String? = null,

    @SerializedName("SubscriberId")
    var subscriberId: String? = null,

    @SerializedName("Tag")
    var tag: String? = null,

    @SerializedName("ReceiverNumber")
    var receiverNumber: String? = null,

    @SerializedName("SourceStream")
    var sourceStream: String? = null
)

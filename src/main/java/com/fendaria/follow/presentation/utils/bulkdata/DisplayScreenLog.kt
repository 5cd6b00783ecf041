/*
 * Holds one screen-display log record that Gson maps from keys such as "Name" and "Class Name",
 * typed as a BulkDataLogModel.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import com.google.gson.annotations.SerializedName

data class DisplayScreenLog(
    @SerializedName("Name")
    val screen: String,
    @SerializedName("Parameter")
    val parameter: String,
    @SerializedName("Transition")
    val transition: String,
    @SerializedName("Duration")
    val duration: String,
    @SerializedName("Class Name")
    val className: String,
) : BulkDataLogModel() {
    /**
     * Equality compares only these five string fields.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is DisplayScreenLog && screen == other.screen && parameter == other.parameter && transition == other.transition && duration == other.duration && className == other.className)
    }

    override fun hashCode(): Int {
        // Folds the five field hashes in declaration order with multiplier 31, so records that are
        // equal share a hash.
        return (((screen.hashCode() * 31 + parameter.hashCode()) * 31 + transition.hashCode()) * 31 + duration.hashCode()) * 31 + className.hashCode()
    }
}

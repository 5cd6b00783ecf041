/*
 * Holds one country code, read by Gson from the JSON key "Country Code", with equality and hashing
 * based on that code alone.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import com.google.gson.annotations.SerializedName

data class CountryCodeLog(
    @SerializedName("Country Code")
    val countryCode: String,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CountryCodeLog && countryCode == other.countryCode)
    }

    override fun hashCode(): Int {
        return countryCode.hashCode()
    }
}

/*
 * Holds one string that Gson writes under the JSON key NewValue.
 */
package com.fendaria.follow.internal.json

data class CountryCodeBody(
    val NewValue: String
)

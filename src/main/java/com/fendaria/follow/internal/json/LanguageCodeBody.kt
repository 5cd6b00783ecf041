/*
 * Carries a single string, serialized by Gson using its field name NewValue.
 */
package com.fendaria.follow.internal.json

data class LanguageCodeBody(
    val NewValue: String
)

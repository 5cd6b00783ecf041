/*
 * Holds the details of a failed server call as an immutable value, and hands its detail text and
 * endpoint to ErrorDetail.
 */
package app.ui

/**
 * httpStatusCode and serverCode have no defaults, so every caller must pass them, even as null;
 * the string fields default to empty strings.
 */
data class ServerError(@JvmField val endPoint: String? = "", val httpStatusCode: Int?,
                       val serverCode: ServerCode?, val serverMessage: String? = "",
                       val serverTypeName: String? = "",
                       val serverGuid: String? = "",
                       val metaData: String? = "",
                       @JvmField val detail: String? = "") : ErrorDetail(detail, endPoint, null)

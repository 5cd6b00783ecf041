/*
 * Error value carrying an endpoint and detail text, passed to the ErrorDetail base constructor.
 */
package app.ui

/**
 * Both fields default to empty strings; detail goes first, endPoint second, and null third to
 * ErrorDetail.
 */
data class ServiceFault (
    @JvmField val endPoint: String = "",
    @JvmField val detail: String = ""
) : ErrorDetail(detail, endPoint, null)

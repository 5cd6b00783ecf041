/*
 * Defines an error value with an endpoint and a detail, built on ErrorDetail.
 */
package app.ui

/**
 * Superclass gets detail first, then endPoint, then null; both fields default to empty but accept
 * null.
 */
data class ErrorReport(
    @JvmField val endPoint:String? = "",
    @JvmField val detail:String? = ""
) : ErrorDetail(detail, endPoint, null)

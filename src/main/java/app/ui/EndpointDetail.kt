/*
 * Carries an endpoint and detail message as an ErrorDetail.
 */
package app.ui

/**
 * ErrorDetail receives detail first, then endPoint.
 */
data class EndpointDetail(
    @JvmField val endPoint: String? = "", @JvmField val detail: String? = ""
) : ErrorDetail(detail, endPoint)

/*
 * Holds endpoint, detail and metadata strings, forwarding two to ErrorDetail.
 */
package app.ui

/**
 * Passes detail before endPoint to ErrorDetail; metaData stays only here.
 */
data class EndpointInfo2(
    @JvmField val endPoint: String? = "",
    @JvmField val detail: String? = "",
    val metaData: String? = ""
) : ErrorDetail(detail, endPoint, null)

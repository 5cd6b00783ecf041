/*
 * Holds endpoint, detail and metadata strings, passing detail then endpoint to ErrorDetail.
 */
package app.ui

data class EndpointInfo(
    @JvmField val endPoint: String? = "",
    @JvmField val detail: String? = "",
    val metaData: String? = ""
) : ErrorDetail(detail, endPoint)

package app.ui

/**
 * Both fields default to empty strings but may also be null.
 */
data class EndpointDetail(
    override val endPoint: String? = "", override val detail: String? = ""
) : BaseApiError(detail, endPoint)

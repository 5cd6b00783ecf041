package app.ui

data class EndpointInfo2(
    override val endPoint: String? = "",
    override val detail: String? = "",
    val metaData: String? = ""
) : ErrorDetail(detail = detail, endPoint = endPoint, throwable = null)

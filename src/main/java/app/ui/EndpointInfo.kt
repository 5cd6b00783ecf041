package app.ui

data class EndpointInfo(
    override val endPoint: String? = "",
    override val detail: String? = "",
    val metaData: String? = ""
) : ErrorDetail(detail, endPoint)

package app.ui

data class ServiceFault (
    override val endPoint: String = "",
    override val detail: String = ""
) : BaseApiError(detail, endPoint, null)

package app.ui

data class ErrorReport(
    override val endPoint:String? = "",
    override val detail:String? = ""
) : ErrorDetail(detail = detail, endPoint = endPoint, throwable = null)

package app.ui

import java.util.Date

/** The date in the ISO 8601 UTC form the records carry. */
fun Date.toIso8601UtcFormat(): String = DateFormatUtils.toIso8601UtcFormat(this)

/** The date in the ISO 8601 local form the records carry. */
fun Date.toIso8601LocalFormat(): String = DateFormatUtils.toIso8601LocalFormat(this)

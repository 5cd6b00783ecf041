package app.ui

import android.content.Context
import android.os.Bundle
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date

/**
 * Class used for logging Firebase Analytics events and errors.
 */
class AnalyticsLogger  constructor(val context: Context, val bulkDataUtil: BulkDataUtil) : EventLogger {

    /**
     * Adds an entry to Bulk Logging for the specified error
     *
     * @param errorDetail the error object to log
     * @param stageDate the stage date/time to use for the error
     */
    override fun addErrorRecord(errorDetail: ErrorDetail, stageDate: Date) {
        // Call bulkDataUtil to log error message to Bulk Logging
        bulkDataUtil.add(
            BulkDataUtil.addNetworkErrorCommunicationsRecord(errorDetail)
                .copy(
                    recordedTime = stageDate,
                    requestTimestamp = stageDate,
                    responseTimestamp = Date()
                )
        )
    }

    /**
     * Logs an event
     *
     * @param name name of the event to log
     * @param params attributes of the event, each value truncated to 100 characters
     */
    override fun logEvent2(name: String, params: Map<String, String>) {
        val b = Bundle()
        if (params.isNotEmpty()) {
            for ((k, v) in params) {
                val `val` = StringTruncator.truncate(v, 100)
                b.putString(k, `val`)
            }
        }

        FirebaseAnalytics.getInstance(context).logEvent(name, b)
    }

}

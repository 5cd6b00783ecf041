package app.ui

import java.text.SimpleDateFormat
import java.util.Calendar.HOUR
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

open class TimeAxis(
    private var chartView: ChartView,
    private var tickMarkDisplayer: TickMarkDisplayer<Segment, TimeLineAttributes> = AxisTickMarkRenderer(chartView)
) : RelativeConverter, BasePresenter() {

    init {
        chartView.setPresenterConverter(this)
    }

    var interval: Long = TimeUnit.MINUTES.toMillis(30)
        set(value) {
            if (value <= 0L) {
                throw InvalidIntervalException()
            }
            field = value
        }
    var graphTickMarkAttribute: TimeLineAttributes = TimeLineAttributes()
    var simpleDateFormatPattern: String = ""
    var labelText: String = ""

    override fun <T> getRelativeY(data: T): Float {
        return 0f
    }

    override fun displayAxisWithTickMarks() {
        chartView.scrollableTime(
            getRelativeX(startScrollTime),
            getRelativeX(endScrollTime)
        )
        displayTickMarks()
        chartView.update()
    }

    open fun clear() {
        chartView.clear()
    }

    open fun displayAxisLine(orientation: Alignment? = null, drawStyle: DrawStyle? = null) {
        chartView.drawHorizontalAxisLine(orientation, drawStyle)
        chartView.update()
    }

    open fun displayTickMarks() {
        var displayPosition = displayNowTickMark()
        val dateClone = reFormatDate(startScrollTime)
        val simpleDateFormat = SimpleDateFormat(simpleDateFormatPattern, Locale.getDefault())

        while (dateClone.time < endScrollTime.time) {
            if (skipClosestTickMarkToNow(dateClone)) {
                dateClone.apply { time = dateClone.time + interval }
                continue
            }
            val formattedDateText = simpleDateFormat.format(dateClone)
            val segment = Segment(
                displayPosition,
                dateClone,
                formattedDateText,
                getRelativeX(dateClone),
                null
            )
            tickMarkDisplayer.displayAxisTickMark(segment, graphTickMarkAttribute)
            dateClone.apply { time = dateClone.time + interval }
            displayPosition++
        }
    }

    // Returns the number of tick marks shown for the current date (0 or 1).
    open fun displayNowTickMark(): Int {
        var displayPosition = 0

        currentDate?.let {
            val segment = Segment(
                displayPosition,
                it,
                labelText,
                getRelativeX(it),
                null
            )
            tickMarkDisplayer.displayAxisTickMark(segment, graphTickMarkAttribute)
            displayPosition++
        }
        return displayPosition
    }

    open fun skipClosestTickMarkToNow(dateClone: Date): Boolean {
        currentDate?.let {
            return Math.abs(it.time - dateClone.time) < interval
        }
        return false
    }

    // Clears the minutes and seconds of the given date.
    private fun reFormatDate(time: Date): Date {
        val calendar = GregorianCalendar()
        calendar.time = time
        if (calendar.get(MINUTE) >= 30) {
            calendar.add(HOUR, 0)
        }
        calendar.set(MINUTE, 0)
        calendar.set(SECOND, 0)
        return calendar.time
    }

    override fun <T> dataWithinDateRange(
        startDate: Date,
        endDate: Date,
        clazz: Class<*>
    ): List<T>? {
        return null
    }
}

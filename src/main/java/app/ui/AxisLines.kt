package app.ui

// Draws the chart's horizontal axis line; any argument left out is passed on as null.
fun ChartView.drawHorizontalAxisLine(alignment: Alignment? = null, style: DrawStyle? = null) {
    drawHorizontalAxisLine(alignment, style)
}

/*
 * Turns a list of timestamped snapshots into drawing calls on a segment chart view. Each reading's
 * value is scaled into a 0..1000 range bounded by the viewport's sequence and offset values. The
 * constructor stores the view, viewport and axis, registers itself with both, and does a first
 * redraw. updateViewportInfo and setItems redraw later, adding limit lines, a history band and
 * points before a final view.update(). Out-of-limit points are also fed to a SegmentRecorder,
 * whose segments are saved once every point is placed. The view must be a SegmentChartView and the
 * axis a TickAxisView, because both are cast.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimelinePresenter extends BasePresenter {

    /**
     * 10 min 30 s, which is 630000 ms; the starting look-back window.
     */
    public static final long DEFAULT_WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(10) + TimeUnit.SECONDS.toMillis(30);
    public final SegmentSink view;

    /**
     * Style for the last item when it lies inside the look-back window; the next three style
     * in-range, below-low and above-high points.
     */
    public ChartStyle currentStyle;
    public ChartStyle normalStyle;
    public ChartStyle belowStyle;
    public ChartStyle aboveStyle;
    /**
     * Passed as the history band's third argument.
     */
    public Integer markerSize;
    /**
     * The list last given to setItems when it was not null, held by reference and sorted in place;
     * null until then.
     */
    public List<? extends Snapshot> items;
    /**
     * Step in seconds handed to each SegmentRecorder.
     */
    public long timeStep;
    public long lookBackMillis;
    public boolean animated;

    /**
     * Supplies the value bounds (sequence is the low end and offset the high end, as toPixel uses
     * them), the limit flags and the history range.
     */
    public ReadingSnapshot viewport;
    /**
     * Passed to addRange together with the two limits.
     */
    public SampleBand labelFormat;
    public AxisView axis;
    /**
     * Wrapped in an ItemOrderComparator to sort the items before drawing.
     */
    public final ForEachAction<Snapshot, Snapshot, Integer> sortKey = SnapshotOrder.INSTANCE;

    public TimelinePresenter(SegmentSink view, ReadingSnapshot viewport, AxisView axis) {
        Preconditions2.requireStateNonNull(view, "");
        Preconditions2.requireStateNonNull(viewport, "");
        Preconditions2.requireStateNonNull(axis, "");
        this.view = view;
        this.viewport = viewport;
        this.axis = axis;

        // Both conversions stay in seconds, so timeStep is 630: the same span as
        // DEFAULT_WINDOW_MILLIS, but in a different unit.
        timeStep = TimeUnit.SECONDS.toSeconds(TimeUnit.MINUTES.toSeconds(10) + TimeUnit.SECONDS.toSeconds(30));
        lookBackMillis = DEFAULT_WINDOW_MILLIS;

        // The next line casts axis to TickAxisView, so the constructor requires that type.
        view.setPresenterConverter(this);
        ((TickAxisView) axis).setPresenter(this);
        attachViewport(viewport);
        // items is still null here, so this draws only the limit range, axis and history band,
        // then calls view.update().
        setItems(items);
    }

    public final void setLookBackMillis(long millis) {
        // Zero is allowed and turns off the current-point style in setItems.
        if (millis < 0) {
            throw new NegativeValueException();
        } else {
            lookBackMillis = millis;
        }
    }

    public final void updateViewportInfo(ReadingSnapshot newViewportInfo) {
        // The view is cleared first, so marks placed against the old bounds do not remain; the
        // stored items are then redrawn.
        attachViewport(newViewportInfo);
        setItems(items);
    }

    private void attachViewport(ReadingSnapshot viewportInfo) {
        Preconditions2.requireStateNonNull(viewportInfo, "");
        view.clear();
        viewport = viewportInfo;
    }

    public final List<Snapshot> getItems() {
        return (List) items;
    }

    /**
     * Returns the stored snapshots whose timestamps fall between startDate and endDate, both ends
     * inclusive, in stored order. It returns null rather than an empty list when nothing matches,
     * when no items are stored, or when type is neither Snapshot nor a supertype of it such as
     * Object.
     */
    @Override
    public <T> List<T> dataWithinDateRange(Date startDate, Date endDate, Class<?> type) {
        Preconditions2.requireStateNonNull(startDate, "");
        Preconditions2.requireStateNonNull(endDate, "");
        Preconditions2.requireStateNonNull(type, "");
        List<? extends Snapshot> allItems = items;
        if (allItems == null || !type.isAssignableFrom(Snapshot.class)) {
            return null;
        }

        ArrayList<T> rowsWithinRange = new ArrayList<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            Date currentDate = items.get(i).getTimestamp();
            Preconditions2.requireNonNullWithMessage(currentDate, "");
            // With start 1000 ms and end 2000 ms, items at 1000 and 2000 are kept and one at 2001
            // is not.
            if (currentDate.getTime() >= startDate.getTime()) {
                Date currentDate1 = items.get(i).getTimestamp();
                Preconditions2.requireNonNullWithMessage(currentDate1, "");
                if (currentDate1.getTime() <= endDate.getTime()) {
                    T current = (T) items.get(i);
                    rowsWithinRange.add(current);
                }
            }
        }

        if (rowsWithinRange.size() == 0) {
            return null;
        }

        return rowsWithinRange;
    }

    /**
     * Removes the drawn marks but keeps items, so a later updateViewportInfo draws them again.
     */
    public final void clear() {
        view.clear();
        view.update();
    }

    /**
     * Redraws the chart in order: limit range, axis, history band, then points. Passing null keeps
     * the stored items and draws no points.
     */
    public final void setItems(List<? extends Snapshot> newItems) {
        // A limit whose flag is off is passed as null instead of a number.
        Float lowLimit = viewport.isActive() ? Float.valueOf(ChartMath.lowLimit(viewport)) : null;
        Float highLimit = viewport.isEnabled() ? Float.valueOf(ChartMath.highLimit(viewport)) : null;
        ((SegmentChartView) view).addRange(lowLimit, highLimit, labelFormat);
        axis.displayAxisWithTickMarks();

        // A band is drawn only when the history range overlaps the sequence..offset span and has
        // distinct ends. A range wholly below sequence, wholly above offset, of a single value, or
        // absent gives an empty band.
        if (viewport.getHistory() != null) {
            ReadingRange<Integer> historyRange = viewport.getHistory();
            if (historyRange == null) {
                Preconditions2.unreachable();
                throw null;
            } else if (historyRange.getStart().intValue() < viewport.getSequence()
                    && historyRange.getEndInclusive().intValue() < viewport.getSequence()) {
                ((SegmentChartView) view).addBand(null, null, null);
            } else if (historyRange.getStart().intValue() > viewport.getOffset()
                    && historyRange.getEndInclusive().intValue() > viewport.getOffset()) {
                ((SegmentChartView) view).addBand(null, null, null);
            } else if (historyRange.getStart().intValue() != historyRange.getEndInclusive().intValue()) {
                // Clip the history range to the viewport bounds
                if (historyRange.getEndInclusive().intValue() > viewport.getOffset()) {
                    // The clipping is written back into the viewport, so the stored history stays
                    // clipped after this call.
                    viewport.setHistory(new ReadingRange<>(historyRange.getStart().intValue(), viewport.getOffset()));
                    historyRange = viewport.getHistory();
                }
                if (historyRange == null) {
                    Preconditions2.unreachable();
                    throw null;
                }
                if (historyRange.getStart().intValue() < viewport.getSequence()) {
                    viewport.setHistory(new ReadingRange<>(viewport.getSequence(), historyRange.getEndInclusive().intValue()));
                }

                ReadingSnapshot viewport2 = viewport;
                // Band ends use a scale of 1000 over the viewport span, the same scale toPixel
                // applies to values.
                float frameWidthInPx = ChartMath.difference(viewport.getOffset(), viewport.getSequence());
                float pixelsPerUnit = 1000.0F / frameWidthInPx;
                historyRange = viewport.getHistory();
                if (historyRange == null) {
                    Preconditions2.unreachable();
                    throw null;
                }

                // A band that begins exactly at sequence starts at 0 without any scaling.
                float frameStartInPx = (float) 0;
                if (historyRange.getStart().intValue() != viewport.getSequence()) {
                    ReadingRange<Integer> currentRange = viewport.getHistory();
                    if (currentRange == null) {
                        Preconditions2.unreachable();
                        throw null;
                    }
                    Integer rangeStart = currentRange.getStart();
                    int viewPortSequence = viewport2.getSequence();
                    frameStartInPx = pixelsPerUnit * ChartMath.difference(rangeStart, viewPortSequence);
                }

                Float frameStartInPx2 = frameStartInPx;
                viewport2 = viewport;
                frameWidthInPx = ChartMath.difference(viewport.getOffset(), viewport.getSequence());
                pixelsPerUnit = 1000.0F / frameWidthInPx;
                historyRange = viewport.getHistory();
                if (historyRange == null) {
                    Preconditions2.unreachable();
                    throw null;
                }

                Float frameEndInPx = pixelsPerUnit
                        * ChartMath.difference(historyRange.getEndInclusive().intValue(), viewport2.getSequence());
                ((SegmentChartView) view).addBand(frameStartInPx2, frameEndInPx, markerSize);
            } else {
                ((SegmentChartView) view).addBand(null, null, null);
            }
        } else {
            ((SegmentChartView) view).addBand(null, null, null);
        }

        if (newItems != null) {

            // Scroll limits are the inherited start and end scroll times converted to x positions.
            view.scrollableTime(
                    getRelativeX(getStartScrollTime()),
                    getRelativeX(getEndScrollTime()));

            items = newItems;
            // The caller's list is sorted in place. The last element after sorting is the one
            // checked as the current point.
            Collections.sort(newItems,
                    (Comparator) (sortKey != null ? new ItemOrderComparator((ForEachAction) sortKey) : null));
            List<? extends Snapshot> sortedItems = items;
            if (sortedItems == null) {
                Preconditions2.unreachable();
                throw null;
            }

            ReadingSnapshot currentViewport = viewport;
            float low = ChartMath.lowLimit(currentViewport);
            float high = ChartMath.highLimit(viewport);
            // One recorder is built per redraw, holding the limits, step, animation flag and
            // scroll times; saveSegments is called once after the loop.
            SegmentRecorder splntRestrictionManager = new SegmentRecorder(currentViewport,
                    view, low, high, timeStep, animated, getStartScrollTime(), getEndScrollTime());
            for (Snapshot sortedItem : sortedItems) {
                // Items without a value are skipped entirely: they add no mark and do not end a
                // run in the recorder.
                if (sortedItem.getExtra() != null) {
                    Date date = sortedItem.getTimestamp();
                    Preconditions2.requireNonNullWithMessage(date, "");

                    float timeInPixels = getRelativeX(date);
                    GlucoseValue val = sortedItem.getExtra();
                    if (!(val != null)) {
                        Preconditions2.unreachable();
                        throw null;
                    }

                    GlucoseValue value = val;

                    float valueInPixels = toPixel(value.getValue());
                    // The newest item inside the look-back window is drawn as the current point
                    if (Preconditions2.equal(sortedItem, sortedItems.get(sortedItems.size() - 1))) {
                        if (lookBackMillis > 0L) {
                            Date now = getCurrentDate();
                            if (now != null) {
                                Date date1 = sortedItem.getTimestamp();
                                Preconditions2.requireNonNullWithMessage(date1, "");
                                long sortedItemTime = date1.getTime();
                                now = getCurrentDate();
                                if (now == null) {
                                    Preconditions2.unreachable();
                                    throw null;
                                }
                                if (sortedItemTime >= now.getTime() - lookBackMillis) {
                                    ((SegmentChartView) view).addEvent(timeInPixels, valueInPixels, currentStyle);
                                    splntRestrictionManager.addSample(timeInPixels, valueInPixels);
                                    // Skipping the limit checks means the current point is never
                                    // drawn as low or high.
                                    continue;
                                }
                            }
                        }
                    }

                    // Checks run low, equal-to-low, high, equal-to-high. A value exactly on a
                    // limit counts only when the extra flag is also set (isPinned for low,
                    // isVisible for high); otherwise it is a normal point.
                    if (valueInPixels < ChartMath.lowLimit(viewport) && viewport.isActive()) {
                        ((SegmentChartView) view).addLowPoint(timeInPixels, valueInPixels, belowStyle);
                        Date date2 = sortedItem.getTimestamp();
                        Preconditions2.requireNonNullWithMessage(date2, "");
                        splntRestrictionManager.addLowerSample(timeInPixels, valueInPixels, date2);
                    } else if (valueInPixels == ChartMath.lowLimit(viewport) && viewport.isActive()
                            && viewport.isPinned()) {
                        ((SegmentChartView) view).addLowPoint(timeInPixels, valueInPixels, belowStyle);
                        Date date2 = sortedItem.getTimestamp();
                        Preconditions2.requireNonNullWithMessage(date2, "");
                        splntRestrictionManager.addLowerSample(timeInPixels, valueInPixels, date2);
                    } else if (valueInPixels > ChartMath.highLimit(viewport) && viewport.isEnabled()) {
                        ((SegmentChartView) view).addAlert(timeInPixels, valueInPixels, aboveStyle);
                        Date date2 = sortedItem.getTimestamp();
                        Preconditions2.requireNonNullWithMessage(date2, "");
                        splntRestrictionManager.addUpperSample(timeInPixels, valueInPixels, date2);
                    } else if (valueInPixels == ChartMath.highLimit(viewport) && viewport.isEnabled()
                            && viewport.isVisible()) {
                        ((SegmentChartView) view).addAlert(timeInPixels, valueInPixels, aboveStyle);
                        Date date2 = sortedItem.getTimestamp();
                        Preconditions2.requireNonNullWithMessage(date2, "");
                        splntRestrictionManager.addUpperSample(timeInPixels, valueInPixels, date2);
                    } else {
                        ((SegmentChartView) view).addPoint(timeInPixels, valueInPixels, normalStyle);
                        // A normal point ends any out-of-limit run the recorder is building.
                        splntRestrictionManager.resetRun();
                    }
                }
            }

            splntRestrictionManager.saveSegments();
        }
        // This runs even when newItems is null, so the limit range and band drawn above still
        // appear.
        view.update();
    }

    // Clamps the value into the viewport bounds and scales it to the 0..1000 range
    public final float toPixel(int x) {
        // With sequence 40 and offset 400, x = 220 gives 180 * 1000/360 = 500. x = 500 is clamped
        // to 400 and gives 1000, and x = 10 is clamped to 40 and gives 0.
        float pixelsPerMillisecond =
                1000.0F / (viewport.getOffset() - viewport.getSequence());
        int startX;
        if (x > viewport.getOffset()) {
            startX = viewport.getOffset();
        } else if (x < viewport.getSequence()) {
            startX = viewport.getSequence();
        } else {
            startX = x;
        }

        float pixels = (startX - viewport.getSequence()) * pixelsPerMillisecond;
        return pixels;
    }

    /**
     * Maps a snapshot's value, or a bare Integer, through toPixel. A snapshot without a value, or
     * any other type, gives 0, the bottom of the range.
     */
    @Override
    public <T> float getRelativeY(T item) {
        if (item instanceof Snapshot) {
            GlucoseValue val = ((Snapshot) item).getExtra();
            if (val != null) {
                return toPixel(val.getValue());
            }
        } else if (item instanceof Integer) {
            return toPixel(((Integer) item).intValue());
        }
        return (float) 0;
    }
}

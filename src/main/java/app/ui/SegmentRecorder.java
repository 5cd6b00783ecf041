/*
 * Collects chart samples into runs lying at or beyond an upper or a lower limit and turns each run
 * of two or more points into a closed outline kept in upperSegments or lowerSegments. addSample
 * checks both limits, gated by the config's isEnabled and isActive, and ends both runs straight
 * away; addUpperSample and addLowerSample take a timestamp, skip samples outside startDate to
 * endDate, close the opposite run, and end runs when the gap since lastDate exceeds maxGapSeconds.
 * saveSegments closes what is pending and passes both sets to the sink.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SegmentRecorder {
    public final ReadingSnapshot config;
    public final float lowerLimit;
    public final float upperLimit;
    public final long maxGapSeconds;
    public final boolean enabled;
    public final SegmentSink sink;
    public final Date startDate;
    public final Date endDate;
    public final LinkedList<Pair2<Float, Float>> upperPoints = new LinkedList<>();
    public final LinkedList<Pair2<Float, Float>> lowerPoints = new LinkedList<>();
    /**
     * Closed upper outlines; as a HashSet, a run equal to one already stored is not added again.
     */
    public final HashSet<List<Pair2<Float, Float>>> upperSegments = new HashSet<>(0);
    public final HashSet<List<Pair2<Float, Float>>> lowerSegments = new HashSet<>(0);
    /**
     * Timestamp of the last accepted dated sample, shared by the upper and lower paths for the gap
     * check; null until the first one.
     */
    public Date lastDate;

    public SegmentRecorder(final ReadingSnapshot reading, final SegmentSink sink, final float limit, final float limit2, final long n, final boolean enabled, final Date startDate, final Date endDate) {
        this.config = reading;
        this.sink = sink;
        this.lowerLimit = limit;
        this.upperLimit = limit2;
        this.maxGapSeconds = n;
        this.enabled = enabled;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    private boolean isOutsideRange(final Date date) {
        // Bounds are inclusive: a date equal to startDate or endDate counts as inside.
        if (date.getTime() < this.startDate.getTime() || date.getTime() > this.endDate.getTime()) {
            return true;
        }
        return false;
    }

    /* 未启用、缺少时间范围或日期为空时跳过该样本 */
    private boolean isDisabled(final Date date) {
        // These null checks are what let isOutsideRange dereference the dates when called from
        // addUpperSample and addLowerSample.
        if (!this.enabled) {
            return true;
        }
        if (this.startDate == null) {
            return true;
        }
        if (this.endDate == null) {
            return true;
        }
        if (date == null) {
            return true;
        }
        return false;
    }

    public void resetRun() {
        if (!this.enabled) {
            return;
        }
        this.closeUpperRun();
        this.closeLowerRun();
    }

    public void addSample(final float n, final float n2) {
        if (!this.enabled) {
            return;
        }
        // Threshold tests are inclusive and the point joins the open run; both runs are then
        // closed, so this sample ends any run built so far, and a lone point forms no segment.
        if (n2 <= this.lowerLimit && this.config.isActive()) {
            this.lowerPoints.add(new Pair2<Float, Float>(n, n2));
        }
        if (n2 >= this.upperLimit && this.config.isEnabled()) {
            this.upperPoints.add(new Pair2<Float, Float>(n, n2));
        }
        this.closeLowerRun();
        this.closeUpperRun();
    }

    public void addUpperSample(final float n, final float n2, final Date lastDate) {
        if (!this.isDisabled(lastDate)) {
            if (!this.isOutsideRange(lastDate)) {
                this.closeLowerRun();
                // toSeconds truncates: with maxGapSeconds 300, a gap of 300.9 s gives 300 and
                // keeps the run, while 301 s ends it.
                if (this.lastDate != null && TimeUnit.MILLISECONDS.toSeconds(lastDate.getTime() - this.lastDate.getTime()) > this.maxGapSeconds) {
                    // If the incoming value is strictly above the limit and the open run has at
                    // least two points, a point at the run's last x and the limit is appended
                    // before resetRun closes both runs.
                    if (n2 >= this.upperLimit && this.config.isEnabled() && n2 != this.upperLimit && this.upperPoints.size() > 1) {
                        this.upperPoints.add(new Pair2<Float, Float>(this.upperPoints.get(this.upperPoints.size() - 1).first, this.upperLimit));
                    }
                    this.resetRun();
                }
                this.lastDate = lastDate;
                // The new point is appended without a threshold test, after any reset, so it opens
                // the next run.
                this.upperPoints.add(new Pair2<Float, Float>(n, n2));
            }
        }
    }

    public void addLowerSample(final float n, final float n2, final Date lastDate) {
        if (!this.isDisabled(lastDate)) {
            if (!this.isOutsideRange(lastDate)) {
                this.closeUpperRun();
                if (this.lastDate != null && TimeUnit.MILLISECONDS.toSeconds(lastDate.getTime() - this.lastDate.getTime()) > this.maxGapSeconds) {
                    if (n2 <= this.lowerLimit && this.config.isActive() && n2 != this.lowerLimit && this.lowerPoints.size() > 1) {
                        this.lowerPoints.add(new Pair2<Float, Float>(this.lowerPoints.get(this.lowerPoints.size() - 1).first, this.lowerLimit));
                    }
                    this.resetRun();
                }
                this.lastDate = lastDate;
                this.lowerPoints.add(new Pair2<Float, Float>(n, n2));
            }
        }
    }

    private void closeUpperRun() {
        // A single point is dropped; two or more are bracketed by points on the limit at the first
        // and last x. With upperLimit 10, (1,12),(2,15) becomes (1,10),(1,12),(2,15),(2,10).
        if (this.upperPoints.size() > 0) {
            if (this.upperPoints.size() > 1) {
                this.upperPoints.addFirst(new Pair2<Float, Float>(this.upperPoints.get(0).first, this.upperLimit));
                this.upperPoints.add(new Pair2<Float, Float>(this.upperPoints.get(this.upperPoints.size() - 1).first, this.upperLimit));
                // A copy is stored because upperPoints is cleared and reused right after.
                this.upperSegments.add(new ArrayList<Pair2<Float, Float>>(this.upperPoints));
            }
            this.upperPoints.clear();
        }
    }

    private void closeLowerRun() {
        // Mirrors closeUpperRun using lowerLimit; with lowerLimit 5, (3,4),(4,2) becomes
        // (3,5),(3,4),(4,2),(4,5).
        if (this.lowerPoints.size() > 0) {
            if (this.lowerPoints.size() > 1) {
                this.lowerPoints.addFirst(new Pair2<Float, Float>(this.lowerPoints.get(0).first, this.lowerLimit));
                this.lowerPoints.add(new Pair2<Float, Float>(this.lowerPoints.get(this.lowerPoints.size() - 1).first, this.lowerLimit));
                this.lowerSegments.add(new ArrayList<Pair2<Float, Float>>(this.lowerPoints));
            }
            this.lowerPoints.clear();
        }
    }

    public void saveSegments() {
        if (!this.enabled) {
            return;
        }
        // Closing first puts runs still open into the sets. The sink is then cast to
        // SegmentChartView, so any other SegmentSink implementation throws ClassCastException
        // here.
        this.closeUpperRun();
        this.closeLowerRun();
        ((SegmentChartView) this.sink).addSeries(this.upperSegments, null);
        ((SegmentChartView) this.sink).addSeriesHighlight(this.lowerSegments, null);
    }

    /* 按方法编号分派到对应方法 */
    public Object dispatch(final int value, final Object... array) {
        // Stays null for the void branches, so only remainders 7 and 8 return a boxed Boolean.
        Boolean result = null;
        switch (value % (Constants.value() ^ 0x119C49BA)) {
            case 1:
                this.resetRun();
                break;
            case 2:
                this.addSample((Float) array[0], (Float) array[1]);
                break;
            case 3:
                this.addUpperSample((Float) array[0], (Float) array[1], (Date) array[2]);
                break;
            case 4:
                this.saveSegments();
                break;
            case 5:
                this.addLowerSample((Float) array[0], (Float) array[1], (Date) array[2]);
                break;
            case 7:
                result = this.isDisabled((Date) array[0]);
                break;
            case 8:
                result = this.isOutsideRange((Date) array[0]);
                break;
            case 9:
                this.closeUpperRun();
                break;
            case 10:
                this.closeLowerRun();
                break;
            default:
                return null;
        }
        return result;
    }
}

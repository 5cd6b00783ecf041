/*
 * Renders time-axis tick marks for the glucose chart. The constructor builds label and tick-mark
 * styles from the presenter's context, zoom step and pixel scale. displayAxisTickMark applies
 * those styles to one shared timeline attributes object before deciding whether to hand a segment
 * to the base renderer. A segment labelled with the tickmark_now text is relabelled with the now
 * text. A segment is drawn only when its date lies after the presenter's view time plus a margin
 * chosen from the presenter's defaults value.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TimeLineTickMarkRenderer extends AxisTickMarkRenderer {
    /**
     * Resolved once from cellTitleColor and shared by both styles, so labels and marks always
     * match.
     */
    public final int titleColor;
    public final TextStyle labelAttribute;
    public final DrawStyle tickMarkAttribute;
    /**
     * Reused on every call: displayAxisTickMark overwrites its two styles each time and passes
     * this field, not the timeLine parameter, to the base renderer.
     */
    public final TimeLineAttributes timeLine;
    public final GlucoseDashboardPresenter chart;

    public TimeLineTickMarkRenderer(GlucoseDashboardPresenter chart, ChartView view) {
        super(view);

        this.chart = chart;
        timeLine = new TimeLineAttributes();
        titleColor = ColorResolver.getColor(GlucoseDashboardPresenter.access$getContext$p(this.chart), R.color.cellTitleColor);
        // The label style takes the presenter's zoom step and the tick-mark style its pixel scale,
        // both coloured with titleColor.
        labelAttribute = new TextStyle(null, GlucoseDashboardPresenter.access$getZoomStep$p(this.chart), titleColor, null, new FloatRect(0.0F, 0.0F, 0.0F, 20.0F, 7), 9);
        tickMarkAttribute = new DrawStyle(titleColor, GlucoseDashboardPresenter.access$getPixelScale$p(this.chart), true, null, 8);
    }

    /**
     * Relabels the current-time segment, restores the shared styles, then draws the segment only
     * if it falls past the time cutoff.
     */
    @Override
    public void displayAxisTickMark(Segment segment, TimeLineAttributes timeLine) {
        try {
            int segmentKey = MessageKey.get();
            Preconditions2.requireArgument(segment,
                    StringShifter.decode("", (short) (segmentKey ^ 0xffffb1b3), (short) (MessageKey.get() ^ 0xffffb578)));

            String label = segment.getLabel();
            Context context = GlucoseDashboardPresenter.access$getContext$p(chart);

            // Resolves the context class and its string lookup method reflectively.
            int classKey = ClassNameKey.get();
            short classSeed = (short) (classKey ^ 0x61ab);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                short[] keys = StringKeyTable.keys;
                short keyPart = keys[classLength % keys.length];
                int shift = classSeed + classLength;
                classChars[classLength] = mapper.fromOffset(offset - (shift ^ keyPart));
                classLength++;
            }
            String contextClassName = new String(classChars, 0, classLength);

            int methodKey = MemberKey.get();
            short methodSeed = (short) ~(methodKey ^ 0x3b28);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                methodChars[methodLength] = mapper.fromOffset(methodSeed + methodSeed + methodLength + offset);
                methodLength++;
            }
            String getTickmarkNowName = new String(methodChars, 0, methodLength);
            // Localized tickmark_now text; a segment whose label equals it is the current-time
            // tick.
            Object tickmarkNow = context.getString(R.string.tickmark_now);

            // A tick mark carrying the "now" tick mark text is shown with the plain "now" label.
            if (Preconditions2.equal(label, (String) tickmarkNow)) {
                Context nowContext = GlucoseDashboardPresenter.access$getContext$p(chart);
                int nowClassKey = ClassNameKey.get();
                String nowClassName = StringMasker.decode("",
                        (short) (nowClassKey ^ 0x279), (short) (ClassNameKey.get() ^ 0x7be9));
                int nowMethodKey = DispatchKey.get();
                String getNowName = StringKeyTable.decodeMemberName("",
                        (short) (nowMethodKey ^ 0x9df));
                Object nowText = nowContext.getString(R.string.now);
                // The segment keeps the replacement label, so the base renderer and any later pass
                // see the now text instead of tickmark_now.
                label = (String) nowText;

                int labelKey = MessageKey.get();
                Preconditions2.requireState(label, StringKeyTable.decodeMessage("", (short) (labelKey ^ 0xffffd5eb)));

                segment.setLabel(label);
            }

            this.timeLine.setTimeLineTickMarkLabelAttribute(this.labelAttribute);
            this.timeLine.setTimeLineTickMarkAttribute(this.tickMarkAttribute);

            // The values are minutes, converted by TimeUnit.MINUTES below, and the margin widens
            // as the defaults value grows. For example, a value of 4 fails the <= 3 test, passes
            // <= 6 and gives 45 minutes. Any value above 12 gives 120 minutes.
            long hourSpan = 0;

            if (GlucoseDashboardPresenter.defaults.value() <= 1) {
            	hourSpan = 5;
            } else if (GlucoseDashboardPresenter.defaults.value() <= 3) {
            	hourSpan = 15;
            } else if (GlucoseDashboardPresenter.defaults.value() <= 6) {
            	hourSpan = 45;
            } else if (GlucoseDashboardPresenter.defaults.value() <= 12) {
            	hourSpan = 60;
            } else {
            	hourSpan = 120;
            }

            // Base time for the cutoff; it is checked through Preconditions2 before getTime is
            // called on it.
            Date viewTime = GlucoseDashboardPresenter.access$getViewTime$p(chart);

            int messageBaseKey = MemberKey.get();
            short messageBase = (short) ~(messageBaseKey ^ 0x74ce);
            int messageStepKey = MemberKey.get();
            short messageStep = (short) (messageStepKey ^ 0xffffd1bf);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                short[] keys = StringKeyTable.keys;
                short keyPart = keys[messageLength % keys.length];
                int shift = messageLength * messageStep + messageBase;
                messageChars[messageLength] = mapper.fromOffset(offset - (shift ^ keyPart));
                messageLength++;
            }
            Preconditions2.requireArgument(viewTime, new String(messageChars, 0, messageLength));

            // With a 15-minute margin the cutoff is viewTime plus 900000 ms.
            long span = viewTime.getTime() + TimeUnit.MINUTES.toMillis(hourSpan);
            // compareTo is negative only when the cutoff is strictly earlier than the segment
            // date, so a segment at or before the cutoff is never passed to the base renderer.
            if (new Date(span).compareTo(segment.getDate()) < 0) {
            	super.displayAxisTickMark(segment, this.timeLine);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped. sneakyThrow always throws, so this
            // throw only satisfies Java's rule that the catch block completes abruptly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it performs no runtime check and cannot
        // raise ClassCastException.
        throw (T) thrown;
    }
}

/*
 * Turns drags across a glucose timeline lane into a floating callout that shows the reading
 * nearest the finger, its trend arrow and a day-and-time label. Each touch first maps the x
 * position to a time on the lane, records that time in cursor, and gathers the presenter's
 * snapshots within ±windowMillis of it into selection. Only ACTION_MOVE events at or before the
 * current time fill and show the callout, and ACTION_UP hides it. Displayed labels come from
 * string resources that invoke resolves through the view's Context. The static comparison helpers
 * rank snapshots by absolute time distance from a reference date.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fendaria.follow.presentation.callout.GlucoseCallOut;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Handles touch events for a view that must be a LaneController, and consumes every event it
 * receives.
 */
public final class CalloutTouchListener implements View.OnTouchListener {

    public final GlucoseCallOut callOut;
    /**
     * Source of the full item list and of range queries by date and type.
     */
    public final TimelinePresenter dataSource;
    /**
     * Holds the touched time along with the presenter's full item list.
     */
    public final SelectionState cursor;
    /**
     * Holds the same touched time, but only the Snapshot items within the tolerance window around
     * it.
     */
    public final SelectionState selection;
    /**
     * Half-width of the search window, in milliseconds, on each side of the touched time. It is
     * public and changed by updateTolerance.
     */
    public long windowMillis;

    public CalloutTouchListener(GlucoseCallOut callOut, TimelinePresenter presenter) {
        this.callOut = callOut;
        this.dataSource = presenter;
        this.cursor = new SelectionState();
        this.selection = new SelectionState();

        // The window starts at 5 minutes (300,000 ms) and keeps that value until updateTolerance
        // is called.
        this.windowMillis = TimeUnit.MINUTES.toMillis(5);
    }

    /**
     * Sets the window to 5% of the span between the two dates, truncated to whole milliseconds.
     * For example, a 3-hour span (10,800,000 ms) gives 540,000 ms, or 9 minutes each way. A
     * timestamp earlier than pixelDate makes the window negative.
     */
    public final void updateTolerance(Date pixelDate, Date timestamp) {
        windowMillis = (long) (0.05f * (timestamp.getTime() - pixelDate.getTime()));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // When the presenter returns null, cursor keeps whatever items it was given on an earlier
        // touch.
        if (dataSource.getItems() != null) {
            cursor.setItems(dataSource.getItems());
        }

        // The cast throws ClassCastException if this listener is attached to any other kind of
        // view.
        LaneController laneController = (LaneController) view;

        // Subtracts 8 dp, converted to whole pixels with the system density, before mapping. At
        // density 2.0 the shift is 16 px. At density 1.5 it is 12 px, because the (int) cast
        // truncates.
        Float currentPos = laneController.getRelativeXCoordinate(event.getX() - (int) (8 * Resources.getSystem().getDisplayMetrics().density));
        Date mappedDate = laneController.getPresenterConverter().getTime(currentPos);
        cursor.setDate(mappedDate);

        SelectionState target = cursor;
        SelectionState zone = selection;
        // The selection date is updated on every event, even when its items are not.
        zone.setDate(target.getDate());

        // Items are re-queried only when both the date and the presenter's list are present.
        // Otherwise selection keeps its previous items.
        if (target.getDate() != null && target.getItems() != null) {
            // With the default window and a touch at 10:00, the query covers 09:55 to 10:05.
            Date startRange = new Date(target.getDate().getTime() - windowMillis);
            Date endRange = new Date(target.getDate().getTime() + windowMillis);
            zone.setItems(dataSource.dataWithinDateRange(startRange, endRange, Snapshot.class));
        }

        // ACTION_DOWN and other actions update the cursor and selection state but change nothing
        // on screen.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Date focusDate = null;
                // Times later than now are ignored, so dragging past the present leaves the
                // callout as it was.
                if (zone.getDate() != null && zone.getDate().compareTo(Calendar.getInstance().getTime()) <= 0) {
                    focusDate = zone.getDate();
                }
                if (focusDate != null) {

                    Context context = view.getContext();

                    KeyedValue displaySummary;
                    Collection liveData = zone.getItems();

                    // A null or empty window shows the invalid_egv text with no trend arrow.
                    if (liveData == null || liveData.isEmpty()) {

                        // The displayed text is the R.string.invalid_egv resource, which invoke
                        // resolves through the view's Context.
                        String errEgv = (String) invoke(context,
                                ScrambledText.open("", (short) (RoundSeed.value() ^ 0xffff99f8)),
                                ScrambledText.openPair("", (short) (MaskSeed.value() ^ 0x1c9b), (short) (MaskSeed.value() ^ 0x6842)),
                                R.string.invalid_egv);
                        TrendArrow labelVal = TrendArrow.None;
                        displaySummary = new KeyedValue(errEgv, labelVal);

                    } else {

                        // Picks the snapshot that DateComparator, built around the focus time,
                        // ranks lowest within the window.
                        Snapshot latestState = (Snapshot) Collections.min(liveData, new DateComparator(focusDate));

                        String egvStr;
                        // A value of 39 shows the low label and 401 shows the high label. Any
                        // other value is shown as its number.
                        switch (latestState.getExtra().getValue()) {
                            case 39: {
                                // Builds a character array by shifting each input code by an
                                // amount that grows with its position. The result is handed to
                                // invoke, which returns the R.string.low text.
                                short lowShift = (short) (ShiftSeed.value() ^ 0xffffeac6);
                                short lowOffset = (short) (ShiftSeed.value() ^ 0xffff9c5e);
                                int[] lowChars = new int["".length()];
                                StringCursor lowReader = new StringCursor("");
                                int lowLength = 0;
                                while (lowReader.hasNext()) {
                                    int ch = lowReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    lowChars[lowLength] = codec.encode(codec.decode(ch) - (lowShift + lowLength) - lowOffset);
                                    lowLength++;
                                }
                                String lowText = (String) invoke(context, new String(lowChars, 0, lowLength),
                                        ShiftedText.unshift("", (short) (RoundSeed.value() ^ 0xffffd0a0)), R.string.low);
                                egvStr = lowText;
                                break;
                            }
                            case 401:
                                // The text comes from the R.string.high resource.
                                String highText = (String) invoke(context,
                                        KeyedText.reveal("", (short) (PhaseSeed.value() ^ 0x4c79)),
                                        MixedText.unmix("", (short) (MaskSeed.value() ^ 0x61ee), (short) (MaskSeed.value() ^ 0x1c89)),
                                        R.string.high);
                                egvStr = highText;
                                break;
                            default:
                                GlucoseValue details = latestState.getExtra();
                                egvStr = String.valueOf(details.getValue());
                        }

                        // The trend is taken from the chosen snapshot whatever branch produced the
                        // value text.
                        GlucoseValue trendState = latestState.getExtra();
                        TrendArrow directionStatus = trendState.getTrend();

                        displaySummary = new KeyedValue(egvStr, directionStatus);
                    }

                    String readableEgv = displaySummary.getKey();
                    TrendArrow visualTrend = displaySummary.getTrend();

                    // Formats only the clock time in the device locale's short style. The day is
                    // given by the label chosen below.
                    String shortTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(focusDate.getTime());

                    Calendar currentDayCal = Calendar.getInstance();
                    int todayStamp = currentDayCal.get(Calendar.DAY_OF_YEAR);

                    Calendar targetDayCal = Calendar.getInstance();
                    targetDayCal.setTime(focusDate);
                    int entryStamp = targetDayCal.get(Calendar.DAY_OF_YEAR);

                    String daySpecific1;
                    // Any earlier day of this year, or any date in an earlier year, takes the
                    // yesterday label. For example, Dec 31 (day 365) viewed on Jan 1 (day 1) fails
                    // the day test but passes the year test. Future dates never reach this point.
                    if (entryStamp < todayStamp || targetDayCal.get(Calendar.YEAR) < currentDayCal.get(Calendar.YEAR)) {
                        String yesterdayClass = KeyedText.restore("", (short) (RoundSeed.value() ^ 0xffffb10c));
                        // Shifts each code forward by a base plus its position. The resulting text
                        // goes to invoke, which returns R.string.yesterday_callout_value.
                        short yesterdayShift = (short) (StepSeed.value() ^ 0xffffa5f5);
                        int[] yesterdayChars = new int["".length()];
                        StringCursor yesterdayReader = new StringCursor("");
                        int yesterdayLength = 0;
                        while (yesterdayReader.hasNext()) {
                            int ch = yesterdayReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            yesterdayChars[yesterdayLength] = codec.encode(yesterdayShift + yesterdayLength + codec.decode(ch));
                            yesterdayLength++;
                        }
                        daySpecific1 = (String) invoke(view.getContext(), yesterdayClass,
                                new String(yesterdayChars, 0, yesterdayLength), R.string.yesterday_callout_value);
                    } else {
                        short todayBase = (short) (ShiftSeed.value() ^ 0xffffbac8);
                        short todayStep = (short) (ShiftSeed.value() ^ 0xffffd1a6);
                        int[] todayChars = new int["".length()];
                        StringCursor todayReader = new StringCursor("");
                        int todayLength = 0;
                        while (todayReader.hasNext()) {
                            int ch = todayReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each position combines a cycling entry from KeyedText.KEY with a
                            // linear step before the code is shifted. The result goes to invoke,
                            // which returns R.string.today_callout_value.
                            short key = KeyedText.KEY[todayLength % KeyedText.KEY.length];
                            int mix = todayLength * todayStep + todayBase;
                            todayChars[todayLength] = codec.encode(codec.decode(ch) - (mix ^ key));
                            todayLength++;
                        }
                        daySpecific1 = (String) invoke(view.getContext(), new String(todayChars, 0, todayLength),
                                KeyedText.unveil("", (short) (BaseSeed.value() ^ 0x6178)), R.string.today_callout_value);
                    }

                    // The label and the clock time are joined with a single space.
                    String readableDate = daySpecific1 + " " + shortTimeFormat;

                    // Builds two character arrays by position-dependent shifts. They are passed to
                    // invoke, which returns the invalid_egv text used for the comparison below.
                    short invalidShift = (short) (ShiftSeed.value() ^ 0xfffff10c);
                    short invalidOffset = (short) (ShiftSeed.value() ^ 0xfffff8fb);
                    int[] invalidClassChars = new int["".length()];
                    StringCursor invalidClassReader = new StringCursor("");
                    int invalidClassLength = 0;
                    while (invalidClassReader.hasNext()) {
                        int ch = invalidClassReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        invalidClassChars[invalidClassLength] = codec.encode(codec.decode(ch) - (invalidShift + invalidClassLength) + invalidOffset);
                        invalidClassLength++;
                    }
                    short invalidStep = (short) (StepSeed.value() ^ 0xffffa12c);
                    int[] invalidMethodChars = new int["".length()];
                    StringCursor invalidMethodReader = new StringCursor("");
                    int invalidMethodLength = 0;
                    while (invalidMethodReader.hasNext()) {
                        int ch = invalidMethodReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        invalidMethodChars[invalidMethodLength] = codec.encode(invalidStep + invalidStep + invalidStep + invalidMethodLength + codec.decode(ch));
                        invalidMethodLength++;
                    }
                    String invalidVal = (String) invoke(view.getContext(), new String(invalidClassChars, 0, invalidClassLength),
                            new String(invalidMethodChars, 0, invalidMethodLength), R.string.invalid_egv);

                    // An invalid reading is shown as the invalid_egv resource text, unchanged in
                    // case.
                    if (Objects.equals(readableEgv, invalidVal)) {
                        String replacementClass = PairedText.unpair("", (short) (ShiftSeed.value() ^ 0xfffff6bc),
                                (short) (ShiftSeed.value() ^ 0xffff91a7));
                        short replacementKey = (short) (StepSeed.value() ^ 0xffff98a8);
                        int[] replacementChars = new int["".length()];
                        StringCursor replacementReader = new StringCursor("");
                        int replacementLength = 0;
                        while (replacementReader.hasNext()) {
                            int ch = replacementReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            replacementChars[replacementLength] = codec.encode((replacementKey ^ replacementLength) + codec.decode(ch));
                            replacementLength++;
                        }
                        readableEgv = (String) invoke(view.getContext(), replacementClass,
                                new String(replacementChars, 0, replacementLength), R.string.invalid_egv);
                    } else {
                        // Fetches the low resource text so a low reading can be recognised by
                        // exact string equality.
                        String verifiedLevel = (String) invoke(view.getContext(),
                                ScrambledText.open("", (short) (BaseSeed.value() ^ 0x2c35)),
                                ScrambledText.openPair("", (short) (RoundSeed.value() ^ 0xffffef55), (short) (RoundSeed.value() ^ 0xfffff894)),
                                R.string.low);
                        if (!Objects.equals(readableEgv, verifiedLevel)) {
                            // Builds the arguments for invoke, which returns the high resource
                            // text for the next comparison.
                            String highClass = OffsetText.unoffset("", (short) (StepSeed.value() ^ 0xffffc415));
                            short highKey = (short) (OffsetSeed.value() ^ 0x2963);
                            int[] highChars = new int["".length()];
                            StringCursor highReader = new StringCursor("");
                            int highLength = 0;
                            while (highReader.hasNext()) {
                                int ch = highReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                highChars[highLength] = codec.encode(codec.decode(ch) - (highKey + highKey + highLength));
                                highLength++;
                            }
                            String topLevel = (String) invoke(view.getContext(), highClass,
                                    new String(highChars, 0, highLength), R.string.high);
                            // Only a numeric value gets here, because readableEgv came from
                            // String.valueOf, so parseInt reads it back. When glucose alerts are
                            // enabled, the number is reformatted through AlertThresholds.
                            if (!Objects.equals(readableEgv, topLevel)) {
                                if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                                    readableEgv = AlertThresholds.INSTANCE.formatValue(Integer.parseInt(readableEgv));
                                }
                            } else {
                                // The high and low labels are upper-cased with the default locale.
                                readableEgv = readableEgv.toUpperCase(Locale.getDefault());
                            }
                        } else {
                            readableEgv = readableEgv.toUpperCase(Locale.getDefault());
                        }
                    }

                    ((TextView) callOut.findView(R.id.egvTextView)).setText(readableEgv);
                    TextView arrowView = (TextView) callOut.findView(R.id.trendArrow);
                    Context arrowContext = view.getContext();
                    // The trend maps to a string resource id, and invoke turns that id into the
                    // text set on the arrow view.
                    int arrowRes = ActionBarHelper.getTrendArrowRes(visualTrend);
                    String arrowClass = KeyedText.recover("", (short) (MaskSeed.value() ^ 0x61a1));
                    short arrowShift = (short) (PhaseSeed.value() ^ 0xbc6);
                    short arrowOffset = (short) (PhaseSeed.value() ^ 0x67c4);
                    int[] arrowChars = new int["".length()];
                    StringCursor arrowReader = new StringCursor("");
                    int arrowLength = 0;
                    while (arrowReader.hasNext()) {
                        int ch = arrowReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Shifts each code by a position-dependent amount plus an offset, and
                        // passes the result to invoke alongside arrowRes.
                        arrowChars[arrowLength] = codec.encode(arrowShift + arrowLength + codec.decode(ch) + arrowOffset);
                        arrowLength++;
                    }
                    arrowView.setText((String) invoke(arrowContext, arrowClass, new String(arrowChars, 0, arrowLength), arrowRes));

                    // The callout is made visible and then handed the same event, so it can react
                    // to the drag.
                    callOut.setVisibility(View.VISIBLE);
                    ((TextView) callOut.findView(R.id.dateTimeTextView)).setText(readableDate);
                    callOut.onTouchEvent(event);
                }

                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger hides the callout but keeps the cursor and selection state.
                callOut.setVisibility(View.INVISIBLE);
        }

        // Returning true claims the whole gesture, so the view receives the move and up events
        // that follow.
        return true;
    }

    /**
     * Orders two snapshots by the absolute distance of their timestamps from refDate, and returns
     * -1, 0 or 1. For example, with refDate 10:00, a snapshot at 09:58 (gap 120,000 ms) against
     * one at 10:03 (gap 180,000 ms) gives -1. Equal gaps on opposite sides give 0.
     */
    public static final int compareDistances(Date refDate, Snapshot itemA, Snapshot itemB) {
        long gapA = Math.abs(itemA.getTimestamp().getTime() - refDate.getTime());
        long gapB = Math.abs(itemB.getTimestamp().getTime() - refDate.getTime());

        int consensus;
        if (gapA < gapB) {
            consensus = -1;
        } else if (gapA == gapB) {
            consensus = 0;
        } else {
            consensus = 1;
        }
        return consensus;
    }

    /**
     * Delegates unchanged to compareDistances.
     */
    public static int compareByDistance(Date refDate, Snapshot itemA, Snapshot itemB) {
        return compareDistances(refDate, itemA, itemB);
    }

    // Looks up a method taking a single int by class and method name and calls it on the target.
    private static Object invoke(Object target, String className, String methodName, int argument) {
        // Casts target to Context and returns the string resource whose id is argument. A target
        // that is not a Context, or an unknown id, throws, and the exception is rethrown
        // unwrapped.
        try {
            return ((Context) target).getString(argument);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be rethrown without being
     * declared. It never returns, and its RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

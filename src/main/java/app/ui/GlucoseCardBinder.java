/*
 * Fills a glucose dashboard card held in a SharerCardViewHolder and takes every label from a
 * StringResources. update, setLoadState and showUnavailable each pass a numeric code and their
 * arguments to dispatch. Its switch picks a body from the remainder of that code, divided by a
 * value mixed with Constants.next(). The body taking a LoadState reacts only to Pending. The body
 * taking a Date and a ChartConfig checks whether the latest reading is recent and valid; it then
 * either writes the value, trend, units, colour and spoken descriptions or calls showUnavailable.
 * The body taking only a ChartConfig writes the placeholder card.
 */
package app.ui;

import com.fendaria.follow.region1.mgdl.R;

import java.util.Date;

public final class GlucoseCardBinder {

    /**
     * View holder that every body writes into; it is set once, in the constructor.
     */
    public final SharerCardViewHolder binding;
    /**
     * Source of every displayed and spoken string; it is read directly and also handed to the
     * GlucoseFormatting helpers.
     */
    public final StringResources resourceProvider;

    /**
     * Both arguments go through Preconditions2.requireArgument, each with a message string built
     * at run time, before either field is assigned.
     */
    public GlucoseCardBinder(SharerCardViewHolder binding, StringResources resourceProvider) {
        int seed = CipherSeedB.next();
        Preconditions2.requireArgument(binding, ObfuscationUtil.decode("", (short) (~27177 & seed | ~seed & 0x6a29)));
        int seed1 = CipherSeedB.next();
        // (seed1 | 0x42ae) & (~seed1 | ~17070) is seed1 ^ 0x42ae, since 17070 equals 0x42ae; step
        // comes from a further CipherSeedB value.
        short key = (short) ((seed1 | 0x42ae) & (~seed1 | ~17070));
        short step = (short) (CipherSeedB.next() ^ 0x2adb);
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // Each character's code is shifted by key ^ (pos * step), and (shift & code) + (shift |
        // code) equals shift + code.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.codeAt(ch);
            int mixed = pos * step;
            int shift = ~key & mixed | ~mixed & key;
            out[pos] = decoder.toChar((shift & code) + (shift | code));
            // The carry loop adds one to pos without using +. For pos 3, the passes give sum 2
            // with carry 2, then sum 0 with carry 4, then sum 4 with carry 0, which leaves pos at
            // 4.
            int carry = 1;
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        // pos is also the count of characters written, so new String(out, 0, pos) takes exactly
        // the filled part of out.
        Preconditions2.requireArgument(resourceProvider, new String(out, 0, pos));
        this.binding = binding;
        this.resourceProvider = resourceProvider;
    }

    public final void update(Date referenceTime, ChartConfig selection) {
        // Argument order matters, because the receiving body casts args[0] to Date and args[1] to
        // ChartConfig.
        dispatch(194447, referenceTime, selection);
    }

    public final void setLoadState(LoadState state) {
        dispatch(289508, state);
    }

    /**
     * Private; it is reached from the reading path when the selection is not Active or no usable
     * reading exists.
     */
    private final void showUnavailable(ChartConfig selection) {
        dispatch(375931, selection);
    }

    // Routes an operation code to the matching member body.
    private Object dispatch(int op, Object... args) {
        // The divisor depends on Constants.next(), so the case a code reaches is decided at run
        // time. A code matching no case returns null, as every case does too.
        switch (op % (0x119c49ba ^ Constants.next())) {
            case 1:
                {
                    LoadState state = (LoadState) args[0];
                    int seed = IntSourceB.next();
                    short key = (short) (~-22430 & seed | ~seed & ~0x579d);
                    int[] out = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        // Each character's code is lowered by key ^ pos, and (pos & 1) + (pos | 1)
                        // then advances pos by one; for example, pos 2 gives 0 + 3 = 3.
                        out[pos] = decoder.toChar(decoder.codeAt(ch) - (key ^ pos));
                        pos = (pos & 1) + (pos | 1);
                    }
                    Preconditions2.requireArgument(state, new String(out, 0, pos));
                    // Only Pending changes the card, showing the updating text in the time-ago
                    // field with the flag true; any other state leaves the card as it is.
                    if (state == LoadState.Pending) {
                        SharerCardViewHolder view = this.binding;
                        String updatingText = ((StringResources) this.resourceProvider).getString2(R.string.updatingText);
                        view.setTimeAgo(updatingText, true);
                    }
                    break;
                }
            case 2:
                {
                    Date referenceTime = (Date) args[0];
                    ChartConfig selection = (ChartConfig) args[1];
                    short key = (short) (IntSource.next() ^ 0xffffbc86);
                    int seed = IntSource.next();
                    Preconditions2.requireArgument(referenceTime,
                            StringDecoder.decodeKeyed("", key, (short) ((seed | 0xfffff0b7) & (~seed | ~-3913))));
                    // Same character loop as the others, except that the shift is a KeyTable entry
                    // picked by pos modulo the table length, XORed with base + base + pos.
                    int seed1 = SeedSource.next();
                    short base = (short) (~30333 & seed1 | ~seed1 & 0x767d);
                    int[] out = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int code = decoder.codeAt(ch);
                        short[] table = KeyTable.table;
                        short tableKey = table[pos % table.length];
                        int offset = base + base;
                        int addend = pos;
                        // This loop is bitwise addition, so offset ends as base + base + pos.
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        // (tableKey | offset) & (~tableKey | ~offset) is tableKey ^ offset.
                        int shift = (tableKey | offset) & (~tableKey | ~offset);
                        out[pos] = decoder.toChar((shift & code) + (shift | code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = sum;
                        }
                    }
                    Preconditions2.requireArgument(selection, new String(out, 0, pos));
                    // Name and image come from the time range's summary and label before any
                    // freshness check, so both are set even when the card ends up unavailable.
                    SharerCardViewHolder view = this.binding;
                    String name = selection.getTimeRange().getSummary();
                    view.setName(name);
                    SharerCardViewHolder view1 = this.binding;
                    String trendText = selection.getTimeRange().getLabel();
                    view1.setSharerImage(trendText);
                    TimedValue scale = selection.getScale();
                    // Long.MAX_VALUE stays as the age unless scale, its source and that source's
                    // timestamp are all non-null.
                    long ageSeconds = Long.MAX_VALUE;
                    if (scale != null) {
                        Snapshot source = scale.getSource();
                        if (source != null) {
                            Date timestamp = source.getTimestamp();
                            if (timestamp != null) {
                                ageSeconds = TimeFormatter.secondsBetween(timestamp, referenceTime);
                            }
                        }
                    }
                    GlucoseValue reading;
                    Snapshot snapshot;
                    // The reading is the source's extra value; the source is fetched a second time
                    // here instead of reusing the one read above.
                    if (scale != null && (snapshot = scale.getSource()) != null) {
                        reading = snapshot.getExtra();
                    } else {
                        reading = null;
                    }
                    // A reading older than getMaxAgeSeconds is dropped. With the age left at
                    // Long.MAX_VALUE the reading is also dropped, unless the limit itself is
                    // Long.MAX_VALUE.
                    if (!(ageSeconds <= TimeFormatter.getMaxAgeSeconds())) {
                        reading = null;
                    }
                    // A selection that is not Active goes to the placeholder path whatever the
                    // reading is.
                    if (selection.getFormat() != CategoryItem.Active) {
                        showUnavailable(selection);
                        break;
                    }
                    // The filled card needs an Active format, a reading within the age limit and a
                    // pass from ActionBarHelper.isValidGlucose; each failure ends in
                    // showUnavailable.
                    if (reading != null) {
                        if (ActionBarHelper.isValidGlucose(reading)) {
                            // Two time texts come from the same age: the short one goes to the
                            // visible time-ago field and the long one to the spoken description.
                            String timeAgoText = GlucoseFormatting.formatTimeSinceShort(this.resourceProvider, ageSeconds);
                            int unitsRes = GlucoseFormatting.getUnitsLabelRes(selection.getValueRange());
                            // getGlucoseStatus returns a pair: the label to show and whether it is
                            // highlighted. Both go to setGlucoseValue.
                            DetailEvent<String, Boolean> status = GlucoseFormatting.getGlucoseStatus(this.resourceProvider,
                                    reading.getValue(), selection.getValueRange());
                            String statusLabel = status.getFirst();
                            boolean statusHighlighted = status.getSecond().booleanValue();
                            StringResources provider = this.resourceProvider;
                            TrendArrow trend = reading.getTrend();
                            short trendKey = (short) (CipherSeedB.next() ^ 0x5098);
                            int[] out1 = new int["".length()];
                            CharCursor cursor1 = new CharCursor("");
                            int pos1 = 0;
                            while (cursor1.hasNext()) {
                                int ch = cursor1.next();
                                CharDecoder decoder = CharDecoder.of(ch);
                                out1[pos1] = decoder.toChar(decoder.codeAt(ch) - (trendKey + trendKey + pos1));
                                pos1++;
                            }
                            String trendCheckMessage = new String(out1, 0, pos1);
                            // The trend must be non-null before getTrendArrowRes uses it; the same
                            // check and message are repeated for the second getTrend call further
                            // down.
                            Preconditions2.requireState(trend, trendCheckMessage);
                            int trendRes = ActionBarHelper.getTrendArrowRes(trend);
                            String trendLabel = ((StringResources) provider).getString2(trendRes);
                            int colorAttr = GlucoseFormatting.getReadingColorAttr(selection.getValueRange(), reading);
                            String timeSince = GlucoseFormatting.formatTimeSince(this.resourceProvider, ageSeconds);
                            // applyOptionalText receives the short time text with false, 2 and
                            // null; the value, arrow, units and colour style are written after it.
                            ActionBarHelper.applyOptionalText(this.binding, timeAgoText, false, 2, null);
                            this.binding.setGlucoseValue(statusLabel, statusHighlighted);
                            this.binding.setTrendArrow(trendLabel);
                            this.binding.setUnits(unitsRes);
                            this.binding.applyCardStyle(colorAttr);
                            String unitsText = ((StringResources) this.resourceProvider).getString2(unitsRes);
                            StringResources provider1 = this.resourceProvider;
                            TrendArrow trend1 = reading.getTrend();
                            Preconditions2.requireState(trend1, trendCheckMessage);
                            String trendDescription = GlucoseFormatting.getTrendLabel(provider1, trend1);
                            String template = ((StringResources) this.resourceProvider).getString2(R.string.glucose_accessibility_dashboard);
                            // Five arguments fill the accessibility template in this order:
                            // time-range summary, status label, units text, trend description and
                            // the long time-since text.
                            Object[] descriptionArgs = {selection.getTimeRange().getSummary(), statusLabel, unitsText,
                                    trendDescription, timeSince};
                            int length = descriptionArgs.length;
                            short formatKey = (short) (SeedSource.next() ^ 0x3f64);
                            int seed2 = SeedSource.next();
                            short formatStep = (short) ((seed2 | 0x1ab) & (~seed2 | ~427));
                            int[] out2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int pos2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharDecoder decoder = CharDecoder.of(ch);
                                int code = decoder.codeAt(ch);
                                int mixed = pos2 * formatStep;
                                // The shift is formatKey ^ (pos2 * step), and pos2 advances by one
                                // through (pos2 & 1) + (pos2 | 1).
                                out2[pos2] = decoder.toChar(code - (~formatKey & mixed | ~mixed & formatKey));
                                pos2 = (pos2 & 1) + (pos2 | 1);
                            }
                            String formatHint = new String(out2, 0, pos2);
                            // The same formatHint is used for both formatAndReport calls.
                            String description = StringMathHelper.formatAndReport(descriptionArgs, length, template, formatHint);
                            String settingsTemplate = ((StringResources) this.resourceProvider).getString2(R.string.sharer_dashboard_settings);
                            Object[] settingsArgs = {selection.getTimeRange().getSummary()};
                            String settingsDescription = StringMathHelper.formatAndReport(settingsArgs, settingsArgs.length,
                                    settingsTemplate, formatHint);
                            // This path sets the description through setCardContentDescription,
                            // while the placeholder path writes itemView's content description
                            // directly.
                            this.binding.setCardContentDescription(description);
                            this.binding.setOverflowContentDescription(settingsDescription);
                            break;
                        }
                        showUnavailable(selection);
                        break;
                    }
                    showUnavailable(selection);
                    break;
                }
            case 4:
                {
                    ChartConfig selection = (ChartConfig) args[0];
                    CategoryItem format = selection.getFormat();
                    CategoryItem active = CategoryItem.Active;
                    String noDataText = "";
                    // Only an Active selection shows the no-data text, both in the time-ago field
                    // and as the last description argument; otherwise both are empty strings.
                    if (format == active) {
                        ActionBarHelper.applyOptionalText(this.binding,
                                ((StringResources) this.resourceProvider).getString2(R.string.no_data), false, 2, null);
                        noDataText = ((StringResources) this.resourceProvider).getString2(R.string.no_data);
                    } else {
                        ActionBarHelper.applyOptionalText(this.binding, "", false, 2, null);
                    }
                    SharerCardViewHolder view = this.binding;
                    String invalidText = ((StringResources) this.resourceProvider).getString2(R.string.invalid_egv);
                    // The value shows the invalid-reading text unhighlighted, and the arrow uses
                    // the resource for TrendArrow.None.
                    view.setGlucoseValue(invalidText, false);
                    SharerCardViewHolder view1 = this.binding;
                    StringResources provider = this.resourceProvider;
                    int trendRes = ActionBarHelper.getTrendArrowRes(TrendArrow.None);
                    String trendLabel = ((StringResources) provider).getString2(trendRes);
                    view1.setTrendArrow(trendLabel);
                    SharerCardViewHolder view2 = this.binding;
                    int unitsRes = GlucoseFormatting.getUnitsLabelRes(selection.getValueRange());
                    view2.setUnits(unitsRes);
                    // The disabled header attribute is applied instead of a colour derived from a
                    // reading.
                    this.binding.applyCardStyle(R.attr.dashboardCardHeaderDisabled);
                    int unitsRes1 = GlucoseFormatting.getUnitsLabelRes(selection.getValueRange());
                    String unitsText = ((StringResources) this.resourceProvider).getString2(unitsRes1);
                    String template = ((StringResources) this.resourceProvider).getString2(R.string.glucose_accessibility_dashboard_unavailable);
                    // triple_dash takes the place of the glucose value in the spoken description.
                    Object[] descriptionArgs = {selection.getTimeRange().getSummary(),
                            ((StringResources) this.resourceProvider).getString2(R.string.triple_dash), unitsText, noDataText};
                    int length = descriptionArgs.length;
                    String formatHint = TextDecoder.decode("",
                            (short) (IntSource.next() ^ 0xffffa8e2));
                    String description = StringMathHelper.formatAndReport(descriptionArgs, length, template, formatHint);
                    String settingsTemplate = ((StringResources) this.resourceProvider).getString2(R.string.sharer_dashboard_settings);
                    Object[] settingsArgs = {selection.getTimeRange().getSummary()};
                    String settingsDescription = StringMathHelper.formatAndReport(settingsArgs, settingsArgs.length,
                            settingsTemplate, formatHint);
                    this.binding.itemView.setContentDescription(description);
                    this.binding.setOverflowContentDescription(settingsDescription);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Public entry to dispatch with any code; the arguments must match the casts in whichever case
     * the code reaches.
     */
    public Object dispatchEntry(int op, Object... args) {
        return dispatch(op, args);
    }
}

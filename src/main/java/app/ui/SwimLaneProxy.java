/*
 * Adapts a GlucoseSwimLane to GlucoseLaneView. Each public method passes a fixed code and its
 * arguments to dispatch, which selects a case by the code's remainder modulo a value derived from
 * Constants.key(). Where a style, band or color argument is null, most cases fall back to a
 * default taken from the lane's getProperties(). The lane is required at construction and shared
 * by every call.
 */
package app.ui;

import com.fendaria.glucose.ui.GlucoseSwimLane;

import java.util.List;
import java.util.Set;

/**
 * Wraps a GlucoseSwimLane and forwards the chart calls to it through an indexed dispatcher.
 */
public final class SwimLaneProxy implements GlucoseLaneView {

    /**
     * Set once in the constructor after its null check and used by every dispatch case.
     */
    public final GlucoseSwimLane swimLane;

    public SwimLaneProxy(GlucoseSwimLane swimLane1) {
        // decodes the message used by the null check
        short seed = (short) (Constants.key() ^ 20121);
        // The array is sized to the source's UTF-16 length, which is an upper bound on the number
        // of code points. Only the first index entries are turned into the String.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toInt(codePoint);
            chars[index] = codec.toChar(value - (seed + seed + seed + index));
            index++;
        }
        // The null check runs before the field is assigned.
        Preconditions2.requireStateNonNull(swimLane1, new String(chars, 0, index));
        this.swimLane = swimLane1;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The add methods only pack their arguments in order. The case they reach reads args[0] as the
     * value, args[1] as the position and args[2] as the style, using casts.
     */
    public void addPoint(float value, float timestamp, ChartStyle pointStyle) {
        dispatch(367286, value, timestamp, pointStyle);
    }

    public void addLowPoint(float value, float timestamp, ChartStyle pointStyle) {
        dispatch(406180, value, timestamp, pointStyle);
    }

    public void addEvent(float value, float pos, ChartStyle eventStyle) {
        dispatch(146922, value, pos, eventStyle);
    }

    public void addAlert(float value, float pos, ChartStyle eventStyle) {
        dispatch(82108, value, pos, eventStyle);
    }

    public void addRange(Float minValue, Float maxValue, SampleBand style) {
        dispatch(380251, minValue, maxValue, style);
    }

    public void addBand(Float minValue, Float maxValue, Integer color) {
        dispatch(427783, minValue, maxValue, color);
    }

    public void addSeriesHighlight(Set<? extends List<? extends Pair2<Float, Float>>> series, SeriesStyle seriesStyle) {
        dispatch(384576, series, seriesStyle);
    }

    public void addSeries(Set<? extends List<? extends Pair2<Float, Float>>> series, SeriesStyle seriesStyle) {
        dispatch(419142, series, seriesStyle);
    }

    @Override
    public void drawAxisTickMark(Object bounds, Dispatchable style) {
        dispatch(394182, bounds, style);
    }

    @Override
    public void clear() {
        dispatch(333488);
    }

    @Override
    public void update() {
        dispatch(327768);
    }

    @Override
    public void scrollableTime(float start, float end) {
        dispatch(409348, start, end);
    }

    public void setStyle(Dispatchable style) {
        dispatch(229015, style);
    }

    @Override
    public void setPresenterConverter(PresenterConverter converter) {
        dispatch(223751, converter);
    }

    /**
     * Codes whose remainder matches no case return null and draw nothing. A mismatched argument
     * type in a matched case fails with a ClassCastException at the cast.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.key())) {
            // Cases 1, 6, 8 and 9 all call drawRange with the value and position. They differ only
            // in the default dot used when the style is null: normal, low, now and high.
            case 1: {
                float value = (Float) args[0];
                float position = (Float) args[1];
                ChartStyle style = (ChartStyle) args[2];
                GlucoseSwimLane lane = this.swimLane;
                lane.drawRange(value, position, style == null ? lane.getProperties().getNormalDot() : style);
                return null;
            }
            case 2: {
                // Draws with the given AxisLabelStyle, or with the lane's label style when it is
                // null.
                AxisLabelStyle style = (AxisLabelStyle) args[0];
                GlucoseSwimLane lane = this.swimLane;
                lane.draw(style == null ? lane.getProperties().getLabelStyle() : style);
                return null;
            }
            case 3: {
                Float minValue = (Float) args[0];
                Float maxValue = (Float) args[1];
                SampleBand band = (SampleBand) args[2];
                GlucoseSwimLane lane = this.swimLane;
                // The band goes to drawLine as given, with the lane's swim-lane style as the
                // fallback.
                lane.drawLine(minValue, maxValue, band == null ? lane.getProperties().getSwimLaneStyle() : band);
                return null;
            }
            case 4: {
                Float minValue = (Float) args[0];
                Float maxValue = (Float) args[1];
                Integer color = (Integer) args[2];
                GlucoseSwimLane lane = this.swimLane;
                // A non-null color is unboxed. A null color uses the lane's target range color.
                lane.drawMarker(minValue, maxValue, color != null ? color.intValue() : lane.getProperties().getTargetRangeColor());
                return null;
            }
            case 5: {
                Set series = (Set) args[0];
                SeriesStyle seriesStyle = (SeriesStyle) args[1];
                // The check message's key mixes SeedSource.nextValue() with a constant and is
                // handed to StringCipher.decode.
                short checkSeed = (short) (SeedSource.nextValue() ^ -26491);
                Preconditions2.requireStateNonNull(series, StringCipher.decode("", checkSeed));
                // Each list in the set becomes one drawCurve call, so an empty set draws nothing.
                // The label is rebuilt on every pass because offset and step are read again from
                // IntSourceB.
                for (List points : (Set<List>) series) {
                    GlucoseSwimLane lane = this.swimLane;
                    // With no style given, the lane's high shading is used.
                    SeriesStyle style = seriesStyle != null ? seriesStyle : lane.getProperties().getHighShading();
                    // decodes the curve label
                    short offset = (short) (IntSourceB.nextValue() ^ 2189);
                    short step = (short) (IntSourceB.nextValue() ^ 27798);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toInt(codePoint);
                        short[] keys = StringCipher.keys;
                        short mask = keys[index % keys.length];
                        // The shift grows by step per position and is XORed with the key cycling
                        // through StringCipher.keys. Position 0 uses offset^keys[0], and position
                        // 1 uses (step+offset)^keys[1 % keys.length].
                        int shift = index * step + offset;
                        chars[index] = codec.toChar(value - (shift ^ mask));
                        index++;
                    }
                    lane.drawCurve(points, style, new String(chars, 0, index), 100, false);
                }
                return null;
            }
            case 6: {
                float value = (Float) args[0];
                float position = (Float) args[1];
                ChartStyle style = (ChartStyle) args[2];
                GlucoseSwimLane lane = this.swimLane;
                lane.drawRange(value, position, style == null ? lane.getProperties().getLowDot() : style);
                return null;
            }
            case 7: {
                // This case mirrors the high-series case. The differences are the low shading
                // default, a message built by StringCipher.unmask, and additive label arithmetic.
                Set series = (Set) args[0];
                SeriesStyle seriesStyle = (SeriesStyle) args[1];
                Preconditions2.requireStateNonNull(series,
                        StringCipher.unmask("", (short) (Constants.key() ^ 0x5153)));
                for (List points : (Set<List>) series) {
                    GlucoseSwimLane lane = this.swimLane;
                    SeriesStyle style = seriesStyle != null ? seriesStyle : lane.getProperties().getLowShading();
                    // decodes the curve label
                    short offset = (short) (IntSourceB.nextValue() ^ 7155);
                    short shift = (short) (IntSourceB.nextValue() ^ 25966);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code point is raised by offset plus its index and lowered by shift.
                        // Position 2, for example, gets offset+2-shift added.
                        chars[index] = codec.toChar(offset + index + codec.toInt(codePoint) - shift);
                        index++;
                    }
                    lane.drawCurve(points, style, new String(chars, 0, index), 100, false);
                }
                return null;
            }
            case 8: {
                float value = (Float) args[0];
                float position = (Float) args[1];
                ChartStyle style = (ChartStyle) args[2];
                GlucoseSwimLane lane = this.swimLane;
                lane.drawRange(value, position, style == null ? lane.getProperties().getNowDot() : style);
                return null;
            }
            case 9: {
                float value = (Float) args[0];
                float position = (Float) args[1];
                ChartStyle style = (ChartStyle) args[2];
                GlucoseSwimLane lane = this.swimLane;
                lane.drawRange(value, position, style == null ? lane.getProperties().getHighDot() : style);
                return null;
            }
            case 771:
                this.swimLane.clear();
                return null;
            // Draws one axis tick label. The bounds must be TextBounds and the style must be
            // TimeLineAttributes, because both are cast before use.
            case 971: {
                Object bounds = args[0];
                Dispatchable style = (Dispatchable) args[1];
                TextBounds textBounds = (TextBounds) bounds;
                TimeLineAttributes labelStyle = (TimeLineAttributes) style;
                // decodes the message used by the null check
                short offset = (short) (IntSource.nextValue() ^ 23940);
                short shift = (short) (IntSource.nextValue() ^ 23340);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Offset plus the index is subtracted first, and shift is added back when the
                    // char is produced.
                    int value = codec.toInt(codePoint) - (offset + index);
                    chars[index] = codec.toChar(value + shift);
                    index++;
                }
                Preconditions2.requireStateNonNull(textBounds, new String(chars, 0, index));
                GlucoseSwimLane lane = this.swimLane;
                String text = textBounds.getText();
                // A null text or a null labelStyle calls Preconditions2.unreachable() and then
                // throws null. In Java, throwing null raises a NullPointerException.
                if (text == null) {
                    Preconditions2.unreachable();
                    throw null;
                }
                float width = textBounds.getWidth();
                float height = textBounds.getHeight();
                if (labelStyle == null) {
                    Preconditions2.unreachable();
                    throw null;
                }
                // Each attribute falls back separately, to the lane's Y-axis tick mark and to its
                // Y-axis label style. A style with only one attribute set therefore still gets a
                // default for the other.
                lane.drawLabel(text, width, height,
                        labelStyle.getTimeLineTickMarkAttribute() != null ? labelStyle.getTimeLineTickMarkAttribute() : this.swimLane.getProperties().getYAxisTickMark(),
                        labelStyle.getTimeLineTickMarkLabelAttribute() != null ? labelStyle.getTimeLineTickMarkLabelAttribute() : this.swimLane.getProperties().getYAxisLabelStyle());
                return null;
            }
            case 3174: {
                float start = (Float) args[0];
                float end = (Float) args[1];
                // The start and end are unboxed and forwarded unchanged.
                this.swimLane.scrollableTime(start, end);
                return null;
            }
            case 3380: {
                PresenterConverter converter = (PresenterConverter) args[0];
                // decodes the message used by the null check
                short seed = (short) (SeedSource.nextValue() ^ -26094);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toInt(codePoint);
                    chars[index] = codec.toChar(seed + seed + seed + index + value);
                    index++;
                }
                // The converter is checked before it reaches the lane.
                Preconditions2.requireStateNonNull(converter, new String(chars, 0, index));
                this.swimLane.setPresenterConverter(converter);
                return null;
            }
            case 3693:
                this.swimLane.update();
                return null;
            default:
                return null;
        }
    }
}

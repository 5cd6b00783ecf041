/*
 * Draws a circular progress ring: a full track circle with a progress arc on top, both styled from
 * a ProgressRingModel. The constructor builds the model from the layout attributes and creates two
 * anti-aliased stroke paints. setModel, onMeasure and onDraw each pass a fixed operation code to
 * dispatch, which runs the matching case. onMeasure must run before onDraw gives a correct ring,
 * because measuring sets the stroke widths, the oval bounds, the start angle and the gap that
 * drawing uses.
 */
package com.fendaria.ext.progressring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.SignatureChecker;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.ArchiveUtils;

public final class CircularProgressView extends View {
    /**
     * Degrees left empty in the ring for the rounded arc ends, set during measuring; until the
     * first measure it is 0, so the arc may span the full 360 degrees.
     */
    public double gapAngle;
    /**
     * Degrees where the progress arc starts, set during measuring to just clockwise of the top of
     * the circle.
     */
    public float startAngle;
    /**
     * Degrees the progress arc covers, recomputed on every draw.
     */
    public float sweepAngle;
    public ProgressRingModel model;
    public Paint progressPaint;
    /**
     * Allocated once and refilled by each measure, so drawing creates no objects.
     */
    public RectF ovalBounds = new RectF();
    public Paint trackPaint;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Message text shared by both context checks below.
        String contextError = CryptoUtils.decode("", (short) (Constants.value() ^ 0x5a9c), (short) (Constants.value() ^ 0x4384));
        Preconditions2.requireStateNonNull(context, contextError);
        Context viewContext = getContext();
        Preconditions2.requireNonNullWithMessage(viewContext, contextError);
        // The model is built before the paints because their colors are read from it.
        this.model = new ProgressRingModel(viewContext, attrs);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth curved edges.
        Paint paint = new Paint(1);
        this.trackPaint = paint;

        // Decodes a string from its obfuscated form, one character at a time.
        short trackKey = (short) (IntSource.value() ^ 0x6ae6);
        int[] trackCodes = new int["".length()];
        CharCursor trackCursor = new CharCursor("");
        int trackLength = 0;
        while (trackCursor.hasNext()) {
            int ch = trackCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toCode(ch);
            trackCodes[trackLength] = decoder.fromCode((trackLength ^ trackKey) + code);
            trackLength++;
        }
        // This text is used only as the failure message for a missing track paint.
        String trackPaintError = new String(trackCodes, 0, trackLength);
        // Each null check hands its message to Preconditions2.fail; the following throw null
        // raises a NullPointerException, so the branch can never fall through to the use of a null
        // value.
        if (paint == null) {
            Preconditions2.fail(trackPaintError);
            throw null;
        }

        ProgressRingModel progressRingModel = this.model;
        short modelKey = (short) (IntSourceB.value() ^ 0x165);
        int[] modelCodes = new int["".length()];
        CharCursor modelCursor = new CharCursor("");
        int modelLength = 0;
        while (modelCursor.hasNext()) {
            int ch = modelCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            modelCodes[modelLength] = decoder.fromCode(decoder.toCode(ch) - (modelKey ^ modelLength));
            modelLength++;
        }
        String modelError = new String(modelCodes, 0, modelLength);
        if (progressRingModel == null) {
            Preconditions2.fail(modelError);
            throw null;
        }
        // The track color comes from the model's getBottomTextColor.
        paint.setColor(progressRingModel.getBottomTextColor());
        Paint paint2 = this.trackPaint;
        if (paint2 == null) {
            Preconditions2.fail(trackPaintError);
            throw null;
        }
        // STROKE style makes drawOval outline a ring instead of filling a disc.
        paint2.setStyle(Paint.Style.STROKE);
        this.progressPaint = new Paint(1);
        Paint paint3 = this.progressPaint;
        String progressPaintError = StringDecoder.decode("", (short) (IntSourceF.value() ^ 0x850), (short) (IntSourceF.value() ^ 0x7a11));
        if (paint3 == null) {
            Preconditions2.fail(progressPaintError);
            throw null;
        }
        ProgressRingModel progressRingModel2 = this.model;
        if (progressRingModel2 == null) {
            Preconditions2.fail(modelError);
            throw null;
        }
        // The progress paint color is taken from the model's getTopTextSize.
        paint3.setColor(progressRingModel2.getTopTextSize());
        Paint paint4 = this.progressPaint;
        if (paint4 == null) {
            Preconditions2.fail(progressPaintError);
            throw null;
        }
        paint4.setStyle(Paint.Style.STROKE);
        Paint paint5 = this.progressPaint;
        if (paint5 == null) {
            Preconditions2.fail(progressPaintError);
            throw null;
        }
        // Round caps extend each arc end by half the stroke width, which is why measuring reserves
        // gapAngle.
        paint5.setStrokeCap(Paint.Cap.ROUND);
    }

    // Routes the public callbacks to their implementation by operation code.
    private Object dispatch(int i, Object... objArr) {
        // The operation code is reduced modulo a value computed at run time, and the remainder
        // picks the case; any other remainder returns null without doing anything.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1: {
                ProgressRingModel progressRingModel = (ProgressRingModel) objArr[0];
                short key = (short) (IntSource.value() ^ 0x5b1d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int code = decoder.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[n % keys.length];
                    codes[n] = decoder.fromCode((tableKey ^ (key + key + n)) + code);
                    n++;
                }
                // A null model is rejected here, before it can replace the current one.
                Preconditions2.requireStateNonNull(progressRingModel, new String(codes, 0, n));
                this.model = progressRingModel;
                Paint paint = this.trackPaint;
                if (paint == null) {
                    Preconditions2.fail(SignatureChecker.decode("", (short) (IntSourceF.value() ^ 0x3e13), (short) (IntSourceF.value() ^ 0xd90)));
                    throw null;
                }
                ProgressRingModel progressRingModel2 = this.model;
                String modelError = KeyTable.decode("", (short) (IntSourceB.value() ^ 0x196));
                if (progressRingModel2 == null) {
                    Preconditions2.fail(modelError);
                    throw null;
                }
                // Only the colors are refreshed here; stroke widths and geometry still come from
                // the last measure, so a model with a different width fraction takes effect at the
                // next layout.
                paint.setColor(progressRingModel2.getBottomTextColor());
                Paint paint2 = this.progressPaint;
                if (paint2 == null) {
                    Preconditions2.fail(ArchiveUtils.decode("", (short) (ConstantSource.value() ^ 0xffff936c), (short) (ConstantSource.value() ^ 0xffff9f8f)));
                    throw null;
                }
                ProgressRingModel progressRingModel3 = this.model;
                if (progressRingModel3 == null) {
                    Preconditions2.fail(modelError);
                    throw null;
                }
                paint2.setColor(progressRingModel3.getTopTextSize());
                // Schedules a redraw so the new colors appear.
                invalidate();
                break;
            }
            case 3: {
                Canvas canvas = (Canvas) objArr[0];
                Preconditions2.requireStateNonNull(canvas, StreamCodec.decode("", (short) (IntSourceB2.value() ^ 0xffffc902)));
                // The full track circle is drawn first, so the progress arc is painted over it.
                super.onDraw(canvas);
                RectF rectF = this.ovalBounds;
                Paint paint = this.trackPaint;
                if (paint == null) {
                    short key = (short) (SeedSource.value() ^ 0xffff81ae);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int code = decoder.toCode(ch);
                        codes[n] = decoder.fromCode(code - (key + key + key + n));
                        n++;
                    }
                    Preconditions2.fail(new String(codes, 0, n));
                    throw null;
                }
                canvas.drawOval(rectF, paint);
                // The minimum sweep is reset on every draw, so a zero value still shows a tiny
                // arc, which the round cap turns into a dot at the start.
                this.sweepAngle = 0.1f;
                ProgressRingModel progressRingModel4 = this.model;
                short modelKey = (short) (Constants.value() ^ 0x769d);
                int[] modelCodes = new int["".length()];
                CharCursor modelCursor = new CharCursor("");
                int modelLength = 0;
                while (modelCursor.hasNext()) {
                    int ch = modelCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    modelCodes[modelLength] = decoder.fromCode(modelKey + modelKey + modelLength + decoder.toCode(ch));
                    modelLength++;
                }
                String modelError = new String(modelCodes, 0, modelLength);
                if (progressRingModel4 == null) {
                    Preconditions2.fail(modelError);
                    throw null;
                }
                // The sweep is (value / maximum) × (360 − gapAngle), using getCenterTextColor as
                // the value and getCenterTextSize as the maximum; with gapAngle 12.55, value 50
                // and maximum 100 the sweep is 0.5 × 347.45 ≈ 173.7 degrees.
                if (progressRingModel4.getCenterTextColor() != 0) {
                    double d = 360.0f - this.gapAngle;
                    ProgressRingModel progressRingModel5 = this.model;
                    if (progressRingModel5 == null) {
                        Preconditions2.fail(modelError);
                        throw null;
                    }
                    double centerTextColor = progressRingModel5.getCenterTextColor();
                    ProgressRingModel progressRingModel6 = this.model;
                    if (progressRingModel6 == null) {
                        Preconditions2.fail(modelError);
                        throw null;
                    }
                    this.sweepAngle = (float) ((centerTextColor / progressRingModel6.getCenterTextSize()) * d);
                }
                RectF rectF2 = this.ovalBounds;
                float f2 = this.startAngle;
                float f3 = this.sweepAngle;
                Paint paint2 = this.progressPaint;
                if (paint2 == null) {
                    Preconditions2.fail(ObfuscationUtil.decode("", (short) (IntSourceB.value() ^ 0x72db), (short) (IntSourceB.value() ^ 0x7e6a)));
                    throw null;
                }
                // useCenter false draws only the stroked arc, with no wedge lines to the center.
                canvas.drawArc(rectF2, f2, f3, false, paint2);
                break;
            }
            case 4: {
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                // Width is resolved from the suggested minimum width, height from the minimum
                // height plus vertical padding; taking the smaller one makes the view square.
                int resolveSizeAndState = View.resolveSizeAndState(getSuggestedMinimumWidth(), intValue, 0);
                int paddingTop = getPaddingTop() + getPaddingBottom();
                int suggestedMinimumHeight = getSuggestedMinimumHeight();
                int min = Math.min(resolveSizeAndState, View.resolveSizeAndState(paddingTop + suggestedMinimumHeight, intValue2, 0));
                float f = min;
                ProgressRingModel progressRingModel7 = this.model;
                if (progressRingModel7 != null) {
                    // The stroke width scales with the side: a side of 200 and a getBottomTextSize
                    // of 0.1 give a stroke of 20.
                    float bottomTextSize = progressRingModel7.getBottomTextSize() * f;
                    Paint paint3 = this.trackPaint;
                    if (paint3 == null) {
                        short key = (short) (RandomSource.value() ^ 0xffffd0ea);
                        short step = (short) (RandomSource.value() ^ 0xffffb5d3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int code = decoder.toCode(ch);
                            short[] keys = KeyTable.KEYS;
                            short tableKey = keys[n % keys.length];
                            int mix = n * step + key;
                            codes[n] = decoder.fromCode(code - (tableKey ^ mix));
                            n++;
                        }
                        Preconditions2.fail(new String(codes, 0, n));
                        throw null;
                    }
                    paint3.setStrokeWidth(bottomTextSize);
                    Paint paint4 = this.progressPaint;
                    if (paint4 == null) {
                        Preconditions2.fail(KeyTable.unmask("", (short) (ConstantSource.value() ^ 0xffffef7b)));
                        throw null;
                    }
                    paint4.setStrokeWidth(bottomTextSize);
                    // i2 is the outer radius and f2 half the stroke width.
                    int i2 = min / 2;
                    float f2 = bottomTextSize / 2;
                    // The angle the rounded end covers, widened by 1.1: with side 200 and stroke
                    // 20, atan2(11, 100) ≈ 6.28 degrees.
                    double degrees = Math.atan2(f2 * 1.1, (double) i2) * (180.0d / Math.PI);
                    // Both ends need that room, so with side 200 and stroke 20 the gap is about
                    // 12.55 degrees.
                    this.gapAngle = 2 * degrees;
                    // −90 is the top of the circle in Canvas angles; adding the end angle moves
                    // the start to about −83.7 degrees, so the arc's rounded cap begins near the
                    // top.
                    this.startAngle = (float) -90 + (float) degrees;
                    // Insetting the oval by half the stroke keeps the whole stroke inside the
                    // view: with side 200 and stroke 20 the bounds are 10, 10, 190, 190.
                    this.ovalBounds.set(f2, f2, f - f2, f - f2);
                    // The view is reported as a square of the smaller resolved size.
                    setMeasuredDimension(min, min);
                    break;
                } else {
                    short key = (short) (IntSourceF.value() ^ 0x5af9);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int code = decoder.toCode(ch);
                        codes[n] = decoder.fromCode(code - (key + n));
                        n++;
                    }
                    Preconditions2.fail(new String(codes, 0, n));
                    throw null;
                }
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Replaces the model, recolors both paints and redraws, through dispatch.
     */
    public final void setModel(ProgressRingModel progressRingModel) {
        dispatch(241977, progressRingModel);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing is handled entirely by dispatch, which draws the track and then the progress
        // arc.
        dispatch(302473, canvas);
    }

    @Override
    public void onMeasure(int i, int i2) {
        // Measuring is handled by dispatch, which also sets the ring geometry for later draws.
        dispatch(302474, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Exposes dispatch directly, so a caller can run any operation code with its own arguments;
     * unmatched codes return null.
     */
    public Object invokeOperation(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

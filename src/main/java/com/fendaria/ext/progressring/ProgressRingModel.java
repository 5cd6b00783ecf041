package com.fendaria.ext.progressring;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ColorResolver;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.ObfuscationUtil;
import app.ui.Preconditions2;
import app.ui.SeedSource;
import app.ui.SignatureChecker;
import app.ui.StateFlags;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the progress ring values read from the view's attributes.
 */
@SuppressWarnings("all")
public final class ProgressRingModel {

	/**
     * The progress max.
     */
    public int progressMax;
	/**
     * The Foreground color.
     */
    public int foregroundColor;
	/**
     * The Background color.
     */
    public int backgroundColor;
	/**
     * The top text.
     */
    public CharSequence topText;
	/**
     * The center text.
     */
    public CharSequence centerText;
	/**
     * The bottom text.
     */
    public CharSequence bottomText;
	/**
     * The top text color.
     */
    public int topTextColor;
	/**
     * The center text color.
     */
    public int centerTextColor;
	/**
     * The bottom text color.
     */
    public int bottomTextColor;
	/**
     * The top text size.
     */
    public int topTextSize;
	/**
     * The center text size.
     */
    public int centerTextSize;
	/**
     * The bottom text size.
     */
    public int bottomTextSize;
	/**
     * The progress.
     */
    public int progress;

	/**
	 * Instantiates a new progress ring model.
	 *
	 * @param context the context
	 * @param attrs   the attrs
	 */
	public ProgressRingModel(Context context, AttributeSet attrs) {
        try {
            short key = (short) (IntSource.nextSeed() ^ 0xffffc65c);
            short step = (short) (IntSource.nextSeed() ^ 0xffffce94);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.toValue(ch);
                codes[index] = decoder.fromValue(value - (index * step ^ key));
                index++;
            }
            Preconditions2.requireStateNonNull(context, new String(codes, 0, index));

            // The theme is fetched from the context by reflection
            int seed = SeedSource.nextValue();
            Class<?> targetClass = Class.forName(SignatureChecker.decodeWithKeys("",
                    (short) (seed ^ 0x54e9), (short) (SeedSource.nextValue() ^ 0x94b)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodKey = (short) (IntSourceF.nextValue() ^ 0xffd);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.toValue(ch);
                short[] keys = KeyTable.keys;
                short tableKey = keys[methodIndex % keys.length];
                methodCodes[methodIndex] = decoder.fromValue(value - ((methodKey + methodIndex) ^ tableKey));
                methodIndex++;
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object theme;
            try {
                method.setAccessible(true);
                theme = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            TypedArray arr = ((Resources.Theme) theme).obtainStyledAttributes(attrs, StateFlags.styleableAttrs, 0, 0);

            try {
                progressMax =
                        arr.getInt(12, 100);
                foregroundColor =
                        arr.getColor(
                                11,
                                ColorResolver.getColor(context, R.color.fendaria_progress_ring_foreground_color));
                backgroundColor =
                        arr.getColor(
                                10,
                                ColorResolver.getColor(context, R.color.fendaria_progress_ring_background_color));

                topText = arr.getString(13) != null ? arr.getString(13) : "";
                topText = topText.toString();
                centerText =
                        arr.getString(3) != null ? arr.getString(3) : "";
                centerText = centerText.toString();
                bottomText =
                        arr.getString(StateFlags.bottomTextIndex) != null ? arr.getString(StateFlags.bottomTextIndex) : "";
                bottomText = bottomText.toString();

                topTextColor =
                        arr.getColor(
                                14,
                                ColorResolver.getColor(context, R.color.fendaria_progress_ring_top_text_color));
                centerTextColor =
                        arr.getColor(
                                4,
                                ColorResolver.getColor(context, R.color.fendaria_progress_ring_center_text_color));
                bottomTextColor =
                        arr.getColor(
                                1,
                                ColorResolver.getColor(context, R.color.fendaria_progress_ring_bottom_text_color));

                topTextSize =
                        arr.getDimensionPixelSize(
                                15, 20);
                centerTextSize =
                        arr.getDimensionPixelSize(
                                5, 20);
                bottomTextSize =
                        arr.getDimensionPixelSize(
                                2, 20);

                // The visibility flags are read but not kept
                arr.getBoolean(9, false);
                arr.getBoolean(8, false);
                arr.getBoolean(7, false);

                progress = arr.getInt(6, 1);
            } finally {
                arr.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Resolves a member call by its code.
     */
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x119c49ba ^ Constants.nextValue())) {
            case 1:
                result = bottomText;
                if (result == null) {
                    int seed = SeedSource.nextValue();
                    Preconditions2.fail(KeyTable.decodeMessage("", (short) (seed ^ 0x23b3)));
                    throw null;
                }
                break;
            case 2:
                this.progress = (Integer) args[0];
                break;
            case 3:
                result = bottomTextColor;
                break;
            case 4:
                result = bottomTextSize;
                break;
            case 5:
                result = centerText;
                if (result == null) {
                    int seed = SeedSource.nextValue();
                    Preconditions2.fail(ObfuscationUtil.decodeText("", (short) (seed ^ 0x5b19),
                            (short) (SeedSource.nextValue() ^ 0x784)));
                    throw null;
                }
                break;
            case 6:
                result = centerTextColor;
                break;
            case 7:
                result = centerTextSize;
                break;
            case 8:
                {
                    int current = this.progress;
                    int max = this.progressMax;
                    result = current > max ? max : current;
                    break;
                }
            case 9:
                result = backgroundColor;
                break;
            case 10:
                result = foregroundColor;
                break;
            case 11:
                result = progressMax;
                break;
            case 12:
                result = 0.0916F;
                break;
            case 13:
                result = topText;
                if (result == null) {
                    int seed = IntSource.nextSeed();
                    Preconditions2.fail(KeyTable.decodeLabel("", (short) (seed ^ 0xffffdba9)));
                    throw null;
                }
                break;
            case 14:
                result = topTextColor;
                break;
            case 15:
                result = topTextSize;
                break;
            default:
                return null;
        }
        return result;
    }

	/**
	 * Gets the foreground color.
	 *
	 * @return the foreground color
	 */
	public final int getForegroundColor() {
        return (Integer) dispatch(250628);
    }

	/**
	 * Gets the background color.
	 *
	 * @return the background color
	 */
	public final int getBackgroundColor() {
        return (Integer) dispatch(60503);
    }

	/**
	 * Gets the top text.
	 *
	 * @return the top text
	 */
	public final CharSequence getTopText() {
        return (CharSequence) dispatch(414829);
    }

	/**
	 * Gets the top text color.
	 *
	 * @return the top text color
	 */
	public final int getTopTextColor() {
        return (Integer) dispatch(241990);
    }

	/**
	 * Gets the center text.
	 *
	 * @return the center text
	 */
	public final CharSequence getCenterText() {
        return (CharSequence) dispatch(311117);
    }

	/**
	 * Gets the center text color.
	 *
	 * @return the center text color
	 */
	public final int getCenterTextColor() {
        return (Integer) dispatch(419143);
    }

	/**
	 * Gets the bottom text color.
	 *
	 * @return the bottom text color
	 */
	public final int getBottomTextColor() {
        return (Integer) dispatch(263584);
    }

	/**
	 * Gets the bottom text.
	 *
	 * @return the bottom text
	 */
	public final CharSequence getBottomText() {
        return (CharSequence) dispatch(181483);
    }

	/**
	 * Gets the top text size.
	 *
	 * @return the top text size
	 */
	public final int getTopTextSize() {
        return (Integer) dispatch(298164);
    }

	/**
	 * Gets the center text size.
	 *
	 * @return the center text size
	 */
	public final int getCenterTextSize() {
        return (Integer) dispatch(86427);
    }

	/**
	 * Gets the bottom text size.
	 *
	 * @return the bottom text size
	 */
	public final int getBottomTextSize() {
        return (Integer) dispatch(47535);
    }

	/**
	 * Returns the progress, capped at the max progress.
	 *
	 * @return the progress
	 */
	public final int getProgress() {
        return (Integer) dispatch(133959);
    }

	/**
	 * Returns the max progress.
	 *
	 * @return the progress max
	 */
	public final int getProgressMax() {
        return (Integer) dispatch(328407);
    }

	/**
	 * Gets the stroke width factor.
	 *
	 * @return the stroke width factor
	 */
	public final float getStrokeWidthFactor() {
        return (Float) dispatch(328408);
    }

	/**
	 * Sets the progress.
	 *
	 * @param progress the new progress
	 */
	public final void setProgress(int progress) {
        dispatch(25928, progress);
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Reads the swim-lane chart's look from a view's XML attributes and theme, and stores it in public
 * style objects that the chart draws with. The constructor obtains one TypedArray for
 * ColorConstants.swimLaneAttributes and reads entries by their position in that array, each with a
 * default taken from app resources. It groups the values into SampleBand, ChartStyle, SeriesStyle,
 * DrawStyle, AxisLabelStyle and TextStyle objects and recycles the array on both the success path
 * and the failure path. Every getter and the private font loader go through dispatch, which picks
 * a branch from a selector number. Exceptions are passed on through sneakyThrow, so checked ones
 * escape without a throws clause.
 */
package com.fendaria.glucose.presenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.ui.AxisLabelStyle;
import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.Alignment;
import app.ui.StringDecoder;
import app.ui.TextStyle;
import app.ui.ColorConstants;
import app.ui.SignatureChecker;
import app.ui.SampleBand;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.ReflectHelper;
import app.ui.DotShape;
import app.ui.StringMathHelper;
import app.ui.ChartStyle;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.SeriesStyle;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.TextSegment;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.DrawStyle;
import app.ui.FloatRect;
import app.ui.NativeLoader;
import app.ui.IntSourceF;
import app.ui.ColorResolver;
import app.ui.RandomSource;
import app.ui.ArchiveUtils;
import app.ui.TextDecoder;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds one resolved set of chart styles. In the shown code the public fields are written only by
 * the constructor. Callers can read a field directly, or use a getter; a getter's dispatch branch
 * fails with a message when the style field it returns is null.
 */
public final class GlucoseSwimLaneProperties {
    /**
     * Band colours, both threshold lines, corner radius and the two threshold line shapes. This is
     * built in one step only after all ten inputs have been read and both line shapes have parsed
     * to non-null values.
     */
    public SampleBand swimLaneStyle;
    /**
     * Fill colour, border colour, radius and stroke for dots in the high band. The low, normal and
     * now dots are built the same way, each from four reads that follow one another in the
     * constructor.
     */
    public ChartStyle highDot;
    /**
     * Colour, closed flag and thickness for the high-band shading. Its colour is read in the block
     * that builds nowDot, before the closed flag and thickness are read.
     */
    public SeriesStyle highShading;
    public ChartStyle normalDot;
    public ChartStyle lowDot;
    public SeriesStyle lowShading;
    /**
     * Dot drawn for the current reading. Unlike the other three dots, its stroke default comes
     * from its own dimension resource rather than the shared dot-stroke resource.
     */
    public ChartStyle nowDot;
    /**
     * Label area colour, width and an integer read with a default of 0. These are built from the
     * first reads in the constructor, so a later failure still leaves the constructor throwing and
     * no instance is returned.
     */
    public AxisLabelStyle labelStyle;
    public TextStyle yAxisLabelStyle;
    public DrawStyle yAxisTickMark;
    /**
     * A TextSegment assigned to TextStyle locals in the constructor. After construction its size,
     * colour, alignment, typeface and padding are set through TextStyle setters, not constructor
     * arguments.
     */
    public TextSegment title;
    /**
     * A plain int, read last, just before the success-path recycle. Its getter passes it through
     * dispatch as a boxed Integer and unboxes it again.
     */
    public int targetRangeColor;

    /**
     * Passes fontName and context as args[0] and args[1] to dispatch. The dispatch branch that
     * casts them back to String and Context returns a default bold typeface for a null or empty
     * name. Otherwise it loads the font from the app's assets under a path prefix.
     */
    private final Typeface loadTypeface(String fontName, Context context) {
        return (Typeface) dispatch(306804, fontName, context);
    }

    /**
     * Requires a non-null context. The attributeSet is handed straight to obtainStyledAttributes.
     * Once the TypedArray exists, any failure recycles it before the exception leaves, and the
     * successful path recycles it just before returning.
     */
    public GlucoseSwimLaneProperties(Context context, AttributeSet attributeSet) {
        try {
            int contextSeed = IntSource.nextInt();
            int contextSeed2 = IntSource.nextInt();
            // Fails at once with a state error if context is null, before any resource is touched.
            // The message's two keys use the form (s | k) & (~s | ~k), which equals s ^ k; for s =
            // 1100 and k = 1010 in binary both give 0110.
            Preconditions2.requireStateNonNull(context,
                    StringDecoder.decode("", (short) ((contextSeed | 0x293b) & (~contextSeed | ~10555)),
                    (short) (~13127 & contextSeed2 | ~contextSeed2 & 0x3347)));
            // The attribute id array. Each integer index passed to a TypedArray getter below is a
            // position in this array, so inserting or reordering ids shifts the meaning of every
            // index.
            int[] attrs = ColorConstants.swimLaneAttributes;
            int contextClassSeed = Constants.nextInt();
            short contextClassKey = (short) ((contextClassSeed | 0x2403) & (~contextClassSeed | ~9219));
            int[] contextClassChars = new int["".length()];
            CharCursor contextClassCursor = new CharCursor("");
            int contextClassLength = 0;
            while (contextClassCursor.hasNext()) {
                int codePoint = contextClassCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                int value = charDecoder.toValue(codePoint);
                int sum = (contextClassKey & contextClassKey) + (contextClassKey | contextClassKey);
                int carry = contextClassKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                contextClassChars[contextClassLength] = charDecoder.fromValue((sum & contextClassLength) + (sum | contextClassLength) + value);
                contextClassLength++;
            }
            String contextClassName = new String(contextClassChars, 0, contextClassLength);
            Class[] paramTypes = new Class[2];
            int attributeSetSeed = IntSource.nextInt();
            short attributeSetKey = (short) ((attributeSetSeed | 0x5832) & (~attributeSetSeed | ~22578));
            int attributeSetSeed2 = IntSource.nextInt();
            short attributeSetKey2 = (short) ((attributeSetSeed2 | 0x5925) & (~attributeSetSeed2 | ~22821));
            int[] attributeSetChars = new int["".length()];
            CharCursor attributeSetCursor = new CharCursor("");
            int attributeSetLength = 0;
            while (attributeSetCursor.hasNext()) {
                int codePoint = attributeSetCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                int value = charDecoder.toValue(codePoint);
                int product = attributeSetLength * attributeSetKey2;
                int mixed = (product | attributeSetKey) & (~product | ~attributeSetKey);
                attributeSetChars[attributeSetLength] = charDecoder.fromValue((mixed & value) + (mixed | value));
                int increment = 1;
                while (increment != 0) {
                    int next = attributeSetLength ^ increment;
                    increment = (attributeSetLength & increment) << 1;
                    attributeSetLength = next;
                }
            }
            String paramTypes0Name = new String(attributeSetChars, 0, attributeSetLength);
            paramTypes[1] = int[].class;
            // attributeSet and the id array are packed here and cast back out in the
            // obtainStyledAttributes call below, so element 0 must stay the AttributeSet and
            // element 1 the int array.
            Object[] args = {attributeSet, attrs};
            int obtainSeed = IntSource.nextInt();
            String methodName = NativeLoader.decode("",
                    (short) ((obtainSeed | 0xc91) & (~obtainSeed | ~3217)));
            // obtainStyledAttributes resolves each id against the XML attributes and the context's
            // theme. The returned TypedArray is a pooled object and must be recycled once, which
            // each exit of the constructor does.
            TypedArray array = context.obtainStyledAttributes((AttributeSet) args[0], (int[]) args[1]);
            int arraySeed = SeedSource.nextInt();
            short arrayKey = (short) (~-16898 & arraySeed | ~arraySeed & ~0x4201);
            int[] arrayChars = new int["".length()];
            CharCursor arrayCursor = new CharCursor("");
            int arrayLength = 0;
            // Builds the null-check message. Each code point is mapped to a value by its
            // CharDecoder and reduced by the key XORed with the position; ~a & b | ~b & a is a XOR
            // b, so position 5 with key 3 gives 0101 ^ 0011 = 0110, that is 6. The result is then
            // turned back into a code point.
            while (arrayCursor.hasNext()) {
                int codePoint = arrayCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                arrayChars[arrayLength] = charDecoder.fromValue(charDecoder.toValue(codePoint) - (~arrayLength & arrayKey | ~arrayKey & arrayLength));
                // Adds 1 to arrayLength by repeated XOR and shifted carry. From 3: next = 3 ^ 1 =
                // 2 with carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with carry 0, so the
                // loop ends at 4.
                int increment = 1;
                while (increment != 0) {
                    int next = arrayLength ^ increment;
                    increment = (arrayLength & increment) << 1;
                    arrayLength = next;
                }
            }
            // Stops before any getter runs if the TypedArray is null. The message is the string
            // assembled by the loop above.
            Preconditions2.requireNonNullWithMessage(array, new String(arrayChars, 0, arrayLength));
            int labelAreaColor;
            Throwable failure;
            try {
                // Index 50, defaulting to the low-band background colour resource. This read sits
                // outside the labelled block below, so its catch recycles the array and rethrows
                // on its own instead of using the shared handler.
                labelAreaColor = array.getColor(50,
                        ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_low_background));
            } catch (Throwable thrown) {
                failure = thrown;
                array.recycle();
                throw failure;
            }
            int labelWidthSeed = IntSourceB.nextInt();
            short labelWidthKey = (short) ((labelWidthSeed | 0x1cc8) & (~labelWidthSeed | ~7368));
            int labelWidthSeed2 = IntSourceB.nextInt();
            short labelWidthKey2 = (short) (~31491 & labelWidthSeed2 | ~labelWidthSeed2 & 0x7b03);
            int[] labelWidthChars = new int["".length()];
            CharCursor labelWidthCursor = new CharCursor("");
            int labelWidthLength = 0;
            while (labelWidthCursor.hasNext()) {
                int codePoint = labelWidthCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                int value = charDecoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short keyEntry = keys[labelWidthLength % keys.length];
                int sum = labelWidthKey;
                int carry = labelWidthKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = sum + labelWidthLength * labelWidthKey2;
                int mixed = ~offset & keyEntry | ~keyEntry & offset;
                while (value != 0) {
                    int next = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = next;
                }
                labelWidthChars[labelWidthLength] = charDecoder.fromValue(mixed);
                int increment = 1;
                while (increment != 0) {
                    int next = labelWidthLength ^ increment;
                    increment = (labelWidthLength & increment) << 1;
                    labelWidthLength = next;
                }
            }
            String labelWidthClassName = new String(labelWidthChars, 0, labelWidthLength);
            // Every failure below is stored in "failure" and rethrown after the array is recycled.
            l1: {
                Class labelWidthClass;
                Class[] labelWidthParamTypes;
                Object[] labelWidthArgs;
                try {
                    String labelWidthClassLookup = labelWidthClassName;
                    labelWidthParamTypes = new Class[0];
                    labelWidthArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int labelWidthMethodSeed = IntSourceF.nextInt();
                String labelWidthMethodName = TextDecoder.decode("", (short) ((labelWidthMethodSeed | 0x59d9) & (~labelWidthMethodSeed | ~23001)));
                int yLabelColor;
                try {
                    String getterName = labelWidthMethodName;
                    Resources resources = context.getResources();
                    // Index 27 is the label area width. getDimension returns pixels scaled for the
                    // display, both for the attribute and for the resource default, so either
                    // source gives the same unit.
                    float labelAreaWidth = array.getDimension(27,
                            resources.getDimension(R.dimen.fendaria_glucose_label_area_width));
                    // Index 28 is read as an integer with 0 as its default when the attribute is
                    // unset.
                    int labelAreaValue = array.getInteger(28, 0);
                    this.labelStyle = new AxisLabelStyle(labelAreaColor, labelAreaWidth, labelAreaValue);
                    // The y-axis label colour at index 10 is stored in a local declared before the
                    // try. This keeps it in scope for the next block, and Java's
                    // definite-assignment rule accepts it because a failure leaves through break
                    // l1.
                    yLabelColor = array.getColor(10,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_y_axis_label_color));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                String yLabelFontClassName = KeyTable.decode("",
                        (short) (IntSourceB2.nextInt() ^ 0xffffd5a2));
                Class yLabelFontClass;
                Class[] yLabelFontParamTypes;
                Object[] yLabelFontArgs;
                try {
                    String yLabelFontClassLookup = yLabelFontClassName;
                    yLabelFontParamTypes = new Class[0];
                    yLabelFontArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int yLabelFontSeed = IntSourceB.nextInt();
                String yLabelFontMethodName = ArchiveUtils.decode("", (short) ((yLabelFontSeed | 0x2178) & (~yLabelFontSeed | ~8568)),
                        (short) (IntSourceB.nextInt() ^ 0x6a31));
                int tickColor;
                try {
                    String getterName = yLabelFontMethodName;
                    Resources resources = context.getResources();
                    // Index 12 is the y-axis label font size. It is combined with the colour from
                    // index 10; the typeface and the other two reference fields are passed as
                    // null.
                    float yLabelFontSize = array.getDimension(12,
                            resources.getDimension(R.dimen.fendaria_glucose_y_axis_label_font_size));
                    yAxisLabelStyle = new TextStyle(null, yLabelFontSize, yLabelColor, null, null, 25);
                    // The tick mark colour at index 13 is kept for the DrawStyle built after the
                    // thickness and dashed flag are read.
                    tickColor = array.getColor(13,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_y_axis_tick_mark_color));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int tickWidthSeed = SeedSource.nextInt();
                short tickWidthKey = (short) ((tickWidthSeed | 0xffffdc50) & (~tickWidthSeed | ~-9136));
                int tickWidthSeed2 = SeedSource.nextInt();
                short tickWidthKey2 = (short) ((tickWidthSeed2 | 0xffffd6ee) & (~tickWidthSeed2 | ~-10514));
                int[] tickWidthChars = new int["".length()];
                CharCursor tickWidthCursor = new CharCursor("");
                int tickWidthLength = 0;
                while (tickWidthCursor.hasNext()) {
                    int codePoint = tickWidthCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    int sum = tickWidthKey;
                    int addend = tickWidthLength;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    tickWidthChars[tickWidthLength] = charDecoder.fromValue(value - sum - tickWidthKey2);
                    int increment = 1;
                    while (increment != 0) {
                        int next = tickWidthLength ^ increment;
                        increment = (tickWidthLength & increment) << 1;
                        tickWidthLength = next;
                    }
                }
                String tickWidthClassName = new String(tickWidthChars, 0, tickWidthLength);
                Class tickWidthClass;
                Class[] tickWidthParamTypes;
                Object[] tickWidthArgs;
                try {
                    String tickWidthClassLookup = tickWidthClassName;
                    tickWidthParamTypes = new Class[0];
                    tickWidthArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int tickWidthMethodSeed = IntSource.nextInt();
                String tickWidthMethodName = StreamCodec.decode("", (short) (~20399 & tickWidthMethodSeed | ~tickWidthMethodSeed & 0x4faf));
                float tickThickness;
                try {
                    String getterName = tickWidthMethodName;
                    Resources resources = context.getResources();
                    // Index 15 is the tick mark thickness, with the tick-thickness dimension
                    // resource as its default.
                    tickThickness = array.getDimension(15,
                            resources.getDimension(R.dimen.fendaria_glucose_y_axis_tick_mark_thickness));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int tickDashSeed = ConstantSource.nextInt();
                short tickDashKey = (short) (~-25895 & tickDashSeed | ~tickDashSeed & ~0x6526);
                int[] tickDashChars = new int["".length()];
                CharCursor tickDashCursor = new CharCursor("");
                int tickDashLength = 0;
                while (tickDashCursor.hasNext()) {
                    int codePoint = tickDashCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    tickDashChars[tickDashLength] = charDecoder.fromValue(tickDashKey + tickDashKey + tickDashLength + charDecoder.toValue(codePoint));
                    tickDashLength = (tickDashLength & 1) + (tickDashLength | 1);
                }
                String tickDashClassName = new String(tickDashChars, 0, tickDashLength);
                Class tickDashClass;
                Class[] tickDashParamTypes;
                Object[] tickDashArgs;
                try {
                    String tickDashClassLookup = tickDashClassName;
                    tickDashParamTypes = new Class[0];
                    tickDashArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int tickDashMethodSeed = IntSource.nextInt();
                String tickDashMethodName = ObfuscationUtil.decode("", (short) (~17308 & tickDashMethodSeed | ~tickDashMethodSeed & 0x439c),
                        (short) (IntSource.nextInt() ^ 0x5f45));
                int redColor;
                int lowBackgroundColor;
                int normalBackgroundColor;
                int highThresholdColor;
                try {
                    String getterName = tickDashMethodName;
                    Resources resources = context.getResources();
                    // Index 14 decides whether the tick mark is dashed. Its default comes from a
                    // boolean resource, so a theme or resource qualifier can change it without
                    // touching the layout.
                    boolean tickDashed = array.getBoolean(14,
                            resources.getBoolean(R.bool.glucose_y_axis_tick_mark_dashed));
                    // The tick mark gets a rectangle whose four float values are all zero.
                    FloatRect tickInsets = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F, 15);
                    // yAxisTickMark combines the colour from index 13, thickness from 15, dashed
                    // flag from 14 and the zero rectangle. It is assigned before the band colours
                    // below are read.
                    yAxisTickMark = new DrawStyle(tickColor, tickThickness, tickDashed, tickInsets);
                    // The next four reads feed SampleBand: index 16 red, 29 low-band background,
                    // 40 normal-band background and 24 high threshold line colour. Index 29 shares
                    // its default with the label area colour at 50, so the two match unless themed
                    // apart.
                    redColor = array.getColor(16, ColorResolver.getColor(context, R.color.fendaria_glucose_red));
                    lowBackgroundColor = array.getColor(29,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_low_background));
                    normalBackgroundColor = array.getColor(40,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_normal_background));
                    highThresholdColor = array.getColor(24,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_high_threshold_line));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int highWidthSeed = IntSourceB2.nextInt();
                String highWidthClassName = KeyTable.decodeVariant("",
                        (short) (~-23050 & highWidthSeed | ~highWidthSeed & ~0x5a09));
                Class highWidthClass;
                Class[] highWidthParamTypes;
                Object[] highWidthArgs;
                try {
                    String highWidthClassLookup = highWidthClassName;
                    highWidthParamTypes = new Class[0];
                    highWidthArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                short highWidthKey = (short) (IntSource.nextInt() ^ 0x1660);
                int[] highWidthChars = new int["".length()];
                CharCursor highWidthCursor = new CharCursor("");
                int highWidthLength = 0;
                while (highWidthCursor.hasNext()) {
                    int codePoint = highWidthCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    int sum = highWidthKey + highWidthLength;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    highWidthChars[highWidthLength] = charDecoder.fromValue(sum);
                    highWidthLength++;
                }
                String highWidthMethodName = new String(highWidthChars, 0, highWidthLength);
                float highThresholdWidth;
                int lowThresholdColor;
                try {
                    String getterName = highWidthMethodName;
                    Resources resources = context.getResources();
                    // Index 26 is the high threshold line width and index 37 the low threshold
                    // line colour. The width default is the same threshold-width dimension used
                    // for the low line at index 39.
                    highThresholdWidth = array.getDimension(26,
                            resources.getDimension(R.dimen.fendaria_glucose_threshold_line_width));
                    lowThresholdColor = array.getColor(37,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_low_threshold_line));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowWidthSeed = IntSourceF.nextInt();
                String lowWidthClassName = ReflectHelper.decode("",
                        (short) ((lowWidthSeed | 0x315f) & (~lowWidthSeed | ~12639)), (short) (IntSourceF.nextInt() ^ 0x7560));
                Class lowWidthClass;
                Class[] lowWidthParamTypes;
                Object[] lowWidthArgs;
                try {
                    String lowWidthClassLookup = lowWidthClassName;
                    lowWidthParamTypes = new Class[0];
                    lowWidthArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowWidthMethodSeed = RandomSource.nextInt();
                String lowWidthMethodName = KeyTable.unmask("", (short) ((lowWidthMethodSeed | 0xffff8630) & (~lowWidthMethodSeed | ~-31184)));
                float lowThresholdWidth;
                int cornerRadiusIndex;
                try {
                    String getterName = lowWidthMethodName;
                    Resources resources = context.getResources();
                    // Index 39 is the low threshold line width. It falls back to the same
                    // dimension as the high line, so both lines match unless one is themed.
                    lowThresholdWidth = array.getDimension(39,
                            resources.getDimension(R.dimen.fendaria_glucose_threshold_line_width));
                    // The corner radius position is read from ColorConstants instead of being a
                    // literal. It must still be a valid position in the attribute array used
                    // above.
                    cornerRadiusIndex = ColorConstants.cornerRadiusIndex;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                short cornerKey = (short) (SeedSource.nextInt() ^ 0xffff8675);
                int cornerSeed = SeedSource.nextInt();
                String cornerClassName = TextDecoder.decode("",
                        cornerKey, (short) ((cornerSeed | 0xffff94ea) & (~cornerSeed | ~-27414)));
                Class cornerClass;
                Class[] cornerParamTypes;
                Object[] cornerArgs;
                try {
                    String cornerClassLookup = cornerClassName;
                    cornerParamTypes = new Class[0];
                    cornerArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int cornerMethodSeed = IntSourceF.nextInt();
                String cornerMethodName = StringDecoder.decode("",
                        (short) (~8620 & cornerMethodSeed | ~cornerMethodSeed & 0x21ac), (short) (IntSourceF.nextInt() ^ 0x76f5));
                int highDotColor;
                int highBorderColor;
                // Labels l2 and l3 split the line-shape parsing. break l2 skips the two throw
                // statements after SampleBand is built. A null shape reaches
                // Preconditions2.unreachable(), and if that call returned, throw null would raise
                // a NullPointerException.
                l2: {
                    l3: {
                        try {
                            String getterName = cornerMethodName;
                            Resources resources = context.getResources();
                            // The corner radius falls back to the colour-band corner radius
                            // dimension when the attribute is unset.
                            float cornerRadius = array.getDimension(cornerRadiusIndex,
                                    resources.getDimension(R.dimen.fendaria_glucose_color_band_corner_radius));
                            // Indices 25 and 38 hold the high and low line shapes as ints,
                            // defaulting to DotShape.Solid's value. A stored int that
                            // DotShape.Companion.fromValue does not map yields null and stops
                            // construction.
                            DotShape highLineStyle = DotShape.Companion.fromValue(array.getInt(25,
                                    DotShape.Solid.getValue()));
                            if (highLineStyle != null) {
                                DotShape lowLineStyle = DotShape.Companion.fromValue(array.getInt(38,
                                        DotShape.Solid.getValue()));
                                if (lowLineStyle != null) {
                                    // Argument order: red, low background, normal background, high
                                    // line colour and width, low line colour and width, corner
                                    // radius, high shape, low shape. Swapping a pair of same-typed
                                    // values here would compile and silently change the drawing.
                                    this.swimLaneStyle = new SampleBand(redColor, lowBackgroundColor, normalBackgroundColor,
                                            highThresholdColor, highThresholdWidth, lowThresholdColor,
                                            lowThresholdWidth, cornerRadius, highLineStyle, lowLineStyle);
                                    // Indices 18 and 17 are the high dot's fill and border
                                    // colours. They are read while the band is complete, then
                                    // carried to the ChartStyle built two blocks later.
                                    highDotColor = array.getColor(18,
                                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_high_dot));
                                    highBorderColor = array.getColor(17,
                                            ColorResolver.getColor(context,
                                            R.color.fendaria_glucose_swim_lane_high_border));
                                    break l2;
                                }
                                Preconditions2.unreachable();
                                break l3;
                            }
                            Preconditions2.unreachable();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break l1;
                        }
                        throw null;
                    }
                    throw null;
                }
                int highRadiusSeed = ConstantSource.nextInt();
                String highRadiusClassName = ObfuscationUtil.decode("",
                        (short) ((highRadiusSeed | 0xffffda6a) & (~highRadiusSeed | ~-9622)));
                Class highRadiusClass;
                Class[] highRadiusParamTypes;
                Object[] highRadiusArgs;
                try {
                    String highRadiusClassLookup = highRadiusClassName;
                    highRadiusParamTypes = new Class[0];
                    highRadiusArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                short highRadiusKey = (short) (ConstantSource.nextInt() ^ 0xffff8f84);
                int highRadiusSeed2 = ConstantSource.nextInt();
                short highRadiusKey2 = (short) (~-28785 & highRadiusSeed2 | ~highRadiusSeed2 & ~0x7070);
                int[] highRadiusChars = new int["".length()];
                CharCursor highRadiusCursor = new CharCursor("");
                int highRadiusLength = 0;
                while (highRadiusCursor.hasNext()) {
                    int codePoint = highRadiusCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    int product = highRadiusLength * highRadiusKey2;
                    int mixed = ~highRadiusKey & product | ~product & highRadiusKey;
                    while (value != 0) {
                        int next = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = next;
                    }
                    highRadiusChars[highRadiusLength] = charDecoder.fromValue(mixed);
                    highRadiusLength++;
                }
                String highRadiusMethodName = new String(highRadiusChars, 0, highRadiusLength);
                float highDotRadius;
                try {
                    String getterName = highRadiusMethodName;
                    Resources resources = context.getResources();
                    // Index 19 is the high dot radius. The four dots share one dot-radius
                    // dimension as their default.
                    highDotRadius = array.getDimension(19,
                            resources.getDimension(R.dimen.fendaria_glucose_dot_radius));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int highStrokeSeed = SeedSource.nextInt();
                String highStrokeClassName = NativeLoader.decode("",
                        (short) (~-12216 & highStrokeSeed | ~highStrokeSeed & ~0x2fb7));
                Class highStrokeClass;
                Class[] highStrokeParamTypes;
                Object[] highStrokeArgs;
                try {
                    String highStrokeClassLookup = highStrokeClassName;
                    highStrokeParamTypes = new Class[0];
                    highStrokeArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                short highStrokeKey = (short) (IntSourceB.nextInt() ^ 0x321f);
                int[] highStrokeChars = new int["".length()];
                CharCursor highStrokeCursor = new CharCursor("");
                int highStrokeLength = 0;
                while (highStrokeCursor.hasNext()) {
                    int codePoint = highStrokeCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    highStrokeChars[highStrokeLength] = charDecoder.fromValue(charDecoder.toValue(codePoint) - (~highStrokeLength & highStrokeKey | ~highStrokeKey & highStrokeLength));
                    highStrokeLength++;
                }
                String highStrokeMethodName = new String(highStrokeChars, 0, highStrokeLength);
                int lowDotColor;
                int lowBorderColor;
                try {
                    String getterName = highStrokeMethodName;
                    Resources resources = context.getResources();
                    // Index 20 is the high dot stroke. highDot takes fill, border, radius and
                    // stroke in that order, matching the other three ChartStyle constructions.
                    float highDotStroke = array.getDimension(20,
                            resources.getDimension(R.dimen.fendaria_glucose_dot_stroke));
                    highDot = new ChartStyle(highDotColor, highBorderColor, highDotRadius, highDotStroke);
                    // Indices 31 and 30 are the low dot's fill and border colours, following the
                    // same fill-then-border pairing as the high dot's 18 and 17.
                    lowDotColor = array.getColor(31,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_low_dot));
                    lowBorderColor = array.getColor(30,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_low_border));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                short lowRadiusKey = (short) (SeedSource.nextInt() ^ 0xffff961e);
                int lowRadiusSeed = SeedSource.nextInt();
                short lowRadiusKey2 = (short) ((lowRadiusSeed | 0xffffa00a) & (~lowRadiusSeed | ~-24566));
                int[] lowRadiusChars = new int["".length()];
                CharCursor lowRadiusCursor = new CharCursor("");
                int lowRadiusLength = 0;
                while (lowRadiusCursor.hasNext()) {
                    int codePoint = lowRadiusCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    int mixed = keys[lowRadiusLength % keys.length] ^ lowRadiusKey + lowRadiusKey + lowRadiusLength * lowRadiusKey2;
                    while (value != 0) {
                        int next = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = next;
                    }
                    lowRadiusChars[lowRadiusLength] = charDecoder.fromValue(mixed);
                    lowRadiusLength = (lowRadiusLength & 1) + (lowRadiusLength | 1);
                }
                String lowRadiusClassName = new String(lowRadiusChars, 0, lowRadiusLength);
                Class lowRadiusClass;
                Class[] lowRadiusParamTypes;
                Object[] lowRadiusArgs;
                try {
                    String lowRadiusClassLookup = lowRadiusClassName;
                    lowRadiusParamTypes = new Class[0];
                    lowRadiusArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowRadiusMethodSeed = IntSource.nextInt();
                short lowRadiusMethodKey = (short) ((lowRadiusMethodSeed | 0x77ec) & (~lowRadiusMethodSeed | ~30700));
                int[] lowRadiusMethodChars = new int["".length()];
                CharCursor lowRadiusMethodCursor = new CharCursor("");
                int lowRadiusMethodLength = 0;
                while (lowRadiusMethodCursor.hasNext()) {
                    int codePoint = lowRadiusMethodCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short keyEntry = keys[lowRadiusMethodLength % keys.length];
                    int doubled = (lowRadiusMethodKey & lowRadiusMethodKey) + (lowRadiusMethodKey | lowRadiusMethodKey);
                    lowRadiusMethodChars[lowRadiusMethodLength] = charDecoder.fromValue((keyEntry ^ (doubled & lowRadiusMethodLength) + (doubled | lowRadiusMethodLength)) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int next = lowRadiusMethodLength ^ increment;
                        increment = (lowRadiusMethodLength & increment) << 1;
                        lowRadiusMethodLength = next;
                    }
                }
                String lowRadiusMethodName = new String(lowRadiusMethodChars, 0, lowRadiusMethodLength);
                float lowDotRadius;
                try {
                    String getterName = lowRadiusMethodName;
                    Resources resources = context.getResources();
                    // Index 32 is the low dot radius, with the shared dot-radius default.
                    lowDotRadius = array.getDimension(32,
                            resources.getDimension(R.dimen.fendaria_glucose_dot_radius));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowStrokeSeed = ConstantSource.nextInt();
                short lowStrokeKey = (short) ((lowStrokeSeed | 0xffffa19b) & (~lowStrokeSeed | ~-24165));
                int[] lowStrokeChars = new int["".length()];
                CharCursor lowStrokeCursor = new CharCursor("");
                int lowStrokeLength = 0;
                while (lowStrokeCursor.hasNext()) {
                    int codePoint = lowStrokeCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    int sum = lowStrokeKey;
                    int carry = lowStrokeKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int addend = lowStrokeLength;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    lowStrokeChars[lowStrokeLength] = charDecoder.fromValue(value - sum);
                    lowStrokeLength = (lowStrokeLength & 1) + (lowStrokeLength | 1);
                }
                String lowStrokeClassName = new String(lowStrokeChars, 0, lowStrokeLength);
                Class lowStrokeClass;
                Class[] lowStrokeParamTypes;
                Object[] lowStrokeArgs;
                try {
                    String lowStrokeClassLookup = lowStrokeClassName;
                    lowStrokeParamTypes = new Class[0];
                    lowStrokeArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowStrokeMethodSeed = Constants.nextInt();
                int lowStrokeMethodSeed2 = Constants.nextInt();
                String lowStrokeMethodName = ArchiveUtils.decode("",
                        (short) ((lowStrokeMethodSeed | 0x77d7) & (~lowStrokeMethodSeed | ~30679)),
                        (short) ((lowStrokeMethodSeed2 | 0x3212) & (~lowStrokeMethodSeed2 | ~12818)));
                int normalDotColor;
                int normalBorderColor;
                try {
                    String getterName = lowStrokeMethodName;
                    Resources resources = context.getResources();
                    // Index 33 is the low dot stroke, with the shared dot-stroke default. lowDot
                    // is assigned here, then indices 42 and 41 supply the normal dot's fill and
                    // border.
                    float lowDotStroke = array.getDimension(33,
                            resources.getDimension(R.dimen.fendaria_glucose_dot_stroke));
                    lowDot = new ChartStyle(lowDotColor, lowBorderColor, lowDotRadius, lowDotStroke);
                    normalDotColor = array.getColor(42,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_normal_dot));
                    normalBorderColor = array.getColor(41,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_normal_border));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                String normalRadiusClassName = SignatureChecker.decode("", (short) (IntSourceB2.nextInt() ^ 0xffffe86b),
                        (short) (IntSourceB2.nextInt() ^ 0xffffcc7b));
                Class normalRadiusClass;
                Class[] normalRadiusParamTypes;
                Object[] normalRadiusArgs;
                try {
                    String normalRadiusClassLookup = normalRadiusClassName;
                    normalRadiusParamTypes = new Class[0];
                    normalRadiusArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int normalRadiusSeed = IntSourceB2.nextInt();
                String normalRadiusMethodName = StreamCodec.decode("", (short) (~-6923 & normalRadiusSeed | ~normalRadiusSeed & ~0x1b0a));
                float normalDotRadius;
                try {
                    String getterName = normalRadiusMethodName;
                    Resources resources = context.getResources();
                    // Index 43 is the normal dot radius, with the shared dot-radius default.
                    normalDotRadius = array.getDimension(43,
                            resources.getDimension(R.dimen.fendaria_glucose_dot_radius));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int normalStrokeSeed = RandomSource.nextInt();
                String normalStrokeClassName = KeyTable.unscramble("",
                        (short) (~-13145 & normalStrokeSeed | ~normalStrokeSeed & ~0x3358));
                Class normalStrokeClass;
                Class[] normalStrokeParamTypes;
                Object[] normalStrokeArgs;
                try {
                    String normalStrokeClassLookup = normalStrokeClassName;
                    normalStrokeParamTypes = new Class[0];
                    normalStrokeArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int normalStrokeMethodSeed = IntSourceB2.nextInt();
                int normalStrokeMethodSeed2 = IntSourceB2.nextInt();
                String normalStrokeMethodName = ObfuscationUtil.decode("",
                        (short) ((normalStrokeMethodSeed | 0xffff8e7e) & (~normalStrokeMethodSeed | ~-29058)),
                        (short) (~-9524 & normalStrokeMethodSeed2 | ~normalStrokeMethodSeed2 & ~0x2533));
                int nowDotColor;
                int nowBorderColor;
                try {
                    String getterName = normalStrokeMethodName;
                    Resources resources = context.getResources();
                    // Index 44 is the normal dot stroke. normalDot is assigned, then indices 46
                    // and 45 give the now dot's fill and border colours.
                    float normalDotStroke = array.getDimension(44,
                            resources.getDimension(R.dimen.fendaria_glucose_dot_stroke));
                    this.normalDot = new ChartStyle(normalDotColor, normalBorderColor, normalDotRadius, normalDotStroke);
                    nowDotColor = array.getColor(46,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_now_dot));
                    nowBorderColor = array.getColor(45,
                            ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_now_border));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int nowRadiusSeed = ConstantSource.nextInt();
                short nowRadiusKey = (short) (~-7721 & nowRadiusSeed | ~nowRadiusSeed & ~0x1e28);
                int[] nowRadiusChars = new int[""
                        .length()];
                CharCursor nowRadiusCursor = new CharCursor("");
                int nowRadiusLength = 0;
                while (nowRadiusCursor.hasNext()) {
                    int codePoint = nowRadiusCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    int sum = nowRadiusKey;
                    int carry = nowRadiusKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int addend = nowRadiusKey;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    nowRadiusChars[nowRadiusLength] = charDecoder.fromValue(value - (sum + nowRadiusLength));
                    int increment = 1;
                    while (increment != 0) {
                        int next = nowRadiusLength ^ increment;
                        increment = (nowRadiusLength & increment) << 1;
                        nowRadiusLength = next;
                    }
                }
                String nowRadiusClassName = new String(nowRadiusChars, 0, nowRadiusLength);
                Class nowRadiusClass;
                Class[] nowRadiusParamTypes;
                Object[] nowRadiusArgs;
                try {
                    String nowRadiusClassLookup = nowRadiusClassName;
                    nowRadiusParamTypes = new Class[0];
                    nowRadiusArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int nowRadiusMethodSeed = RandomSource.nextInt();
                String nowRadiusMethodName = KeyTable.restore("", (short) ((nowRadiusMethodSeed | 0xffffe704) & (~nowRadiusMethodSeed | ~-6396)));
                float nowDotRadius;
                try {
                    String getterName = nowRadiusMethodName;
                    Resources resources = context.getResources();
                    // Index 47 is the now dot radius. It also uses the shared dot-radius default,
                    // so only the stroke distinguishes the now dot's defaults.
                    nowDotRadius = array.getDimension(47,
                            resources.getDimension(R.dimen.fendaria_glucose_dot_radius));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int nowStrokeSeed = IntSourceB2.nextInt();
                short nowStrokeKey = (short) (~-31564 & nowStrokeSeed | ~nowStrokeSeed & ~0x7b4b);
                short nowStrokeKey2 = (short) (IntSourceB2.nextInt() ^ 0xffffbc8c);
                int[] nowStrokeChars = new int["".length()];
                CharCursor nowStrokeCursor = new CharCursor("");
                int nowStrokeLength = 0;
                while (nowStrokeCursor.hasNext()) {
                    int codePoint = nowStrokeCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    nowStrokeChars[nowStrokeLength] = charDecoder.fromValue(value - (keys[nowStrokeLength % keys.length] ^ nowStrokeLength * nowStrokeKey2 + nowStrokeKey));
                    nowStrokeLength = (nowStrokeLength & 1) + (nowStrokeLength | 1);
                }
                String nowStrokeClassName = new String(nowStrokeChars, 0, nowStrokeLength);
                Class nowStrokeClass;
                Class[] nowStrokeParamTypes;
                Object[] nowStrokeArgs;
                try {
                    String nowStrokeClassLookup = nowStrokeClassName;
                    nowStrokeParamTypes = new Class[0];
                    nowStrokeArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int nowStrokeMethodSeed = SeedSource.nextInt();
                String nowStrokeMethodName = KeyTable.unmask("",
                        (short) ((nowStrokeMethodSeed | 0xffffe8eb) & (~nowStrokeMethodSeed | ~-5909)));
                int highShadingColor;
                try {
                    String getterName = nowStrokeMethodName;
                    Resources resources = context.getResources();
                    // Index 48 is the now dot stroke, defaulting to the separate now-dot stroke
                    // resource. nowDot is assigned, then index 22 gives the high shading colour.
                    float nowDotStroke = array.getDimension(48,
                            resources.getDimension(R.dimen.fendaria_glucose_now_dot_stroke));
                    nowDot = new ChartStyle(nowDotColor, nowBorderColor, nowDotRadius, nowDotStroke);
                    highShadingColor = array.getColor(22, ColorResolver.getColor(context, R.color.fendaria_high_shading_color));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int highClosedSeed = SeedSource.nextInt();
                short highClosedKey = (short) ((highClosedSeed | 0xffffccc3) & (~highClosedSeed | ~-13117));
                int highClosedSeed2 = SeedSource.nextInt();
                short highClosedKey2 = (short) ((highClosedSeed2 | 0xffffbb89) & (~highClosedSeed2 | ~-17527));
                int[] highClosedChars = new int[""
                        .length()];
                CharCursor highClosedCursor = new CharCursor("");
                int highClosedLength = 0;
                while (highClosedCursor.hasNext()) {
                    int codePoint = highClosedCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    int sum = highClosedKey;
                    int addend = highClosedLength;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    highClosedChars[highClosedLength] = charDecoder.fromValue(sum + value - highClosedKey2);
                    highClosedLength = (highClosedLength & 1) + (highClosedLength | 1);
                }
                String highClosedClassName = new String(highClosedChars, 0, highClosedLength);
                Class highClosedClass;
                Class[] highClosedParamTypes;
                Object[] highClosedArgs;
                try {
                    String highClosedClassLookup = highClosedClassName;
                    highClosedParamTypes = new Class[0];
                    highClosedArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int highClosedMethodSeed = RandomSource.nextInt();
                String highClosedMethodName = StringDecoder.decode("", (short) (~-4679 & highClosedMethodSeed | ~highClosedMethodSeed & ~0x1246),
                        (short) (RandomSource.nextInt() ^ 0xffffcc6c));
                boolean highShadingClosed;
                try {
                    String getterName = highClosedMethodName;
                    Resources resources = context.getResources();
                    // Index 21 is the high shading closed flag, with a boolean resource default.
                    highShadingClosed = array.getBoolean(21, resources.getBoolean(R.bool.high_shading_closed));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int highThicknessSeed = IntSourceB.nextInt();
                short highThicknessKey = (short) (~5342 & highThicknessSeed | ~highThicknessSeed & 0x14de);
                int[] highThicknessChars = new int["".length()];
                CharCursor highThicknessCursor = new CharCursor("");
                int highThicknessLength = 0;
                while (highThicknessCursor.hasNext()) {
                    int codePoint = highThicknessCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.toValue(codePoint);
                    int doubled = highThicknessKey + highThicknessKey;
                    int sum = (doubled & highThicknessKey) + (doubled | highThicknessKey);
                    int offset = (sum & highThicknessLength) + (sum | highThicknessLength);
                    while (value != 0) {
                        int next = offset ^ value;
                        value = (offset & value) << 1;
                        offset = next;
                    }
                    highThicknessChars[highThicknessLength] = charDecoder.fromValue(offset);
                    int increment = 1;
                    while (increment != 0) {
                        int next = highThicknessLength ^ increment;
                        increment = (highThicknessLength & increment) << 1;
                        highThicknessLength = next;
                    }
                }
                String highThicknessClassName = new String(highThicknessChars, 0, highThicknessLength);
                Class highThicknessClass;
                Class[] highThicknessParamTypes;
                Object[] highThicknessArgs;
                try {
                    String highThicknessClassLookup = highThicknessClassName;
                    highThicknessParamTypes = new Class[0];
                    highThicknessArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int highThicknessMethodSeed = RandomSource.nextInt();
                int highThicknessMethodSeed2 = RandomSource.nextInt();
                String highThicknessMethodName = CryptoUtils.decode("", (short) (~-15261 & highThicknessMethodSeed | ~highThicknessMethodSeed & ~0x3b9c),
                        (short) (~-27256 & highThicknessMethodSeed2 | ~highThicknessMethodSeed2 & ~0x6a77));
                int lowShadingColor;
                try {
                    String getterName = highThicknessMethodName;
                    Resources resources = context.getResources();
                    // Index 23 is the high shading thickness. highShading takes colour, closed
                    // flag and thickness in that order. Index 35 then gives the low shading
                    // colour.
                    float highShadingThickness = array.getDimension(23,
                            resources.getDimension(R.dimen.fendaria_high_shading_thickness));
                    highShading = new SeriesStyle(highShadingColor, highShadingClosed, highShadingThickness);
                    lowShadingColor = array.getColor(35, ColorResolver.getColor(context, R.color.fendaria_low_shading_color));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowClosedSeed = ConstantSource.nextInt();
                String lowClosedClassName = NativeLoader.decode("",
                        (short) ((lowClosedSeed | 0xffffdb2d) & (~lowClosedSeed | ~-9427)));
                Class lowClosedClass;
                Class[] lowClosedParamTypes;
                Object[] lowClosedArgs;
                try {
                    String lowClosedClassLookup = lowClosedClassName;
                    lowClosedParamTypes = new Class[0];
                    lowClosedArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowClosedMethodSeed = IntSource.nextInt();
                String lowClosedMethodName = StringDecoder.decode("", (short) (~6179 & lowClosedMethodSeed | ~lowClosedMethodSeed & 0x1823));
                boolean lowShadingClosed;
                try {
                    String getterName = lowClosedMethodName;
                    Resources resources = context.getResources();
                    // Index 34 is the low shading closed flag. It is read from its own boolean
                    // resource, so high and low shading can differ by default.
                    lowShadingClosed = array.getBoolean(34, resources.getBoolean(R.bool.low_shading_closed));
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowThicknessSeed = IntSource.nextInt();
                int lowThicknessSeed2 = IntSource.nextInt();
                String lowThicknessClassName = StringDecoder.decodeVariant("",
                        (short) (~22880 & lowThicknessSeed | ~lowThicknessSeed & 0x5960),
                        (short) ((lowThicknessSeed2 | 0x1bb4) & (~lowThicknessSeed2 | ~7092)));
                Class lowThicknessClass;
                Class[] lowThicknessParamTypes;
                Object[] lowThicknessArgs;
                try {
                    String lowThicknessClassLookup = lowThicknessClassName;
                    lowThicknessParamTypes = new Class[0];
                    lowThicknessArgs = new Object[0];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int lowThicknessMethodSeed = ConstantSource.nextInt();
                String lowThicknessMethodName = TextDecoder.decode("", (short) ((lowThicknessMethodSeed | 0xffffc9f4) & (~lowThicknessMethodSeed | ~-13836)));
                String titleText;
                // The title text comes from index 2. A non-null string breaks out of l4 and skips
                // the fallback. lowShading is also built in this first try, from colour 35, flag
                // 34 and thickness 36.
                l4: {
                    try {
                        String getterName = lowThicknessMethodName;
                        Resources resources = context.getResources();
                        float lowShadingThickness = array.getDimension(36,
                                resources.getDimension(R.dimen.fendaria_low_shading_thickness));
                        lowShading = new SeriesStyle(lowShadingColor, lowShadingClosed, lowShadingThickness);
                        // getString returns null when the attribute is not set, and that null is
                        // what sends control into the resource fallback below.
                        titleText = array.getString(2);
                        if (titleText != null) {
                            break l4;
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int defaultTitleSeed = Constants.nextInt();
                    String defaultTitleClassName = KeyTable.decode("",
                            (short) (~25754 & defaultTitleSeed | ~defaultTitleSeed & 0x649a));
                    Class defaultTitleClass;
                    Class[] defaultTitleParamTypes;
                    Object[] defaultTitleArgs;
                    try {
                        String defaultTitleClassLookup = defaultTitleClassName;
                        defaultTitleParamTypes = new Class[0];
                        defaultTitleArgs = new Object[0];
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int defaultTitleMethodSeed = RandomSource.nextInt();
                    String defaultTitleMethodName = ArchiveUtils.decode("",
                            (short) ((defaultTitleMethodSeed | 0xffffc66a) & (~defaultTitleMethodSeed | ~-14742)),
                            (short) (RandomSource.nextInt() ^ 0xffff9cc4));
                    try {
                        String getterName = defaultTitleMethodName;
                        Resources resources = context.getResources();
                        // The fallback title is the title string resource, read only when index 2
                        // gave null.
                        titleText = resources.getString(R.string.fendaria_glucose_title);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int defaultTitleMessageSeed = IntSource.nextInt();
                    int defaultTitleMessageSeed2 = IntSource.nextInt();
                    String defaultTitleMessage = SignatureChecker.decode("",
                            (short) ((defaultTitleMessageSeed | 0x7b5) & (~defaultTitleMessageSeed | ~1973)),
                            (short) (~17446 & defaultTitleMessageSeed2 | ~defaultTitleMessageSeed2 & 0x4426));
                    try {
                        // Checks the fallback title before it reaches TextSegment, so an
                        // unresolved string fails here with its own message rather than inside the
                        // constructor call.
                        Preconditions2.requireNonNullWithMessage(titleText, defaultTitleMessage);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                }
                TextStyle titleStyle;
                try {
                    // The TextSegment becomes the title field and is also kept in titleStyle. The
                    // setters below change that one object, so this.title reflects them.
                    this.title = new TextSegment(titleText);
                    titleStyle = this.title;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int titleMessageSeed = Constants.nextInt();
                String titleMissingMessage = StreamCodec.decode("", (short) (~16285 & titleMessageSeed | ~titleMessageSeed & 0x3f9d));
                if (titleStyle != null) {
                    String titleSizeClassName = KeyTable.unscramble("",
                            (short) (SeedSource.nextInt() ^ 0xffff8b25));
                    Class titleSizeClass;
                    Class[] titleSizeParamTypes;
                    Object[] titleSizeArgs;
                    try {
                        String titleSizeClassLookup = titleSizeClassName;
                        titleSizeParamTypes = new Class[0];
                        titleSizeArgs = new Object[0];
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int titleSizeSeed = SeedSource.nextInt();
                    short titleSizeKey = (short) (~-20900 & titleSizeSeed | ~titleSizeSeed & ~0x51a3);
                    int titleSizeSeed2 = SeedSource.nextInt();
                    short titleSizeKey2 = (short) (~-32651 & titleSizeSeed2 | ~titleSizeSeed2 & ~0x7f8a);
                    int[] titleSizeChars = new int["".length()];
                    CharCursor titleSizeCursor = new CharCursor("");
                    int titleSizeLength = 0;
                    while (titleSizeCursor.hasNext()) {
                        int codePoint = titleSizeCursor.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int value = charDecoder.toValue(codePoint);
                        int sum = (titleSizeKey & titleSizeLength) + (titleSizeKey | titleSizeLength);
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        titleSizeChars[titleSizeLength] = charDecoder.fromValue((sum & titleSizeKey2) + (sum | titleSizeKey2));
                        titleSizeLength = (titleSizeLength & 1) + (titleSizeLength | 1);
                    }
                    String titleSizeMethodName = new String(titleSizeChars, 0, titleSizeLength);
                    TextStyle paddedStyle;
                    l5: {
                        l6: {
                            l7: {
                                l8: {
                                    try {
                                        String getterName = titleSizeMethodName;
                                        Resources resources = context.getResources();
                                        // Index 9 sets the title text size. Then index 3 sets the
                                        // colour, 4 the alignment (default LEFT's value) and 1 the
                                        // font name for loadTypeface. Each step re-reads
                                        // this.title and calls Preconditions2.fail with the same
                                        // message if it is null.
                                        titleStyle.setTextSize(array.getDimension(9,
                                                resources.getDimension(R.dimen.fendaria_glucose_title_text_size)));
                                        TextStyle colorStyle = this.title;
                                        if (colorStyle != null) {
                                            colorStyle.setColor(array.getColor(3,
                                                    ColorResolver.getColor(context,
                                                    R.color.fendaria_glucose_title_text_color)));
                                            TextStyle alignmentStyle = this.title;
                                            if (alignmentStyle != null) {
                                                alignmentStyle.setAlignment(Alignment.Companion.fromValue(array.getInteger(4,
                                                        Alignment.LEFT.getValue())));
                                                TextStyle typefaceStyle = this.title;
                                                if (typefaceStyle != null) {
                                                    // An unset index 1 gives a null name. The font
                                                    // branch treats that as empty and returns the
                                                    // default bold typeface instead of looking up an
                                                    // asset.
                                                    typefaceStyle.setTypeface(loadTypeface(array.getString(1), context));
                                                    paddedStyle = this.title;
                                                    if (paddedStyle != null) {
                                                        break l5;
                                                    }
                                                    Preconditions2.fail(titleMissingMessage);
                                                    break l6;
                                                }
                                                Preconditions2.fail(titleMissingMessage);
                                                break l7;
                                            }
                                            Preconditions2.fail(titleMissingMessage);
                                            break l8;
                                        }
                                        Preconditions2.fail(titleMissingMessage);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break l1;
                                    }
                                    // Each throw null after a fail call lies outside the try. If
                                    // fail returned, it would raise a NullPointerException that
                                    // the outer catch passes on.
                                    throw null;
                                }
                                throw null;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    int leftSeed = RandomSource.nextInt();
                    short leftKey = (short) ((leftSeed | 0xfffff3c5) & (~leftSeed | ~-3131));
                    int[] leftChars = new int["".length()];
                    CharCursor leftCursor = new CharCursor("");
                    int leftLength = 0;
                    while (leftCursor.hasNext()) {
                        int codePoint = leftCursor.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int value = charDecoder.toValue(codePoint);
                        int sum = (leftKey & leftKey) + (leftKey | leftKey) + leftKey;
                        int addend = leftLength;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        leftChars[leftLength] = charDecoder.fromValue(value - sum);
                        leftLength = (leftLength & 1) + (leftLength | 1);
                    }
                    String leftClassName = new String(leftChars, 0, leftLength);
                    Class leftClass;
                    Class[] leftParamTypes;
                    Object[] leftArgs;
                    try {
                        String leftClassLookup = leftClassName;
                        leftParamTypes = new Class[0];
                        leftArgs = new Object[0];
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int leftMethodSeed = ConstantSource.nextInt();
                    short leftMethodKey = (short) ((leftMethodSeed | 0xffffb156) & (~leftMethodSeed | ~-20138));
                    int[] leftMethodChars = new int["".length()];
                    CharCursor leftMethodCursor = new CharCursor("");
                    int leftMethodLength = 0;
                    while (leftMethodCursor.hasNext()) {
                        int codePoint = leftMethodCursor.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int value = charDecoder.toValue(codePoint);
                        int sum = leftMethodKey + leftMethodLength;
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        leftMethodChars[leftMethodLength] = charDecoder.fromValue(sum);
                        leftMethodLength++;
                    }
                    String leftMethodName = new String(leftMethodChars, 0, leftMethodLength);
                    float paddingLeft;
                    try {
                        String getterName = leftMethodName;
                        Resources resources = context.getResources();
                        // Index 6 is the left padding. It is held in a local because the padding
                        // rectangle is built only after all four sides are read.
                        paddingLeft = array.getDimension(6,
                                resources.getDimension(R.dimen.fendaria_glucose_title_text_padding_left));
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int rightSeed = SeedSource.nextInt();
                    int rightSeed2 = SeedSource.nextInt();
                    String rightClassName = ReflectHelper.decode("",
                            (short) (~-13069 & rightSeed | ~rightSeed & ~0x330c), (short) (~-30301 & rightSeed2 | ~rightSeed2 & ~0x765c));
                    Class rightClass;
                    Class[] rightParamTypes;
                    Object[] rightArgs;
                    try {
                        String rightClassLookup = rightClassName;
                        rightParamTypes = new Class[0];
                        rightArgs = new Object[0];
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int rightMethodSeed = IntSourceF.nextInt();
                    String rightMethodName = KeyTable.unmask("", (short) (~27999 & rightMethodSeed | ~rightMethodSeed & 0x6d5f));
                    float paddingRight;
                    try {
                        String getterName = rightMethodName;
                        Resources resources = context.getResources();
                        // Index 7 is the right padding, with the title right-padding dimension as
                        // default.
                        paddingRight = array.getDimension(7,
                                resources.getDimension(R.dimen.fendaria_glucose_title_text_padding_right));
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int bottomSeed = RandomSource.nextInt();
                    short bottomKey = (short) ((bottomSeed | 0xffffbf01) & (~bottomSeed | ~-16639));
                    int bottomSeed2 = RandomSource.nextInt();
                    short bottomKey2 = (short) (~-24485 & bottomSeed2 | ~bottomSeed2 & ~0x5fa4);
                    int[] bottomChars = new int["".length()];
                    CharCursor bottomCursor = new CharCursor("");
                    int bottomLength = 0;
                    while (bottomCursor.hasNext()) {
                        int codePoint = bottomCursor.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int value = charDecoder.toValue(codePoint);
                        int sum = bottomKey;
                        int addend = bottomLength;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        bottomChars[bottomLength] = charDecoder.fromValue(sum - bottomKey2);
                        int increment = 1;
                        while (increment != 0) {
                            int next = bottomLength ^ increment;
                            increment = (bottomLength & increment) << 1;
                            bottomLength = next;
                        }
                    }
                    String bottomClassName = new String(bottomChars, 0, bottomLength);
                    Class bottomClass;
                    Class[] bottomParamTypes;
                    Object[] bottomArgs;
                    try {
                        String bottomClassLookup = bottomClassName;
                        bottomParamTypes = new Class[0];
                        bottomArgs = new Object[0];
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int bottomMethodSeed = IntSource.nextInt();
                    short bottomMethodKey = (short) (~30129 & bottomMethodSeed | ~bottomMethodSeed & 0x75b1);
                    short bottomMethodKey2 = (short) (IntSource.nextInt() ^ 0x3b3f);
                    int[] bottomMethodChars = new int["".length()];
                    CharCursor bottomMethodCursor = new CharCursor("");
                    int bottomMethodLength = 0;
                    while (bottomMethodCursor.hasNext()) {
                        int codePoint = bottomMethodCursor.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int value = charDecoder.toValue(codePoint);
                        int sum = bottomMethodKey;
                        int addend = bottomMethodLength;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        int difference = value - sum;
                        bottomMethodChars[bottomMethodLength] = charDecoder.fromValue((difference & bottomMethodKey2) + (difference | bottomMethodKey2));
                        bottomMethodLength = (bottomMethodLength & 1) + (bottomMethodLength | 1);
                    }
                    String bottomMethodName = new String(bottomMethodChars, 0, bottomMethodLength);
                    float paddingBottom;
                    try {
                        String getterName = bottomMethodName;
                        Resources resources = context.getResources();
                        // Index 5 is the bottom padding. Reads run left, right, bottom, top, which
                        // differs from the rectangle's argument order.
                        paddingBottom = array.getDimension(5,
                                resources.getDimension(R.dimen.fendaria_glucose_title_text_padding_bottom));
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    int topSeed = IntSourceF.nextInt();
                    short topKey = (short) (~28215 & topSeed | ~topSeed & 0x6e37);
                    int[] topChars = new int["".length()];
                    CharCursor topCursor = new CharCursor("");
                    int topLength = 0;
                    while (topCursor.hasNext()) {
                        int codePoint = topCursor.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int value = charDecoder.toValue(codePoint);
                        int doubled = topKey + topKey;
                        int sum = (doubled & topKey) + (doubled | topKey);
                        int addend = topLength;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        topChars[topLength] = charDecoder.fromValue(sum + value);
                        int increment = 1;
                        while (increment != 0) {
                            int next = topLength ^ increment;
                            increment = (topLength & increment) << 1;
                            topLength = next;
                        }
                    }
                    String topClassName = new String(topChars, 0, topLength);
                    Class topClass;
                    Class[] topParamTypes;
                    Object[] topArgs;
                    try {
                        String topClassLookup = topClassName;
                        topParamTypes = new Class[0];
                        topArgs = new Object[0];
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    short topMethodKey = (short) (ConstantSource.nextInt() ^ 0xffff898f);
                    int topMethodSeed = ConstantSource.nextInt();
                    String topMethodName = CryptoUtils.decode("", topMethodKey,
                            (short) (~-31068 & topMethodSeed | ~topMethodSeed & ~0x795b));
                    try {
                        String getterName = topMethodName;
                        Resources resources = context.getResources();
                        float paddingTop = array.getDimension(8,
                                resources.getDimension(R.dimen.fendaria_glucose_title_text_padding_top));
                        // FloatRect takes left, top, right, bottom. The reads came in another
                        // order, so the locals, not the read order, decide which side each value
                        // lands on.
                        paddedStyle.setPadding(new FloatRect(paddingLeft, paddingTop, paddingRight, paddingBottom));
                        // Index 49 is the target range colour and the last read, so every other
                        // field is already set when it is assigned.
                        targetRangeColor = array.getColor(49,
                                ColorResolver.getColor(context, R.color.fendaria_glucose_swim_lane_target_range_color));
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    // Success path: releases the TypedArray, then returns. The failure path below
                    // recycles separately, so neither path recycles twice.
                    array.recycle();
                    return;
                }
                try {
                    Preconditions2.fail(titleMissingMessage);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                throw null;
            }
            // Reached only by break l1. Every failure inside the block was stored in failure, so
            // the array is released before the original throwable propagates.
            array.recycle();
            throw failure;
        } catch (Throwable undeclared) {
            // Wraps the whole body. sneakyThrow rethrows the same object, so callers see the
            // original exception type, checked ones included, without the constructor declaring
            // them.
            throw sneakyThrow(undeclared);
        }
    }

    // Returns the value selected by the selector; unset styles fail with a decoded message.
    private Object dispatch(int selector, Object... args) {
        try {
            Object result;
            // The case is the selector's remainder modulo the XOR of a constant and
            // Constants.nextInt(). Java's % keeps the sign of the left operand, so a positive
            // selector gives a remainder from 0 up to one less than the divisor's size; 17 % 5 and
            // 17 % -5 are both 2.
            switch (selector % (0x119c49ba ^ Constants.nextInt())) {
                // Style branches return their field when it is non-null. Otherwise they call
                // Preconditions2.fail with a message built from seeds, and throw null only if that
                // call returns.
                case 1:
                    result = this.swimLaneStyle;
                    if (result == null) {
                        short key = (short) (IntSourceF.nextInt() ^ 0x591d);
                        int seed = IntSourceF.nextInt();
                        Preconditions2.fail(ArchiveUtils.decode("", key,
                                (short) (~22997 & seed | ~seed & 0x59d5)));
                        throw null;
                    }
                    break;
                // This branch breaks early on a non-null highDot. The message for the null case is
                // assembled character by character below.
                case 2:
                    {
                        result = highDot;
                        if (result != null) {
                            break;
                        }
                        int seed = Constants.nextInt();
                        short key = (short) ((seed | 0x5fbb) & (~seed | ~24507));
                        int seed2 = Constants.nextInt();
                        short key2 = (short) (~4761 & seed2 | ~seed2 & 0x1299);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            chars[length] = charDecoder.fromValue(charDecoder.toValue(codePoint) - (key + length) - key2);
                            // Adds 1 to length without a plain increment, since (a & b) + (a | b)
                            // equals a + b. With length 4: (4 & 1) + (4 | 1) = 0 + 5 = 5.
                            length = (length & 1) + (length | 1);
                        }
                        Preconditions2.fail(new String(chars, 0, length));
                        throw null;
                    }
                case 3:
                    result = highShading;
                    if (result == null) {
                        int seed = Constants.nextInt();
                        Preconditions2.fail(StreamCodec.decode("",
                                (short) (~11227 & seed | ~seed & 0x2bdb)));
                        throw null;
                    }
                    break;
                case 4:
                    result = lowDot;
                    if (result == null) {
                        int seed = IntSource.nextInt();
                        Preconditions2.fail(KeyTable.unscramble("",
                                (short) (~10556 & seed | ~seed & 0x293c)));
                        throw null;
                    }
                    break;
                case 5:
                    result = lowShading;
                    if (result == null) {
                        int seed = Constants.nextInt();
                        int seed2 = Constants.nextInt();
                        Preconditions2.fail(ObfuscationUtil.decode("", (short) (~22322 & seed | ~seed & 0x5732),
                                (short) ((seed2 | 0x5f39) & (~seed2 | ~24377))));
                        throw null;
                    }
                    break;
                case 6:
                    {
                        result = this.normalDot;
                        if (result != null) {
                            break;
                        }
                        short key = (short) (SeedSource.nextInt() ^ 0xffffe6f7);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            int value = charDecoder.toValue(codePoint);
                            int sum = key + key;
                            int carry = key;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int addend = length;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            chars[length] = charDecoder.fromValue(value - sum);
                            int increment = 1;
                            while (increment != 0) {
                                int next = length ^ increment;
                                increment = (length & increment) << 1;
                                length = next;
                            }
                        }
                        Preconditions2.fail(new String(chars, 0, length));
                        throw null;
                    }
                case 7:
                    result = nowDot;
                    if (result == null) {
                        Preconditions2.fail(KeyTable.restore("", (short) (IntSourceF.nextInt() ^ 0x3425)));
                        throw null;
                    }
                    break;
                case 8:
                    // targetRangeColor is an int, so there is no null check. The value is boxed
                    // into result as an Integer.
                    result = targetRangeColor;
                    break;
                case 9:
                    {
                        result = labelStyle;
                        if (result != null) {
                            break;
                        }
                        int seed = IntSource.nextInt();
                        short key = (short) (~19640 & seed | ~seed & 0x4cb8);
                        short key2 = (short) (IntSource.nextInt() ^ 0x6a13);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            int value = charDecoder.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short keyEntry = keys[length % keys.length];
                            int sum = length * key2;
                            int addend = key;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            // The key entry cycles through KeyTable.KEYS by position modulo its
                            // length; with four entries, position 6 uses entry 2. It is XORed with
                            // length times key2 plus key, and the result is subtracted from the
                            // code point's value.
                            chars[length] = charDecoder.fromValue(value - (keyEntry ^ sum));
                            length++;
                        }
                        Preconditions2.fail(new String(chars, 0, length));
                        throw null;
                    }
                case 10:
                    {
                        result = yAxisLabelStyle;
                        if (result != null) {
                            break;
                        }
                        int seed = IntSourceF.nextInt();
                        short key = (short) ((seed | 0x48ab) & (~seed | ~18603));
                        int[] chars = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            chars[length] = charDecoder.fromValue(charDecoder.toValue(codePoint) - (key + length));
                            length = (length & 1) + (length | 1);
                        }
                        Preconditions2.fail(new String(chars, 0, length));
                        throw null;
                    }
                case 11:
                    result = yAxisTickMark;
                    if (result == null) {
                        int seed = Constants.nextInt();
                        int seed2 = Constants.nextInt();
                        Preconditions2.fail(TextDecoder.decode("",
                                (short) ((seed | 0x5631) & (~seed | ~22065)), (short) (~21115 & seed2 | ~seed2 & 0x527b)));
                        throw null;
                    }
                    break;
                case 13:
                    {
                        // Font branch: args must hold a String (or null) at 0 and a Context at 1,
                        // in that order. A different order fails the casts with
                        // ClassCastException.
                        String fontName = (String) args[0];
                        Context context = (Context) args[1];
                        // TextUtils.isEmpty is true for both null and the empty string, so both
                        // cases take the default typeface path.
                        if (TextUtils.isEmpty(fontName)) {
                            // A null family with style 1 is Typeface.create's default family in
                            // bold, which is used for the title when no font name is given.
                            result = Typeface.create((String) null, 1);
                            short key = (short) (IntSourceB.nextInt() ^ 0x630a);
                            int[] chars = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharDecoder charDecoder = CharDecoder.of(codePoint);
                                chars[length] = charDecoder.fromValue((~length & key | ~key & length) + charDecoder.toValue(codePoint));
                                length++;
                            }
                            // Checks the created typeface before returning it and fails with the
                            // message built above if it is null.
                            Preconditions2.requireNonNullWithMessage(result, new String(chars, 0, length));
                            break;
                        }
                        int assetsClassSeed = IntSource.nextInt();
                        short assetsClassKey = (short) ((assetsClassSeed | 0x6fef) & (~assetsClassSeed | ~28655));
                        int[] assetsClassChars = new int["".length()];
                        CharCursor assetsClassCursor = new CharCursor("");
                        int assetsClassLength = 0;
                        while (assetsClassCursor.hasNext()) {
                            int codePoint = assetsClassCursor.next();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            assetsClassChars[assetsClassLength] = charDecoder.fromValue(charDecoder.toValue(codePoint) - (~assetsClassLength & assetsClassKey | ~assetsClassKey & assetsClassLength));
                            assetsClassLength = (assetsClassLength & 1) + (assetsClassLength | 1);
                        }
                        String contextClassName = new String(assetsClassChars, 0, assetsClassLength);
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int assetsMethodSeed = Constants.nextInt();
                        short assetsMethodKey = (short) (~9853 & assetsMethodSeed | ~assetsMethodSeed & 0x267d);
                        short assetsMethodKey2 = (short) (Constants.nextInt() ^ 0x70aa);
                        int[] assetsMethodChars = new int["".length()];
                        CharCursor assetsMethodCursor = new CharCursor("");
                        int assetsMethodLength = 0;
                        while (assetsMethodCursor.hasNext()) {
                            int codePoint = assetsMethodCursor.next();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            int value = charDecoder.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short keyEntry = keys[assetsMethodLength % keys.length];
                            int sum = assetsMethodKey;
                            int carry = assetsMethodKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int product = assetsMethodLength * assetsMethodKey2;
                            while (product != 0) {
                                int next = sum ^ product;
                                product = (sum & product) << 1;
                                sum = next;
                            }
                            int mixed = ~sum & keyEntry | ~keyEntry & sum;
                            while (value != 0) {
                                int next = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = next;
                            }
                            assetsMethodChars[assetsMethodLength] = charDecoder.fromValue(mixed);
                            assetsMethodLength = (assetsMethodLength & 1) + (assetsMethodLength | 1);
                        }
                        String methodName = new String(assetsMethodChars, 0, assetsMethodLength);
                        // The asset path is a prefix from TextDecoder.decode followed by fontName.
                        // createFromAsset reads the font through the context's AssetManager, and
                        // any exception from it leaves through the catch below.
                        AssetManager manager = context.getAssets();
                        int pathSeed = IntSourceB.nextInt();
                        StringBuilder builder = StringMathHelper.newStringBuilder(TextDecoder.decode("",
                                (short) ((pathSeed | 0x25f3) & (~pathSeed | ~9715))));
                        if (fontName == null) {
                            Preconditions2.unreachable();
                            throw null;
                        }
                        result = Typeface.createFromAsset(manager, builder.append(fontName).toString());
                        int fontMessageSeed = SeedSource.nextInt();
                        short fontMessageKey = (short) ((fontMessageSeed | 0xffff972a) & (~fontMessageSeed | ~-26838));
                        int[] fontMessageChars = new int[""
                                .length()];
                        CharCursor fontMessageCursor = new CharCursor("");
                        int fontMessageLength = 0;
                        while (fontMessageCursor.hasNext()) {
                            int codePoint = fontMessageCursor.next();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            fontMessageChars[fontMessageLength] = charDecoder.fromValue(charDecoder.toValue(codePoint) - ((fontMessageKey & fontMessageKey) + (fontMessageKey | fontMessageKey) + fontMessageLength));
                            int increment = 1;
                            while (increment != 0) {
                                int next = fontMessageLength ^ increment;
                                increment = (fontMessageLength & increment) << 1;
                                fontMessageLength = next;
                            }
                        }
                        // Checks the loaded typeface before it is returned to loadTypeface and
                        // then set on the title.
                        Preconditions2.requireNonNullWithMessage(result, new String(fontMessageChars, 0, fontMessageLength));
                        break;
                    }
                default:
                    // A remainder with no case returns null. Getters returning a reference type
                    // pass that null on, while getTargetRangeColor's unboxing would throw
                    // NullPointerException.
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            // Passes any exception on unchanged, including the failures raised in the branches
            // above, so callers see the original type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes a fixed selector to dispatch. The branch its remainder picks decides the returned
     * object, and the cast throws ClassCastException if that branch returns another type.
     */
    public final SampleBand getSwimLaneStyle() {
        return (SampleBand) dispatch(21606);
    }

    /**
     * Same pattern as the other getters: a fixed selector, a branch chosen by its remainder, and a
     * cast to the declared type.
     */
    public final ChartStyle getHighDot() {
        return (ChartStyle) dispatch(77780);
    }

    public final SeriesStyle getHighShading() {
        return (SeriesStyle) dispatch(311115);
    }

    public final ChartStyle getLowDot() {
        return (ChartStyle) dispatch(56177);
    }

    public final SeriesStyle getLowShading() {
        return (SeriesStyle) dispatch(229018);
    }

    public final ChartStyle getNormalDot() {
        return (ChartStyle) dispatch(246303);
    }

    public final ChartStyle getNowDot() {
        return (ChartStyle) dispatch(337045);
    }

    /**
     * Casts dispatch's result to Integer and unboxes it. A non-Integer result throws
     * ClassCastException, and a null one throws NullPointerException.
     */
    public final int getTargetRangeColor() {
        return (Integer) dispatch(56181);
    }

    public final AxisLabelStyle getLabelStyle() {
        return (AxisLabelStyle) dispatch(241985);
    }

    public final TextStyle getYAxisLabelStyle() {
        return (TextStyle) dispatch(216060);
    }

    public final DrawStyle getYAxisTickMark() {
        return (DrawStyle) dispatch(90752);
    }

    /**
     * Exposes dispatch with any selector. An Object[] given as args is passed through as the
     * varargs array itself rather than wrapped in a new one.
     */
    public Object callDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the throwable leaves as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(e), which the
        // compiler accepts as ending the method even though the call never returns.
        throw (T) thrown;
    }
}

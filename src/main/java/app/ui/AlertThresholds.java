package app.ui;

import android.content.res.Resources;

import com.fendaria.follow.region1.mgdl.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class AlertThresholds {
    public static final AlertThresholds INSTANCE = new AlertThresholds();
    public static final Sharer account;
    public static final SharerAlertSettings unitThresholds;
    public static TripleHolder settings;

    static {
        UUID uuid = UUID.randomUUID();
        int i = SeedSource.next();
        Preconditions2.requireState(uuid,
                StringDecoder.decodeRange("", (short) (~-27597 & i | ~i & ~0x6bcc),
                (short) (SeedSource.next() ^ 0xffffffb0)));
        int i1 = TickSource.next();
        short s = (short) (~22617 & i1 | ~i1 & 0x5859);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        // decodes the descriptor name character by character
        while (cursor.hasNext()) {
            int i3 = cursor.nextCode();
            CharDecoder decoder = CharDecoder.forCode(i3);
            int i4 = decoder.lookup(i3);
            int i5 = (s & s) + (s | s);
            int i6 = (i5 & s) + (i5 | s);
            int i7 = i2;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            codes[i2] = decoder.toChar(i6 + i4);
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i2 ^ i8;
                i8 = (i2 & i8) << 1;
                i2 = i9;
            }
        }
        String displayName = new String(codes, 0, i2);
        account = new Sharer(uuid, displayName, "", null, null, 24);
        unitThresholds = INSTANCE.thresholdsFor(GlucoseUnit.MilligramsPerDeciliter);
        CategoryItem categoryItem = CategoryItem.Active;
        settings = new TripleHolder(account, unitThresholds, categoryItem);
    }

    private final SharerAlertSettings thresholdsFor(GlucoseUnit glucoseUnit) {
        return (SharerAlertSettings) dispatch(125317, glucoseUnit);
    }

    private final double[] mgdlToDoubles(int[] iArr) {
        return (double[]) dispatch(198775, new Object[]{iArr});
    }

    private final double intToDouble(int i) {
        return (Double) dispatch(224702, i);
    }

    private final double[] mmolToDoubles(int[] iArr) {
        return (double[]) dispatch(246308, new Object[]{iArr});
    }

    private final double intToMmolDouble(int i) {
        return (Double) dispatch(263593, i);
    }

    // routes each operation by its key
    private Object dispatch(int i, Object... args) {
        Object result = null;
        switch (i % (0x119c49ba ^ Constants.next())) {
            case 1:
                result = AlertThresholds.settings;
                break;
            case 2:
                {
                    int intValue = (Integer) args[0];
                    result = GlucoseDisplay.isGlucoseAlertsEnabled() ? String.valueOf(intToMmolDouble(intValue)) : String.valueOf(intValue);
                    break;
                }
            case 3:
                {
                    MutableState detailState = (MutableState) args[0];
                    int value = (Integer) args[1];
                    Preconditions2.requireArgument(detailState,
                            TextDecoder.decode("",
                            (short) (ConstantSource.next() ^ 0xffff8244), (short) (ConstantSource.next() ^ 0xffffd869)));
                    result = GlucoseUnit.convertMgdlToMmol(value) + " " + ((StringResources) detailState).getString2(R.string.egv_units_mmol);
                    break;
                }
            case 4:
                {
                    TripleHolder tripleHolder = (TripleHolder) args[0];
                    int i1 = IntSourceB.next();
                    Preconditions2.requireArgument(tripleHolder, NameDecoder.decode("", (short) (~12422 & i1 | ~i1 & 0x3086)));
                    AlertThresholds.settings = tripleHolder;
                    break;
                }
            case 5:
                {
                    String value = (String) args[0];
                    Resources resources = (Resources) args[1];
                    Preconditions2.requireArgument(value,
                            StringDecoder.decodeSingle("",
                            (short) (RandomSource.next() ^ 0xffff88eb)));
                    int i1 = RandomSource.next();
                    short s1 = (short) (~-10387 & i1 | ~i1 & ~0x2892);
                    short s2 = (short) (RandomSource.next() ^ 0xffffaf69);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i2 = 0;
                    while (cursor.hasNext()) {
                        int i3 = cursor.nextCode();
                        CharDecoder decoder = CharDecoder.forCode(i3);
                        int i4 = decoder.lookup(i3);
                        short[] keys = KeyTable.values;
                        short s3 = keys[i2 % keys.length];
                        int i5 = s1;
                        int i6 = s1;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        int i7 = i2 * s2;
                        while (i7 != 0) {
                            int i8 = i5 ^ i7;
                            i7 = (i5 & i7) << 1;
                            i5 = i8;
                        }
                        codes[i2] = decoder.toChar((s3 ^ i5) + i4);
                        i2++;
                    }
                    Preconditions2.requireArgument(resources, new String(codes, 0, i2));
                    boolean mmol = GlucoseDisplay.isGlucoseAlertsEnabled();
                    int i3 = IntSourceB.next();
                    String lowKey = LabelDecoder.decode("", (short) (~3834 & i3 | ~i3 & 0xefa));
                    int i4 = SeedSource.next();
                    String urgentLowKey = KeyTable.decodeKeyA("",
                            (short) ((i4 | 0xffffeb8b) & (~i4 | ~-5237)));
                    double[] thresholds;
                    if (mmol) {
                        boolean isUrgentLow = Preconditions2.equal(value, urgentLowKey);
                        int i5 = SeedSource.next();
                        String resultName = PairDecoder.decode("",
                                (short) ((i5 | 0xffffd917) & (~i5 | ~-9961)), (short) (SeedSource.next() ^ 0xffffd3e2));
                        if (isUrgentLow) {
                            int[] intArray = resources.getIntArray(R.array.urgent_low_threshold_mmol_array);
                            Preconditions2.requireState(intArray, resultName);
                            thresholds = mmolToDoubles(intArray);
                        } else if (Preconditions2.equal(value, lowKey)) {
                            int[] intArray = resources.getIntArray(R.array.low_threshold_mmol_array);
                            Preconditions2.requireState(intArray, resultName);
                            thresholds = mmolToDoubles(intArray);
                        } else {
                            int[] intArray = resources.getIntArray(R.array.high_threshold_mmol_array);
                            short s6 = (short) (IntSourceB.next() ^ 0x7a5a);
                            int i6 = IntSourceB.next();
                            short s7 = (short) ((i6 | 0x1c43) & (~i6 | ~7235));
                            int[] codes1 = new int[""
                                    .length()];
                            CharCursor cursor1 = new CharCursor("");
                            int i7 = 0;
                            while (cursor1.hasNext()) {
                                int i8 = cursor1.nextCode();
                                CharDecoder decoder = CharDecoder.forCode(i8);
                                int i9 = decoder.lookup(i8);
                                int i10 = s6;
                                int i11 = i7;
                                while (i11 != 0) {
                                    int i12 = i10 ^ i11;
                                    i11 = (i10 & i11) << 1;
                                    i10 = i12;
                                }
                                codes1[i7] = decoder.toChar(i9 - i10 - s7);
                                i7 = (i7 & 1) + (i7 | 1);
                            }
                            Preconditions2.requireState(intArray, new String(codes1, 0, i7));
                            thresholds = mmolToDoubles(intArray);
                        }
                    } else {
                        boolean isUrgentLow = Preconditions2.equal(value, urgentLowKey);
                        int i5 = Constants.next();
                        String resultName = ShortDecoder.decode("",
                                (short) ((i5 | 0x28bd) & (~i5 | ~10429)));
                        if (isUrgentLow) {
                            int[] intArray = resources.getIntArray(R.array.urgent_low_threshold_mgdl_array);
                            Preconditions2.requireState(intArray, resultName);
                            thresholds = mgdlToDoubles(intArray);
                        } else if (Preconditions2.equal(value, lowKey)) {
                            int[] intArray = resources.getIntArray(R.array.low_threshold_mgdl_array);
                            Preconditions2.requireState(intArray, resultName);
                            thresholds = mgdlToDoubles(intArray);
                        } else {
                            int[] intArray = resources.getIntArray(R.array.high_threshold_mgdl_array);
                            Preconditions2.requireState(intArray,
                                    KeyTable.decodeKeyC("",
                                    (short) (RandomSource.next() ^ 0xffffedfd)));
                            thresholds = mgdlToDoubles(intArray);
                        }
                    }
                    ArrayList<String> labels = new ArrayList<>();
                    for (double threshold : thresholds) {
                        if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                            labels.add(String.valueOf(threshold));
                        } else {
                            labels.add(String.valueOf((int) threshold));
                        }
                    }
                    Object[] labelArray = labels.toArray(new String[0]);
                    if (labelArray != null) {
                        result = (String[]) labelArray;
                        break;
                    }
                    int i6 = SeedSource.next();
                    short s5 = (short) (~-15036 & i6 | ~i6 & ~0x3abb);
                    int i7 = SeedSource.next();
                    short s6 = (short) (~-15773 & i7 | ~i7 & ~0x3d9c);
                    int[] codes1 = new int[""
                            .length()];
                    CharCursor cursor1 = new CharCursor("");
                    int i8 = 0;
                    while (cursor1.hasNext()) {
                        int i9 = cursor1.nextCode();
                        CharDecoder decoder = CharDecoder.forCode(i9);
                        int i10 = decoder.lookup(i9);
                        int i11 = (s5 & i8) + (s5 | i8);
                        codes1[i8] = decoder.toChar((i11 & i10) + (i11 | i10) + s6);
                        int i12 = 1;
                        while (i12 != 0) {
                            int i13 = i8 ^ i12;
                            i12 = (i8 & i12) << 1;
                            i8 = i13;
                        }
                    }
                    throw new NullPointerException(new String(codes1, 0, i8));
                }
            case 8:
                {
                    GlucoseUnit glucoseUnit = (GlucoseUnit) args[0];
                    result = new SharerAlertSettings(true, true, true, true, 200, 30, 120, AlertLevel.High, 100, 30, 120, AlertLevel.Low, 50,
                            AlertLevel.UrgentLow, 30, AlertLevel.NoData, true, glucoseUnit, 400, 40);
                    break;
                }
            case 9:
                {
                    int[] iArr = (int[]) args[0];
                    Collection<Double> collection = new ArrayList<>(iArr.length);
                    int length = iArr.length;
                    int i1 = 0;
                    while (i1 < length) {
                        int i2 = iArr[i1];
                        i1++;
                        collection.add(AlertThresholds.INSTANCE.intToDouble(i2));
                    }
                    result = kotlin.collections.CollectionsKt.toDoubleArray(collection);
                    break;
                }
            case 10:
                {
                    double d = ((Integer) args[0]).intValue();
                    result = new BigDecimal(d).setScale(1, RoundingMode.HALF_UP).doubleValue();
                    break;
                }
            case 11:
                {
                    int[] iArr = (int[]) args[0];
                    List toMutableList = new java.util.ArrayList();
                    int length = iArr.length;
                    int i1;
                    for (int i2 = 0; i2 < length; i2 = i1) {
                        i1 = (i2 & 1) + (1 | i2);
                        if (!toMutableList.contains(intToMmolDouble(iArr[i2]))) {
                            toMutableList.add(Double.valueOf(intToMmolDouble(iArr[i2])));
                        }
                    }
                    result = kotlin.collections.CollectionsKt.toDoubleArray((Collection<Double>) toMutableList);
                    break;
                }
            case 12:
                {
                    double d = ((Integer) args[0]).intValue() / 18.02;
                    result = new BigDecimal(d).setScale(1, RoundingMode.HALF_UP).doubleValue();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public final TripleHolder getSettings() {
        return (TripleHolder) dispatch(220372);
    }

    public final String formatValue(int i) {
        return (String) dispatch(138274, i);
    }

    public final String formatWithUnits(MutableState detailState, int value) {
        return (String) dispatch(112349, detailState, value);
    }

    public final void setSettings(TripleHolder tripleHolder) {
        dispatch(120992, tripleHolder);
    }

    public final String[] getThresholdLabels(String value, Resources resources) {
        return (String[]) dispatch(38894, value, resources);
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}

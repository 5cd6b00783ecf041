/*
 * Builds one descriptor string from the values DeviceInfo.storage reports: label, version, device,
 * release, brand, hardware, SDK level, a default value and a serial. describe() and invoke() both
 * route into dispatch, whose selector-1 branch reads each value, removes a decoded target
 * substring from label, release, brand and hardware through StringReplacer.replace, and joins
 * everything in one StringBuilder with decoded separators. Every target, replacement and separator
 * is produced at run time, either by per-character loops over CharCursor and CharDecoder or by
 * decoder helpers, keyed by values from the seed-source classes. The serial is read only after
 * DeviceInfo.storage.refresh(), while every other value is read before it.
 */
package app.ui;

public final class DescriptorBuilder {
    public DescriptorBuilder(DescriptorContext context) {}

    /**
     * Always passes selector 1; the cast matches what that branch returns, and any other remainder
     * in dispatch comes back as null.
     */
    public final String describe() {
        return (String) dispatch(1);
    }

    // Assembles the device descriptor string from the DeviceInfo values.
    private Object dispatch(int selector, Object... args) {
        // The divisor mixes a fixed constant with Constants.value(), so the case a selector
        // reaches depends on that value; only remainder 1 builds the descriptor, and every other
        // remainder falls to default.
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 1:
                {
                    String label = DeviceInfo.storage.getLabel();
                    int labelSeed = IntSourceB.value();
                    // (s | k) & (~s | ~k) equals s ^ k, and 0x2fd is 765, so labelKey is labelSeed
                    // ^ 0x2fd truncated to 16 bits.
                    short labelKey = (short) ((labelSeed | 0x2fd) & (~labelSeed | ~765));
                    int[] labelCodes = new int["".length()];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int codePoint = labelCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int index = decoder.index(codePoint);
                        // Starts from labelKey ^ labelLength by the same xor identity, then the
                        // inner loop adds index without using +: each pass keeps the carry-free
                        // sum and shifts the carries left until none remain, so sum=5, index=3
                        // steps through (6,2), (4,4), (0,8), (8,0) and ends at 8.
                        int sum = (labelKey | labelLength) & (~labelKey | ~labelLength);
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        labelCodes[labelLength] = decoder.toChar(sum);
                        // The same carry loop adds 1 to labelLength; from 3 it goes 2, 0, 4 before
                        // the carry runs out.
                        int carry = 1;
                        while (carry != 0) {
                            int next = labelLength ^ carry;
                            carry = (labelLength & carry) << 1;
                            labelLength = next;
                        }
                    }
                    String labelTarget = new String(labelCodes, 0, labelLength);
                    short labelReplacementKey = (short) (SeedSource.value() ^ 0xffffb7c9);
                    int[] labelReplacementCodes = new int["".length()];
                    CharCursor labelReplacementCursor = new CharCursor("");
                    int labelReplacementLength = 0;
                    while (labelReplacementCursor.hasNext()) {
                        int codePoint = labelReplacementCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        // Each output code is the decoder index minus (key ^ position).
                        labelReplacementCodes[labelReplacementLength] = decoder.toChar(
                                decoder.index(codePoint) - (labelReplacementKey ^ labelReplacementLength));
                        labelReplacementLength++;
                    }
                    // The trailing false, 4 and null are passed unchanged in all four replace
                    // calls in this branch.
                    String cleanLabel = StringReplacer.replace(label, labelTarget,
                            new String(labelReplacementCodes, 0, labelReplacementLength), false, 4, null);
                    String version = DeviceInfo.storage.getVersion();
                    String device = DeviceInfo.storage.getDevice();
                    String release = DeviceInfo.storage.getRelease();
                    short releaseBase = (short) (IntSource.value() ^ 0x6690);
                    int releaseSeed = IntSource.value();
                    // ~k & s | ~s & k is s ^ k, and 31436 is 0x7acc, so releaseStep is releaseSeed
                    // ^ 0x7acc; that seed comes from a second IntSource.value() call, separate
                    // from the one feeding releaseBase.
                    short releaseStep = (short) (~31436 & releaseSeed | ~releaseSeed & 0x7acc);
                    int[] releaseCodes = new int["".length()];
                    CharCursor releaseCursor = new CharCursor("");
                    int releaseLength = 0;
                    while (releaseCursor.hasNext()) {
                        int codePoint = releaseCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int index = decoder.index(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[releaseLength % table.length];
                        int doubled = releaseBase + releaseBase;
                        int scaled = releaseLength * releaseStep;
                        // + binds tighter than ^, and (a & b) + (a | b) equals a + b, so mask is
                        // tableKey ^ (2*releaseBase + position*releaseStep); tableKey cycles
                        // through KeyTable.table, so with a 4-entry table position 5 uses entry 1.
                        int mask = tableKey ^ (doubled & scaled) + (doubled | scaled);
                        // (mask & index) + (mask | index) equals mask + index.
                        releaseCodes[releaseLength] = decoder.toChar((mask & index) + (mask | index));
                        releaseLength++;
                    }
                    String releaseTarget = new String(releaseCodes, 0, releaseLength);
                    int releaseReplacementSeed = IntSourceB.value();
                    String cleanRelease = StringReplacer.replace(release, releaseTarget,
                            ReflectiveSingletons.pad("", (short) ((releaseReplacementSeed | 0x48c5) & (~releaseReplacementSeed | ~18629))), false, 4, null);
                    String brand = DeviceInfo.storage.getBrand();
                    int brandSeed = ConstantSource.value();
                    // ~-13994 is 13993, which is 0x36a9, so brandKey keeps exactly the bits where
                    // brandSeed agrees with 0x36a9, that is ~(brandSeed ^ 0x36a9).
                    short brandKey = (short) (~-13994 & brandSeed | ~brandSeed & ~0x36a9);
                    int[] brandMessageCodes = new int["".length()];
                    CharCursor brandMessageCursor = new CharCursor("");
                    int brandMessageLength = 0;
                    while (brandMessageCursor.hasNext()) {
                        int codePoint = brandMessageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        brandMessageCodes[brandMessageLength] = decoder.toChar(
                                decoder.index(codePoint) - ((brandKey & brandKey) + (brandKey | brandKey) + brandMessageLength));
                        // (n & 1) + (n | 1) equals n + 1; for n=2 that is 0 + 3, for n=3 it is 1 +
                        // 3.
                        brandMessageLength = (brandMessageLength & 1) + (brandMessageLength | 1);
                    }
                    // brand goes through this check, with a decoded message, before it reaches
                    // replace.
                    Preconditions2.requireNonNullWithMessage(brand, new String(brandMessageCodes, 0, brandMessageLength));
                    short brandBase = (short) (IntSourceB2.value() ^ 0xffffef08);
                    int brandStepSeed = IntSourceB2.value();
                    short brandStep = (short) (~-13661 & brandStepSeed | ~brandStepSeed & ~0x355c);
                    int[] brandCodes = new int["".length()];
                    CharCursor brandCursor = new CharCursor("");
                    int brandLength = 0;
                    while (brandCursor.hasNext()) {
                        int codePoint = brandCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        // * binds before ^, so the amount subtracted is (position*brandStep) ^
                        // brandBase.
                        brandCodes[brandLength] = decoder.toChar(decoder.index(codePoint) - (brandLength * brandStep ^ brandBase));
                        brandLength++;
                    }
                    String brandTarget = new String(brandCodes, 0, brandLength);
                    int brandFirstSeed = Constants.value();
                    int brandSecondSeed = Constants.value();
                    String cleanBrand = StringReplacer.replace(brand, brandTarget,
                            UnmaskedVerifier.decode("", (short) ((brandFirstSeed | 0x662e) & (~brandFirstSeed | ~26158)),
                            (short) ((brandSecondSeed | 0x6e71) & (~brandSecondSeed | ~28273))), false, 4, null);
                    String hardware = DeviceInfo.storage.getHardware();
                    // hardware is checked the same way, its message built by
                    // CompactIntDeserializer.keyDerivation.
                    Preconditions2.requireNonNullWithMessage(hardware,
                            CompactIntDeserializer.keyDerivation("",
                            (short) (ConstantSource.value() ^ 0xffffee99)));
                    int hardwareSeed = IntSourceB.value();
                    String hardwareTarget = KeyTable.decodeShift("\f", (short) ((hardwareSeed | 0x271c) & (~hardwareSeed | ~10012)));
                    int hardwareFirstSeed = IntSourceB.value();
                    int hardwareSecondSeed = IntSourceB.value();
                    String cleanHardware = StringReplacer.replace(hardware, hardwareTarget,
                            DualKeyDecoder.decode("", (short) ((hardwareFirstSeed | 0x594e) & (~hardwareFirstSeed | ~22862)),
                            (short) (~6677 & hardwareSecondSeed | ~hardwareSecondSeed & 0x1a15)), false, 4, null);
                    int sdkInt = DeviceInfo.storage.getSdkInt();
                    String defaultValue = DeviceInfo.storage.getDefault();
                    // Everything above is read before refresh() and only the serial after it;
                    // moving a getter across this call changes which side of the refresh it reads.
                    DeviceInfo.storage.refresh();
                    String serial = DeviceInfo.storage.getSerial();
                    // Layout so far: label/version(device, a decoded separator, release, then
                    // brand and hardware separated by spaces, another decoded separator and the
                    // SDK level.
                    StringBuilder builder = new StringBuilder().append(cleanLabel).append('/').append(version).append('(').append(device)
                            .append(KeyTable.decodeXor("", (short) (IntSourceC.value() ^ 0xffffd279))).append(cleanRelease)
                            .append(' ').append(cleanBrand).append(' ').append(cleanHardware).append(' ')
                            .append(KeyTable.decodeMix("", (short) (IntSourceB2.value() ^ 0xffffaf26))).append(sdkInt);
                    short defaultBase = (short) (ConstantSource.value() ^ 0xffffb37e);
                    int defaultSeed = ConstantSource.value();
                    // As an int, -23190 is 0xffffa56a, so by the xor identity defaultStep is
                    // defaultSeed ^ 0xffffa56a cut to a short.
                    short defaultStep = (short) ((defaultSeed | 0xffffa56a) & (~defaultSeed | ~-23190));
                    int[] defaultCodes = new int["".length()];
                    CharCursor defaultCursor = new CharCursor("");
                    int defaultLength = 0;
                    while (defaultCursor.hasNext()) {
                        int codePoint = defaultCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int index = decoder.index(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[defaultLength % table.length];
                        int offset = defaultLength * defaultStep + defaultBase;
                        // ~a & b | ~b & a is a ^ b, so each code loses tableKey ^
                        // (position*defaultStep + defaultBase).
                        defaultCodes[defaultLength] = decoder.toChar(index - (~offset & tableKey | ~tableKey & offset));
                        defaultLength = (defaultLength & 1) + (defaultLength | 1);
                    }
                    // StringBuilder.append returns the same builder, so builder, withDefault,
                    // withSuffix and withSeparator all name one object.
                    StringBuilder withDefault = builder.append(new String(defaultCodes, 0, defaultLength)).append(defaultValue);
                    int suffixSeed = IntSourceB.value();
                    StringBuilder withSuffix = withDefault.append(KeyTable.decodeOffset("",
                            (short) (~13464 & suffixSeed | ~suffixSeed & 0x3498)));
                    int serialSeed = ConstantSource.value();
                    short serialBase = (short) ((serialSeed | 0xffffad26) & (~serialSeed | ~-21210));
                    short serialShift = (short) (ConstantSource.value() ^ 0xffffe101);
                    int[] serialCodes = new int["".length()];
                    CharCursor serialCursor = new CharCursor("");
                    int serialLength = 0;
                    while (serialCursor.hasNext()) {
                        int codePoint = serialCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int index = decoder.index(codePoint);
                        // sum starts at serialBase + position and the carry loop adds index;
                        // serialShift is subtracted afterwards.
                        int sum = (serialBase & serialLength) + (serialBase | serialLength);
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        serialCodes[serialLength] = decoder.toChar(sum - serialShift);
                        serialLength = (serialLength & 1) + (serialLength | 1);
                    }
                    StringBuilder withSeparator = withSuffix.append(new String(serialCodes, 0, serialLength));
                    int serialFirstSeed = IntSource.value();
                    int serialSecondSeed = IntSource.value();
                    // The serial comes last, after one more decoded separator.
                    return withSeparator.append(SplitKeyDecoder.decode("",
                            (short) (~20740 & serialFirstSeed | ~serialFirstSeed & 0x5104),
                            (short) (~23774 & serialSecondSeed | ~serialSecondSeed & 0x5cde))).append(serial)
                            .toString();
                }
            default:
                return null;
        }
    }

    /**
     * Forwards any selector and its arguments to dispatch, so the same remainder rule decides
     * between a descriptor and null.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}

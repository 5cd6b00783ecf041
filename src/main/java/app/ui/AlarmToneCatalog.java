/*
 * Builds a table from 26 AlertLevel constants to text labels, producing each label at runtime by
 * running source characters through per-entry key arithmetic or a shared decoder helper. invoke
 * passes a fixed selector to buildTones, and dispatch forwards any caller's selector there.
 * buildTones reduces the selector modulo a value mixed with KeySeed; only branch 2039 builds the
 * table, and other branches go to the superclass. That branch fills 26 level/text pairs in order,
 * passes the array and a decoded string to Preconditions2, copies the pairs into a HashMap and
 * returns it wrapped in AlertNameTables. Seed sources are read anew for each entry, and several
 * loops share KeyTable.table.
 */
package app.ui;

import java.util.HashMap;

public final class AlarmToneCatalog extends ArityFunction implements Action {

    /**
     * Shared instance. The public constructor still lets callers make more, and no instance holds
     * state of its own, since every call rebuilds the table from the seed sources.
     */
    public static final AlarmToneCatalog INSTANCE = new AlarmToneCatalog();

    public AlarmToneCatalog() {
        // Declares an arity of zero to the superclass, matching invoke, which takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        // The fixed selector reaches the table-building branch only if it leaves remainder 2039
        // against the KeySeed-mixed divisor. A fresh map is built on every call, with no caching.
        return buildTones(421176);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Every selector goes through the same reduction as invoke, so a call with another
        // selector reaches the superclass after the modulus, not with its raw value.
        return buildTones(selector, args);
    }

    // Dispatches on the selector; every other selector is handed to the superclass.
    private Object buildTones(int selector, Object... args) {
        // Java's % keeps the dividend's sign, so a negative selector gives a negative branch,
        // which matches no case here. The divisor is recomputed from KeySeed.get() on each call,
        // and if the XOR comes out zero the division throws ArithmeticException. For a selector
        // smaller than the divisor's magnitude, the branch equals the selector itself.
        int branch = selector % (0x119c49ba ^ KeySeed.get());
        switch (branch) {
            case 2039: {
                // Each entry pairs an alert level with a string decoded at runtime.
                DetailEvent<AlertLevel, String>[] entries = new DetailEvent[26];

                AlertLevel alarmClockLongLevel = AlertLevel.AlarmClockLong;
                // IntSourceB2 is read here and again for the check message, and each read feeds
                // its own key.
                int alarmClockLongSeed = IntSourceB2.get();
                // The cast keeps only the low 16 bits of the seed mixed with the constant, so the
                // key lies in the range -32768 to 32767 and is sign-extended back to int when used
                // in arithmetic.
                short alarmClockLongKey = (short) (~-29329 & alarmClockLongSeed | ~alarmClockLongSeed & ~0x7290);
                // The code buffer is sized by the source string's length, and each loop pass fills
                // one slot. The cursor must therefore yield no more codes than that length, or the
                // store throws ArrayIndexOutOfBoundsException.
                int[] alarmClockLongCodes = new int["".length()];
                CharCursor alarmClockLongCursor = new CharCursor("");
                // The length is both the next write index and the position mixed into the key, so
                // each character gets a different shift.
                int alarmClockLongLen = 0;
                while (alarmClockLongCursor.hasNext()) {
                    int code = alarmClockLongCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int carry = charDecoder.offset(code);
                    // Bitwise form of length XOR key: for length 6 and key 3 it gives 5.
                    int sum = ~alarmClockLongLen & alarmClockLongKey | ~alarmClockLongKey & alarmClockLongLen;
                    // Adds the carry to the sum without the + operator. Each pass XORs the bits
                    // and moves the shared bits up one place. Tracing sum 5 and carry 3, (sum,
                    // carry) goes (6, 2), (4, 4), (0, 8), (8, 0), so the loop ends with 8 = 5 + 3.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The offset and toChar both come from the one decoder selected by the
                    // incoming code.
                    alarmClockLongCodes[alarmClockLongLen] = charDecoder.toChar(sum);
                    // The same carry loop with a step of 1 increments the length, so 4 becomes 5.
                    int step = 1;
                    while (step != 0) {
                        int partial = alarmClockLongLen ^ step;
                        step = (alarmClockLongLen & step) << 1;
                        alarmClockLongLen = partial;
                    }
                }
                // Only the first len slots are copied into the String, which matches the number of
                // codes written.
                String alarmClockLongText = new String(alarmClockLongCodes, 0, alarmClockLongLen);
                entries[0] = new DetailEvent<>(alarmClockLongLevel, alarmClockLongText);

                AlertLevel alarmClockShortLevel = AlertLevel.AlarmClockShort;
                int alarmClockShortSeed = IntSourceF.get();
                // StringDecoder.decode does the whole decode with one 16-bit key. Here (seed | C)
                // & (~seed | ~C) is seed XOR C, because 0x62a6 and 25254 are the same value.
                String alarmClockShortText = StringDecoder.decode("",
                        (short) ((alarmClockShortSeed | 0x62a6) & (~alarmClockShortSeed | ~25254)));
                entries[1] = new DetailEvent<>(alarmClockShortLevel, alarmClockShortText);

                AlertLevel babyCryLevel = AlertLevel.BabyCry;
                int babyCrySeed = ConstantSource.get();
                // The key and the step come from separate ConstantSource reads, each mixed with
                // its own constant.
                short babyCryKey = (short) (~-3995 & babyCrySeed | ~babyCrySeed & ~0xf9a);
                int babyCryStepSeed = ConstantSource.get();
                short babyCryStep = (short) ((babyCryStepSeed | 0xffffd813) & (~babyCryStepSeed | ~-10221));
                int[] babyCryCodes = new int["".length()];
                CharCursor babyCryCursor = new CharCursor("");
                int babyCryLen = 0;
                while (babyCryCursor.hasNext()) {
                    int code = babyCryCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    short[] table = KeyTable.table;
                    // The index wraps around KeyTable.table, so strings longer than the table
                    // reuse its entries from the start. A zero-length table would make the modulus
                    // throw.
                    short mask = table[babyCryLen % table.length];
                    // (k & k) + (k | k) is k + k, so a key of 7 gives 14.
                    int doubled = (babyCryKey & babyCryKey) + (babyCryKey | babyCryKey);
                    int scaled = babyCryLen * babyCryStep;
                    // (a & b) + (a | b) equals a + b, because the AND holds the bits counted twice
                    // and the OR holds the rest. So shift is 2 * key + len * step: for key 7, step
                    // 3 and len 2, that is 14 + 6 = 20.
                    int shift = (doubled & scaled) + (doubled | scaled);
                    // (m | s) & (~m | ~s) is m XOR s: with mask 5 and shift 20 the result is 17.
                    int mixed = (mask | shift) & (~mask | ~shift);
                    // Adds the mixed value to the decoder offset using the same AND-plus-OR
                    // identity.
                    babyCryCodes[babyCryLen] = charDecoder.toChar((mixed & offset) + (mixed | offset));
                    // (len & 1) + (len | 1) is len + 1: for len 4 it is 0 + 5, and for len 5 it is
                    // 1 + 5.
                    babyCryLen = (babyCryLen & 1) + (babyCryLen | 1);
                }
                String babyCryText = new String(babyCryCodes, 0, babyCryLen);
                entries[2] = new DetailEvent<>(babyCryLevel, babyCryText);

                AlertLevel beepLevel = AlertLevel.Beep;
                int beepSeed = ConstantSource.get();
                short beepKey = (short) ((beepSeed | 0xffff80e4) & (~beepSeed | ~-32540));
                int[] beepCodes = new int["".length()];
                CharCursor beepCursor = new CharCursor("");
                int beepLen = 0;
                while (beepCursor.hasNext()) {
                    int code = beepCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    short[] table = KeyTable.table;
                    short mask = table[beepLen % table.length];
                    // The two carry loops together compute 2 * key + len: with key 10 and len 3
                    // the sum is 23.
                    int sum = beepKey;
                    int carry = beepKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = beepLen;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    // The table entry is XORed with that sum and the offset is added, so here the
                    // shift is added rather than subtracted as in the doorbell entry.
                    beepCodes[beepLen] = charDecoder.toChar((mask ^ sum) + offset);
                    beepLen = (beepLen & 1) + (beepLen | 1);
                }
                String beepText = new String(beepCodes, 0, beepLen);
                entries[3] = new DetailEvent<>(beepLevel, beepText);

                AlertLevel dingingLevel = AlertLevel.Dinging;
                // A KeyTable helper decodes this label, keyed by IntSource XORed with a constant.
                String dingingText = KeyTable.decodeA("", (short) (IntSource.get() ^ 0x57e9));
                entries[4] = new DetailEvent<>(dingingLevel, dingingText);

                AlertLevel dingsLevel = AlertLevel.Dings;
                int dingsSeed = ConstantSource.get();
                int dingsSecondSeed = ConstantSource.get();
                // ArchiveUtils.transformChars takes two 16-bit keys, each built from its own
                // ConstantSource read.
                String dingsText = ArchiveUtils.transformChars("",
                        (short) (~-18867 & dingsSeed | ~dingsSeed & ~0x49b2),
                        (short) (~-30891 & dingsSecondSeed | ~dingsSecondSeed & ~0x78aa));
                entries[5] = new DetailEvent<>(dingsLevel, dingsText);

                AlertLevel disconnectedLevel = AlertLevel.Disconnected;
                int disconnectedSeed = IntSourceF.get();
                // The second key reads IntSourceF a second time rather than reusing
                // disconnectedSeed.
                String disconnectedText = SignatureChecker.decodeString("",
                        (short) ((disconnectedSeed | 0x5d78) & (~disconnectedSeed | ~23928)),
                        (short) (IntSourceF.get() ^ 0x3973));
                entries[6] = new DetailEvent<>(disconnectedLevel, disconnectedText);

                AlertLevel doorbellLevel = AlertLevel.Doorbell;
                // The short cast keeps only the low 16 bits of the XOR, so the constant's upper
                // bits have no effect on the key.
                short doorbellKey = (short) (RandomSource.get() ^ 0xffffa85c);
                int[] doorbellCodes = new int["".length()];
                CharCursor doorbellCursor = new CharCursor("");
                int doorbellLen = 0;
                while (doorbellCursor.hasNext()) {
                    int code = doorbellCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    short[] table = KeyTable.table;
                    // Java binds + tighter than ^, so the subtracted value is table[i] ^ (key +
                    // len), not (table[i] ^ key) + len. For table entry 6, key 1 and len 2, that
                    // is 6 ^ 3 = 5 rather than 9.
                    doorbellCodes[doorbellLen] = charDecoder.toChar(
                            offset - (table[doorbellLen % table.length] ^ doorbellKey + doorbellLen));
                    // A plain increment, equal in effect to the identity-based steps used in other
                    // entries.
                    doorbellLen++;
                }
                String doorbellText = new String(doorbellCodes, 0, doorbellLen);
                entries[7] = new DetailEvent<>(doorbellLevel, doorbellText);

                AlertLevel fireAlarmLevel = AlertLevel.FireAlarm;
                int fireAlarmSeed = IntSourceB.get();
                String fireAlarmText = KeyTable.decodeB("",
                        (short) (~22095 & fireAlarmSeed | ~fireAlarmSeed & 0x564f));
                entries[8] = new DetailEvent<>(fireAlarmLevel, fireAlarmText);

                AlertLevel highLevel = AlertLevel.High;
                short highKey = (short) (IntSourceF.get() ^ 0xf24);
                int highSeed = IntSourceF.get();
                // IntSourceF is read twice in a row, once for the key and once for the mask.
                short highMask = (short) (~18249 & highSeed | ~highSeed & 0x4749);
                int[] highCodes = new int["".length()];
                CharCursor highCursor = new CharCursor("");
                int highLen = 0;
                while (highCursor.hasNext()) {
                    int code = highCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    // (key & len) + (key | len) is key + len, and the offset is added to it: key
                    // 4, len 1 and offset 10 give 15.
                    int sum = (highKey & highLen) + (highKey | highLen) + charDecoder.offset(code);
                    // The mask is added last through the same identity, so the stored value is
                    // offset + key + len + mask.
                    highCodes[highLen] = charDecoder.toChar((sum & highMask) + (sum | highMask));
                    highLen = (highLen & 1) + (highLen | 1);
                }
                String highText = new String(highCodes, 0, highLen);
                entries[9] = new DetailEvent<>(highLevel, highText);

                AlertLevel highAttentiveLevel = AlertLevel.HighAttentive;
                int highAttentiveSeed = IntSourceB2.get();
                short highAttentiveKey = (short) ((highAttentiveSeed | 0xffff9234) & (~highAttentiveSeed | ~-28108));
                int[] highAttentiveCodes = new int["".length()];
                CharCursor highAttentiveCursor = new CharCursor("");
                int highAttentiveLen = 0;
                while (highAttentiveCursor.hasNext()) {
                    int code = highAttentiveCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    int doubled = highAttentiveKey + highAttentiveKey;
                    // doubled is 2 * key, and the AND-plus-OR sum with key makes 3 * key. With key
                    // 5 at len 2, 17 is subtracted from the offset.
                    highAttentiveCodes[highAttentiveLen] = charDecoder.toChar(
                            offset - ((doubled & highAttentiveKey) + (doubled | highAttentiveKey) + highAttentiveLen));
                    highAttentiveLen++;
                }
                String highAttentiveText = new String(highAttentiveCodes, 0, highAttentiveLen);
                entries[10] = new DetailEvent<>(highAttentiveLevel, highAttentiveText);

                AlertLevel longNoDataAttentiveLevel = AlertLevel.LongNoDataAttentive;
                // KeyTable.decodeC takes a RandomSource-based key, and as with Doorbell the short
                // cast drops the constant's high bits.
                String longNoDataAttentiveText = KeyTable.decodeC("",
                        (short) (RandomSource.get() ^ 0xffffee6c));
                entries[11] = new DetailEvent<>(longNoDataAttentiveLevel, longNoDataAttentiveText);

                AlertLevel lowLevel = AlertLevel.Low;
                int lowSeed = IntSourceB.get();
                short lowKey = (short) ((lowSeed | 0x3dfd) & (~lowSeed | ~15869));
                // lowStep takes a second IntSourceB read. For lowKey, (seed | C) & (~seed | ~C) is
                // seed XOR C, since 0x3dfd equals 15869.
                short lowStep = (short) (IntSourceB.get() ^ 0xd69);
                int[] lowCodes = new int["".length()];
                CharCursor lowCursor = new CharCursor("");
                int lowLen = 0;
                while (lowCursor.hasNext()) {
                    int code = lowCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    short[] table = KeyTable.table;
                    short mask = table[lowLen % table.length];
                    // sum starts at len * step, and the carry loop adds the key, giving len * step
                    // + key.
                    int sum = lowLen * lowStep;
                    int carry = lowKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (~s & m | ~m & s) is s XOR m, and that XOR is subtracted from the offset.
                    lowCodes[lowLen] = charDecoder.toChar(offset - (~sum & mask | ~mask & sum));
                    lowLen++;
                }
                String lowText = new String(lowCodes, 0, lowLen);
                entries[12] = new DetailEvent<>(lowLevel, lowText);

                AlertLevel lowAttentiveLevel = AlertLevel.LowAttentive;
                // KeySeed, which also feeds the branch divisor, seeds this key.
                short lowAttentiveKey = (short) (KeySeed.get() ^ 0xc82);
                int[] lowAttentiveCodes = new int["".length()];
                CharCursor lowAttentiveCursor = new CharCursor("");
                int lowAttentiveLen = 0;
                while (lowAttentiveCursor.hasNext()) {
                    int code = lowAttentiveCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    // By the AND-plus-OR identity the subtracted amount is key + len, so each
                    // later character is shifted by one more. With key 9, position 0 subtracts 9
                    // and position 3 subtracts 12.
                    lowAttentiveCodes[lowAttentiveLen] = charDecoder.toChar(charDecoder.offset(code)
                            - ((lowAttentiveKey & lowAttentiveLen) + (lowAttentiveKey | lowAttentiveLen)));
                    lowAttentiveLen++;
                }
                String lowAttentiveText = new String(lowAttentiveCodes, 0, lowAttentiveLen);
                entries[13] = new DetailEvent<>(lowAttentiveLevel, lowAttentiveText);

                AlertLevel noDataLevel = AlertLevel.NoData;
                int noDataSeed = KeySeed.get();
                short noDataKey = (short) ((noDataSeed | 0x454a) & (~noDataSeed | ~17738));
                int noDataMaskSeed = KeySeed.get();
                short noDataMask = (short) (~17385 & noDataMaskSeed | ~noDataMaskSeed & 0x43e9);
                int[] noDataCodes = new int["".length()];
                CharCursor noDataCursor = new CharCursor("");
                int noDataLen = 0;
                while (noDataCursor.hasNext()) {
                    int code = noDataCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int carry = charDecoder.offset(code);
                    // sum begins at key + len and the loop adds the offset. The mask is then
                    // subtracted, giving offset + key + len - mask.
                    int sum = noDataKey + noDataLen;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    noDataCodes[noDataLen] = charDecoder.toChar(sum - noDataMask);
                    noDataLen++;
                }
                String noDataText = new String(noDataCodes, 0, noDataLen);
                entries[14] = new DetailEvent<>(noDataLevel, noDataText);

                AlertLevel noDataAttentiveLevel = AlertLevel.NoDataAttentive;
                int noDataAttentiveSeed = KeySeed.get();
                short noDataAttentiveKey = (short) (~1851 & noDataAttentiveSeed | ~noDataAttentiveSeed & 0x73b);
                int noDataAttentiveMaskSeed = KeySeed.get();
                short noDataAttentiveMask = (short) (~4173 & noDataAttentiveMaskSeed | ~noDataAttentiveMaskSeed & 0x104d);
                int[] noDataAttentiveCodes = new int["".length()];
                CharCursor noDataAttentiveCursor = new CharCursor("");
                int noDataAttentiveLen = 0;
                while (noDataAttentiveCursor.hasNext()) {
                    int code = noDataAttentiveCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    int sum = noDataAttentiveKey;
                    int carry = noDataAttentiveLen;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum holds key + len from the carry loop, so the stored value is offset -
                    // (key + len) + mask, the reverse sign pattern of the NoData entry.
                    noDataAttentiveCodes[noDataAttentiveLen] = charDecoder.toChar(offset - sum + noDataAttentiveMask);
                    noDataAttentiveLen = (noDataAttentiveLen & 1) + (noDataAttentiveLen | 1);
                }
                String noDataAttentiveText = new String(noDataAttentiveCodes, 0, noDataAttentiveLen);
                entries[15] = new DetailEvent<>(noDataAttentiveLevel, noDataAttentiveText);

                AlertLevel quietBeepsLevel = AlertLevel.QuietBeeps;
                // TextDecoder decodes this label with a single IntSource-based key.
                String quietBeepsText = TextDecoder.decode("", (short) (IntSource.get() ^ 0x23f5));
                entries[16] = new DetailEvent<>(quietBeepsLevel, quietBeepsText);

                AlertLevel shortAlarmLevel = AlertLevel.ShortAlarm;
                int shortAlarmSeed = IntSourceB.get();
                short shortAlarmKey = (short) (~27968 & shortAlarmSeed | ~shortAlarmSeed & 0x6d40);
                int shortAlarmStepSeed = IntSourceB.get();
                short shortAlarmStep = (short) ((shortAlarmStepSeed | 0x5c03) & (~shortAlarmStepSeed | ~23555));
                int[] shortAlarmCodes = new int["".length()];
                CharCursor shortAlarmCursor = new CharCursor("");
                int shortAlarmLen = 0;
                while (shortAlarmCursor.hasNext()) {
                    int code = shortAlarmCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    int scaled = shortAlarmLen * shortAlarmStep;
                    // Bitwise XOR of len * step with the key: with len 2, step 3 and key 4 this is
                    // 6 ^ 4 = 2, which is then added to the offset.
                    int mixed = (scaled | shortAlarmKey) & (~scaled | ~shortAlarmKey);
                    shortAlarmCodes[shortAlarmLen] = charDecoder.toChar((mixed & offset) + (mixed | offset));
                    shortAlarmLen = (shortAlarmLen & 1) + (shortAlarmLen | 1);
                }
                String shortAlarmText = new String(shortAlarmCodes, 0, shortAlarmLen);
                entries[17] = new DetailEvent<>(shortAlarmLevel, shortAlarmText);

                AlertLevel shortBeeps1Level = AlertLevel.ShortBeeps1;
                int shortBeeps1Seed = IntSource.get();
                short shortBeeps1Key = (short) (~10438 & shortBeeps1Seed | ~shortBeeps1Seed & 0x28c6);
                int[] shortBeeps1Codes = new int["".length()];
                CharCursor shortBeeps1Cursor = new CharCursor("");
                int shortBeeps1Len = 0;
                while (shortBeeps1Cursor.hasNext()) {
                    int code = shortBeeps1Cursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    // Key XOR position, added to the offset below: key 12 at len 5 gives 9.
                    int mixed = (shortBeeps1Key | shortBeeps1Len) & (~shortBeeps1Key | ~shortBeeps1Len);
                    shortBeeps1Codes[shortBeeps1Len] = charDecoder.toChar((mixed & offset) + (mixed | offset));
                    shortBeeps1Len++;
                }
                String shortBeeps1Text = new String(shortBeeps1Codes, 0, shortBeeps1Len);
                entries[18] = new DetailEvent<>(shortBeeps1Level, shortBeeps1Text);

                AlertLevel shortBeeps2Level = AlertLevel.ShortBeeps2;
                int shortBeeps2Seed = RandomSource.get();
                String shortBeeps2Text = StringDecoder.decode("",
                        (short) (~-13695 & shortBeeps2Seed | ~shortBeeps2Seed & ~0x357e));
                entries[19] = new DetailEvent<>(shortBeeps2Level, shortBeeps2Text);

                AlertLevel siren1Level = AlertLevel.Siren1;
                int siren1Seed = IntSourceB.get();
                short siren1Key = (short) ((siren1Seed | 0x2a3d) & (~siren1Seed | ~10813));
                int siren1StepSeed = IntSourceB.get();
                short siren1Step = (short) ((siren1StepSeed | 0x5404) & (~siren1StepSeed | ~21508));
                int[] siren1Codes = new int["".length()];
                CharCursor siren1Cursor = new CharCursor("");
                int siren1Len = 0;
                while (siren1Cursor.hasNext()) {
                    int code = siren1Cursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    short[] table = KeyTable.table;
                    short mask = table[siren1Len % table.length];
                    // sum starts at 2 * key and the loop adds len * step. The result is XORed with
                    // the table entry and added to the offset.
                    int sum = siren1Key + siren1Key;
                    int carry = siren1Len * siren1Step;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    siren1Codes[siren1Len] = charDecoder.toChar(((mask | sum) & (~mask | ~sum)) + offset);
                    siren1Len = (siren1Len & 1) + (siren1Len | 1);
                }
                String siren1Text = new String(siren1Codes, 0, siren1Len);
                entries[20] = new DetailEvent<>(siren1Level, siren1Text);

                AlertLevel siren2Level = AlertLevel.Siren2;
                int siren2Seed = MaskSeed.get();
                // LabelDecoder decodes Siren2 with a key built from MaskSeed.
                String siren2Text = LabelDecoder.decode("",
                        (short) ((siren2Seed | 0xffffd3ea) & (~siren2Seed | ~-11286)));
                entries[21] = new DetailEvent<>(siren2Level, siren2Text);

                AlertLevel truckSirenLevel = AlertLevel.TruckSiren;
                short truckSirenKey = (short) (KeySeed.get() ^ 0x1b97);
                int[] truckSirenCodes = new int["".length()];
                CharCursor truckSirenCursor = new CharCursor("");
                int truckSirenLen = 0;
                while (truckSirenCursor.hasNext()) {
                    int code = truckSirenCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    int sum = truckSirenKey;
                    int carry = truckSirenKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = truckSirenLen;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    // After both carry loops, sum is 2 * key + len and is subtracted here. The
                    // Beep entry instead adds a table-mixed form of the same sum.
                    truckSirenCodes[truckSirenLen] = charDecoder.toChar(offset - sum);
                    truckSirenLen = (truckSirenLen & 1) + (truckSirenLen | 1);
                }
                String truckSirenText = new String(truckSirenCodes, 0, truckSirenLen);
                entries[22] = new DetailEvent<>(truckSirenLevel, truckSirenText);

                AlertLevel tuneLevel = AlertLevel.Tune;
                int tuneSeed = KeySeed.get();
                int tuneSecondSeed = KeySeed.get();
                // Like Dings, this label goes through transformChars, but both of its keys come
                // from KeySeed reads.
                String tuneText = ArchiveUtils.transformChars("",
                        (short) ((tuneSeed | 0x4c6f) & (~tuneSeed | ~19567)),
                        (short) (~20125 & tuneSecondSeed | ~tuneSecondSeed & 0x4e9d));
                entries[23] = new DetailEvent<>(tuneLevel, tuneText);

                AlertLevel urgentLowLevel = AlertLevel.UrgentLow;
                int urgentLowSeed = IntSource.get();
                int urgentLowSecondSeed = IntSource.get();
                // Like Disconnected, this label uses SignatureChecker.decodeString, here with two
                // separate IntSource reads.
                String urgentLowText = SignatureChecker.decodeString("",
                        (short) ((urgentLowSeed | 0x5fe) & (~urgentLowSeed | ~1534)),
                        (short) (~12420 & urgentLowSecondSeed | ~urgentLowSecondSeed & 0x3084));
                entries[24] = new DetailEvent<>(urgentLowLevel, urgentLowText);

                AlertLevel urgentLowAttentiveLevel = AlertLevel.UrgentLowAttentive;
                int urgentLowAttentiveSeed = IntSourceF.get();
                // The key comes from IntSourceF mixed with a constant, and the loop below reads
                // KeyTable.table as the Doorbell loop does.
                short urgentLowAttentiveKey = (short) (~10148 & urgentLowAttentiveSeed | ~urgentLowAttentiveSeed & 0x27a4);
                int[] urgentLowAttentiveCodes = new int["".length()];
                CharCursor urgentLowAttentiveCursor = new CharCursor("");
                int urgentLowAttentiveLen = 0;
                while (urgentLowAttentiveCursor.hasNext()) {
                    int code = urgentLowAttentiveCursor.nextCode();
                    CharDecoder charDecoder = CharDecoder.of(code);
                    int offset = charDecoder.offset(code);
                    short[] table = KeyTable.table;
                    short mask = table[urgentLowAttentiveLen % table.length];
                    int sum = urgentLowAttentiveKey;
                    int carry = urgentLowAttentiveLen;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The value key + len from the carry loop is XORed with the table entry and
                    // subtracted from the offset.
                    urgentLowAttentiveCodes[urgentLowAttentiveLen] = charDecoder.toChar(
                            offset - ((mask | sum) & (~mask | ~sum)));
                    urgentLowAttentiveLen++;
                }
                String urgentLowAttentiveText = new String(urgentLowAttentiveCodes, 0, urgentLowAttentiveLen);
                entries[25] = new DetailEvent<>(urgentLowAttentiveLevel, urgentLowAttentiveText);

                // A fresh IntSourceB2 read keys the message passed along with the array. The
                // message is decoded by decodeB, the same helper used for the FireAlarm label.
                int checkSeed = IntSourceB2.get();
                Preconditions2.requireArgument(entries,
                        KeyTable.decodeB("", (short) ((checkSeed | 0xffff837b) & (~checkSeed | ~-31877))));
                // Kotlin's mapCapacity turns the 26 expected entries into an initial capacity
                // large enough that filling the map at the default load factor causes no resize.
                int capacity = kotlin.collections.MapsKt.mapCapacity(entries.length);
                HashMap map = new HashMap<>(capacity);
                // HashMap.put replaces the value on a repeated key, so a level listed twice would
                // keep its last text. The 26 levels here are distinct, so every pair survives.
                for (DetailEvent<AlertLevel, String> entry : entries) map.put(entry.getFirst(), entry.getSecond());
                // A new AlertNameTables wraps the raw map, and nothing else here keeps a reference
                // to it.
                return new AlertNameTables(map);
            }
            default:
                // The reduced branch value, not the original selector, is passed on, so the
                // superclass sees a number already taken modulo the KeySeed-mixed divisor.
                return super.dispatch(branch, args);
        }
    }
}

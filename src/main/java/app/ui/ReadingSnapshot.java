/*
 * Mutable holder for twelve reading settings: six ints (sequence, offset, limit, step, delay,
 * retries), four booleans, a GlucoseUnit state and a ReadingRange<Integer> history. The
 * constructor rejects a null state through Preconditions2 before assigning any field. equals
 * compares all twelve fields, using Preconditions2.equal for the two object fields. hashCode and
 * toString, plus a copy of every accessor, run through invoke, which picks a branch by the id's
 * remainder modulo a value built from Constants.mask(). setPinned and setHistory change fields
 * used by equals and hashCode.
 */
package app.ui;

public final class ReadingSnapshot {

    public int sequence;
    public int offset;
    public boolean enabled;
    public boolean visible;
    public int limit;
    public int step;
    public boolean active;
    public boolean pinned;
    public GlucoseUnit state;
    public int delay;
    public int retries;
    /**
     * May be null, and hashCode then counts it as 0.
     */
    public ReadingRange<Integer> history;

    public ReadingSnapshot(int sequence, int offset, boolean enabled, boolean visible, int limit, int step, boolean active, boolean pinned, GlucoseUnit state, int delay, int retries, ReadingRange<Integer> history) {
        int firstSeed = RandomSource.next();
        int secondSeed = RandomSource.next();
        // State is checked before any field is set. History is not checked and may be null.
        Preconditions2.requireStateNonNull(state, ArchiveUtils.transformChars("", (short) (~-31056 & firstSeed | ~firstSeed & ~0x794f), (short) ((secondSeed | 0xffffcd0d) & (~secondSeed | ~-13043))));
        this.sequence = sequence;
        this.offset = offset;
        this.enabled = enabled;
        this.visible = visible;
        this.limit = limit;
        this.step = step;
        this.active = active;
        this.pinned = pinned;
        this.state = state;
        this.delay = delay;
        this.retries = retries;
        this.history = history;
    }

    public GlucoseUnit getState() {
        return state;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setHistory(ReadingRange<Integer> history) {
        this.history = history;
    }

    public int getOffset() {
        return offset;
    }

    public int getSequence() {
        return sequence;
    }

    public int getLimit() {
        return limit;
    }

    public int getStep() {
        return step;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true. Null or any non-ReadingSnapshot yields false, since
        // instanceof is false for null.
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o instanceof ReadingSnapshot) {
            ReadingSnapshot other = (ReadingSnapshot) o;
            result = sequence == other.sequence
                    && offset == other.offset
                    && enabled == other.enabled
                    && visible == other.visible
                    && limit == other.limit
                    && step == other.step
                    && active == other.active
                    && pinned == other.pinned
                    && Preconditions2.equal(state, other.state)
                    && delay == other.delay
                    && retries == other.retries
                    && Preconditions2.equal(history, other.history);
        }
        return result;
    }

    public int getDelay() {
        return delay;
    }

    public int getRetries() {
        return retries;
    }

    public ReadingRange<Integer> getHistory() {
        return history;
    }

    @Override
    public int hashCode() {
        // Comes from the hashing branch of invoke, which folds the fields in declaration order
        // with multiplier 31.
        return (Integer) invoke(226633);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPinned() {
        return pinned;
    }

    @Override
    public String toString() {
        // Comes from the string-building branch of invoke, which appends each field's value after
        // a string computed at run time.
        return (String) invoke(167838);
    }

    // 按调用码的余数分派各访问方法
    private Object invoke(int methodId, Object... args) {
        // Remainders 1 to 14 are single-field getters and setters. 1045 repeats the equals test,
        // 1941 computes the hash and 3640 builds the string. Any other remainder returns null.
        switch (methodId % (0x119c49ba ^ Constants.mask())) {
            case 1045:
                Object result = args[0];
                {
                    if (this == result) {
                        return true;
                    }
                    if (result instanceof ReadingSnapshot) {
                        ReadingSnapshot other = (ReadingSnapshot) result;
                        // Uses the same field-by-field test as equals, so the two must stay in
                        // step when a field is added.
                        return (this.sequence == other.sequence) && (offset == other.offset) && (this.enabled == other.enabled) && (this.visible == other.visible) && (limit == other.limit) && (step == other.step) && (this.active == other.active) && (this.pinned == other.pinned) && Preconditions2.equal(this.state, other.state) && (delay == other.delay) && (retries == other.retries) && Preconditions2.equal(this.history, other.history);
                    }
                    return false;
                }
            case 1941:
                {
                    // Starts as sequence * 31, since Integer.hashCode of an int is the int itself.
                    int result2 = Integer.hashCode(this.sequence) * 31;
                    result2 = StringMathHelper.expandToLong(offset, result2, 31);
                    int flag = this.enabled ? 1 : 0;
                    // Carry loop that gives result2 + (enabled ? 1 : 0). For example, 62 with flag
                    // 1 gives 63 after one pass, because (62 & 1) << 1 is 0.
                    while (flag != 0) {
                        int temp = result2;
                        result2 ^= flag;
                        flag = (temp & flag) << 1;
                    }
                    result2 = result2 * 31 + (this.visible ? 1 : 0);
                    result2 = StringMathHelper.expandToLong(limit, result2 * 31, 31);
                    result2 = StringMathHelper.expandToLong(step, result2, 31);
                    // Adds active as 0 or 1, then multiplies by 31 before the next field; pinned
                    // follows the same pattern.
                    result2 = (result2 + (this.active ? 1 : 0)) * 31;
                    result2 = (result2 + (this.pinned ? 1 : 0)) * 31;
                    // A null state contributes 0 to the hash.
                    int stateHash = 0;
                    if (this.state != null) {
                        stateHash = this.state.hashCode();
                    }
                    // Adds stateHash to result2 by carry loop. A negative hash also works because
                    // the carry shifts out within 32 passes, and overflow wraps like plain int
                    // addition.
                    while (stateHash != 0) {
                        int temp = result2;
                        result2 ^= stateHash;
                        stateHash = (temp & stateHash) << 1;
                    }
                    result2 = result2 * 31;
                    result2 = StringMathHelper.expandToLong(delay, result2, 31);
                    result2 = StringMathHelper.expandToLong(retries, result2, 31);
                    // History is added last with no further multiply, and null counts as 0.
                    result2 = result2 + (this.history != null ? this.history.hashCode() : 0);
                    return result2;
                }
            case 3640:
                {
                    int seed = SeedSource.next();
                    int nextSeed = SeedSource.next();
                    // Each computed string is appended just before one field's value, in
                    // declaration order. A final computed string closes the text after history.
                    StringBuilder sb = new StringBuilder(SignatureChecker.decodeString("", (short) (~5752 & seed | ~seed & 0x1678), (short) ((nextSeed | 0x6a63) & (~nextSeed | ~27235))));
                    sb.append(sequence);
                    seed = Constants.mask();
                    sb.append(StreamCodec.decompressData("", (short) (~883 & seed | ~seed & 0x373)));
                    sb.append(offset);
                    seed = ConstantSource.next();
                    sb.append(KeyTable.lookupCode("", (short) ((seed | 0xffffa36f) & (~seed | ~-23697))));
                    sb.append(enabled);
                    seed = Constants.mask();
                    sb.append(ObfuscationUtil.decompressData("", (short) ((seed | 0x4e17) & (~seed | ~19991)), (short) (Constants.mask() ^ 0x450c)));
                    sb.append(visible);
                    seed = SeedSource.next();
                    sb.append(KeyTable.lookupTail("", (short) (~25070 & seed | ~seed & 0x61ee)));
                    sb.append(limit);
                    sb.append(KeyTable.lookupHead("", (short) (SeedSource.next() ^ 0x73ae)));
                    sb.append(step);
                    seed = IntSourceB.next();
                    nextSeed = IntSourceB.next();
                    sb.append(ReflectHelper.expandResource("", (short) ((seed | 0x4dcb) & (~seed | ~19915)), (short) ((nextSeed | 0x3bdf) & (~nextSeed | ~15327))));
                    sb.append(active);
                    seed = Constants.mask();
                    sb.append(KeyTable.lookup("", (short) (~25016 & seed | ~seed & 0x61b8)));
                    sb.append(pinned);
                    seed = Constants.mask();
                    short labelShift = (short) ((seed | 0xde6) & (~seed | ~3558));
                    seed = Constants.mask();
                    short labelBias = (short) ((seed | 0x2cf4) & (~seed | ~11508));
                    // 逐字符解码标签
                    int[] labelCodes = new int["".length()];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasMore()) {
                        int ch = labelCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        int code = decoder.codeOf(ch);
                        // For each char, its code is added by carry loop to labelShift plus its
                        // position, then labelBias is subtracted before mapping back with getChar.
                        int sum = labelShift + labelLength;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        labelCodes[labelLength] = decoder.getChar(sum - labelBias);
                        labelLength++;
                    }
                    sb.append(new String(labelCodes, 0, labelLength));
                    sb.append(state);
                    seed = Constants.mask();
                    sb.append(StringDecoder.getString("", (short) (~29668 & seed | ~seed & 0x73e4), (short) (Constants.mask() ^ 0x7e43)));
                    sb.append(delay);
                    seed = RandomSource.next();
                    sb.append(ObfuscationUtil.compressData("", (short) ((seed | 0xffffef22) & (~seed | ~-4318))));
                    sb.append(retries);
                    seed = Constants.mask();
                    short tailBias = (short) (~19791 & seed | ~seed & 0x4d4f);
                    short tailStep = (short) (Constants.mask() ^ 0x70fe);
                    int[] tailCodes = new int["".length()];
                    CharCursor tailCursor = new CharCursor("");
                    int k = 0;
                    while (tailCursor.hasMore()) {
                        int ch = tailCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        int code = decoder.codeOf(ch);
                        // The offset is k * tailStep XORed with tailBias, since the multiplication
                        // binds first. It is then added to the char's code by the carry loop.
                        int sum = k * tailStep ^ tailBias;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        tailCodes[k] = decoder.getChar(sum);
                        k += 1;
                    }
                    sb.append(new String(tailCodes, 0, k));
                    sb.append(history);
                    sb.append(NativeLoader.expandResource("", (short) (IntSourceF.next() ^ 0xffffc3f8)));
                    return sb.toString();
                }
            // These single-field branches mirror the public getters and setters.
            case 1:
                return this.state;
            case 2:
                this.history = (ReadingRange<Integer>) args[0];
                return null;
            case 3:
                this.pinned = (boolean) args[0];
                return null;
            case 4:
                return delay;
            case 5:
                return retries;
            case 6:
                return this.sequence;
            case 7:
                return offset;
            case 8:
                return limit;
            case 9:
                return step;
            case 10:
                return this.history;
            case 11:
                return this.active;
            case 12:
                return this.enabled;
            case 13:
                return this.pinned;
            case 14:
                return this.visible;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return invoke(methodId, args);
    }

}

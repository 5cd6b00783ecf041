/*
 * Immutable value holding a Sharer, its alert settings and a category item, each passed to
 * Preconditions2.requireArgument with a label built from a key-shifted text. copy checks its own
 * arguments and builds a fresh instance from them, toString joins built labels with the three
 * values, and equals and hashCode combine all three fields.
 */
package app.ui;

/**
 * Holds three values.
 */
public final class TripleHolder {
    public final Sharer first;
    public final SharerAlertSettings second;
    public final CategoryItem third;

    public TripleHolder(Sharer first, SharerAlertSettings second, CategoryItem third) {
        // A check that throws stops construction before any field is set.
        Preconditions2.requireArgument(first, LabelDecoder.decode("", (short) (CipherPad.value() ^ 0xffffb1d5)));
        short secondKey = (short) (CipherPad.value() ^ 0xffff9ba5);
        int pad = CipherPad.value();
        short secondStep = (short) (~-11977 & pad | ~pad & ~0x2ec8);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            // For each code point, offset is index * step XOR key, and (offset & value) + (offset
            // | value) adds it to value.
            int offset = secondLength * secondStep ^ secondKey;
            secondCodes[secondLength] = shifter.toCodePoint((offset & value) + (offset | value));
            // (n & 1) + (n | 1) equals n + 1 for any int: 4 gives 0 + 5, and 5 gives 1 + 5.
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        Preconditions2.requireArgument(second, new String(secondCodes, 0, secondLength));
        int mask = CipherMask.value();
        short thirdKey = (short) (~-8594 & mask | ~mask & ~0x2191);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            thirdCodes[thirdLength] = shifter.toCodePoint(
                    ((thirdKey | thirdLength) & (~thirdKey | ~thirdLength)) + shifter.toValue(codePoint));
            thirdLength = (thirdLength & 1) + (thirdLength | 1);
        }
        Preconditions2.requireArgument(third, new String(thirdCodes, 0, thirdLength));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Sharer getFirst() {
        return this.first;
    }

    public final SharerAlertSettings getSecond() {
        return this.second;
    }

    public final CategoryItem getThird() {
        return this.third;
    }

    /**
     * Ignores this instance's fields: it checks the three arguments here and the constructor
     * checks them again.
     */
    public final TripleHolder copy(Sharer first, SharerAlertSettings second, CategoryItem third) {
        int salt = CipherSalt.value();
        Preconditions2.requireArgument(first, MixDecoder.decodeSimple("", (short) ((salt | 0x6d80) & (~salt | ~28032))));
        short secondKey = (short) (CipherShift.value() ^ 0x7e52);
        int shift = CipherShift.value();
        Preconditions2.requireArgument(second,
                MixDecoder.decode("", secondKey, (short) ((shift | 0x557b) & (~shift | ~21883))));
        int offset = CipherOffset.value();
        Preconditions2.requireArgument(third,
                BlendDecoder.decode("", (short) ((offset | 0xffffa079) & (~offset | ~-24455))));
        // The result is always a new object, even when the arguments match this one.
        return new TripleHolder(first, second, third);
    }

    @Override
    public String toString() {
        int pad = CipherPad.value();
        short headKey = (short) ((pad | 0xffffae94) & (~pad | ~-20844));
        int[] headCodes = new int["".length()];
        CodePointReader headReader = new CodePointReader("");
        int headLength = 0;
        while (headReader.hasNext()) {
            int codePoint = headReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            // (h & h) + (h | h) doubles the key, and the carry loop adds the index, so each value
            // drops by 2 * key + index.
            int offset = (headKey & headKey) + (headKey | headKey);
            int carry = headLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            headCodes[headLength] = shifter.toCodePoint(value - offset);
            headLength++;
        }
        StringBuilder builder = TextBuilders.newBuilder(new String(headCodes, 0, headLength)).append(this.first);
        int pad2 = CipherPad.value();
        short middleKey = (short) (~-28653 & pad2 | ~pad2 & ~0x6fec);
        short middleStep = (short) (CipherPad.value() ^ 0xffffddc1);
        int[] middleCodes = new int["".length()];
        CodePointReader middleReader = new CodePointReader("");
        int middleLength = 0;
        while (middleReader.hasNext()) {
            int codePoint = middleReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            int product = middleLength * middleStep;
            // The subtracted amount is middleKey XOR index * step.
            middleCodes[middleLength] = shifter.toCodePoint(value - (~middleKey & product | ~product & middleKey));
            middleLength = (middleLength & 1) + (middleLength | 1);
        }
        StringBuilder builder2 = builder.append(new String(middleCodes, 0, middleLength)).append(this.second);
        int pad3 = CipherPad.value();
        // Output order is head label, first, middle label, second, tail label, third, then a
        // closing parenthesis.
        return builder2.append(StepDecoder.decode("",
                (short) (~-20564 & pad3 | ~pad3 & ~0x5053), (short) (CipherPad.value() ^ 0xffff913b))).append(this.third)
                .append(')').toString();
    }

    @Override
    public int hashCode() {
        // Folds the hashes as 31 * (31 * h1 + h2) + h3; hashes 1, 2, 3 give 31, then 1023, then
        // 1026.
        int firstHash = this.first.hashCode() * 31;
        int secondHash = (this.second.hashCode() + firstHash) * 31;
        return this.third.hashCode() + secondHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TripleHolder) {
                TripleHolder holder = (TripleHolder) other;
                // first and second go through Preconditions2.equal, while third must be the very
                // same reference.
                if (Preconditions2.equal(this.first, holder.first) && Preconditions2.equal(this
                        .second, holder.second) && this.third == holder.third) {
                    return true;
                }
            }

            return false;
        } else {
            // An object is equal to itself, so no fields are read.
            return true;
        }
    }
}

/*
 * Holds an immutable pairing of a Date with a ShareInvite and sends its accessors, equality,
 * hashing, text form and copy methods through one integer-keyed dispatcher. Each public method
 * passes a fixed id to dispatch or dispatchStatic. These take the id modulo a value derived at
 * runtime and run the matching case, and a remainder that matches no case yields null. The
 * constructor checks the date through Preconditions2 before storing both fields. New instances
 * made by the dispatcher come from that constructor, so they pass the same check.
 */
package app.ui;

import java.util.Date;

public final class DatedRecord {
    public final Date date;
    public final ShareInvite source;

    public DatedRecord(Date date, ShareInvite source) {
        int seed = RandomSource.nextSeed();
        short base = (short) (~-26937 & seed | ~seed & ~0x6938);
        // Rebuilds the check message from its encoded form
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] offsets = KeyTable.OFFSETS;
            short offset = offsets[index % offsets.length];
            // sum starts at twice base, and the carry loop adds index without using the +
            // operator, so the key offset for position i is 2*base + i.
            int sum = base + base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int key = offset ^ sum;
            // (key & code) + (key | code) equals key + code, so each decoded code is the encoded
            // code shifted up by the key.
            codes[index] = codec.fromCode((key & code) + (key | code));
            // By the same identity this advances index by exactly one, so after the loop index is
            // the decoded length used when building the string at 34.
            index = (index & 1) + (index | 1);
        }
        Preconditions2.requireArgument(date, new String(codes, 0, index));
        this.date = date;
        this.source = source;
    }

    public final DatedRecord with(Date date, ShareInvite source) {
        return (DatedRecord) dispatch(190125, date, source);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public final Date getDate() {
        return (Date) dispatch(203089);
    }

    public final ShareInvite getSource() {
        return (ShareInvite) dispatch(319757);
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) dispatch(122033, object);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(364905);
    }

    @Override
    public String toString() {
        return (String) dispatch(414135);
    }

    public static DatedRecord copyWith(DatedRecord record, Date date, ShareInvite source, int mask) {
        return (DatedRecord) dispatchStatic(324080, record, date, source, mask);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Only ids that leave remainder 5 reach the copy logic; any other id returns null rather
        // than throwing.
        if (id % (Constants.value() ^ 0x119c49ba) != 5) {
            return null;
        } else {
            DatedRecord rec = (DatedRecord) args[0];
            Date date = (Date) args[1];
            ShareInvite source = (ShareInvite) args[2];
            int mask = (int) args[3];
            // bit 1 keeps the current date, bit 2 keeps the current source
            return rec.with(((-1 - (-1 - mask | -1 - 1)) != 0) ? rec.date : date, (2 + mask - (2 | mask)) != 0 ? rec.source : source);
        }
    }

    private Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (Constants.value() ^ 0x119c49ba)) {
            case 1045:
                Object other = args[0];
                boolean equal;
                if (this == other) {
                    equal = true;
                } else if (!(other instanceof DatedRecord)) {
                    equal = false;
                } else {
                    DatedRecord o = (DatedRecord) other;
                    // Identity short-circuits first; otherwise two records are equal only when
                    // both date and source compare equal through Preconditions2.equal.
                    equal = Preconditions2.equal(date, o.date) && Preconditions2.equal(this.source, o.source);
                }
                result = equal;
                break;
            case 1941:
                // h starts as the date hash times 31. The loop below adds sourceHash by carry
                // propagation, giving date.hashCode()*31 + source hash with int overflow wrapping,
                // and a null source adds zero.
                int h = date.hashCode() * 31;
                int sourceHash = this.source == null ? 0 : this.source.hashCode();
                while (sourceHash != 0) {
                    int b = h ^ sourceHash;
                    sourceHash = (h & sourceHash) << 1;
                    h = b;
                }
                result = h;
                break;
            case 2:
                result = date;
                break;
            case 3640:
                int seed = ConstantSource.value();
                // The text is built as a decoded prefix, the date, a second decoded piece, the
                // source, and a closing parenthesis.
                StringBuilder builder = TextBuilders.start(ArchiveUtils.transformChars("",
                        (short) (~-15585 & seed | ~seed & ~0x3ce0),
                        (short) (ConstantSource.value() ^ 0xffffcaa9))).append(date);
                short base = (short) (Constants.value() ^ 0x3463);
                int mixSeed = Constants.value();
                short shift = (short) ((mixSeed | 0x773a) & (~mixSeed | ~30522));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character is shifted down by base plus its position plus shift, and the
                    // inner loop then increments index by one.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (base + index) - shift);
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                result = builder.append(new String(codes, 0, index)).append(this.source)
                        .append(')').toString();
                break;
            case 3:
                result = source;
                break;
            case 1:
                Date newDate = (Date) args[0];
                ShareInvite newSource = (ShareInvite) args[1];
                // The new date is checked here, then checked again by the constructor.
                Preconditions2.requireArgument(newDate, KeyTable.lookup("", (short) (MaskSource.value() ^ 0x6493)));
                result = new DatedRecord(newDate, newSource);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}

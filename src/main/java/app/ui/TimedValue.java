/*
 * An immutable holder for a Snapshot source, a label and a Date timestamp, with value-based
 * equals, hashCode and toString. The constructor checks the three arguments through Preconditions2
 * before assigning them. The Date is stored as given, not copied. The getters and the Object
 * overrides all go through handle, whose branch is chosen by the op code's remainder modulo a
 * DispatchKey-derived value.
 */
package app.ui;

import java.util.Date;

public final class TimedValue {
    public final Snapshot source;
    public final String label;
    public final Date timestamp;

    public TimedValue(Snapshot source, String label, Date timestamp) {
        int offset = OffsetKey.value();
        // The arguments are checked in the order source, label, timestamp. Each check has its own
        // message, built from OffsetKey or MaskKey values.
        Preconditions2.requireArgument(source, MessageDecoder.decode("", (short) (~-30431 & offset | ~offset & ~0x76de)));
        short labelKey = (short) (MaskKey.value() ^ 0x4d9e);
        int mask = MaskKey.value();
        Preconditions2.requireArgument(label, ValueDecoder.decode("", labelKey, (short) ((mask | 0x2e23) & (~mask | ~11811))));
        int timestampOffset = OffsetKey.value();
        Preconditions2.requireArgument(timestamp, MessageDecoder.decodeAlt("",
                (short) ((timestampOffset | 0xffff8634) & (~timestampOffset | ~-31180))));
        this.source = source;
        this.label = label;
        this.timestamp = timestamp;
    }

    // Routes every public entry point through an operation code.
    private Object handle(int op, Object... args) {
        Object result;
        switch (op % (0x119c49ba ^ DispatchKey.value())) {
            case 1:
                result = this.source;
                break;
            case 2:
                result = this.timestamp;
                break;
            case 3:
                result = this.label;
                break;
            case 1045: {
                Object that = args[0];
                boolean equal = true;
                if (this != that) {
                    // instanceof is false for null, so equals(null) gives false without touching
                    // other's fields.
                    if (!(that instanceof TimedValue)) {
                        equal = false;
                    } else {
                        TimedValue other = (TimedValue) that;
                        // The fields are compared in the order source, label, timestamp, and the
                        // first mismatch decides the result.
                        if (!Preconditions2.equal(this.source, other.source)) {
                            equal = false;
                        } else if (!Preconditions2.equal((Object) this.label, (Object) other.label)) {
                            equal = false;
                        } else if (!Preconditions2.equal(this.timestamp, other.timestamp)) {
                            equal = false;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 1941: {
                // The label is combined with the source hash times 31, then the timestamp hash is
                // added. hashCode is called directly on source and timestamp, so this relies on
                // both being non-null.
                int hash = StringMathHelper.combineHash(this.label, this.source.hashCode() * 31, 31);
                result = hash + this.timestamp.hashCode();
                break;
            }
            // Appends a prefix, the source, a separator, the label, a third piece, the timestamp
            // and a closing parenthesis. The prefix and separator text come from decoders with
            // key-derived shorts.
            case 3640: {
                int seed = SeedKey.value();
                StringBuilder sb = StringMathHelper.newStringBuilder(StringDecoder.decode("",
                        (short) (~1461 & seed | ~seed & 0x5b5), (short) (SeedKey.value() ^ 0x4330))).append(this.source);
                int salt = SaltKey.value();
                int secondSalt = SaltKey.value();
                StringBuilder n2 = sb.append(TextDecoder.decode("",
                        (short) (~-19482 & salt | ~salt & ~0x4c19), (short) ((secondSalt | 0xffffb090) & (~secondSalt | ~-20336))))
                        .append(this.label);
                int offset = OffsetKey.value();
                short key = (short) (~-7983 & offset | ~offset & ~0x1f2e);
                // inline string decoding
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTable table = CharTable.of(codePoint);
                    int decoded = table.decode(codePoint);
                    // Each code point is shifted by three times the key plus its index, then
                    // re-encoded with its own CharTable.
                    codePoints[count] = table.encode(key + key + key + count + decoded);
                    count++;
                }
                // The timestamp is appended through Date's own string form.
                result = n2.append(new String(codePoints, 0, count)).append(this.timestamp).append(')').toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public final Snapshot getSource() {
        return (Snapshot) handle(51853);
    }

    public final Date getTimestamp() {
        return (Date) handle(51854);
    }

    public final String getLabel() {
        return (String) handle(21608);
    }

    @Override
    public boolean equals(Object that) {
        return (Boolean) handle(182527, that);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(429720);
    }

    @Override
    public String toString() {
        return (String) handle(422777);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}

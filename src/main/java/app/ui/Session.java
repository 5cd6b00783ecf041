/*
 * Holds a session with an id, start date, optional end date, upload status and subscription
 * entries, and compares it by value. The constructor first applies defaults chosen by mask bits,
 * then checks id, start date and status with Preconditions2, and only then assigns the fields.
 * Every accessor, setter, equals, hashCode and toString call passes through dispatch, which
 * selects its branch from the code's remainder against a value derived from Constants.getValue().
 * endDate, status and entries stay mutable; id and startDate are final.
 */
package app.ui;

import java.util.Date;
import java.util.List;

public final class Session {
    public final String id;
    public final Date startDate;
    public Date endDate;
    public UploadState status;
    public List<SubscriptionInfo> entries;

    /**
     * Bits 4, 8 and 16 of defaultsMask replace until, status and entries with their defaults.
     */
    public Session(String id, Date from, Date until, UploadState status, List entries, int defaultsMask) {
        // For example, mask 12 (4|8) replaces the passed until with null and status with
        // UploadState.Unknown, and keeps entries. Because defaults are applied before the checks,
        // bit 8 lets a null status argument through.
        if ((defaultsMask & 4) != 0) {
            until = null;
        }
        if ((defaultsMask & 8) != 0) {
            status = UploadState.Unknown;
        }
        if ((defaultsMask & 16) != 0) {
            entries = null;
        }
        int idSeed = IntSourceB2.getValue();
        // Only id, from and status are checked; until and entries are never checked and may be
        // null.
        Preconditions2.requireStateNonNull(id, TextDecoder.decode("", (short) (~-15959 & idSeed | ~idSeed & ~0x3e56)));
        short fromKey = (short) (SeedSource.getValue() ^ 0x2d05);
        int[] fromLabel = new int["".length()];
        StringCursor fromCursor = new StringCursor("");
        int fromIndex = 0;
        while (fromCursor.hasNext()) {
            int codePoint = fromCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point value of the start-date label is shifted up by twice fromKey plus
            // its index.
            fromLabel[fromIndex] = codec.fromValue(fromKey + fromKey + fromIndex + value);
            fromIndex++;
        }
        Preconditions2.requireStateNonNull(from, new String(fromLabel, 0, fromIndex));
        short statusKey = (short) (IntSourceB.getValue() ^ 0x27e1);
        int statusSeed = IntSourceB.getValue();
        // statusOffset mixes the seed with a constant. Each status label code point is then
        // shifted by statusKey plus its index plus statusOffset.
        short statusOffset = (short) (~2539 & statusSeed | ~statusSeed & 0x9eb);
        int[] statusLabel = new int["".length()];
        StringCursor statusCursor = new StringCursor("");
        int statusIndex = 0;
        while (statusCursor.hasNext()) {
            int codePoint = statusCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            statusLabel[statusIndex] = codec.fromValue(statusKey + statusIndex + value + statusOffset);
            statusIndex++;
        }
        Preconditions2.requireStateNonNull(status, new String(statusLabel, 0, statusIndex));

        this.id = id;
        this.startDate = from;
        this.endDate = until;
        this.status = status;
        this.entries = entries;
    }

    public final UploadState getStatus() {
        return (UploadState) dispatch(181487);
    }

    public final void setEndDate(Date endDate) {
        dispatch(393214, endDate);
    }

    public final List<SubscriptionInfo> getEntries() {
        return (List) dispatch(315434);
    }

    public final void setEntries(List<SubscriptionInfo> entries) {
        dispatch(164202, entries);
    }

    public final void setStatus(UploadState status) {
        dispatch(86422, status);
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatch(61539, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatch(226633);
    }

    @Override
    public final String toString() {
        return (String) dispatch(383888);
    }

    private Object dispatch(int dispatchCode, Object... dispatchArgs) {
        switch (dispatchCode % (0x119c49ba ^ Constants.getValue())) {
            case 1:
                return this.entries;
            case 2:
                // The status setter branch runs the same requireStateNonNull check as the
                // constructor before storing the value. The end date and entries branches store
                // whatever they are given, null included.
                UploadState stateNonNull = (UploadState) dispatchArgs[0];
                int stateSeed = IntSourceB2.getValue();
                Preconditions2.requireStateNonNull(stateNonNull,
                        KeyTable.decodeKey("", (short) (~-21398 & stateSeed | ~stateSeed & ~0x5395)));
                this.status = stateNonNull;
                return null;
            case 3:
                this.endDate = (Date) dispatchArgs[0];
                return null;
            case 4:
                this.entries = (List) dispatchArgs[0];
                return null;
            case 5:
                return this.status;
            // Equality checks identity first, then the type, then compares all five fields with
            // Preconditions2.equal. Because three of those fields are mutable, two sessions can
            // stop being equal after a setter runs.
            case 1045:
                Object other = dispatchArgs[0];
                boolean z;
                if (this == other) {
                    z = true;
                } else if (!(other instanceof Session)) {
                    z = false;
                } else {
                    Session session = (Session) other;
                    z =
                            Preconditions2.equal((Object) this.id, (Object) session.id) && Preconditions2.equal(this.startDate, session.startDate) && Preconditions2.equal(this.endDate, session.endDate) && Preconditions2.equal(this.status, session.status) && Preconditions2.equal(this.entries, session.entries);
                }
                return Boolean.valueOf(z);
            case 1941:
                // The hash uses a multiplier of 31 and counts a null field as 0. For example, with
                // only id set to a hash h, the result is h*31^4 = 923521*h, wrapping on int
                // overflow. Changing endDate, status or entries changes the hash, so a session
                // should not be mutated while it is a key in a hash-based collection.
                return Integer.valueOf(((((((((this.id != null ? this.id.hashCode() : 0) * 31) + (this.startDate != null ? this.startDate.hashCode() : 0)) * 31) + (this.endDate != null ? this.endDate.hashCode() : 0)) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31) + (this.entries != null ? this.entries.hashCode() : 0));
            case 3640: {
                // The text form is a decoded label before each field in the order id, startDate,
                // endDate, status and entries, followed by a decoded suffix. Each label uses its
                // own key mix.
                StringBuilder builder = new StringBuilder(KeyTable.decodeLabel("",
                        (short) (IntSourceB.getValue() ^ 0x3201))).append(this.id);
                int baseSeed = Constants.getValue();
                short base = (short) (~30243 & baseSeed | ~baseSeed & 0x7623);
                int stepSeed = Constants.getValue();
                short step = (short) (~21588 & stepSeed | ~stepSeed & 0x5454);
                int[] startLabel = new int["".length()];
                StringCursor startCursor = new StringCursor("");
                int startIndex = 0;
                while (startCursor.hasNext()) {
                    int codePoint = startCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Each value is reduced by KEYS[index mod length] XOR (index*step + base), so
                    // the key changes with every position.
                    startLabel[startIndex] = codec.fromValue(value - (keys[startIndex % keys.length] ^ (startIndex * step + base)));
                    startIndex++;
                }
                builder.append(new String(startLabel, 0, startIndex)).append(this.startDate);
                int endSeed = RandomSource.getValue();
                builder.append(KeyTable.decodeText("", (short) (~-26186 & endSeed | ~endSeed & ~0x6649))).append(this.endDate);
                int statusFirstSeed = IntSourceB2.getValue();
                int statusSecondSeed = IntSourceB2.getValue();
                builder.append(ReflectiveSingletons.decodeString("",
                        (short) ((statusFirstSeed | 0xffffc402) & (~statusFirstSeed | ~-15358)),
                        (short) ((statusSecondSeed | 0xffff98e9) & (~statusSecondSeed | ~-26391)))).append(this.status)
                        .append(StringDecoder.decodeString("", (short) (IntSourceB2.getValue() ^ 0xffffb622),
                                (short) (IntSourceB2.getValue() ^ 0xffff9332))).append(this.entries);
                short suffixKey = (short) (SeedSource.getValue() ^ 0x2548);
                int[] suffix = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each suffix code point value is shifted up by three times suffixKey plus its
                    // index.
                    suffix[suffixIndex] = codec.fromValue(suffixKey + suffixKey + suffixKey + suffixIndex + value);
                    suffixIndex++;
                }
                return builder.append(new String(suffix, 0, suffixIndex)).toString();
            }
            default:
                return null;
        }
    }

    public Object invoke(int dispatchCode, Object... dispatchArgs) {
        return dispatch(dispatchCode, dispatchArgs);
    }
}

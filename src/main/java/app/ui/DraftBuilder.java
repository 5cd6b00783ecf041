/*
 * Collects a timestamp, an event type, an optional glucose value and a date, then turns them into
 * a SnapshotImpl once the required ones are present. setSource and setDate reject null at once
 * with a NullPointerException, while setTag accepts null. build checks timestamp, date and event
 * type in that order and appends a message fragment for each missing one, so the
 * IllegalStateException names every absent value, not just the first. Setters return the builder
 * so calls can be chained, and dispatch routes integer selectors to the same methods.
 */
package app.ui;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * {@link RecordBuilder} that collects the values of a {@link Snapshot} and checks that the required ones are set.
 */
public final class DraftBuilder extends RecordBuilder {
    /**
     * Boxed so that null can show setTimestamp was never called, which build treats as a missing
     * required value.
     */
    public Long timestamp;
    public EventType eventType;
    public GlucoseValue source;
    public Date date;

    public RecordBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public RecordBuilder setSource(EventType eventType) {
        if(eventType != null) {
            this.eventType = eventType;
        } else {
            // The exception message is built from code points shifted by a runtime key and by each
            // position. The stored event type stays unchanged when this throws.
            short key = (short) (IntSourceB.value() ^ 0x6de9);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        return this;
    }

    @Override
    public RecordBuilder setTag(@Nullable GlucoseValue source) {
        this.source = source;
        return this;
    }

    @Override
    public RecordBuilder setDate(Date date) {
        if (date != null) {
            this.date = date;
        } else {
            throw new NullPointerException(
                    ArchiveUtils.transformChars("", (short)(IntSourceB2.value() ^ ~0x31c5), (short)(IntSourceB2.value() ^ ~0x3645)));
        }
        return this;
    }

    @Override
    public Snapshot build() {
        // Starts empty, and each absent required field appends its fragment, so an empty string
        // after all three checks means the snapshot can be built.
        String missing = "";
        if (this.timestamp == null) {
            missing = StringMathHelper.concatStrings(missing, SignatureChecker.decodeString("",
                (short)(SeedSource.value() ^ 0xBDC5), (short)(SeedSource.value() ^ 0xB179)));
        }
        if (this.date == null) {
            short key = (short)(Constants.value() ^ 0x6de1);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                short[] keys = KeyTable.keys;
                short keyEntry = keys[index % keys.length];
                codePoints[index] = codec.encode(codec.decode(codePoint) - (keyEntry ^ (key + index)));
                index++;
            }
            missing = StringMathHelper.concatStrings(missing, new String(codePoints, 0, index));
        }
        if (this.eventType == null) {
            missing = StringMathHelper.concatStrings(missing, KeyTable.decodeKeyed("",
                (short)(ConstantSource.value() ^ 0xF4EC)));
        }
        if (missing.isEmpty()) {
            // source may still be null here because setTag accepts null, and the last argument is
            // the literal zero.
            return new SnapshotImpl(
                this.timestamp,
                this.date,
                this.eventType,
                this.source,
                (byte) 0);
        }
        short first = (short)(ConstantSource.value() ^ 0xCB82);
        short second = (short)(ConstantSource.value() ^ 0x98D2);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.encode(first + index + codec.decode(codePoint) + second);
            index++;
        }
        // The message is a prefix built from code points, followed by the accumulated fragments.
        // For example, with date and eventType unset, missing holds the date fragment and then the
        // event type fragment.
        throw new IllegalStateException(
            new StringBuilder(new String(codePoints, 0, index)).append(missing).toString());
    }

    private Object invoke(int INVOKED, Object... INVOKE_ARGS) {
        // The reduced selector sends remainders 1 to 4 and 6 to this class's setters and build.
        // Any other remainder goes, already reduced, to the superclass dispatch.
        int selector = INVOKED % (0x119c49ba ^ Constants.value());
        switch (selector) {
            case 4:
                return build();
            case 1:
                return setSource((EventType) INVOKE_ARGS[0]);
            case 2:
                return setTag((GlucoseValue) INVOKE_ARGS[0]);
            case 3:
                return setDate((Date) INVOKE_ARGS[0]);
            case 6:
                // The argument must be a boxed Long, because casting an Object that holds an
                // Integer to long throws ClassCastException.
                return setTimestamp((long) INVOKE_ARGS[0]);
        }
        return super.dispatch(selector, INVOKE_ARGS);
    }

    @Override
    public Object dispatch(int INVOKED, Object... INVOKE_ARGS) {
        return invoke(INVOKED, INVOKE_ARGS);
    }
}

/*
 * Wraps an error callback so that at most one error per instance reaches it, however many times or
 * from however many threads the consumer fires. The `_invoked` flag starts at 0, and the shared
 * static updater flips it to 1 atomically. The first `accept` to flip it forwards its throwable,
 * and every later `accept` does nothing. The generic `invoke` entry point routes into `accept` and
 * returns the shared `LabelText` instance.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ErrorOnceConsumer extends ErrorConsumerBase {

    public final Callback2<Throwable, LabelText> onError;

    /**
     * Stays 0 until the first error is forwarded and 1 after that, and is only ever changed
     * through `UPDATER`.
     */
    public volatile int _invoked;

    public ErrorOnceConsumer(Callback2<? super Throwable, LabelText> onError) {

        this.onError = (Callback2<Throwable, LabelText>) onError;
        this._invoked = 0;
    }

    public static final AtomicIntegerFieldUpdater UPDATER;

    static {
        // Builds the updater's field name at class load from runtime keys and `KeyTable`.
        // `newUpdater` throws if the resulting name is not a volatile int field of this class.
        short base = (short) (RelayKey.get() ^ 0x32e5);
        int key = RelayKey.get();
        short step = (short) (~8681 & key | ~key & 0x21e9);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.table;
            // By operator precedence, the table entry is XORed with the whole sum `base + base +
            // count * step`. The table index wraps with `count % table.length`.
            codes[count] = codec.fromValue((table[count % table.length] ^ base + base + count * step) + value);
            // count + 1, added bit by bit with carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = count ^ carry;
                carry = (count & carry) << 1;
                count = partial;
            }
        }
        UPDATER = AtomicIntegerFieldUpdater.newUpdater(ErrorOnceConsumer.class, new String(codes, 0, count));
    }

    @Override
    public void accept(final Throwable t) {
        // Only the caller whose compare-and-set moves 0 to 1 gets through, so concurrent errors
        // are dropped rather than delivered twice.
        if (UPDATER.compareAndSet(this, 0, 1)) {
            onError.invoke(t);
        }
    }

    @Override
    public Object invoke(Object o) {
        // A non-`Throwable` argument fails here with `ClassCastException`.
        accept((Throwable) o);
        return LabelText.INSTANCE;
    }
}

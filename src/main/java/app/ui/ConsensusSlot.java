/*
 * A decision slot that is set at most once: _consensus starts at the ConfigKeys.lookupKey marker
 * and is replaced atomically through a field updater built when the class loads. One case of
 * invoke reads the slot, computes and wraps a value from the argument with prepare if still
 * undecided, then passes the argument and result to store. Another case does the compare-and-set,
 * so the first proposal is kept. Subclasses supply prepare and store; every concrete method goes
 * through invoke, and selectors matching no case go to super.dispatch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusSlot<T> extends OperationDescriptor {

    /**
     * Raw updater over the Object fields of ConsensusSlot; newUpdater throws if the built name
     * does not match a volatile field, which makes class loading fail.
     */
    public static final AtomicReferenceFieldUpdater consensusUpdater;

    // Holds ConfigKeys.lookupKey until a decision has been stored.
    public volatile Object _consensus =
        ConfigKeys.lookupKey;

    static {
        // Decodes the field name handed to the updater.
        short key = (short) (CipherSeedB.value() ^ 0x139e);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift mixes the key with the index, so the same input character maps differently
            // at each position.
            codePoints[length] = mapper.encode(mapper.decode(codePoint) - (key ^ length));
            length++;
        }
        consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ConsensusSlot.class, Object.class, new String(codePoints, 0, length));
    }

    @Override
    public final Object decide(Object obj) {
        return (Object) invoke(241977, obj);
    }

    // The selector is reduced modulo a runtime key before it picks a case.
    private Object invoke(int i, Object... args) {
        // A negative i leaves a negative or zero remainder, which matches no case here and falls
        // through to super.dispatch.
        i = i % (Config2.value() ^ 0x119c49ba);

        Object result;
        switch (i) {
            case 1: {
                Object obj = (Object) args[0];

                result = _consensus;
                // Only an undecided slot triggers prepare and wrapValue; a decided slot reuses its
                // stored value, and store runs in both paths.
                if (result == ConfigKeys.lookupKey) {
                    result = wrapValue(prepare(((T) obj)));
                }
                store(((T) obj), result);
                break;
            }

            case 2:
                result = this;
                break;

            case 5:
                result = 0L;
                break;

            case 6: {
                Object proposed = (Object) args[0];

                // Proposing the marker itself would leave the slot looking undecided, so debug
                // checks reject it.
                if (DebugAssertions.enabled() && proposed == ConfigKeys.lookupKey) {
                    throw new AssertionError();
                }
                result = _consensus;
                Object undecided = ConfigKeys.lookupKey;
                if (result != undecided) {
                    break;
                }
                // Only the first proposal wins; later callers get the stored one.
                if (consensusUpdater.compareAndSet(this, undecided, proposed)) {
                    result = proposed;
                    break;
                }
                // The compare-and-set failed because another thread stored first, so the reread
                // returns that winning value.
                result = _consensus;
                break;
            }

            default:
                return super.dispatch(i, args);
        }
        return result;
    }

    public final Object wrapValue(Object value) {
        return (Object) invoke(86426, value);
    }

    @Override
    public ConsensusSlot<?> self() {
        return (ConsensusSlot<?>) invoke(138274);
    }

    public abstract void store(T object, Object value);

    public abstract Object prepare(T object);

    public long getSequence() {
        return (Long) invoke(30252);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}

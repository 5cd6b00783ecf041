/*
 * Holds two BracketedString constants, built once from decoded text when the class loads, plus a
 * scaling helper. Every public accessor goes through the public static handle dispatcher, which
 * other code can also call directly.
 */
package app.ui;

public final class Durations {
    public static final BracketedString primary;
    public static final BracketedString secondary;

    static {
        int padKey;
        primary = new BracketedString(PairKeyDecoder.decode("",
                (short) (PadSource.value() ^ 0xfffffb76), (short) (((padKey = PadSource.value()) | 0xffffebb8) & (~padKey | ~-5192))));
        int saltKey;
        secondary = new BracketedString(SingleKeyDecoder.decode("",
                (short) (((saltKey = SaltSource.value()) | 0x427e) & (~saltKey | ~17022))));
    }

    public static final long toMicros(long value) {
        return (Long) handle(358645, value);
    }

    public static final BracketedString getPrimary() {
        return (BracketedString) handle(250621);
    }

    public static final BracketedString getSecondary() {
        return (BracketedString) handle(332721);
    }

    // Routes a selector to the matching operation.
    public static Object handle(int selector, Object... args) {
        Object result;
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 2:
                {
                    long value = (Long) args[0];
                    // Scales by one million, saturating at Long.MAX_VALUE.
                    result = value > 0L ? value >= 9223372036854L ? Long.MAX_VALUE : 1000000L * value : 0L;
                    break;
                }
            case 3:
                result = secondary;
                break;
            case 4:
                result = primary;
                break;
            default:
                return null;
        }
        return result;
    }
}

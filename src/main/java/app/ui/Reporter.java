/*
 * Wraps a non-null BaseUrl and returns its toString, checking the argument at construction and the
 * text on each call; the check messages come from CryptoUtils.format and TextDecoder.decode.
 */
package app.ui;

/** Holds a {@link BaseUrl} and returns its text form. */
public final class Reporter {
    public final BaseUrl content;


    public Reporter(BaseUrl builder) {
        int seed1 = IntSource.value();
        int seed2 = IntSource.value();
        // A null builder is rejected before the field is assigned.
        Preconditions2.requireStateNonNull(builder, CryptoUtils.format("",
                (short) (~seed1 & 13492 | ~13492 & seed1),
                (short) ((seed2 | 0x4aad) & (~seed2 | ~19117))));
        this.content = builder;
    }

    @Override
    public String toString() {
        String text = this.content.toString();
        int seed = IntSourceB.value();
        Preconditions2.requireNonNullWithMessage((Object) text, TextDecoder.decode("",
                (short) (~seed & 16959 | ~16959 & seed)));
        return text;
    }
}

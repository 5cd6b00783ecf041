/*
 * An unchecked exception whose message is rebuilt by ArchiveUtils.transformChars from two
 * Constants-derived keys each time one is constructed.
 */
package app.ui;

public class LookupException extends RuntimeException {
    public LookupException() {
        super(message());
    }

    private static String message() {
        int seed = Constants.get();
        int stepSeed = Constants.get();
        return ArchiveUtils.transformChars("",
                (short) (~5854 & seed | ~seed & 0x16de), (short) (~18079 & stepSeed | ~stepSeed & 0x469f));
    }
}

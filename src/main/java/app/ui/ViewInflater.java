/*
 * Extends LayoutInflater so that tag names are tried against three prefixes built at class load
 * before the default view lookup runs. Both cloneInContext and onCreateView go through dispatch,
 * which picks a case from the selector's remainder and rethrows any throwable unchanged through
 * sneakyThrow. The prefix array is filled once in the static initializer, so it is complete before
 * any inflation.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class ViewInflater extends LayoutInflater {
    private Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (0x119c49ba ^ Constants.key())) {
                case 3:
                    Context context = (Context) args[0];
                    return new ViewInflater(context);
                case 4:
                    String name = (String) args[0];
                    AttributeSet attrs = (AttributeSet) args[1];
                    // Prefixes are tried in array order. A ClassNotFoundException or a null result
                    // moves on to the next prefix, so the first prefix that yields a view wins.
                    for (String prefix : TAB_CLASS_PREFIXES) {
                        try {
                            View createdView = createView(name, prefix, attrs);
                            if (createdView != null) {
                                return createdView;
                            }
                        }
                        catch (ClassNotFoundException ignored) {

                        }
                    }
                    // When no prefix resolves, the base LayoutInflater lookup is used, which on
                    // Android tries the android.view. package.
                    return super.onCreateView(name, attrs);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrowing the original throwable keeps checked exceptions, such as
            // ClassNotFoundException from super.onCreateView, visible to callers without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public LayoutInflater cloneInContext(Context context) {
        return (LayoutInflater) dispatch(293831, context);
    }

    @Override
    public View onCreateView(String name, AttributeSet attrs) {
        return (View) dispatch(56177, name, attrs);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }











    public ViewInflater(Context context) {
        super(context);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no runtime cast check happens and the original object is
        // thrown.
        throw (T) thrown;
    }

    public static final String[] TAB_CLASS_PREFIXES;

    static {
        // Decode the obfuscated first prefix.
        short key = (short) (IntSourceB2.seed() ^ 0xffffe9f6);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift is three times the key plus the index; for example, key 5 at index 2
            // subtracts 17 from the decoded value.
            int offset = key + key + key;
            codePoints[length] = codec.encode(codec.decode(codePoint) - (offset + length));
            length++;
        }
        // Exactly three prefixes: the first comes from the loop above, and the other two come from
        // decoders keyed by separate seeds.
        String[] prefixes = new String[3];
        prefixes[0] = new String(codePoints, 0, length);
        int keySeed = KeySource.seed();
        prefixes[1] = OffsetDecoder.decode("", (short) (keySeed ^ 0xffffc592));
        int shiftSeed = ShiftSource.seed();
        prefixes[2] = PairDecoder.decode("", (short) (shiftSeed ^ 0x6164),
                (short) (ShiftSource.seed() ^ 0x2bf2));
        TAB_CLASS_PREFIXES = prefixes;
    }
}

package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogcatPrinter {

    public void log(int priority, @Nullable String tag, @NonNull String message) {
        if (null == message) {
            throw new NullPointerException();
        }
        String t = tag;
        if (t == null) {
            // Default tag, decoded at runtime
            int firstKey = RuntimeKey.value();
            short first = (short) (~6704 & firstKey | ~firstKey & 0x1a30);
            int secondKey = RuntimeKey.value();
            short second = (short) ((secondKey | 0x496f) & (~secondKey | ~18799));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.toChar(codec.toValue(ch) - (index * second ^ first));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            t = new String(codes, 0, index);
        }
        Log.println(priority, t, message);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ RuntimeKey.value())) {
            case 1:
                log((Integer) args[0], (String) args[1], (String) args[2]);
                return null;
            default:
                return null;
        }
    }
}

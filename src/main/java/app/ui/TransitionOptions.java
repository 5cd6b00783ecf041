/*
 * Holds mutable transition settings: a tag, priority (default 2), count (0), an enabled flag
 * (true) and an optional LogcatPrinter. setTag and createBuilder both pass a code to dispatch.
 * setTag returns this, so calls can be chained. createBuilder makes sure a printer exists before
 * it returns a new Builder.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TransitionOptions {
    @Nullable
    public String tag;
    public int priority = 2;
    public int count = 0;
    public boolean enabled = true;
    @Nullable
    public LogcatPrinter callbacks;

    public TransitionOptions(DefaultConstructorMarker options) {
        int seed = OffsetProvider.next();
        short key = (short) (~3371 & seed | ~seed & 0xd2b);
        int salt = OffsetProvider.next();
        short offset = (short) (~8162 & salt | ~salt & 0x1fe2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Each code loses (key + index) + offset, where key is the seed XOR 3371 and offset is
            // the salt XOR 8162. The index advances by one through (i & 1) + (i | 1).
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + length) - offset);
            length = (length & 1) + (length | 1);
        }
        this.tag = new String(codes, 0, length);
    }

    private Object dispatch(int n, Object... objArr) {
        Object result;
        switch (n % (0x119c49ba ^ Constants.next())) {
            case 1: {
                String newTag = (String) objArr[0];
                result = this;
                this.tag = newTag;
                break;
            }
            case 2:
                // The printer is created only on the first builder request and reused afterwards.
                // A printer assigned earlier is kept.
                if (this.callbacks == null) {
                    this.callbacks = new LogcatPrinter();
                }
                // The Builder gets this instance, so later changes to these fields are visible
                // through it.
                result = new Builder(this, null);
                break;
            default:
                return null;
        }
        return result;
    }

    @NonNull
    public Builder createBuilder() {
        return (Builder) dispatch(419139);
    }

    @NonNull
    public TransitionOptions setTag(@Nullable String tag) {
        return (TransitionOptions) dispatch(151236, tag);
    }

    public Object invoke(int n, Object... objArr) {
        return dispatch(n, objArr);
    }
}

/*
 * Writes one key/value pair into the cache's preference store, then either logs in with the held
 * label or completes the callback straight away. invoke forwards its String argument to
 * performSave under a fixed code. performSave selects an action from that code's remainder against
 * a divisor derived from Constants.value(), and other remainders go to ArityFunction's dispatch.
 * The key and value written are rebuilt from encoded text on each save, and the result is always
 * LabelText.INSTANCE.
 */
package app.ui;

import com.fendaria.follow.database.realm.KeyValueStore;

public final class RealmSaveAction extends ArityFunction implements Callback2 {
    public final CacheStore realm;
    public final String label;
    public final Callback2<CallOutcome, LabelText> callback;

    public RealmSaveAction(CacheStore repository, String label, Callback2<? super CallOutcome, LabelText> callback) {
        super(1);
        this.realm = repository;
        this.label = label;
        // The callback is cast once from its wildcard type so it can later be passed unchanged to
        // login.
        this.callback = (Callback2<CallOutcome, LabelText>) callback;
    }

    private Object performSave(int msg, Object... args) {
        int action = msg % (0x119c49ba ^ ((Constants.value())));
        switch (action) {
            case 2040: {
                String input = (String) args[0];
                int seed135_0 = RandomSource.next();
                int seed135_1 = RandomSource.next();
                // The incoming string must pass requireArgument before anything is written.
                Preconditions2.requireArgument(input, ObfuscationUtil.decodeText("", (short) ((seed135_0 | 0xffffb63e) & (~seed135_0 | ~-18882)), (short) ((seed135_1 | 0xffff9cd9) & (~seed135_1 | ~-25383))));
                PreferenceStore2 store = CacheStore.cacheOf(this.realm);
                int seed136_0 = Constants.value();
                short key136_0 = (short) ((seed136_0 | 0x2de) & (~seed136_0 | ~734));
                int[] buf = new int["".length()];
                CharCursor cur = new CharCursor("");
                int pos = 0;
                while (cur.hasNext()) {
                    int code = cur.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    // Key decoding: each code point's decoder offset is reduced by three times the
                    // key plus the position, so position 2 subtracts 3·key + 2.
                    buf[pos] = decoder.decode(decoder.offset(code) - (key136_0 + key136_0 + key136_0 + pos));
                    pos++;
                }
                String key = new String(buf, 0, pos);
                int seed136_1 = RandomSource.next();
                short key136_1 = (short) (~-2925 & seed136_1 | ~seed136_1 & ~0xb6c);
                int[] buf2 = new int["".length()];
                CharCursor cur2 = new CharCursor("");
                int pos2 = 0;
                while (cur2.hasNext()) {
                    int code = cur2.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    // Value decoding works the other way and adds the key plus the position to
                    // each offset.
                    buf2[pos2] = decoder.decode(key136_1 + pos2 + decoder.offset(code));
                    pos2++;
                }
                String value = new String(buf2, 0, pos2);
                KeyValuePair kv = new KeyValuePair(key, value);
                ((KeyValueStore) store).putAll(kv);
                CharSequence cs = this.label;
                // A null or empty label skips login and hands the callback a ValueHolder built
                // from null and 1. Otherwise login gets the same callback and completes it itself.
                if (cs == null || cs.length() == 0) {
                    this.callback.invoke(new ValueHolder<>(null, 1));
                } else {
                    this.realm.login(this.label, this.callback);
                }
                return LabelText.INSTANCE;
            }
            default: {
                return super.dispatch(action, args);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        return performSave(135991, obj);
    }

    @Override
    public Object dispatch(int msg, Object... args) {
        return performSave(msg, args);
    }
}

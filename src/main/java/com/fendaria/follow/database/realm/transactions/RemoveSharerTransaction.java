/*
 * Finds one SharerRealm row by the held UUID in the Realm given to invoke and overwrites its
 * timezone with the held string. invoke and dispatch both go through perform, which runs the
 * update only when the selector's remainder is 2040 and hands every other remainder to the base
 * class. Check messages for Preconditions2.requireArgument are assembled by character loops just
 * before each check. A missing row raises IllegalStateException naming the UUID; otherwise
 * LabelText.INSTANCE is returned.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.Preconditions2;

import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.RealmRows;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.UUID;

public final class RemoveSharerTransaction extends ArityFunction implements Callback2 {
    public final UUID $sharerId;
    public final String $timezone;

    public RemoveSharerTransaction(UUID sharerId, String timezone) {
        // Arity 1 matches the single Realm argument that invoke takes.
        super(1);
        this.$sharerId = sharerId;
        this.$timezone = timezone;
    }

    // Selector-based dispatch shared by invoke and the base class bridge.
    private Object perform(int selector, Object... args) {
        // The divisor depends on ConstantSource.value() at run time; a negative selector gives a
        // remainder of zero or below, which never reaches case 2040.
        int action = selector % (0x119c49ba ^ ConstantSource.value());
        switch (action) {
            case 2040:
                {
                    Realm it = (Realm) args[0];
                    int key1 = SeedSource.value();
                    // (~c & k | ~k & c) is k XOR c with c = 0x7163, and the cast cuts the result
                    // to 16 bits.
                    Preconditions2.requireArgument(it, KeyTable.decode("", (short) (~29027 & key1 | ~key1 & 0x7163)));
                    RealmQuery sharer = it.where(SharerRealm.class);
                    String sharerID = this.$sharerId.toString();
                    int key2 = IntSource.value();
                    short key3 = (short) (~-30997 & key2 | ~key2 & ~0x7914);
                    // decode obfuscated string
                    int[] commonKey = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int key4 = charCursor.next();
                        CharDecoder nextChar = CharDecoder.decoderFor(key4);
                        int offset = nextChar.offset(key4);
                        int key5 = key3;
                        int index = i;
                        // Carry loop that adds i to key5. For key3 = 5 and i = 3, the (key5,
                        // index) pairs go 6/2, 4/4, 0/8, 8/0, giving 8.
                        while (index != 0) {
                            int t = key5 ^ index;
                            index = (key5 & index) << 1;
                            key5 = t;
                        }
                        commonKey[i] = nextChar.encode(key5 + offset);
                        int step = 1;
                        // Same carry-add, incrementing i by one; i is both the write index and the
                        // final length.
                        while (step != 0) {
                            int t = i ^ step;
                            step = (i & step) << 1;
                            i = t;
                        }
                    }
                    String field = new String(commonKey, 0, i);
                    // Null means no row has this id; the found branch returns, so the code after
                    // it runs only on a miss.
                    SharerRealm realmSharer = RealmRows.sharer(sharer, sharerID);
                    if (realmSharer != null) {
                        String str = this.$timezone;
                        int key6 = Constants.value();
                        short key7 = (short) ((key6 | 0x2378) & (~key6 | ~9080));
                        int key8 = Constants.value();
                        short key9 = (short) ((key8 | 0x2acf) & (~key8 | ~10959));
                        // decode obfuscated string
                        int[] commonKey2 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int i2 = 0;
                        while (charCursor2.hasNext()) {
                            int key10 = charCursor2.next();
                            CharDecoder nextChar2 = CharDecoder.decoderFor(key10);
                            int offset2 = nextChar2.offset(key10);
                            short[] keys = KeyTable.keys;
                            short key11 = keys[i2 % keys.length];
                            int key12 = i2 * key9;
                            // + binds tighter than ^, so the subtracted key is key11 ^ (key12 +
                            // key7). key12 grows by key9 for each character, and key11 is taken
                            // cyclically from KeyTable.keys.
                            commonKey2[i2] = nextChar2.encode(offset2 - (key11 ^ (key12 & key7) + (key12 | key7)));
                            i2++;
                        }
                        Preconditions2.requireArgument(realmSharer, new String(commonKey2, 0, i2));
                        int key13 = SeedSource.value();
                        short key14 = (short) ((key13 | 0x4ce2) & (~key13 | ~19682));
                        // decode obfuscated string
                        int[] commonKey3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i3 = 0;
                        while (charCursor3.hasNext()) {
                            int key15 = charCursor3.next();
                            CharDecoder nextChar3 = CharDecoder.decoderFor(key15);
                            // (key14 & i3) + (key14 | i3) equals key14 + i3.
                            commonKey3[i3] = nextChar3.encode(nextChar3.offset(key15) - ((key14 & i3) + (key14 | i3)));
                            int step2 = 1;
                            while (step2 != 0) {
                                int t = i3 ^ step2;
                                step2 = (i3 & step2) << 1;
                                i3 = t;
                            }
                        }
                        Preconditions2.requireArgument(str, new String(commonKey3, 0, i3));
                        // Realm allows changes to a managed row only inside a write transaction.
                        realmSharer.setTimezone(str);
                        return LabelText.INSTANCE;
                    }
                    UUID uuid = this.$sharerId;
                    int key16 = KeySource.value();
                    int key17 = KeySource.value();
                    String message = Preconditions2.concat(StringDecoder.decodeWith("",
                            (short) ((key16 | 0x3976) & (~key16 | ~14710)), (short) ((key17 | 0x2a04) & (~key17 | ~10756))), uuid);
                    // A missing row aborts the caller instead of passing as a silent no-op.
                    throw new IllegalStateException(message);
                }
            default:
                // The remainder, not the raw selector, goes to the base class.
                return super.dispatch(action, args);
        }
    }

    @Override
    public Object invoke(Object o) {
        // Fixed selector; the update runs only if its remainder is 2040.
        return perform(386609, o);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}

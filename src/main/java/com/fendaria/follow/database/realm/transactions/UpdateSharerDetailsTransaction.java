/*
 * Finds one SharerRealm row by the held UUID in the Realm given to invoke and hands it, with the
 * held SharerAlertSettings, to RealmMapper.fillSharerSettings. invoke and dispatch both reach
 * perform, which runs this only for a remainder of 2040 and defers other remainders to the base
 * class. The requireArgument message and the not-found message come from character loops with
 * position-dependent keys. A missing row raises IllegalStateException carrying the UUID; success
 * returns LabelText.INSTANCE.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.IntSource;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.MaskSource;
import app.ui.SharerAlertSettings;
import app.ui.RealmMapper;
import app.ui.SeedSource;
import app.ui.Preconditions2;

import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.RealmRows;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.UUID;

public final class UpdateSharerDetailsTransaction extends ArityFunction implements Callback2 {
    public final SharerAlertSettings $details;
    public final UUID $sharerId;

    public UpdateSharerDetailsTransaction(UUID sharerId, SharerAlertSettings details) {
        super(1);
        this.$sharerId = sharerId;
        this.$details = details;
    }

    // Selector-based dispatch shared by invoke and the base class bridge.
    private Object perform(int selector, Object... args) {
        // The divisor depends on ConstantSource.value(); only a remainder of 2040 runs the body.
        int action = selector % (0x119c49ba ^ ConstantSource.value());
        switch (action) {
            case 2040:
                {
                    Realm it = (Realm) args[0];
                    int key1 = IntSource.value();
                    // (k | c) & (~k | ~c) is k XOR c, truncated to a short.
                    short key2 = (short) ((key1 | 0xffff870c) & (~key1 | ~-30964));
                    // decode obfuscated string
                    int[] commonKey = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int key3 = charCursor.next();
                        CharDecoder nextChar = CharDecoder.decoderFor(key3);
                        int offset = nextChar.offset(key3);
                        short[] keys = KeyTable.keys;
                        short key4 = keys[i % keys.length];
                        int key5 = key2;
                        int key6 = key2;
                        // Carry loop adding key2 to itself, so key5 ends as 2 * key2.
                        while (key6 != 0) {
                            int t = key5 ^ key6;
                            key6 = (key5 & key6) << 1;
                            key5 = t;
                        }
                        // + binds tighter than ^, giving key4 ^ (2 * key2 + i).
                        int key7 = key4 ^ key5 + i;
                        // Carry loop adding the offset, so the code point is offset + (key4 ^ (2 *
                        // key2 + i)). For key7 = 3 and offset = 1, the (key7, offset) pairs go
                        // 2/2, 0/4, 4/0, giving 4.
                        while (offset != 0) {
                            int t = key7 ^ offset;
                            offset = (key7 & offset) << 1;
                            key7 = t;
                        }
                        commonKey[i] = nextChar.encode(key7);
                        // (i & 1) + (i | 1) is i + 1; i ends as the string length.
                        i = (i & 1) + (i | 1);
                    }
                    Preconditions2.requireArgument(it, new String(commonKey, 0, i));
                    RealmQuery sharer = it.where(SharerRealm.class);
                    String sharerID = this.$sharerId.toString();
                    int key8 = MaskSource.value();
                    String field = KeyTable.decodeLiteral("", (short) (~-9094 & key8 | ~key8 & ~0x2385));
                    // Null means no row has this id; the found branch returns, so the code after
                    // it runs only on a miss.
                    SharerRealm realmSharer = RealmRows.sharer(sharer, sharerID);
                    if (realmSharer != null) {
                        // If the mapper changes this managed row, Realm requires a write
                        // transaction around it.
                        RealmMapper.fillSharerSettings(realmSharer, this.$details);
                        return LabelText.INSTANCE;
                    }
                    UUID uuid = this.$sharerId;
                    int key9 = SeedSource.value();
                    // (~c & k | ~k & c) is k XOR c.
                    short key10 = (short) (~9575 & key9 | ~key9 & 0x2567);
                    int key11 = SeedSource.value();
                    short key12 = (short) (~30925 & key11 | ~key11 & 0x78cd);
                    // decode obfuscated string
                    int[] commonKey2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i2 = 0;
                    while (charCursor2.hasNext()) {
                        int key13 = charCursor2.next();
                        CharDecoder nextChar2 = CharDecoder.decoderFor(key13);
                        int offset2 = nextChar2.offset(key13);
                        int key14 = i2 * key12;
                        // (a | b) & (~a | ~b) is a XOR b, so each code point is offset2 - ((i2 *
                        // key12) ^ key10).
                        commonKey2[i2] = nextChar2.encode(offset2 - ((key14 | key10) & (~key14 | ~key10)));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    String message = Preconditions2.concat(new String(commonKey2, 0, i2), uuid);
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
        return perform(23645, o);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}

/*
 * Finds one SharerRealm row by the held UUID in the Realm given to invoke and writes the held
 * status name and share flag into it. invoke and dispatch both reach perform, which runs the
 * update only for a remainder of 2040 and defers other remainders to the base class. A missing row
 * raises IllegalStateException carrying the UUID; success returns LabelText.INSTANCE.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CategoryItem;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.KeySource;
import app.ui.LabelText;
import app.ui.LiteralDecoder;
import app.ui.TextCodec;
import app.ui.Preconditions2;

import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.RealmRows;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.UUID;

public final class SetSharerStatusTransaction extends ArityFunction implements Callback2 {
    /**
     * Any nonzero value is stored as enabled.
     */
    public final int $shareEnabled;
    /**
     * Only its name() string reaches the row.
     */
    public final CategoryItem $status;
    public final UUID $sharerId;

    public SetSharerStatusTransaction(UUID sharerId, CategoryItem status, int shareEnabled) {
        super(1);
        this.$sharerId = sharerId;
        this.$status = status;
        this.$shareEnabled = shareEnabled;
    }

    // Selector-based dispatch shared by invoke and the base class bridge.
    private Object perform(int selector, Object... args) {
        // The divisor depends on ConstantSource.value(); only a remainder of 2040 runs the body.
        int action = selector % (0x119c49ba ^ ConstantSource.value());
        switch (action) {
            case 2040:
                {
                    Realm it = (Realm) args[0];
                    short key1 = (short) (KeySource.value() ^ 0x54e0);
                    int key2 = KeySource.value();
                    // (k | c) & (~k | ~c) is k XOR c, cut to 16 bits.
                    short key3 = (short) ((key2 | 0x7697) & (~key2 | ~30359));
                    // decode obfuscated string
                    int[] commonKey = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int key4 = charCursor.next();
                        CharDecoder nextChar = CharDecoder.decoderFor(key4);
                        // (key1 & i) + (key1 | i) is key1 + i, so the code point is offset + key1
                        // + i - key3.
                        commonKey[i] = nextChar.encode((key1 & i) + (key1 | i) + nextChar.offset(key4) - key3);
                        int step = 1;
                        // Carry loop adding 1 to i, which ends as the string length.
                        while (step != 0) {
                            int t = i ^ step;
                            step = (i & step) << 1;
                            i = t;
                        }
                    }
                    Preconditions2.requireArgument(it, new String(commonKey, 0, i));
                    RealmQuery sharer = it.where(SharerRealm.class);
                    String sharerID = this.$sharerId.toString();
                    int key5 = ConstantSource.value();
                    String field = TextCodec.decodeString("", (short) ((key5 | 0x5814) & (~key5 | ~22548)),
                            (short) (ConstantSource.value() ^ 0xade));
                    SharerRealm realmSharer = RealmRows.sharer(sharer, sharerID);
                    // No row for this id, so fail before touching anything.
                    if (realmSharer == null) {
                        UUID uuid = this.$sharerId;
                        int key6 = Constants.value();
                        String message = Preconditions2.concat(LiteralDecoder.decode("",
                                (short) ((key6 | 0x4d11) & (~key6 | ~19729))), uuid);
                        throw new IllegalStateException(message);
                    }
                    // Stores the status constant's name() string in the serialNumber field.
                    realmSharer.setSerialNumber(this.$status.name());
                    // Nonzero maps to true: 1 and -1 both enable sharing, and 0 disables it.
                    realmSharer.setShareEnabled(this.$shareEnabled != 0);
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(action, args);
        }
    }

    @Override
    public Object invoke(Object o) {
        return perform(256979, o);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}

/*
 * Builds a new sharer row from a holder of three values and inserts it into an open Realm, as a
 * one-argument function. invoke passes the Realm to handle under a fixed id. handle runs the body
 * only when that id modulo a runtime value is 2040, and otherwise defers to the superclass
 * dispatch. The body checks the Realm and the holder's first value, then copies that value's
 * fields onto a new SharerRealm. It fills further settings from the second value and stores the
 * third value's enum constant name, all before one insert call.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.Sharer;
import app.ui.IntSource;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.Preconditions2;
import app.ui.RealmMapper;
import app.ui.SeedSource;
import app.ui.TripleHolder;

import com.fendaria.follow.database.realm.SharerRealm;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Arrays;

public final class SaveSharerTransaction extends ArityFunction implements Callback2 {
    public final TripleHolder holder;

    public SaveSharerTransaction(TripleHolder holder) {
        // Declares a single parameter, which is the Realm that invoke receives.
        super(1);
        this.holder = holder;
    }

    // Dispatches on a key derived at runtime; unhandled keys go to the superclass.
    private Object handle(int id, Object... args) {
        int key = id % (0x119c49ba ^ LabelText.value());
        switch (key) {
            case 2040:
                {
                    Realm realm = (Realm) args[0];
                    // Decodes the obfuscated message for the null check on the realm.
                    int seed = SeedSource.value();
                    // ~-23202 is 0x5aa1, so this keeps the seed bits that match 0x5aa1. The result
                    // is the complement of seed XOR 0x5aa1, cut to 16 bits.
                    short base = (short) (~-23202 & seed | ~seed & ~0x5aa1);
                    int stepSeed = SeedSource.value();
                    // -7212 is 0xffffe3d4, so (s | k) & (~s | ~k) makes this the seed XOR that
                    // constant.
                    short step = (short) ((stepSeed | 0xffffe3d4) & (~stepSeed | ~-7212));
                    int[] realmMessageCodes = new int["".length()];
                    CharCursor realmMessageCursor = new CharCursor("");
                    int realmMessageLength = 0;
                    while (realmMessageCursor.hasNext()) {
                        int codePoint = realmMessageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int decoded = decoder.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[realmMessageLength % keys.length];
                        // sum starts at twice base, and the carry loop adds position times step,
                        // so the offset grows by step for each character.
                        int sum = base + base;
                        int carry = realmMessageLength * step;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // This expression is sum XOR tableKey.
                        int mask = ~sum & tableKey | ~tableKey & sum;
                        // (m & d) + (m | d) equals m + d.
                        realmMessageCodes[realmMessageLength] = decoder.encode((mask & decoded) + (mask | decoded));
                        // Adds one to the index. For 2, (2 & 1) + (2 | 1) gives 0 + 3 = 3.
                        realmMessageLength = (realmMessageLength & 1) + (realmMessageLength | 1);
                    }
                    Preconditions2.requireArgument(realm, new String(realmMessageCodes, 0, realmMessageLength));
                    Sharer first = this.holder.getFirst();
                    // Decodes the obfuscated message for the null check on the descriptor.
                    short descriptorBase = (short) (IntSource.value() ^ 0x49c3);
                    int[] descriptorMessageCodes = new int["".length()];
                    CharCursor descriptorMessageCursor = new CharCursor("");
                    int descriptorMessageLength = 0;
                    while (descriptorMessageCursor.hasNext()) {
                        int codePoint = descriptorMessageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int decoded = decoder.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[descriptorMessageLength % keys.length];
                        // Twice descriptorBase; the carry loop below then adds the current
                        // position to it.
                        int sum = (descriptorBase & descriptorBase) + (descriptorBase | descriptorBase);
                        int carry = descriptorMessageLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        descriptorMessageCodes[descriptorMessageLength] =
                                decoder.encode(((tableKey | sum) & (~tableKey | ~sum)) + decoded);
                        descriptorMessageLength = (descriptorMessageLength & 1) + (descriptorMessageLength | 1);
                    }
                    // The first value is checked before any of its getters are read.
                    Preconditions2.requireArgument(first, new String(descriptorMessageCodes, 0, descriptorMessageLength));
                    SharerRealm sharerRealm = new SharerRealm();
                    // The id's string form must pass requireState and is then stored through
                    // setPhoneNumber.
                    String string = first.getId().toString();
                    int idSeed = IntSource.value();
                    Preconditions2.requireState(string,
                            KeyTable.decode("",
                            (short) ((idSeed | 0x30fa) & (~idSeed | ~12538))));
                    sharerRealm.setPhoneNumber(string);
                    // Summary, label and name go to locale, timezone and owner name respectively.
                    sharerRealm.setLocale(first.getSummary());
                    sharerRealm.setTimezone(first.getLabel());
                    sharerRealm.setOwnerName(first.getName());
                    String[] tags = first.getTags();
                    // Arrays.copyOf gives the RealmList its own array, so later writes to the
                    // Sharer's array do not reach the row. Null tags stay null.
                    sharerRealm.setTagList(tags == null ? null : new RealmList(Arrays.copyOf(tags, tags.length)));
                    // The remaining fields come from the holder's second value through
                    // RealmMapper.
                    RealmMapper.fillSharerSettings(sharerRealm, this.holder.getSecond());
                    sharerRealm.setSerialNumber(this.holder.getThird().name());
                    // Realm's insert must run inside a write transaction on this Realm, which the
                    // caller has to have open.
                    realm.insert(sharerRealm);
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object invoke(Object argument) {
        // This fixed id runs the insert only if it reduces to 2040 under the runtime divisor.
        return handle(79818, argument);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

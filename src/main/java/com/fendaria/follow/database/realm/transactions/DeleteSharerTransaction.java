/*
 * Removes the sharer rows matching this.sharerId, together with each one's readings, as a
 * one-argument function that runs with an open Realm. invoke sends the Realm to handle under a
 * fixed id. handle runs the body only when that id modulo a runtime value is 2040, and otherwise
 * defers to the superclass dispatch. The body checks the Realm, fetches matching sharers through
 * RealmRows.sharers, and passes that list to requireState before iterating it. It then empties
 * each sharer's readings from the Realm and finally deletes the sharer rows.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.StringDecoder;

import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.RealmRows;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.UUID;

public final class DeleteSharerTransaction extends ArityFunction implements Callback2 {
    public final UUID sharerId;

    public DeleteSharerTransaction(UUID sharerId) {
        // Declares a single parameter, which is the Realm that invoke receives.
        super(1);
        this.sharerId = sharerId;
    }

    // Dispatches on a key derived at runtime; unhandled keys go to the superclass.
    private Object handle(int id, Object... args) {
        int key = id % (0x119c49ba ^ LabelText.value());
        switch (key) {
            case 2040:
                {
                    // The argument is cast without a type check, so a non-Realm argument throws
                    // ClassCastException.
                    Realm realm = (Realm) args[0];
                    // Decodes the obfuscated message for the null check on the realm.
                    short base = (short) (RandomSource.value() ^ 0xffff97e7);
                    int[] realmMessageCodes = new int["".length()];
                    CharCursor realmMessageCursor = new CharCursor("");
                    int realmMessageLength = 0;
                    while (realmMessageCursor.hasNext()) {
                        int codePoint = realmMessageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        realmMessageCodes[realmMessageLength] = decoder.encode(
                                ((base | realmMessageLength) & (~base | ~realmMessageLength)) + decoder.decode(codePoint));
                        // This loop adds 1 to realmMessageLength without using +. XOR gives the
                        // sum bits and the shifted AND gives the carry, repeating until no carry
                        // remains. For 3 the value goes 3, then 2, then 0, then 4.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = realmMessageLength ^ carry;
                            carry = (realmMessageLength & carry) << 1;
                            realmMessageLength = partial;
                        }
                    }
                    Preconditions2.requireArgument(realm, new String(realmMessageCodes, 0, realmMessageLength));
                    RealmQuery query = realm.where(SharerRealm.class);
                    String string = this.sharerId.toString();
                    String field = StringDecoder.decode("", (short) (ConstantSource.value() ^ 0xffff9bf6));
                    List<SharerRealm> results = RealmRows.sharers(query, string);
                    // Decodes the obfuscated message for the null check on the results.
                    int resultsSeed = IntSourceF.value();
                    // 2566 is 0xa06, so (~k & s) | (~s & k) is the seed XOR 0xa06.
                    short resultsBase = (short) (~2566 & resultsSeed | ~resultsSeed & 0xa06);
                    short step = (short) (IntSourceF.value() ^ 0xd26);
                    int[] resultsMessageCodes = new int["".length()];
                    CharCursor resultsMessageCursor = new CharCursor("");
                    int resultsMessageLength = 0;
                    while (resultsMessageCursor.hasNext()) {
                        int codePoint = resultsMessageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int decoded = decoder.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[resultsMessageLength % keys.length];
                        int sum = resultsBase;
                        int carry = resultsBase;
                        // The same carry-loop addition adds resultsBase to itself, so sum ends as
                        // twice resultsBase.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int product = resultsMessageLength * step;
                        // (a & b) + (a | b) is a + b, so shift is twice the base plus the position
                        // times step.
                        int shift = (sum & product) + (sum | product);
                        // (~shift & key) | (~key & shift) is shift XOR tableKey.
                        int value = ~shift & tableKey | ~tableKey & shift;
                        // Adds the decoded character into value with the carry loop, leaving value
                        // + decoded.
                        while (decoded != 0) {
                            int partial = value ^ decoded;
                            decoded = (value & decoded) << 1;
                            value = partial;
                        }
                        resultsMessageCodes[resultsMessageLength] = decoder.encode(value);
                        resultsMessageLength++;
                    }
                    // The list is checked here because the loop below iterates it directly.
                    Preconditions2.requireState(results, new String(resultsMessageCodes, 0, resultsMessageLength));
                    // Readings are removed while each sharer object is still reachable. Deleting a
                    // Realm object does not cascade to the objects its list links to.
                    for (Object sharer : results) {
                        SharerRealm sharerRealm = (SharerRealm) sharer;
                        sharerRealm.getReadings().deleteAllFromRealm();
                    }
                    // The sharer rows are deleted only after all of their readings have been
                    // cleared.
                    RealmRows.delete(results);
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object invoke(Object argument) {
        // This fixed id runs the deletion only if it reduces to 2040 under the runtime divisor.
        return handle(6361, argument);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

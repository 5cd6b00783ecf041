/*
 * Deletes selected readings of one sharer, as a one-argument function that runs with an open
 * Realm. invoke hands the Realm to handle under a fixed id. handle reduces that id modulo a
 * runtime value and runs the body only when the remainder is 2040; any other key goes to the
 * superclass dispatch. The body finds the sharer row by its id string, builds a query over its
 * readings list, passes it with this.cutoff to RealmRows.takenBefore, and deletes whatever that
 * returns.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.ReflectiveSingletons;
import app.ui.StringDecoder;

import com.fendaria.follow.database.realm.CgmReadingRealm;
import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.RealmRows;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class DeleteReadingsBeforeTransaction extends ArityFunction implements Callback2 {
    public final UUID sharerId;
    public final Date cutoff;

    public DeleteReadingsBeforeTransaction(UUID sharerId, Date cutoff) {
        // Declares a single parameter, which is the Realm that invoke receives.
        super(1);
        this.sharerId = sharerId;
        this.cutoff = cutoff;
    }

    // Dispatches on a key derived at runtime; unhandled keys go to the superclass.
    private Object handle(int id, Object... args) {
        // The divisor depends on LabelText.value() at runtime, so whether case 2040 is reached
        // depends on that value and not only on the id passed in.
        int key = id % (0x119c49ba ^ LabelText.value());
        switch (key) {
            case 2040:
                {
                    // The argument is cast without a type check, so anything other than a Realm
                    // throws ClassCastException here.
                    Realm realm = (Realm) args[0];
                    int realmSeed = RandomSource.value();
                    Preconditions2.requireArgument(realm, StringDecoder.decode("", (short) (~-11792 & realmSeed | ~realmSeed & ~0x2e0f)));
                    RealmQuery query = realm.where(SharerRealm.class);
                    String string = this.sharerId.toString();
                    // Decodes the obfuscated field name for the sharer lookup.
                    int fieldSeed = IntSource.value();
                    // (s | k) & (~s | ~k) equals s XOR k, so base is the seed XORed with 0x511b
                    // and cut to 16 bits.
                    short base = (short) ((fieldSeed | 0x511b) & (~fieldSeed | ~20763));
                    short step = (short) (IntSource.value() ^ 0x189b);
                    int[] fieldCodes = new int["".length()];
                    CharCursor fieldCursor = new CharCursor("");
                    int fieldLength = 0;
                    while (fieldCursor.hasNext()) {
                        int codePoint = fieldCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int decoded = decoder.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[fieldLength % keys.length];
                        // (b & b) + (b | b) is 2b, so the shift grows by step for each character.
                        // With base 3 and step 5, position 2 gives 6 + 10 = 16.
                        int shift = (base & base) + (base | base) + fieldLength * step;
                        // The left operand is tableKey XOR shift, and the source character is
                        // added to it before re-encoding.
                        fieldCodes[fieldLength] = decoder.encode(((tableKey | shift) & (~tableKey | ~shift)) + decoded);
                        // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) is a + b. For
                        // n = 4 it gives 0 + 5 = 5.
                        fieldLength = (fieldLength & 1) + (fieldLength | 1);
                    }
                    String field = new String(fieldCodes, 0, fieldLength);
                    SharerRealm sharerRealm = RealmRows.sharer(query, string);
                    List<CgmReadingRealm> results = null;
                    // A missing sharer, a null readings list or a null query each leave results
                    // null. In that case nothing is deleted and no error is raised.
                    if (sharerRealm != null) {
                        RealmList<CgmReadingRealm> readings = sharerRealm.getReadings();
                        if (readings != null) {
                            RealmQuery<CgmReadingRealm> readingQuery = readings.where();
                            if (readingQuery != null) {
                                Date cutoff = this.cutoff;
                                String dateField = ReflectiveSingletons.decode("",
                                        (short) (IntSourceB.value() ^ 0x72f7));
                                // The result of takenBefore is the only list that gets deleted.
                                // Readings it does not return stay linked to the sharer.
                                results = RealmRows.takenBefore(readingQuery, cutoff);
                            }
                        }
                    }
                    if (results != null) {
                        RealmRows.delete(results);
                    }
                    // The same shared instance is returned whether or not rows were deleted, so
                    // callers cannot tell the two cases apart from the result.
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object invoke(Object argument) {
        // This fixed id runs the deletion only if it reduces to 2040 under the runtime divisor.
        return handle(408214, argument);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

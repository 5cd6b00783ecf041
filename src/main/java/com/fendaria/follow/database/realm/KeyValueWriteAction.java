/*
 * Deletes the KeyValueRealm row whose key matches keyName, as a one-argument callback that
 * receives a Realm. invoke passes the Realm to route. The delete branch checks the Realm with
 * Preconditions2, builds a query over KeyValueRealm, asks RealmRows.keyValue for the matching
 * object and removes it if one came back. A missing row is not an error: nothing is deleted and
 * the same LabelText result is returned. Any other routed index goes to ArityFunction.dispatch.
 */
package com.fendaria.follow.database.realm;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.LabelText;
import app.ui.Preconditions2;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * Removes a KeyValueRealm from a Realm database.
 */
public final class KeyValueWriteAction extends ArityFunction implements Callback2 {

    /**
     * The key that RealmRows.keyValue matches against; it is set once here and read on each run.
     */
    public final String keyName;

    public KeyValueWriteAction(String keyName) {
        super(1);
        this.keyName = keyName;
    }

    // Picks the handler from the code modulo a key that is only known at runtime.
    private Object route(int code, Object... args) {
        int index = code % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 2040:
                {
                    Realm realm = (Realm) args[0];
                    short mask = (short) (IntSourceB2.value() ^ 0xffff8e64);
                    int[] firstChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int firstLength = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        int value = decoder.decode(ch);
                        // (a & b) + (a | b) equals a + b, so doubled is 2 * mask and offset is 3 *
                        // mask plus the index. Each character is shifted by that amount; at index
                        // 2 it gains 3 * mask + 2.
                        int doubled = (mask & mask) + (mask | mask);
                        int offset = (doubled & mask) + (doubled | mask) + firstLength;
                        firstChars[firstLength] = decoder.encode((offset & value) + (offset | value));
                        firstLength++;
                    }
                    Preconditions2.requireArgument(realm, new String(firstChars, 0, firstLength));
                    RealmQuery query = realm.where(KeyValueRealm.class);
                    String keyName = this.keyName;
                    int seedA = IntSourceF.value();
                    short maskA = (short) (~6490 & seedA | ~seedA & 0x195a);
                    int seedB = IntSourceF.value();
                    short maskB = (short) ((seedB | 0x18c1) & (~seedB | ~6337));
                    int[] secondChars = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        int value = decoder.decode(ch);
                        // The inner loop is plain addition: XOR gives the sum without carries and
                        // the AND shifted left gives the carry, repeated until no carry is left.
                        // The character becomes value + (index * maskB ^ maskA).
                        int offset = secondLength * maskB ^ maskA;
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        secondChars[secondLength] = decoder.encode(offset);
                        // The same carry loop, adding 1 to secondLength.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = sum;
                        }
                    }
                    String field = new String(secondChars, 0, secondLength);
                    RealmObject found = RealmRows.keyValue(query, keyName);
                    // keyValue can yield null when no row matches, so the delete is guarded.
                    // deleteFromRealm works only inside a write transaction on the owning Realm,
                    // so this action must run within one.
                    if (found != null) {
                        found.deleteFromRealm();
                    }
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object invoke(Object argument) {
        return route(416856, argument);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}

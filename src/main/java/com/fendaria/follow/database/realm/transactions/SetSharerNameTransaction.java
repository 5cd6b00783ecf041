/*
 * Finds one SharerRealm row by the held UUID in the Realm given to invoke and stores the held
 * string as its locale. invoke passes a fixed selector to perform, and dispatch routes any
 * selector there too; a remainder of 2040 runs the update, and anything else goes to the base
 * class. Each requireArgument check and the not-found message get their text from a character loop
 * that turns each input character into a code point through a position-dependent key. A missing
 * row raises IllegalStateException carrying the UUID; success returns LabelText.INSTANCE.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.IntSource;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.MaskSource;
import app.ui.Preconditions2;

import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.RealmRows;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.UUID;

public final class SetSharerNameTransaction extends ArityFunction implements Callback2 {
    /**
     * Written to the row's locale after a requireArgument check.
     */
    public final String $locale;
    public final UUID $sharerId;

    public SetSharerNameTransaction(UUID sharerId, String locale) {
        // Arity 1 matches the single Realm argument that invoke takes.
        super(1);
        this.$sharerId = sharerId;
        this.$locale = locale;
    }

    // Selector-based dispatch shared by invoke and the base class bridge.
    private Object perform(int selector, Object... args) {
        // The divisor depends on ConstantSource.value(); only a remainder of 2040 runs the body.
        int action = selector % (0x119c49ba ^ ConstantSource.value());
        switch (action) {
            case 2040:
                {
                    Realm it = (Realm) args[0];
                    int key1 = MaskSource.value();
                    // Bitwise this is the complement of key1 XOR 0x7a86 (~-31367 equals 0x7a86),
                    // cut to 16 bits.
                    short key2 = (short) (~-31367 & key1 | ~key1 & ~0x7a86);
                    // decode obfuscated string
                    int[] commonKey = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int key3 = charCursor.next();
                        CharDecoder nextChar = CharDecoder.decoderFor(key3);
                        int offset = nextChar.offset(key3);
                        // (a & b) + (a | b) is a + b, so key4 is 2 * key2 and the code point is
                        // offset - (3 * key2 + i). For key2 = 4 and i = 1, that subtracts 13.
                        int key4 = (key2 & key2) + (key2 | key2);
                        commonKey[i] = nextChar.encode(offset - ((key4 & key2) + (key4 | key2) + i));
                        // Same identity with 1, so i grows by one and ends as the string length.
                        i = (i & 1) + (i | 1);
                    }
                    Preconditions2.requireArgument(it, new String(commonKey, 0, i));
                    RealmQuery sharer = it.where(SharerRealm.class);
                    String sharerID = this.$sharerId.toString();
                    int key5 = ConstantSource.value();
                    // (~c & k | ~k & c) is k XOR c with c = 0x7722.
                    short key6 = (short) (~30498 & key5 | ~key5 & 0x7722);
                    // decode obfuscated string
                    int[] commonKey2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i2 = 0;
                    while (charCursor2.hasNext()) {
                        int key7 = charCursor2.next();
                        CharDecoder nextChar2 = CharDecoder.decoderFor(key7);
                        // Here the key and position are added to the offset, giving offset + key6
                        // + i2.
                        commonKey2[i2] = nextChar2.encode((key6 & i2) + (key6 | i2) + nextChar2.offset(key7));
                        i2++;
                    }
                    String field = new String(commonKey2, 0, i2);
                    // Null means no row has this id; the found branch returns, so the code after
                    // it runs only on a miss.
                    SharerRealm realmSharer = RealmRows.sharer(sharer, sharerID);
                    if (realmSharer != null) {
                        String str = this.$locale;
                        // XOR with a negative constant sets the high bits, but the short cast
                        // keeps only the low 16.
                        short key8 = (short) (IntSource.value() ^ 0xfffff9e6);
                        int key9 = IntSource.value();
                        // Complement of key9 XOR 0x153c (~-5437 equals 0x153c), as a short.
                        short key10 = (short) (~-5437 & key9 | ~key9 & ~0x153c);
                        // decode obfuscated string
                        int[] commonKey3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i3 = 0;
                        while (charCursor3.hasNext()) {
                            int key11 = charCursor3.next();
                            CharDecoder nextChar3 = CharDecoder.decoderFor(key11);
                            int offset3 = nextChar3.offset(key11);
                            short[] keys = KeyTable.keys;
                            // The table index wraps, so position 5 in a 4-entry table uses entry
                            // 1.
                            short key12 = keys[i3 % keys.length];
                            int key13 = i3 * key10 + key8;
                            // (a | b) & (~a | ~b) is a XOR b, so the key is the table entry XOR
                            // (i3 * key10 + key8).
                            commonKey3[i3] = nextChar3.encode(offset3 - ((key12 | key13) & (~key12 | ~key13)));
                            int step = 1;
                            while (step != 0) {
                                int t = i3 ^ step;
                                step = (i3 & step) << 1;
                                i3 = t;
                            }
                        }
                        Preconditions2.requireArgument(realmSharer, new String(commonKey3, 0, i3));
                        int key14 = KeySource.value();
                        short key15 = (short) ((key14 | 0x5bb) & (~key14 | ~1467));
                        // decode obfuscated string
                        int[] commonKey4 = new int["".length()];
                        CharCursor charCursor4 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor4.hasNext()) {
                            int key16 = charCursor4.next();
                            CharDecoder nextChar4 = CharDecoder.decoderFor(key16);
                            int offset4 = nextChar4.offset(key16);
                            int key17 = key15;
                            int index = i4;
                            // Carry loop leaving key17 = key15 + i4. For key15 = 2 and i4 = 2, the
                            // (key17, index) pairs go 0/4, 4/0, giving 4.
                            while (index != 0) {
                                int t = key17 ^ index;
                                index = (key17 & index) << 1;
                                key17 = t;
                            }
                            commonKey4[i4] = nextChar4.encode(offset4 - key17);
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        Preconditions2.requireArgument(str, new String(commonKey4, 0, i4));
                        // Realm allows changes to a managed row only inside a write transaction.
                        realmSharer.setLocale(str);
                        return LabelText.INSTANCE;
                    }
                    UUID uuid = this.$sharerId;
                    int key18 = KeySource.value();
                    short key19 = (short) ((key18 | 0x1efb) & (~key18 | ~7931));
                    short key20 = (short) (KeySource.value() ^ 0x7cd3);
                    // decode obfuscated string
                    int[] commonKey5 = new int["".length()];
                    CharCursor charCursor5 = new CharCursor("");
                    int i5 = 0;
                    while (charCursor5.hasNext()) {
                        int key21 = charCursor5.next();
                        CharDecoder nextChar5 = CharDecoder.decoderFor(key21);
                        int offset5 = nextChar5.offset(key21);
                        int key22 = key19;
                        int index2 = i5;
                        while (index2 != 0) {
                            int t = key22 ^ index2;
                            index2 = (key22 & index2) << 1;
                            key22 = t;
                        }
                        // The code point is offset5 + key19 + i5 - key20, since (a & b) + (a | b)
                        // is a + b and the loop above added i5 to key19.
                        commonKey5[i5] = nextChar5.encode((key22 & offset5) + (key22 | offset5) - key20);
                        int step2 = 1;
                        while (step2 != 0) {
                            int t = i5 ^ step2;
                            step2 = (i5 & step2) << 1;
                            i5 = t;
                        }
                    }
                    String message = Preconditions2.concat(new String(commonKey5, 0, i5), uuid);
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
        return perform(200806, o);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}

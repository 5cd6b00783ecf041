/*
 * Keeps a credential source and a string-keyed preference store, handing each constructor argument
 * to Preconditions2.requireArgument with a decoded message before storing it. Every public method
 * funnels into perform with a fixed opcode, and the branch runs on the opcode's remainder modulo a
 * divisor computed at runtime from Constants.value(). One branch, under the instance lock, reads a
 * stored value under a decoded key and returns true only when that value exists, the account
 * passes RealmMapper.isValidAccount, and the value equals a second decoded string. Another branch
 * returns the account name after a requireState check.
 */
package app.ui;

import com.fendaria.follow.database.realm.KeyValueStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CredentialStore {
    public final PreferenceStore2<String, KeyValuePair> store;
    public final RegionInfo credentialSource;

    @Inject
    public CredentialStore(final RegionInfo credentialSource, final PreferenceStore2<String, KeyValuePair> store) {
        int value = SeedSource.value();
        // The form (v | k) & (~v | ~k) equals v ^ k, so c is the low 16 bits of SeedSource.value()
        // XOR -14941. The other keys in this file that use this shape reduce the same way.
        short c = (short) ((value | -14941) & ((value ^ -1) | (-14941 ^ -1)));
        int value3 = SeedSource.value();
        short c3 = (short) ((value3 | -602) & ((value3 ^ -1) | (-602 ^ -1)));
        // The array holds one slot per source character, and each pass of the loop writes one
        // decoded code point.
        int[] iArr = new int["".length()];
        CharCursor it = new CharCursor("");
        int i = 0;
        while (it.hasNext()) {
            int next = it.next();
            CharDecoder of = CharDecoder.of(next);
            int offset = of.offset(next);
            short[] sArr = KeyTable.table;
            // The key table is indexed cyclically by i % length, so a string longer than the table
            // reuses its entries from the start.
            short s = sArr[i % sArr.length];
            int i2 = i * c3 + c;
            // (~i2 & s) | (~s & i2) is i2 ^ s, so each code point is shifted down by (i * c3 + c)
            // XOR the table entry.
            iArr[i] = of.toChar(offset - (((i2 ^ -1) & s) | ((s ^ -1) & i2)));
            // (i & 1) + (i | 1) equals i + 1. For i = 4 it gives 0 + 5 = 5, and for i = 5 it gives
            // 1 + 5 = 6.
            i = (i & 1) + (i | 1);
        }
        // After the loop, i equals the number of characters read, which makes it the length passed
        // to the String constructor.
        Preconditions2.requireArgument(credentialSource, new String(iArr, 0, i));
        int value4 = IntSourceB2.value();
        Preconditions2.requireArgument(store, KeyTable.decode("", (short) ((value4 | -17452) & ((value4 ^ -1) | (-17452 ^ -1)))));
        // Both fields are assigned only after both argument checks have run.
        this.credentialSource = credentialSource;
        this.store = store;
    }

    // Runs the operation selected by the opcode.
    private Object perform(int method, Object... params) {
        // A negative opcode leaves a negative remainder and lands in default, which returns null.
        // If the divisor works out to zero, the % operator throws ArithmeticException.
        switch (method % (0x119c49ba ^ Constants.value())) {
            case 1:
                // Holding the lock on this means concurrent calls to this branch read the
                // credentials and the store one at a time. The account-name branch takes no lock.
                synchronized (this) {
                    AccountCredentials account = this.credentialSource.readCredentials();
                    PreferenceStore2<String, KeyValuePair> preferenceStore = this.store;
                    int value = SeedSource.value();
                    // -25429 is ~25428, so (k & v) | (~v & ~k) equals v ^ -25429.
                    short c = (short) ((25428 & value) | ((value ^ -1) & -25429));
                    short value2 = (short) (SeedSource.value() ^ -25259);
                    int[] iArr = new int["".length()];
                    CharCursor it = new CharCursor("");
                    int i = 0;
                    while (it.hasNext()) {
                        int next = it.next();
                        CharDecoder of = CharDecoder.of(next);
                        int offset = of.offset(next);
                        int i2 = c + i;
                        // (i2 & offset) + (i2 | offset) equals i2 + offset, so each code point
                        // becomes offset + c + i - value2.
                        iArr[i] = of.toChar((i2 & offset) + (i2 | offset) - value2);
                        int i3 = 1;
                        // This carry loop adds 1 to i. For i = 3 it moves through (2, carry 2),
                        // then (0, carry 4), then (4, carry 0), ending at 4.
                        while (i3 != 0) {
                            int i4 = i ^ i3;
                            i3 = (i & i3) << 1;
                            i = i4;
                        }
                    }
                    KeyValuePair keyValuePair = (KeyValuePair) ((KeyValueStore) preferenceStore).get(new String(iArr, 0, i));
                    // A missing pair gives a null value, and the branch then returns false before
                    // the account is ever read for validity.
                    String value3 = keyValuePair != null ? keyValuePair.getValue() : null;
                    if (value3 == null) {
                        return false;
                    }
                    // The account is validated only once a stored value is known to exist.
                    if (RealmMapper.isValidAccount(account)) {
                        int value4 = IntSourceF.value();
                        short c2 = (short) ((value4 | 17270) & ((value4 ^ -1) | (17270 ^ -1)));
                        int value5 = IntSourceF.value();
                        short c3 = (short) ((value5 | 6038) & ((value5 ^ -1) | (6038 ^ -1)));
                        int[] iArr2 = new int["".length()];
                        CharCursor it2 = new CharCursor("");
                        int i4 = 0;
                        while (it2.hasNext()) {
                            int next2 = it2.next();
                            CharDecoder of2 = CharDecoder.of(next2);
                            int offset2 = of2.offset(next2) - (c2 + i4);
                            iArr2[i4] = of2.toChar((offset2 & c3) + (offset2 | c3));
                            int i5 = 1;
                            while (i5 != 0) {
                                int i6 = i4 ^ i5;
                                i5 = (i4 & i5) << 1;
                                i4 = i6;
                            }
                        }
                        // Returns true only when the stored value matches the decoded expectation;
                        // every other path in this branch returns false.
                        if (Preconditions2.equal(value3, new String(iArr2, 0, i4))) {
                            return true;
                        }
                    }
                    return false;
                }
            case 2:
                String accountName = this.credentialSource.readCredentials().getAccountName();
                // The name is checked with a decoded message and then returned unchanged.
                Preconditions2.requireState(accountName, ObfuscationUtil.decode("", (short) (IntSourceB.value() ^ 27584)));
                return accountName;
            default:
                return null;
        }
    }

    public boolean hasStoredAccount() {
        // The result is cast to Boolean and unboxed, so a branch that returns null here would
        // throw NullPointerException.
        return ((Boolean) perform(133952, new Object[0])).booleanValue();
    }

    public String getAccountName2() {
        return (String) perform(38891, new Object[0]);
    }

    /**
     * Passes any opcode straight to perform. None of the branches in this class read params.
     */
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}

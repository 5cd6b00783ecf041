/*
 * Keeps two boolean flags in an injected key/value store, each held as a string under its own key,
 * and both keys are fixed in the constructor. Reads fetch the pair for a key and parse its value
 * with Boolean.parseBoolean, giving false when the pair or its value is null. Writes store
 * String.valueOf of the flag, using put when the key is absent and putAll when it exists. Every
 * public method and invoke pass through the private dispatch, which picks a branch from the
 * remainder of its selector. The store is cast to KeyValueStore on each access, so the injected
 * instance must be of that type.
 */
package app.ui;

import com.fendaria.follow.database.realm.KeyValueStore;

import javax.inject.Inject;

public class BooleanPreferenceStore {
    public final PreferenceStore2<String, KeyValuePair> store;
    public final String primaryKey;
    public final String secondaryKey;

    @Inject
    public BooleanPreferenceStore(PreferenceStore2<String, KeyValuePair> store) {
        // Before assigning the store, the constructor passes it to Preconditions2.requireArgument
        // together with a message built character by character. It then builds primaryKey the same
        // way and secondaryKey through KeyTable.decodeA, and every later read and write shares
        // these two keys.
        short s = (short) (KeySource.value() ^ 0x7309);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // decode an obfuscated string, keyed by position
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            codePoints[count] = decoder.codePoint(s + s + count + offset);
            count++;
        }
        Preconditions2.requireArgument(store, new String(codePoints, 0, count));
        this.store = store;
        int first = Constants.value();
        short s1 = (short) (~31059 & first | ~first & 0x7953);
        int second = Constants.value();
        short s2 = (short) ((second | 0x4fba) & (~second | ~20410));
        int[] keyPoints = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyCount = 0;
        while (keyCursor.hasMore()) {
            int ch = keyCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            keyPoints[keyCount] = decoder.codePoint(s1 + keyCount + offset + s2);
            keyCount++;
        }
        this.primaryKey = new String(keyPoints, 0, keyCount);
        int third = KeySource.value();
        this.secondaryKey = KeyTable.decodeA("", (short) (~31595 & third | ~third & 0x7b6b));
    }

    private Object dispatch(int n, Object... args) {
        Boolean result = null;
        // The branch is chosen by n modulo (0x119C49BA ^ Constants.value()). A remainder that
        // matches no case returns null, and the boolean getters unbox whatever comes back.
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 1:
                // Case 1 stores a pair for the primary key whose value comes from
                // KeyTable.decodeB, without looking at any value already stored.
                int seed = SeedSource.value();
                ((KeyValueStore) this.store).put(new KeyValuePair(this.primaryKey, KeyTable.decodeB("", (short) ((seed | 0xffff94a2) & (~seed | ~-27486)))));
                break;
            case 2:
                // args[0] must be a Boolean. The existing pair for the secondary key decides
                // between put for a new entry and putAll for an existing one.
                boolean value = (Boolean) args[0];
                if (((KeyValueStore) this.store).get(this.secondaryKey) == null) {
                    ((KeyValueStore) this.store).put(new KeyValuePair(this.secondaryKey, String.valueOf(value)));
                    break;
                } else {
                    ((KeyValueStore) this.store).putAll(new KeyValuePair(this.secondaryKey, String.valueOf(value)));
                    break;
                }
            case 3:
                // A missing pair or a null value yields false. parseBoolean returns true only for
                // "true" in any letter case, so a stored "yes" also reads as false.
                KeyValuePair primaryPair = (KeyValuePair) ((KeyValueStore) this.store).get(this.primaryKey);
                boolean z = false;
                if (primaryPair != null) {
                    String primaryValue = primaryPair.getValue();
                    if (primaryValue != null) {
                        z = Boolean.parseBoolean(primaryValue);
                    }
                }
                result = Boolean.valueOf(z);
                break;
            case 4:
                KeyValuePair secondaryPair = (KeyValuePair) ((KeyValueStore) this.store).get(this.secondaryKey);
                // The switch cases share one scope, so z from case 3 is reused here and must be
                // reset to false first.
                z = false;
                if (secondaryPair != null) {
                    String secondaryValue = secondaryPair.getValue();
                    if (secondaryValue != null) {
                        z = Boolean.parseBoolean(secondaryValue);
                    }
                }
                result = Boolean.valueOf(z);
                break;
        }
        return result;
    }

    public void resetPrimary() {
        dispatch(30248, new Object[0]);
    }

    public void setSecondaryEnabled(boolean value) {
        dispatch(267904, value);
    }

    public boolean isPrimaryEnabled() {
        return ((Boolean) dispatch(302473, new Object[0])).booleanValue();
    }

    public boolean isSecondaryEnabled() {
        return ((Boolean) dispatch(220375, new Object[0])).booleanValue();
    }

    /**
     * Exposes dispatch directly with any selector and argument list.
     */
    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}

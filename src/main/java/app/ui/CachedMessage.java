/*
 * Holds one cached message entry that Gson fills from the JSON keys MessageCacheId, MessageId and
 * Validity into three public, mutable fields. Equality and hashing use all three fields, so two
 * entries that differ only in validity are distinct. toString prints all three fields between a
 * decoded prefix and a closing parenthesis.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public final class CachedMessage {

    @SerializedName("MessageCacheId")
    public UUID messageCacheId;

    @SerializedName("MessageId")
    public UUID messageId;

    @SerializedName("Validity")
    public WarningLevel validity;

    public final UUID getMessageCacheId() {
        return this.messageCacheId;
    }

    public final WarningLevel getValidity() {
        return this.validity;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            return true;
        }
        if (other instanceof CachedMessage) {
            CachedMessage cachedMessage = (CachedMessage) other;
            // Both UUIDs must match through Objects.areEqual before validity is checked, and
            // validity is compared with ==, by reference.
            if (Objects.areEqual(this.messageCacheId, cachedMessage.messageCacheId) && Objects.areEqual(this.messageId, cachedMessage.messageId)) {
                result = this.validity == cachedMessage.validity;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (a * 31 + b) * 31 + c, with a null messageCacheId counting
        // as 0; for hashes 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026.
        return (((((this.messageCacheId == null ? 0 : this.messageCacheId.hashCode()) * 31) + this.messageId.hashCode()) * 31) + this.validity.hashCode());
    }

    @Override
    public String toString() {
        int hashSeed = HashSeed.value();
        StringBuilder sb2 = StringBuilders.create(KeyTable.decode("", (short) (~-10229 & hashSeed | ~hashSeed & ~0x27f4)));
        sb2.append(this.messageCacheId);
        short separatorKey = (short) (ShiftSeed.value() ^ 0xffffc890);
        int shiftSeed = ShiftSeed.value();
        // The separator text comes from ShiftDecoder, using two keys that are derived from
        // ShiftSeed at call time.
        sb2.append(ShiftDecoder.decode("", separatorKey, (short) ((shiftSeed | 0xffff87ff) & (~shiftSeed | ~-30721))));
        sb2.append(this.messageId);
        // decode the label
        int shiftSeed1 = ShiftSeed.value();
        short key = (short) (~-1717 & shiftSeed1 | ~shiftSeed1 & ~0x6b4);
        int shiftSeed2 = ShiftSeed.value();
        short offset = (short) (~-27065 & shiftSeed2 | ~shiftSeed2 & ~0x69b8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is shifted down by key plus its position plus offset, so the shift
            // grows by one per character; codes has one slot per char, which is enough because
            // there are never more code points than chars.
            codes[length] = codec.encode(codec.decode(ch) - (key + length) - offset);
            length++;
        }
        sb2.append(new String(codes, 0, length));
        sb2.append(this.validity);
        sb2.append(')');
        return sb2.toString();
    }

    public final UUID getMessageId() {
        return this.messageId;
    }
}

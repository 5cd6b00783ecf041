/*
 * Holds one notification post (package, id, tag, Notification) and either sends it through a
 * notification side-channel service or renders it as text. Both send and toString go through
 * invoke, which picks its case from the remainder of the id modulo a divisor computed from
 * Constants.get(). The fields are final and set only by the constructor, so repeated sends carry
 * the same data.
 */
package app.ui;

import android.app.Notification;
import android.support.v4.app.INotificationSideChannel;

import androidx.annotation.NonNull;

public class NotificationTask implements NotificationSideChannelTask {
    public final String packageName;

    public final int id;
    public final String tag;
    public final Notification notif;

    public NotificationTask(String packageName, int id, String tag, Notification notif) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notif = notif;
    }

    @Override
    public Object invoke(int $id, Object... $params) {
        switch ($id % (0x119c49ba ^ Constants.get())) {
            case 4249: {
                // Expects $params[0] to be the service; a missing or differently typed parameter
                // throws before notify is called.
                INotificationSideChannel service = (INotificationSideChannel) $params[0];
                service.notify(this.packageName, this.id, this.tag, this.notif);
                return null;
            }
            case 3640: {
                // Decode the leading text with the shared key table.
                short key = (short) (CharSeed.get() ^ 0x43f1);
                short step = (short) (CharSeed.get() ^ 0x78e4);
                // Each output array is sized to its source text's length, which bounds how many
                // characters the following loop writes.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    short tableKey = table[length % table.length];
                    int offset = length * step + key;
                    // Each character becomes a code through its codec, is reduced by the table
                    // entry at position length modulo the table size XORed with length*step+key,
                    // and is turned back into a character by the same codec; the wrapping index
                    // lets texts longer than the table reuse its entries.
                    codes[length] = codec.fromCode(code - (tableKey ^ offset));
                    length++;
                }
                String prefix = new String(codes, 0, length);

                // Decode the text placed before the package name.
                short packageKey = (short) (OffsetSeed.get() ^ 0xffffbd75);
                int[] packageCodes = new int["".length()];
                CharCursor packageCursor = new CharCursor("");
                int packageLength = 0;
                while (packageCursor.hasNext()) {
                    int ch = packageCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Here the amount subtracted is packageKey plus the character's position, so
                    // it grows by one per character.
                    packageCodes[packageLength] = codec.fromCode(codec.toCode(ch) - (packageKey + packageLength));
                    packageLength++;
                }

                StringBuilder sb = new StringBuilder(prefix);
                // Pieces are appended in a fixed order: prefix, package text, packageName, a
                // decoded separator, id, then another decoded piece; tag and the closing text are
                // added by TextBuilders.finish.
                sb.append(new String(packageCodes, 0, packageLength)).append(this.packageName)
                        .append(PairKeyDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffc87b),
                                (short) (MaskSeed.get() ^ 0xfffffb20)))
                        .append(this.id)
                        .append(DualKeyDecoder.decode("", (short) (KeySeed.get() ^ 0xffffd902),
                                (short) (KeySeed.get() ^ 0xffffc55c)));

                // Decode the closing text.
                short suffixKey = (short) (MaskSeed.get() ^ 0xffff9f49);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Unlike the earlier loops, this one adds its shift, 3*suffixKey plus the
                    // position, instead of subtracting it.
                    suffixCodes[suffixLength] = codec.fromCode(code + (3 * suffixKey + suffixLength));
                    suffixLength++;
                }
                return TextBuilders.finish(sb, this.tag, new String(suffixCodes, 0, suffixLength));
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void send(INotificationSideChannel service) {
        // Passes the service as the only element of $params.
        invoke(349929, service);
    }

    @NonNull
    @Override
    public String toString() {
        // Whatever invoke returns is cast to String before being returned.
        return (String) invoke(0x2ffa);
    }
}

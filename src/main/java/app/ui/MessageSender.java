/*
 * Wraps an Android Message and refuses a null one when constructed, so that it can later be posted
 * to its target handler through send.
 */
package app.ui;

import android.os.Message;

public final class MessageSender {
    public final Message message;

    public MessageSender(Message message) {
        short offset = (short) (Constants.getModulus() ^ 0x4801);
        short step = (short) (Constants.getModulus() ^ 0x5911);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = TableDecoder.keys;
            short key = keys[length % keys.length];
            int shift = length * step + offset;
            codePoints[length] = codec.fromIndex(index - (shift ^ key));
            length++;
        }
        // The check runs before the field is assigned, so an instance never holds a null message;
        // the text built by the loop above becomes the failure message.
        Preconditions2.requireStateNonNull(message, new String(codePoints, 0, length));
        this.message = message;
    }

    public void send() {
        // sendToTarget hands the message to the Handler already set as its target.
        message.sendToTarget();
    }
}

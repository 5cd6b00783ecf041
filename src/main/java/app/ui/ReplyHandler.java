/*
 * Answers messages whose what is 1 by reading an Envelope from the incoming Bundle and copying its
 * payload into a new reply Message. The reply also carries a Messenger read reflectively from a
 * public field of the owner, and it is sent to the sender's replyTo. Each stage has its own try
 * block: a bad Bundle, key or Envelope drops the request silently, a failed field read still sends
 * the reply with replyTo null, and send failures are swallowed. Other what values go to Handler's
 * default handling.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import java.lang.reflect.Field;

public class ReplyHandler extends Handler {
    /**
     * Supplies the reply's Messenger through a public field, and is only read after construction.
     */
    public final MessengerOwner target;

    public ReplyHandler(MessengerOwner target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                final int replyWhat = (~560368266 & 0x26275df7 | ~640114167 & 0x21668a8a) ^ 0x741d77f;
                Message reply;
                Bundle data;
                try {
                    // Passing a null Handler gives a Message with no target; it travels only
                    // through Messenger.send below.
                    reply = Message.obtain(null, replyWhat);
                    data = (Bundle) msg.obj;
                } catch (Throwable t) {
                    // A non-Bundle obj ends the request with no reply, while a null obj passes the
                    // cast and fails in the next block.
                    break;
                }
                int keyMask = ~1165094367 & 0x53d758d3 | ~1406621907 & 0x4571eddf;
                int keySalt = ~-380028316 & keyMask | ~keyMask & 0xe9593a64;
                int seedValue = SeedProvider.getValue();
                // The Bundle key comes from seed XOR keySalt, by the (x | k) & (~x | ~k) identity.
                String key = StringDecoder.decode("", (short) ((seedValue | keySalt) & (~seedValue | ~keySalt)));
                MessengerOwner owner;
                try {
                    Envelope envelope = (Envelope) data.getSerializable(key);
                    reply.obj = envelope.getPayload();
                    owner = target;
                } catch (Throwable t) {
                    // A missing key, a wrong type or a null envelope all end here, and nothing is
                    // sent.
                    break;
                }
                int classMask = (0x31bd4281 | 0xce42e7a9) & (~834486913 | ~-834476119);
                int classSalt = 0xe8465f6 ^ 0xf17bc26e;
                int firstSalt = SaltProvider.getValue();
                int secondSalt = SaltProvider.getValue();
                // The class name takes two 16-bit keys: firstSalt XOR classMask and secondSalt XOR
                // classSalt.
                String className = PairKeyDecoder.decode("", (short) (~classMask & firstSalt | ~firstSalt & classMask),
                        (short) ((secondSalt | classSalt) & (~secondSalt | ~classSalt)));
                int fieldMask = ~1129524176 & 0x43530c07 | ~1129516039 & 0x43532bd0;
                int maskValue = MaskProvider.getValue();
                short fieldKey = (short) (~fieldMask & maskValue | ~maskValue & fieldMask);
                // Decodes the name of the owner's messenger field.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(current);
                    int encoded = codec.toCode(current);
                    int doubled = fieldKey;
                    int carry = fieldKey;
                    // The carry-loop addition doubles fieldKey, then fieldKey and the index are
                    // added, so the subtracted shift is 3 * fieldKey + index; for example, key 2
                    // at index 4 subtracts 10.
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int shift = doubled + fieldKey;
                    int indexCarry = length;
                    while (indexCarry != 0) {
                        int partial = shift ^ indexCarry;
                        indexCarry = (shift & indexCarry) << 1;
                        shift = partial;
                    }
                    codePoints[length] = codec.fromCode(encoded - shift);
                    // (length & 1) + (length | 1) equals length + 1.
                    length = (length & 1) + (length | 1);
                }
                String fieldName = new String(codePoints, 0, length);
                Object messenger = null;
                try {
                    // getField finds only public fields, inherited ones included, and field.get
                    // throws if owner is not an instance of the named class.
                    Field field = Class.forName(className).getField(fieldName);
                    field.setAccessible(true);
                    messenger = field.get(owner);
                } catch (Throwable t) {
                    // The reply then goes out without a messenger.
                }
                try {
                    // A null messenger leaves replyTo null, and a null msg.replyTo makes send
                    // throw, which the catch absorbs.
                    reply.replyTo = (Messenger) messenger;
                    msg.replyTo.send(reply);
                } catch (Throwable t) {
                    // Sending failures are ignored.
                }
                break;
            }
            default:
                super.handleMessage(msg);
                break;
        }
    }
}

/*
 * Describes a request to cancel notifications for a package through INotificationSideChannel. The
 * one-argument constructor targets all of the package's notifications, and the three-argument one
 * targets a single id and tag. send passes the channel to the branch that calls cancelAll or
 * cancel, depending on all. toString uses another branch that joins decoded strings with
 * packageName, notificationId, tag and all. Both methods reach their branch as the opcode's
 * remainder modulo a runtime divisor.
 */
package app.ui;

import android.support.v4.app.INotificationSideChannel;

import androidx.annotation.NonNull;

public class NotificationCancel implements NotificationSideChannelTask {
    public final String packageName;
    public final int notificationId;
    public final String tag;
    /**
     * all is true only when the one-argument constructor is used; the cancel path then ignores the
     * id of 0 and the null tag.
     */
    public final boolean all;

    public NotificationCancel(String packageName) {
        this.packageName = packageName;
        this.notificationId = 0;
        this.tag = null;
        this.all = true;
    }

    public NotificationCancel(String packageName, int id, String tag) {
        this.packageName = packageName;
        this.notificationId = id;
        this.tag = tag;
        this.all = false;
    }

    // Runs the operation selected by the opcode.
    private Object perform(int method, Object... params) {
        switch (method % (0x119c49ba ^ Constants.value())) {
            case 3640:
                short c4 = (short) (IntSourceB.value() ^ 11159);
                int value5 = IntSourceB.value();
                short c5 = (short) ((value5 | 16489) & ((value5 ^ -1) | (16489 ^ -1)));
                int[] iArr0 = new int["".length()];
                CharCursor it0 = new CharCursor("");
                int i0 = 0;
                while (it0.hasNext()) {
                    int next0 = it0.next();
                    CharDecoder of0 = CharDecoder.of(next0);
                    // Each code point is shifted down by c4 plus its index, and then c5 is added
                    // through the identity (a & b) + (a | b) = a + b.
                    int offset0 = of0.offset(next0) - (c4 + i0);
                    iArr0[i0] = of0.toChar((offset0 & c5) + (offset0 | c5));
                    // (i0 & 1) + (i0 | 1) equals i0 + 1.
                    i0 = (i0 & 1) + (i0 | 1);
                }
                StringBuilder append = new StringBuilder(new String(iArr0, 0, i0));
                int value = Constants.value();
                // ((~274) & v) | (~v & 274) is v ^ 274.
                short c = (short) (((274 ^ -1) & value) | ((value ^ -1) & 274));
                int[] iArr = new int["".length()];
                CharCursor it = new CharCursor("");
                int i = 0;
                while (it.hasNext()) {
                    int next = it.next();
                    CharDecoder of = CharDecoder.of(next);
                    int offset = of.offset(next);
                    // Each code point is raised by three times c plus its index. For c = 2 and i =
                    // 1, shift = 7.
                    int shift = c + c + c + i;
                    iArr[i] = of.toChar(shift + offset);
                    i++;
                }
                StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.packageName);
                int value2 = Constants.value();
                StringBuilder append3 = append2.append(StreamInfo.decode("", (short) ((value2 | 24063) & ((value2 ^ -1) | (24063 ^ -1))), (short) (Constants.value() ^ 26208))).append(this.notificationId);
                short value3 = (short) (Constants.value() ^ 3333);
                int[] iArr2 = new int["".length()];
                CharCursor it2 = new CharCursor("");
                int i2 = 0;
                while (it2.hasNext()) {
                    int next2 = it2.next();
                    CharDecoder of2 = CharDecoder.of(next2);
                    int offset = of2.offset(next2);
                    // i3 starts as i2 ^ value3, and the carry loop below adds offset to it. For i3
                    // = 5 and offset = 3, the loop passes through (6, 2), (4, 4), (0, 8) and ends
                    // at 8.
                    int i3 = ((i2 ^ -1) & value3) | ((value3 ^ -1) & i2);
                    while (offset != 0) {
                        int i4 = i3 ^ offset;
                        offset = (i3 & offset) << 1;
                        i3 = i4;
                    }
                    iArr2[i2] = of2.toChar(i3);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // StringBuilder.append on a null tag appends the text "null", so the
                // all-notifications form still builds a string.
                StringBuilder append4 = append3.append(new String(iArr2, 0, i2)).append(this.tag);
                int value4 = RandomSource.value();
                short c2 = (short) ((value4 | -8866) & ((value4 ^ -1) | (-8866 ^ -1)));
                int[] iArr3 = new int["".length()];
                CharCursor it3 = new CharCursor("");
                int i6 = 0;
                while (it3.hasNext()) {
                    int next3 = it3.next();
                    CharDecoder of3 = CharDecoder.of(next3);
                    // Each code point is lowered by c2 XOR its index.
                    iArr3[i6] = of3.toChar(of3.offset(next3) - ((c2 | i6) & ((c2 ^ -1) | (i6 ^ -1))));
                    i6++;
                }
                short c3 = (short) (IntSourceB2.value() ^ -21075);
                int value6 = IntSourceB2.value();
                // append(boolean) writes "true" or "false" for the all flag.
                return append4.append(new String(iArr3, 0, i6)).append(this.all).append(StringDecoder.decode("", c3, (short) ((5316 & value6) | ((value6 ^ -1) & -5317)))).toString();
            case 4249:
                // The channel must be the first parameter. Calling with no parameters would throw
                // ArrayIndexOutOfBoundsException.
                INotificationSideChannel iNotificationSideChannel = (INotificationSideChannel) params[0];
                if (this.all) {
                    iNotificationSideChannel.cancelAll(this.packageName);
                    return null;
                }
                iNotificationSideChannel.cancel(this.packageName, this.notificationId, this.tag);
                return null;
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public String toString() {
        return (String) perform(353641, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }

    @Override
    public void send(INotificationSideChannel iNotificationSideChannel) {
        perform(302398, iNotificationSideChannel);
    }
}

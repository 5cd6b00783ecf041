package app.ui;

import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Set;

public class BroadcastingInvalidationObserver extends TableInvalidationObserver {

    public final InvalidationClient tracker;

    public BroadcastingInvalidationObserver(InvalidationClient tracker, String[] tables) {
        super(tables);
        this.tracker = tracker;
    }

    @Override
    public void onInvalidated(@NonNull Set<String> invalidatedTables) {
        handleCall(380250, invalidatedTables);
    }

    @Override
    public boolean isRemote() {
        return (Boolean) handleCall(25927);
    }

    private Object handleCall(int messageCode, Object... args) {
        Boolean result = null;
        int code = messageCode % (0x119c49ba ^ DispatchKey.value());
        switch (code) {
            case 1:
                result = true;
                break;

            case 2: {
                Set<String> invalidatedTables = (Set<String>) args[0];
                if (this.tracker.stopped.get()) {
                    break;
                }
                try {
                    InvalidationService invalidationService = this.tracker.service;
                    if (invalidationService != null) {
                        invalidationService.broadcastInvalidation(this.tracker.clientId, invalidatedTables.toArray(new String[0]));
                    }
                    break;
                } catch (RemoteException e) {
                    int tagKey = OffsetKey.value();
                    short tagShift = (short) ((tagKey | 0x64fc) & (~tagKey | ~25852));
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int doubled = tagShift;
                        int carry = tagShift;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        tagChars[tagLength] = codec.encode((doubled & tagLength) + (doubled | tagLength) + value);
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    int messageKey = ShiftKey.value();
                    short messageShift = (short) ((messageKey | 0xffffe080) & (~messageKey | ~-8064));
                    int messageMaskKey = ShiftKey.value();
                    short messageOffset = (short) (~-1328 & messageMaskKey | ~messageMaskKey & ~0x52f);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int shifted = (messageShift & messageLength) + (messageShift | messageLength);
                        int combined = (shifted & value) + (shifted | value);
                        messageChars[messageLength] = codec.encode((combined & messageOffset) + (combined | messageOffset));
                        messageLength++;
                    }
                    Log.w(tag, new String(messageChars, 0, messageLength), e);
                    break;
                }
            }

            default:
                return super.dispatch(code, args);
        }

        return result;
    }

    @Override
    public Object dispatch(int messageCode, Object... args) {
        return handleCall(messageCode, args);
    }
}

/*
 * Attaches a list of stream URIs to an Intent as ClipData and grants read permission on them, or
 * removes that ClipData and grant again. Both public methods pass a fixed code and their arguments
 * to the static dispatch switch, which does the work.
 */
package app.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;

@RequiresApi(16)
public class ClipDataHelper {

    // The action is chosen by the remainder of the call-site code.
    public static Object dispatch(int callSiteFingerprint, Object... args) {
        // The divisor is computed at run time from Constants.get(), so which case a code reaches
        // depends on that value; any unmatched remainder returns null and leaves the Intent
        // unchanged.
        switch (callSiteFingerprint % (0x119c49ba ^ Constants.get())) {
            case 2:
                {
                    // args[0] must be an Intent and args[1] a list of URIs; any other type throws
                    // ClassCastException.
                    Intent intent = (Intent) args[0];
                    ArrayList<Uri> streamUri = (ArrayList<Uri>) args[1];
                    int seed = MaskSeed.get();
                    // The loop below rebuilds the extra's name one character at a time, adding
                    // (key XOR index*step) to each decoded character; key and step both come from
                    // MaskSeed.get().
                    short key = (short) ((seed | 0xffff8315) & (~seed | ~-31979));
                    short step = (short) (MaskSeed.get() ^ 0xffff8d6c);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        int offset = length * step;
                        chars[length] = codec.encode((~key & offset | ~offset & key) + value);
                        // This carry loop adds 1 to length using only XOR, AND and shift, so
                        // length is both the next write index and the final character count.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    CharSequence title = intent.getCharSequenceExtra(new String(chars, 0, length));
                    int textSeed = Constants.get();
                    String text = intent.getStringExtra(TextDecoder.decode("",
                            (short) ((textSeed | 0x3ad) & (~textSeed | ~941))));
                    // The first URI shares one item with the title and text, so streamUri must
                    // hold at least one element, or get(0) throws IndexOutOfBoundsException; the
                    // single MIME type comes from intent.getType().
                    ClipData clip = new ClipData(null, new String[] {intent.getType()}, new ClipData.Item(title, text, null, streamUri.get(0)));
                    // Each remaining URI, from index 1, gets an item of its own.
                    for (int i = 1; i < streamUri.size(); i++) clip.addItem(new ClipData.Item(streamUri.get(i)));
                    intent.setClipData(clip);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    break;
                }
            case 3:
                {
                    Intent intent = (Intent) args[0];
                    intent.setClipData(null);
                    // setFlags replaces the whole flag word, so it is rebuilt from getFlags() with
                    // only the read-grant bit cleared, and every other flag is kept.
                    intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void clearClipData(@NonNull Intent intent) {
        dispatch(414819, intent);
    }

    public static void attachStreams(@NonNull Intent intent, @NonNull ArrayList<Uri> streamUri) {
        dispatch(203089, intent, streamUri);
    }
}

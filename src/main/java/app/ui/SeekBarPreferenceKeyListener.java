/*
 * Passes key presses received by the view this listener is attached to on to the seek bar held by
 * a SeekBarPreference, returning the seek bar's own key-down result. Other cases report the key as
 * unhandled, and an error is logged when the preference holds no seek bar. onKey boxes the key
 * code and routes through dispatch, and call exposes dispatch for any code.
 */
package app.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

public class SeekBarPreferenceKeyListener implements View.OnKeyListener {
    public final SeekBarPreference seekBarPreference;

    public SeekBarPreferenceKeyListener(SeekBarPreference seekBarPreference) {
        this.seekBarPreference = seekBarPreference;
    }

    private Object dispatch(int i, Object... initialArguments) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2542:
                View view = (View) initialArguments[0];
                int intValue = ((Integer) initialArguments[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) initialArguments[2];
                // Action 0 is KeyEvent.ACTION_DOWN; key-up and other actions return false so the
                // event stays available to other handlers.
                if (keyEvent.getAction() == 0) {
                    // Codes 21 and 22 are the D-pad left and right keys, which are forwarded only
                    // when mAdjustable is set; 23 (D-pad center) and 66 (enter) are never
                    // forwarded.
                    if ((this.seekBarPreference.mAdjustable || !(intValue == 21 || intValue == 22)) && intValue != 23 && intValue != 66) {
                        SeekBar seekBar = this.seekBarPreference.mSeekBar;
                        // With no seek bar held, an error is logged and false is returned instead
                        // of calling onKeyDown.
                        if (seekBar == null) {
                            // decode the log tag
                            short tagSeed = (short) (ConstantSource.value() ^ 0xffffebc4);
                            int[] tagCodes = new int["".length()];
                            StringCursor tagCursor = new StringCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int current = tagCursor.next();
                                CharCodec codec = CharCodec.of(current);
                                int code = codec.toCode(current);
                                short[] keys = KeyTable.values;
                                short key = keys[tagLength % keys.length];
                                // offset is twice the seed plus the index, and each character is
                                // the table key XOR offset, added to the input code; keys repeat
                                // cyclically, e.g. with 4 keys index 5 uses key 1.
                                int offset = tagSeed + tagSeed;
                                int carry = tagLength;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                tagCodes[tagLength] = codec.fromCode((key ^ offset) + code);
                                tagLength++;
                            }
                            String tag = new String(tagCodes, 0, tagLength);
                            // decode the log message
                            int messageSource = SeedSource.value();
                            short messageSeed = (short) (~-32307 & messageSource | ~messageSource & ~0x7e32);
                            int[] messageCodes = new int[""
                                    .length()];
                            StringCursor messageCursor = new StringCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int current = messageCursor.next();
                                CharCodec codec = CharCodec.of(current);
                                int code = codec.toCode(current);
                                int offset = messageSeed + messageSeed;
                                int carry = messageLength;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                messageCodes[messageLength] = codec.fromCode(code - offset);
                                // (n & 1) + (n | 1) equals n + 1, e.g. 4 gives 0 + 5 = 5, so this
                                // just moves to the next index.
                                messageLength = (messageLength & 1) + (messageLength | 1);
                            }
                            Log.e(tag, new String(messageCodes, 0, messageLength));
                            return false;
                        }
                        return Boolean.valueOf(seekBar.onKeyDown(intValue, keyEvent));
                    }
                    return false;
                }
                return false;
            default:
                // Selectors other than 2542 return null, so onKey relies on 158098 reducing to
                // 2542 before it unboxes the result.
                return null;
        }
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        return ((Boolean) dispatch(158098, view, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    public Object call(int i, Object... initialArguments) {
        return dispatch(i, initialArguments);
    }
}

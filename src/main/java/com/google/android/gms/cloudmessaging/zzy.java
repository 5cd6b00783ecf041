/*
 * Fails a TaskCompletionSource with an IOException and, only if that attempt succeeds, logs a
 * warning. run sends a fixed selector to dispatch. The matching case rebuilds the exception
 * message and the log tag one character at a time from cursors, shifting each decoded value by an
 * amount that depends on its index. trySetException returns false when the task has already
 * completed, and then nothing is logged.
 */
package com.google.android.gms.cloudmessaging;

import android.util.Log;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.RandomSource;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public final class zzy implements Runnable {

  public final TaskCompletionSource zza;

  public zzy(TaskCompletionSource completionSource) {
    this.zza = completionSource;
  }

  private Object dispatch(int n, Object... arr) {
    switch (n % (0x119c49ba ^ Constants.value())) {
      case 3141:
        {
          TaskCompletionSource taskCompletionSource = this.zza;
          int keySeed = RandomSource.value();
          // Because ~-13174 equals 0x3375, the key is the low 16 bits of ~(seed ^ 0x3375).
          short key = (short) (~-13174 & keySeed | ~keySeed & ~0x3375);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // Adds the decoded value to key + index without the plus operator.
            int sum = key + index;
            while (value != 0) {
              int partial = sum ^ value;
              value = (sum & value) << 1;
              sum = partial;
            }
            codes[index] = decoder.encode(sum);
            // index is both the write position and the final string length.
            index++;
          }
          String message = new String(codes, 0, index);
          if (taskCompletionSource.trySetException(new IOException(message))) {
            int offsetSeed = ConstantSource.value();
            // ~-29626 equals ~0xffff8c46, so this expression is the seed XOR 0xffff8c46, truncated
            // to 16 bits.
            short offset = (short) ((offsetSeed | 0xffff8c46) & (~offsetSeed | ~-29626));
            short step = (short) (ConstantSource.value() ^ 0xffffea12);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
              int codePoint = tagCursor.next();
              CharDecoder decoder = CharDecoder.of(codePoint);
              int value = decoder.decode(codePoint);
              short[] keys = KeyTable.keys;
              // The keys cycle by index modulo the table length, so the tag can be longer than the
              // table.
              short keyValue = keys[tagIndex % keys.length];
              int mix = tagIndex * step + offset;
              // (k | m) & (~k | ~m) is k XOR m, and that result is subtracted from the decoded
              // value. For example, index 2 with step 3 and offset 5 gives mix 11.
              tagCodes[tagIndex] = decoder.encode(value - ((keyValue | mix) & (~keyValue | ~mix)));
              tagIndex++;
            }
            Log.w(
                new String(tagCodes, 0, tagIndex),
                KeyTable.unscramble("", (short) (IntSourceF.value() ^ 0x4b65)));
          }
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public final void run() {
    dispatch(115487);
  }

  public Object invoke(int n, Object... arr) {
    return dispatch(n, arr);
  }
}

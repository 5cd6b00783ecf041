/*
 * Turns a finished Task into its Bundle result, or into an IOException that carries the task's
 * exception as its cause. Both then and invoke go through dispatch, which picks the case by the
 * selector's remainder under a key from Constants. A selector with no matching case yields null.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;
import android.util.Log;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.KeyTable;
import app.ui.SeedSource;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class zzv implements Continuation {

  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  public static final zzv zza = new zzv();

  // Selects the operation by the selector modulo a runtime key.
  private Object dispatch(int n, Object... arr) throws IOException {
    // Only remainder 3583 reaches the task handling. Every other remainder returns null.
    switch (n % (0x119c49ba ^ Constants.value())) {
      case 3583:
        {
          Task underlying = (Task) arr[0];
          if (underlying.isSuccessful()) {
            return (Bundle) underlying.getResult();
          }
          int tagSeed = IntSourceB.value();
          String tag = KeyTable.decrypt("", (short) (~5715 & tagSeed | ~tagSeed & 0x1653));
          // Level 3 is Log.DEBUG, so the message below is built only when debug logging is enabled
          // for the tag.
          if (Log.isLoggable(tag, 3)) {
            String valueOf = String.valueOf(underlying.getException());
            int length = valueOf.length();
            // (length & 22) + (length | 22) equals length + 22. For example, length 10 gives 2 +
            // 30 = 32.
            StringBuilder sb = new StringBuilder((length & 0x16) + (length | 0x16));
            int offsetSeed = IntSourceB.value();
            short offset = (short) ((offsetSeed | 0x58f4) & (~offsetSeed | ~22772));
            int maskSeed = IntSourceB.value();
            short mask = (short) ((maskSeed | 0x1665) & (~maskSeed | ~5733));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharDecoder decoder = CharDecoder.of(codePoint);
              int value = decoder.decode(codePoint);
              // Adds the index to the offset without the plus operator.
              int sum = offset;
              int carry = index;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              // (a & b) + (a | b) equals a + b, so shifted is the offset plus the index plus the
              // decoded value. The next line adds the mask the same way.
              int shifted = (sum & value) + (sum | value);
              codes[index] = decoder.encode((shifted & mask) + (shifted | mask));
              int step = 1;
              // This adds one to index by carry propagation. After the loop, index is the count of
              // decoded characters and serves as the string length.
              while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
              }
            }
            Log.d(tag, sb.append(new String(codes, 0, index)).append(valueOf).toString());
          }
          Exception exception = underlying.getException();
          int messageSeed = SeedSource.value();
          String message =
              KeyTable.decode("", (short) (~-6147 & messageSeed | ~messageSeed & ~0x1802));
          throw new IOException(message, exception);
        }
      default:
        return null;
    }
  }

  @Override
  public final Object then(Task task) throws IOException {
    return dispatch(159139, task);
  }

  @Override
  public Object invoke(int n, Object... arr) throws IOException {
    return dispatch(n, arr);
  }
}

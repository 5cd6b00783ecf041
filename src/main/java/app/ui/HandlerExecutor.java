/*
 * Adapts an Android Handler to Executor: each command is posted to the handler's queue, and a
 * refused post becomes a RejectedExecutionException whose message starts with the handler.
 */
package app.ui;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {
  public final Handler handler;

  public HandlerExecutor(@NonNull Handler handler) {
    this.handler = NullChecks.checkNotNull(handler);
  }

  @Override
  public void execute(@NonNull Runnable command) {
    // Handler.post returns false when the handler's looper is exiting; only then is the rejection
    // message built.
    if (handler.post(NullChecks.checkNotNull(command))) {
      return;
    }
    StringBuilder builder = new StringBuilder().append(handler);
    int seed = CipherSeed.value();
    short key = (short) (~1439 & seed | ~seed & 0x59f);
    int seed2 = CipherSeed.value();
    short step = (short) ((seed2 | 0x7498) & (~seed2 | ~29848));
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    // Decode the message suffix one code point at a time
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShifter shifter = CharShifter.forCodePoint(codePoint);
      int value = shifter.toValue(codePoint);
      int offset = key;
      int carry = length;
      // XOR gives the sum bits and AND shifted left gives the carry, adding key and index; 5 and 3
      // step through 6/2, 4/4, 0/8 to 8.
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      int shifted = value - offset;
      // Since (a & b) + (a | b) equals a + b, each output is value - (key + index) + step.
      codes[length] = shifter.toCodePoint((shifted & step) + (shifted | step));
      length++;
    }
    String message = builder.append(new String(codes, 0, length)).toString();
    throw new RejectedExecutionException(message);
  }
}

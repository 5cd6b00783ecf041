/*
 * Builds a LooperDispatcher around an async main-looper handler once, during class initialization.
 * It also offers createHandler, which makes a plain Handler or, when async is true, one from a
 * static Handler method taking a Looper, called reflectively. Failures in the static block become
 * an outcome value instead of propagating. dispatchHandler rethrows anything it catches unchanged.
 */
package app.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.annotation.VisibleForTesting;

public final class MainHandlerHolder {

  public static volatile Choreographer choreographer;

  static {
    // Builds the main-looper dispatcher; a failure leaves it null.
    Object outcome;
    try {
      // Passes async as true, so the handler comes from the reflective path in dispatchHandler.
      outcome = new LooperDispatcher(createHandler(Looper.getMainLooper(), true), null, 2);
      Outcome.of(outcome);
    } catch (Throwable e) {
      // Any throwable, including a reflective failure inside createHandler, becomes a failure
      // outcome, so initializing the class does not fail.
      outcome = CacheWriter.failure(e);
    }
    LooperDispatcherBase dispatcher = (LooperDispatcherBase) (!Outcome.isFailure(outcome) ? outcome : null);
  }

  @VisibleForTesting
  public static final Handler createHandler(Looper looper, boolean async) {
    return (Handler) dispatchHandler(319756, looper, async);
  }

  public static Object dispatchHandler(int opcode, Object... args) {
    try {
      switch (opcode % (0x119c49ba ^ Constants.seed())) {
        case 2: {
          Looper looper = (Looper) args[0];
          Handler handler;
          if ((Boolean) args[1]) {
            int sdkInt = Build.VERSION.SDK_INT;
            Class<Handler> aClass = Handler.class;
            Class<?>[] parameterTypes = {Looper.class};
            // invoke(null, looper) calls the method as a static one. A missing method raises
            // NoSuchMethodException, which the outer catch rethrows as is.
            Object result = aClass.getDeclaredMethod(ReflectiveHelper3.decode("", (short) (IntSource.value() ^ 0x364c)), parameterTypes).invoke(null, looper);
            // A null result becomes a NullPointerException with a built message, so this path
            // never returns a null handler.
            if (result == null) {
              short key = (short) (IntSourceC.value() ^ 0xffff9bb3);
              short offset = (short) (IntSourceC.value() ^ 0xffff9f88);
              // Decode the exception message one code point at a time.
              int[] codes = new int["".length()];
              CodePointCursor cursor = new CodePointCursor("");
              int count = 0;
              while (cursor.hasNext()) {
                int ch = cursor.next();
                GlyphMapper mapper = GlyphMapper.forChar(ch);
                codes[count] = mapper.fromIndex(key + count + mapper.toIndex(ch) + offset);
                count++;
              }
              throw new NullPointerException(new String(codes, 0, count));
            }
            handler = (Handler) result;
          } else {
            handler = new Handler(looper);
          }
          return handler;
        }
        default:
          // Other remainders return null, which createHandler returns as a null Handler.
          return null;
      }
    } catch (Throwable thrown) {
      // rethrow itself throws the original throwable. Its RuntimeException return type only lets
      // this line be written as a throw statement.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Shows the soft keyboard for one view when run. run sends a fixed code to dispatchCall, which
 * does this work only when that code modulo 0x119C49BA XOR Config2.value() is 3141. That case
 * finds a method on a class named at run time and calls it on the view's context with a string
 * argument to get an InputMethodManager, then asks it to show input for the view. Throwables from
 * these steps are rethrown unchecked.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoftInputRunnable implements Runnable {
  public final View view;
  public final GraphFragment fragment;

  public SoftInputRunnable(final GraphFragment fragment, final View view) {
    this.fragment = fragment;
    this.view = view;
  }

  // Routes an operation code to its implementation.
  private Object dispatchCall(int op, Object... args) {
    try {
      return switch (op % (0x119c49ba ^ Config2.value())) {
        case 3141 -> {
          var context = view.getContext();
          int seed = CipherSeedA.value();
          // key is seed XOR 0x6007, by the identity (a | c) & (~a | ~c) = a ^ c.
          short key = (short) ((seed | 0x6007) & (~seed | ~24583));
          // Decodes the argument passed to the reflective call.
          int[] argumentChars = new int["".length()];
          var argumentReader = new CodePointReader("");
          int argumentLength = 0;
          while (argumentReader.hasNext()) {
            int codePoint = argumentReader.next();
            var codec = CharCodec.of(codePoint);
            // Each character gets three times key plus its index added; for example key 4, index 1
            // and value 100 give 113.
            argumentChars[argumentLength] = codec.fromValue(key + key + key + argumentLength + codec.toValue(codePoint));
            argumentLength++;
          }
          var argument = new String(argumentChars, 0, argumentLength);
          // Decodes the name of the class that declares the looked-up method.
          int classSeed = IntSource.value();
          // Since ~-27932 equals 0x6D1B, classMask is the bitwise complement of classSeed XOR
          // 0x6D1B, cut to 16 bits.
          short classMask = (short) (~-27932 & classSeed | ~classSeed & ~0x6d1b);
          short classStep = (short) (IntSource.value() ^ 0xffffe0ee);
          int[] classNameChars = new int["".length()];
          var classNameReader = new CodePointReader("");
          int classNameLength = 0;
          while (classNameReader.hasNext()) {
            int codePoint = classNameReader.next();
            var codec = CharCodec.of(codePoint);
            // The multiply binds before the XOR, so index 2, step 3 and mask 1 add 6 ^ 1 = 7 to
            // the value.
            classNameChars[classNameLength] = codec.fromValue((classNameLength * classStep ^ classMask) + codec.toValue(codePoint));
            classNameLength++;
          }
          var ownerClass = Class.forName(new String(classNameChars, 0, classNameLength));
          // Decodes the name of the parameter type.
          int typeSeed = RandomSource.value();
          short typeKey = (short) ((typeSeed | 0xffffc430) & (~typeSeed | ~-15312));
          int[] typeNameChars = new int["".length()];
          var typeNameReader = new CodePointReader("");
          int typeNameLength = 0;
          while (typeNameReader.hasNext()) {
            int codePoint = typeNameReader.next();
            var codec = CharCodec.of(codePoint);
            // Adds typeKey XOR index, so consecutive characters get different offsets.
            typeNameChars[typeNameLength] = codec.fromValue((typeKey ^ typeNameLength) + codec.toValue(codePoint));
            typeNameLength++;
          }
          var paramClass = Class.forName(new String(typeNameChars, 0, typeNameLength));
          int nameSeed = ConstantSource.value();
          // getMethod requires the method to be public and its single parameter type to equal
          // paramClass exactly.
          Method managerGetter = ownerClass.getMethod(StringDecoder.decode("", (short) ((nameSeed | 0xffffc5c9) & (~nameSeed | ~-14903))), paramClass);
          Object inputMethodManager;
          try {
            managerGetter.setAccessible(true);
            inputMethodManager = managerGetter.invoke(context, argument);
          } catch (InvocationTargetException e) {
            // Unwraps the invoked method's exception so the outer catch rethrows the real cause
            // and not the reflection wrapper.
            throw e.getCause();
          }
          ((InputMethodManager) inputMethodManager).showSoftInput(view, 0);
          yield null;
        }
        default -> null;
      };
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public void run() {
    // Shows the soft keyboard for the view.
    dispatchCall(417957);
  }

  public Object dispatch(int op, Object... args) {
    return dispatchCall(op, args);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so the original throwable, checked or not, leaves
    // dispatchCall unchanged.
    throw (T) thrown;
  }
}

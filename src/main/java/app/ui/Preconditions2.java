/*
 * Kotlin-style runtime checks: null checks for values, parameters, results and expressions, plus
 * helpers for equality, int comparison, string joining and failures. Each public method forwards a
 * fixed selector to the static handle. Its branches either return a value, return null once a
 * check passes, or build and throw an exception. Most throwing branches first pass the exception
 * to filterStack, which removes stack frames up to and including the last frame of this class. The
 * check* methods at the end forward their arguments unchanged to the require* methods and
 * unreachable.
 */
package app.ui;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

public class Preconditions2
{
  /**
   * The selector is reduced modulo a run-time value. A null check whose value is non-null breaks
   * out and returns null, and so does a selector that matches no label.
   */
  public static Object handle(int selector, Object... args)
  {
    switch (selector % (0x119C49BA ^ Constants.value()))
    {
    case 15: {
      Object value = args[0];
      String name = (String)args[1];
      if (value == null) {
        // withCaller adds the calling class and method to the name before the exception is built.
        String message = withCaller(name);
        NullPointerException exception = new NullPointerException(message);
        // The trace is filtered before throwing, so it no longer shows the frames of this class.
        filterStack(exception);throw exception;
      }
      break;
    }
    case 12: {
      KotlinNullPointerException failure = new KotlinNullPointerException();
      filterStack(failure);throw failure;
    }
    case 10: {
      Float boxed = (Float)args[0];float primitive = ((Float)args[1]).floatValue();
      // A null boxed value is never equal. The == comparison makes NaN unequal to itself and makes
      // 0.0f equal to -0.0f.
      return Boolean.valueOf(boxed != null ? boxed.floatValue() == primitive : false);
    }
    case 3: {
      String message = (String)args[0];
      // Frame of the caller that triggered the check.
      StackTraceElement element = Thread.currentThread().getStackTrace()[4];
      String className = element.getClassName();
      String methodName = element.getMethodName();
      // The result is a looked-up prefix, the class name, a separator, the method name, another
      // separator, and then the given message.
      return KeyTable.lookup("", (short)(Constants.value() ^ 0x2BF1)) + className + ArchiveUtils.transformChars("", (short)(IntSourceF.value() ^ 0x722F), (short)(IntSourceF.value() ^ 0x265A)) + methodName + SignatureChecker.decodeString("", (short)(Constants.value() ^ 0x6CAD), (short)(Constants.value() ^ 0x174E)) + message;
    }
    case 14: {
      String message = (String)args[0];
      // The given name is placed between two pieces of text that are looked up at run time.
      String composed = StringConcat.concat(KeyTable.keyOf("", (short)(IntSourceB.value() ^ 0x2AC)), message, KeyTable.keyPart("", (short)(IntSource.value() ^ 0x4AEC)));
      UninitializedPropertyAccessException failure = new UninitializedPropertyAccessException(composed);
      filterStack(failure);throw failure;
    }
    case 11: {
      Object first = args[0];
      Object second = args[1];
      // Null-safe equality: two nulls are equal, and otherwise a non-null first value decides
      // through its equals.
      return Boolean.valueOf(first == null ? second == null : first.equals(second));
    }
    case 5: {
      Throwable throwable = (Throwable)args[0];
      // Frames are matched by this class's name.
      return stripFrames(throwable, Preconditions2.class.getName());
    }
    case 6: {
      // Drops every frame up to and including the last one of the given class.
      Throwable throwable = (Throwable)args[0];String frameClass = (String)args[1];
      StackTraceElement[] frames = throwable.getStackTrace();
      int frameCount = frames.length;
      // The value stays -1 when no frame matches, so copyOfRange keeps the whole trace. For frames
      // [A, P, P, B], where P is the given class, lastIndex is 2 and only [B] is kept.
      int lastIndex = -1;
      for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
        if (frameClass.equals(frames[frameIndex].getClassName())) {
          lastIndex = frameIndex;
        }
      }
      // If the last frame matches, the trace becomes empty.
      throwable.setStackTrace((StackTraceElement[])Arrays.copyOfRange(frames, lastIndex + 1, frameCount));
      return throwable;
    }
    case 13: {
      Object value = args[0];
      String name = (String)args[1];
      if (value == null) {
        short base = (short)(IntSource.value() ^ 0x24DE);
        short offset = (short)(IntSource.value() ^ 0x75C9);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
          int codePoint = reader.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          // Each code point is shifted by base + offset plus its position.
          codePoints[length] = codec.fromValue(base + length + codec.toValue(codePoint) + offset);
          length++;
        }
        // The name comes first, followed by the decoded suffix.
        String message = StringConcat.concat(name, new String(codePoints, 0, length));
        NullPointerException exception = new NullPointerException(message);
        filterStack(exception);throw exception;
      }
      break;
    }
    case 9: {
      Object value = args[0];
      String name = (String)args[1];
      if (value == null) {
        short base = (short)(IntSourceB.value() ^ 0x1455);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
          int codePoint = reader.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          // Each code point is shifted by base + base plus its position.
          codePoints[length] = codec.fromValue(base + base + length + codec.toValue(codePoint));
          length++;
        }
        String message = StringConcat.concat(name, new String(codePoints, 0, length));
        IllegalStateException exception = new IllegalStateException(message);
        filterStack(exception);throw exception;
      }
      break;
    }
    case 16: {
      Object value = args[0];
      String name = (String)args[1];
      if (value == null) {
        String message = withCaller(name);
        IllegalArgumentException exception = new IllegalArgumentException(message);
        filterStack(exception);throw exception;
      }
      break;
    }
    case 7: {
      short key = (short)(IntSourceB2.value() ^ 0xFFFFB02B);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Subtracts the cycling KEYS entry, XORed with key + position, from each code point.
        codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ (key + length)));
        length++;
      }
      String message = new String(codePoints, 0, length);
      // This branch throws without filterStack, so its trace keeps the frames of this class.
      UnsupportedOperationException exception = new UnsupportedOperationException(message);throw exception;
    }
    case 2: {
      int first = ((Integer)args[0]).intValue();int second = ((Integer)args[1]).intValue();
      // For example, (3, 7) gives -1, (7, 7) gives 0 and (9, 7) gives 1. No subtraction is used,
      // so extreme ints cannot overflow.
      return Integer.valueOf(first < second ? -1 : first == second ? 0 : 1);
    }
    case 4: {
      // Java concatenation turns a null text or value into the word null instead of failing.
      String joined = (String)args[0] + args[1];
      return joined;
    }
    case 8: {
      Object value = args[0];
      if (value == null) {
        // Thrown with no message; only the filtered trace is attached.
        NullPointerException exception = new NullPointerException();
        filterStack(exception);throw exception;
      }
      break;
    }
    }
    return null;
  }
  
  public static int compare(int first, int second)
  {
    return ((Integer)handle(267904, new Object[] { Integer.valueOf(first), Integer.valueOf(second) })).intValue();
  }
  
  public static String withCaller(String message)
  {
    return (String)handle(272226, new Object[] { message });
  }
  
  public static String concat(String text, Object value)
  {
    return (String)handle(267906, new Object[] { text, value });
  }
  
  public static <T extends Throwable> T filterStack(T throwable)
  {
    // The unchecked cast returns the same object it was given, so callers can throw the result
    // directly.
    return (T)handle(220376, new Object[] { throwable });
  }
  
  public static <T extends Throwable> T stripFrames(T throwable, String className)
  {
    return (T)handle(4327, new Object[] { throwable, className });
  }
  
  public static void checkpoint()
  {
    handle(380255, new Object[0]);
  }
  
  public static void requireNonNull(Object value)
  {
    handle(168527, new Object[] { value });
  }
  
  public static void requireNonNullWithMessage(Object value, String name)
  {
    handle(324084, new Object[] { value, name });
  }
  
  public static boolean floatEquals(Float boxed, float primitive)
  {
    Boolean result = (Boolean)handle(142603, new Object[] { boxed, Float.valueOf(primitive) });
    return result.booleanValue();
  }
  
  public static boolean equal(Object first, Object second)
  {
    Boolean result = (Boolean)handle(151246, new Object[] { first, second });
    return result.booleanValue();
  }
  
  public static void unreachable()
  {
    handle(397544, new Object[0]);
  }
  
  public static void requireState(Object value, String name)
  {
    handle(345693, new Object[] { value, name });
  }
  
  public static void fail(String message)
  {
    handle(185817, new Object[] { message });
  }
  
  public static void requireArgument(Object value, String name)
  {
    handle(30262, new Object[] { value, name });
  }
  
  public static void requireStateNonNull(Object value, String name)
  {
    handle(289523, new Object[] { value, name });
  }

  /**
   * Delegates to unreachable; that method's selector decides what is thrown.
   */
  public static void throwNullPointer()
  {
    unreachable();
  }

  public static void checkNotNullValue(Object value, String name)
  {
    requireNonNullWithMessage(value, name);
  }

  public static void checkParamNotNull(Object value, String name)
  {
    requireArgument(value, name);
  }

  public static void checkResultNotNull(Object value, String name)
  {
    requireState(value, name);
  }

  public static void checkNotNull(Object value)
  {
    requireNonNull(value);
  }

  /**
   * Forwards to requireState, just as checkResultNotNull does.
   */
  public static void checkExpressionNotNull(Object value, String name)
  {
    requireState(value, name);
  }

  public static void checkParameterNotNull(Object value, String name)
  {
    requireArgument(value, name);
  }

  public static void checkParameter(Object value, String name)
  {
    requireArgument(value, name);
  }

  public static void checkNotNullParameter(Object value, String name)
  {
    requireArgument(value, name);
  }

  /**
   * This two-argument overload uses requireNonNullWithMessage, while the one-argument form uses
   * requireNonNull.
   */
  public static void checkNotNull(Object value, String name)
  {
    requireNonNullWithMessage(value, name);
  }
}

/*
 * Reads a view's root window insets through reflection. The static initializer resolves one field
 * on View and two fields on a class looked up by a built name, setting available only after all
 * three succeed; a ReflectiveOperationException is logged and leaves available false.
 * getRootInsets then walks from the root view to the field's object and its two Rects, and wraps
 * them in a WindowInsetsCompat.
 */
package app.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

/**
 * Static helper to read the stable and system window insets of a view's root through reflection.
 */
@RequiresApi(21)
public class WindowInsetsReflector {

  public static Field viewInfoField;
  public static Field stableInsetsField;
  public static Field systemInsetsField;
  /**
   * Stays false until the static initializer resolves all three fields; getRootInsets checks it
   * first.
   */
  public static boolean available;

  static {
    int salt = CipherSalt.value();
    String viewInfoName = ShiftDecoder.decode("", (short) ((salt | 0x4d3b) & (~salt | ~19771)));
    try {
      viewInfoField = View.class.getDeclaredField(viewInfoName);
      // setAccessible lets get() read the field even when it is not public.
      viewInfoField.setAccessible(true);

      short classKey = (short) (CipherMask.value() ^ 0xffff9531);
      int[] classCodes = new int["".length()];
      CodePointReader classReader = new CodePointReader("");
      int classLength = 0;
      while (classReader.hasNext()) {
        int codePoint = classReader.next();
        CharShifter shifter = CharShifter.forCodePoint(codePoint);
        classCodes[classLength] = shifter.toCodePoint(
            shifter.toValue(codePoint) - ((classKey | classLength) & (~classKey | ~classLength)));
        classLength++;
      }
      String className = new String(classCodes, 0, classLength);
      // Throws ClassNotFoundException, a ReflectiveOperationException, when no class has the built
      // name.
      Class<?> callbacks = Class.forName(className);

      int offset = CipherOffset.value();
      String stableName = MixDecoder.decode("",
          (short) ((offset | 0xfffff391) & (~offset | ~-3183)), (short) (CipherOffset.value() ^ 0xffffcba9));
      stableInsetsField = callbacks.getDeclaredField(stableName);
      stableInsetsField.setAccessible(true);

      int offset2 = CipherOffset.value();
      String systemName = BlendDecoder.decode("",
          (short) ((offset2 | 0xffff9dcf) & (~offset2 | ~-25137)));
      systemInsetsField = callbacks.getDeclaredField(systemName);
      systemInsetsField.setAccessible(true);

      // Reached only when every lookup above succeeded, so the three fields are non-null whenever
      // available is true.
      available = true;
    } catch (ReflectiveOperationException e) {
      int pad = CipherPad.value();
      String message = TextBuilders.newBuilder(OffsetDecoder.decode("",
          (short) (~-27459 & pad | ~pad & ~0x6b42))).append(e.getMessage()).toString();
      int seed = CipherSeed.value();
      short tagKey = (short) ((seed | 0x6b41) & (~seed | ~27457));
      int seed2 = CipherSeed.value();
      short tagStep = (short) (~20435 & seed2 | ~seed2 & 0x4fd3);
      int[] tagCodes = new int["".length()];
      CodePointReader tagReader = new CodePointReader("");
      int tagLength = 0;
      while (tagReader.hasNext()) {
        int codePoint = tagReader.next();
        CharShifter shifter = CharShifter.forCodePoint(codePoint);
        int value = shifter.toValue(codePoint);
        int product = tagLength * tagStep;
        // Subtracts tagKey XOR index * tagStep; the carry loop below adds 1 to the index.
        tagCodes[tagLength] = shifter.toCodePoint(value - (~tagKey & product | ~product & tagKey));
        int carry = 1;
        while (carry != 0) {
          int sum = tagLength ^ carry;
          carry = (tagLength & carry) << 1;
          tagLength = sum;
        }
      }
      // Logged as a warning, not rethrown, so class initialization still completes and
      // getRootInsets just returns null.
      Log.w(new String(tagCodes, 0, tagLength), message, e);
    }
  }

  /**
   * Get the root window insets of a view, if possible. If reflective access fails,
   * {@code null} is returned.
   *
   * @param view The view's window to extract insets for.
   * @return The insets if they were readable, or {@code null} otherwise.
   */
  @Nullable
  public static WindowInsetsCompat getRootInsets(@NonNull View view) {
    // Returns null at once when the fields were never resolved or the view is not attached to a
    // window.
    if (!available || !view.isAttachedToWindow()) {
      return null;
    }

    WindowInsetsCompat insets = null;

    final View rootView = view.getRootView();
    try {
      // The field is read from the root view, not from the view passed in.
      Object info = viewInfoField.get(rootView);
      if (info != null) {
        Rect stableInsets = (Rect) stableInsetsField.get(info);
        Rect contentInsets = (Rect) systemInsetsField.get(info);
        // Insets are built only when both Rects are present; otherwise null is returned.
        if (stableInsets != null && contentInsets != null) {
          insets = new InsetsCompatBuilder()
              .setStableInsets(InsetsCompat.of(stableInsets))
              .setSystemWindowInsets(InsetsCompat.of(contentInsets))
              .build();
          insets.setRootWindowInsets(insets);
          // Copies the root view's bounds into the result.
          insets.copyRootViewBounds(view.getRootView());
        }
      }
    } catch (IllegalAccessException e) {
      int mask = CipherMask.value();
      int mask2 = CipherMask.value();
      String message = TextBuilders.newBuilder(StepDecoder.decode("",
          (short) (~-22416 & mask | ~mask & ~0x578f),
          (short) ((mask2 | 0xffff9366) & (~mask2 | ~-27802)))).append(e.getMessage()).toString();
      int base = CipherBase.value();
      Log.w(TagDecoder.decode("", (short) ((base | 0x605f) & (~base | ~24671))), message, e);
    }
    return insets;
  }
}

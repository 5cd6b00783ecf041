/*
 * Replaces a ViewGroup's layout transition with one shared transition that has no animators, and
 * can later put the group's own transition back. Enabling cancels a running transition, saves the
 * old one under a view tag and installs the shared one. Disabling clears the transition, clears a
 * suppression flag read by reflection, requests layout if that flag was set, and reinstalls the
 * saved transition. The reflective method and field are each looked up once, and all state is
 * static, shared by every caller.
 */
package app.ui;

import android.animation.LayoutTransition;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A helper class which applies a reusable transition to ViewGroup layouts.
 */
public class TransitionLayoutHelper {

  public static final int TRANSITION_TYPE_COUNT = 4;
  public static final String TAG;

  /**
   * Set to true after the first lookup attempt whether or not it succeeded, so a failed lookup is
   * never retried and its reflective member stays null.
   */
  public static boolean methodLookupDone = false;
  public static boolean fieldLookupDone = false;

  public static Method hiddenCancelMethod;
  public static Field layoutSuppressedField;

  /**
   * Created on the first applyTransition call and then reused for every ViewGroup.
   */
  public static LayoutTransition sharedTransition;

  static {
    // The log tag is computed once, at class load, from seed values.
    int seed = KeySeed.value() ^ (0x386f096a ^ 0xc953d7cc);
    TAG = TextDecoder.decode("", (short) (KeyBase.value() ^ seed));
  }

  /**
   * Cancels a running LayoutTransition through a hidden method looked up by reflection.
   *
   * @param layoutTransition The LayoutTransition to cancel.
   */
  public static void cancelRunningTransition(LayoutTransition layoutTransition) {
    dispatch(406177, layoutTransition);
  }

  /**
   * Applies a reusable transition to the provided ViewGroup, or restores its previous transition.
   *
   * @param viewGroup      The ViewGroup to which to apply the transition.
   * @param enableIfNeeded A flag indicating whether to enable or disable the transitions.
   */
  public static void applyTransition(@NonNull ViewGroup viewGroup, boolean enableIfNeeded) {
    dispatch(95066, viewGroup, enableIfNeeded);
  }

  /**
   * Runs the operation selected by the given code.
   */
  public static Object dispatch(int opCode, Object... args) {
    switch (opCode % (0x119c49ba ^ Constants.value())) {
      case 3: {
        LayoutTransition layoutTransition = (LayoutTransition) args[0];
        // The flag is read before the lookup, and the log message and tag are built on every call,
        // even when nothing gets logged.
        boolean lookupDone = methodLookupDone;
        int messageSeed = KeyBase.value();
        String message = StringCipher.decode("", (short) (messageSeed ^ 0xffff8e95), (short) (KeyBase.value() ^ 0xffffad3f));
        short tagKey = (short) (KeyOffset.value() ^ 0xffff9ed9);
        int[] tagCodes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.forCode(code);
          // Each value is lowered by twice tagKey plus its position, so with a tagKey of 3 the
          // code at position 1 loses 7.
          tagCodes[index] = codec.fromValue(codec.toValue(code) - (tagKey + tagKey + index));
          index++;
        }
        String tag = new String(tagCodes, 0, index);
        // The lookup runs once. A NoSuchMethodException is logged and leaves the method null, so
        // later calls skip the invoke and the cancel does nothing.
        if (!lookupDone) {
          int nameSeed = KeyMask.value();
          String methodName = TextDecoder.reveal("", (short) (nameSeed ^ 0x2440));
          try {
            hiddenCancelMethod = LayoutTransition.class.getDeclaredMethod(methodName);
            hiddenCancelMethod.setAccessible(true);
          } catch (NoSuchMethodException e) {
            Log.i(tag, message);
          }
          methodLookupDone = true;
        }
        Method method = hiddenCancelMethod;
        if (method != null) {
          try {
            method.invoke(layoutTransition);
          } catch (IllegalAccessException e) {
            Log.i(tag, message);
          } catch (InvocationTargetException e) {
            int errorSeed = KeyBase.value();
            short errorKey = (short) (errorSeed ^ -4006);
            short errorStep = (short) (KeyBase.value() ^ 0xfffff49d);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorIndex = 0;
            // Each code is lowered by a key taken from TextDecoder.KEYS, cycled by position, XORed
            // with errorIndex times errorStep plus errorKey.
            while (errorReader.hasNext()) {
              int code = errorReader.next();
              CharCodec codec = CharCodec.forCode(code);
              int value = codec.toValue(code);
              short mask = TextDecoder.KEYS[errorIndex % TextDecoder.KEYS.length];
              errorCodes[errorIndex] = codec.fromValue(value - (mask ^ (errorIndex * errorStep + errorKey)));
              errorIndex++;
            }
            Log.i(tag, new String(errorCodes, 0, errorIndex));
          }
        }
        return null;
      }
      case 4: {
        ViewGroup viewGroup = (ViewGroup) args[0];
        boolean enable = (Boolean) args[1];
        boolean suppressed = false;
        // Every animator type is set to null, so the shared transition animates none of the
        // appearing, disappearing or changing cases.
        if (sharedTransition == null) {
          sharedTransition = new ReusableLayoutTransition();
          sharedTransition.setAnimator(LayoutTransition.APPEARING, null);
          sharedTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
          sharedTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
          sharedTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
          sharedTransition.setAnimator(LayoutTransition.CHANGING, null);
        }
        if (enable) {
          LayoutTransition current = viewGroup.getLayoutTransition();
          if (current != null) {
            // A running transition is cancelled before it is replaced.
            if (current.isRunning()) {
              cancelRunningTransition(current);
            }
            // Keep the group's own transition so it can be restored later.
            if (current != sharedTransition) {
              // The shared instance is never saved, so enabling twice keeps the group's first
              // transition in the tag and does not overwrite it.
              viewGroup.setTag(R.id.transition_layout_save, current);
            }
          }
          // The enable path returns here and skips the restore steps below.
          viewGroup.setLayoutTransition(sharedTransition);
          return null;
        }
        // The transition is cleared first, so none is active while the flag and the saved tag are
        // handled.
        viewGroup.setLayoutTransition(null);
        boolean lookupDone = fieldLookupDone;
        String tag = TextDecoder.unscramble("", (short) (KeySalt.value() ^ 0x3b0a));
        // The field lookup runs once. A NoSuchFieldException is logged and leaves the field null,
        // which skips the flag check below.
        if (!lookupDone) {
          short nameKey = (short) (KeySalt.value() ^ 0x2eeb);
          int nameSeed = KeySalt.value();
          String fieldName = StringUnmasker.unmask("", nameKey, (short) (nameSeed ^ 0x27b0));
          try {
            layoutSuppressedField = ViewGroup.class.getDeclaredField(fieldName);
            layoutSuppressedField.setAccessible(true);
          } catch (NoSuchFieldException e) {
            short messageKey = (short) (KeySalt.value() ^ 0x422c);
            int messageSeed = KeySalt.value();
            Log.i(tag, StringRestorer.restore("", messageKey, (short) (messageSeed ^ 0x363f)));
          }
          fieldLookupDone = true;
        }
        Field field = layoutSuppressedField;
        if (field != null) {
          try {
            // Only a true flag is reset. If getBoolean throws, suppressed stays false; if
            // setBoolean throws, suppressed is already true and requestLayout still runs.
            suppressed = field.getBoolean(viewGroup);
            if (suppressed) {
              layoutSuppressedField.setBoolean(viewGroup, false);
            }
          } catch (IllegalAccessException e) {
            Log.i(tag, StringCipher.decrypt("", (short) (KeyShift.value() ^ 0xffffc378)));
          }
        }
        if (suppressed) {
          // A new layout pass is requested only when the flag was set and has just been cleared.
          viewGroup.requestLayout();
        }
        // The saved transition is removed from the tag and reinstalled; if none was saved, the
        // group is left with no transition.
        LayoutTransition saved = (LayoutTransition) viewGroup.getTag(R.id.transition_layout_save);
        if (saved != null) {
          viewGroup.setTag(R.id.transition_layout_save, null);
          viewGroup.setLayoutTransition(saved);
        }
        return null;
      }
      default:
        return null;
    }
  }
}

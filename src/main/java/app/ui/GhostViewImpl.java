/*
 * Wraps a View that a platform ghost-view class, found through reflection, creates or removes, so
 * callers can add a ghost over a parent ViewGroup without a compile-time link to that class. Every
 * public entry point passes a fixed int key into a switch that uses the remainder of that key
 * modulo a runtime value from Constants.get(). The class object and the two Method handles are
 * cached in static fields, each with a done flag. The add case reads addGhostMethod after
 * ensureAddMethod(), and the add lookup reads ghostViewClass after ensureGhostClass(); removal
 * follows the same pattern.
 */
package app.ui;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implementation of {@link GhostView} for API 21 and above, backed by the platform ghost view
 * class that is looked up through reflection.
 */
@RequiresApi(21)
public class GhostViewImpl implements GhostView {
    /**
     * Static caches shared by all instances; each stays null when its reflective lookup fails, and
     * the invoking cases then skip the call.
     */
    public static Class<?> ghostViewClass;
    public static Method addGhostMethod;
    public static Method removeGhostMethod;
    /**
     * The ghost View this wrapper drives; the instance switch applies visibility changes directly
     * to it.
     */
    public final View view;

    /**
     * Lookup-done flags, set after each try/catch completes, so a lookup that ended in a caught
     * exception is not attempted again and its handle stays null.
     */
    public static boolean classLookupDone;
    public static boolean addLookupDone;
    public static boolean removeLookupDone;
    public static final String tag;
    static {
        int rand = RandomSource.next();
        int mask = 0x4830429a ^ 0x97e26d0c;
        int mixed = rand ^ mask;
        int rand2 = Constants.get();
        int mixed2 = rand2 ^ 0xee63c0c9;
        short s = (short) (ConstantSource.get() ^ mixed);
        short s1 = (short) (ConstantSource.get() ^ mixed2);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int minus = 0;
        while (cursor.hasNext()) {
            int ashj = cursor.next();
            CharDecoder CharDecoderInstance = CharDecoder.of(ashj);
            int offset = CharDecoderInstance.getOffset(ashj);
            // The key cycles through KeyTable.keys by position, so minus % length always stays
            // inside the table.
            short key = KeyTable.keys[minus % KeyTable.keys.length];
            chars[minus] = CharDecoderInstance.decode(offset + (key ^ (s + s + minus * s1)));
            minus++;
        }
        // Only the first minus decoded entries form the string, matching the number of characters
        // the cursor produced.
        tag = new String(chars, 0, minus);
    }

    public GhostViewImpl(@NonNull View view) {
      this.view = view;
    }

    /**
     * Runs the static operation selected by {@code key}; the key is reduced modulo a runtime value.
     */
    public static Object dispatchStatic(int key, Object... args) {
        GhostViewImpl ghost = null;
        // A negative key gives a remainder of zero or below, which matches no case and returns
        // null; a zero divisor makes this modulo throw ArithmeticException.
        switch (key % (0x119c49ba ^ Constants.get())) {
            case 3: {
                View view = (View) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Matrix matrix = (Matrix) args[2];
                // If the add lookup failed, method is null, ghost stays null, and this case
                // returns null to the caller.
                ensureAddMethod();
                Method method = addGhostMethod;
                if (method != null) {
                    try {
                        // The platform method is static, hence the null receiver; the View it
                        // returns is wrapped in a new instance, which is the value returned at the
                        // end.
                        ghost = new GhostViewImpl((View) method.invoke(null, view, viewGroup, matrix));
                    } catch (IllegalAccessException e) {
                        // Do nothing
                    } catch (InvocationTargetException e) {
                        // Failures thrown inside the platform method are rethrown unchecked with
                        // their original cause, while an IllegalAccessException is swallowed and
                        // the result stays null.
                        throw new RuntimeException(e.getCause());
                    }
                }
                break;
            }
            case 4:
                if (!addLookupDone) {
                    ensureGhostClass();
                    try {
                        String addGhost = StringDecoder.decode("", (short) (MaskSource.get() ^ 0x5cdd));
                        // The parameter list View, ViewGroup, Matrix must match exactly;
                        // setAccessible allows a non-public method to be invoked.
                        addGhostMethod = ghostViewClass.getDeclaredMethod(addGhost, View.class, ViewGroup.class,
                                Matrix.class);
                        addGhostMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        String logTag = KeyTable.decodeString("", (short) (IntSource.get() ^ 0x742d));
                        short s1 = (short) (RandomSource.next() ^ -26614);
                        short s2 = (short) (RandomSource.next() ^ -683);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int minus = 0;
                        while (cursor.hasNext()) {
                            int ashj = cursor.next();
                            CharDecoder CharDecoderInstance = CharDecoder.of(ashj);
                            chars[minus] = CharDecoderInstance.decode(CharDecoderInstance.getOffset(ashj) - (minus * s2 ^ s1));
                            minus++;
                        }
                        // A missing method is logged at info level with the exception rather than
                        // thrown, so later add calls simply return null.
                        Log.i(logTag, new String(chars, 0, minus), e);
                    }
                    addLookupDone = true;
                }
                break;
            case 5:
                // Class.forName runs only on the first pass; on ClassNotFoundException
                // ghostViewClass stays null and the failure is logged.
                if (!classLookupDone) {
                    short s = (short) (RandomSource.next() ^ 0xffffd178);
                    short s1 = (short) (RandomSource.next() ^ -22393);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int minus = 0;
                    while (cursor.hasNext()) {
                        int ashj = cursor.next();
                        CharDecoder CharDecoderInstance = CharDecoder.of(ashj);
                        chars[minus] = CharDecoderInstance.decode(CharDecoderInstance.getOffset(ashj) - (s + minus) - s1);
                        minus++;
                    }
                    String className = new String(chars, 0, minus);
                    try {
                        ghostViewClass = Class.forName(className);
                    } catch (ClassNotFoundException e) {
                        short s3 = (short) (Constants.get() ^ 0xf88);
                        int[] chars2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int minus2 = 0;
                        while (cursor2.hasNext()) {
                            int ashj = cursor2.next();
                            CharDecoder CharDecoderInstance = CharDecoder.of(ashj);
                            int offset = CharDecoderInstance.getOffset(ashj);
                            short key2 = KeyTable.keys[minus2 % KeyTable.keys.length];
                            chars2[minus2] = CharDecoderInstance.decode(offset - (key2 ^ (s3 + minus2)));
                            minus2++;
                        }
                        String logTag = new String(chars2, 0, minus2);
                        Log.i(logTag, KeyTable.decodeText("", (short) (IntSourceB.get() ^ 0xecb)), e);
                    }
                    classLookupDone = true;
                }
                break;
            case 6:
                if (!removeLookupDone) {
                    ensureGhostClass();
                    try {
                        int methodRemove = SeedSource.get();
                        int methodRemove2 = SeedSource.get();
                        String removeGhost = ReflectiveSingletons.decodeText("", (short) (methodRemove ^ -13035),
                                (short) (methodRemove2 ^ -26459));
                        // Here the lookup takes a single View parameter, the ghost to remove.
                        removeGhostMethod = ghostViewClass.getDeclaredMethod(removeGhost, View.class);
                        removeGhostMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        String logTag = KeyTable.decodeValue("", (short) (MaskSource.get() ^ 0x287d));
                        short s1 = (short) (IntSourceB.get() ^ 0x8ff);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int minus = 0;
                        while (cursor.hasNext()) {
                            int ashj = cursor.next();
                            CharDecoder CharDecoderInstance = CharDecoder.of(ashj);
                            chars[minus] = CharDecoderInstance.decode(s1 + minus + CharDecoderInstance.getOffset(ashj));
                            minus++;
                        }
                        Log.i(logTag, new String(chars, 0, minus), e);
                    }
                    removeLookupDone = true;
                }
                break;
            case 7: {
                View view = (View) args[0];
                // When the remove handle is null this case does nothing, so removal quietly
                // becomes a no-op.
                ensureRemoveMethod();
                Method method = removeGhostMethod;
                if (method != null) {
                    try {
                        method.invoke(null, view);
                    } catch (IllegalAccessException e) {
                        // Do nothing
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
                break;
            }
            default:
                // Unmatched remainders return null with no side effects.
                return null;
        }
        // Only the add case assigns ghost, so every other matched case returns null.
        return ghost;
    }

  /**
   * Adds a ghost of the given View to the given ViewGroup, or returns null when the platform
   * method is not available.
   *
   * @param view       The View to shadow.
   * @param viewGroup  The ViewGroup that will parent the ghost.
   * @param matrix     The transformation Matrix to apply.
   */
  public static GhostView addGhost(@NonNull View view, @NonNull ViewGroup viewGroup, Matrix matrix) {
    // A null from the dispatcher passes through the cast, so callers must check for null.
    return (GhostView) dispatchStatic(194448, view, viewGroup, matrix);
  }

  public static void removeGhost(View view) {
    dispatchStatic(69143, view);
  }

    /**
     * Each of these three helpers sends one fixed key; which case it reaches depends on the
     * runtime divisor, and each returns nothing.
     */
    public static void ensureRemoveMethod() {
      dispatchStatic(216056);
    }

    public static void ensureAddMethod() {
      dispatchStatic(401857);
    }

    public static void ensureGhostClass() {
      dispatchStatic(410500);
    }

    @Override
    public void setVisibility(int visibility) {
      dispatchInstance(219492, visibility);
    }

    @Override
    public void attach(ViewGroup mGhostWrapper, View ghostView) {
      dispatchInstance(211673, mGhostWrapper, ghostView);
    }

    @Override
    public Object dispatch(int intkey, Object... args) {
      // Exposes the instance switch to callers that hold only the GhostView type.
      return dispatchInstance(intkey, args);
    }

   private Object dispatchInstance(int intKey, Object... args) {
       // Uses the same runtime divisor as dispatchStatic; unmatched remainders return null.
       switch (intKey % (0x119c49ba ^ Constants.get())) {
           case 3442: {
               // args[0] must be a boxed Integer or this cast throws ClassCastException.
               int visibility = (Integer) args[0];
               view.setVisibility(visibility);
               break;
           }
           case 4265: {
               ViewGroup viewGroup = (ViewGroup) args[0];
               View ghostView = (View) args[1];
               break;
           }
           default:
               return null;
       }
       // Every instance operation returns null, whichever case runs.
       return null;
   }
 }

/*
 * Holds reflective handles to members of a class loaded by name and to two private Activity
 * fields, all resolved once while the class initializes. It also offers a recreate helper and a
 * routine that posts a stop task when an activity matches a recorded token. Each lookup resolves a
 * name through a helper, makes the member accessible and returns null on any Throwable, so callers
 * must expect null fields. Static fields initialize in declaration order, so activityThreadClass
 * is set before the three method lookups that receive it. dispatch routes a reduced opcode to
 * several of these methods.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflective access to activity internals used around recreating an activity.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ActivityRecreator {
    public static final String TAG;

    static {
        // The key comes from IntSource.value(). Each code point is shifted by the key XOR its
        // position, so the same input character decodes differently at different indexes.
        short key = (short) (IntSource.value() ^ 0x6591);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    /**
     * Bound to the main looper, so tasks posted by postStopIfRecreating run on the main thread
     * whatever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Must stay above the method lookups below, which take it as an argument. If loading fails it
     * is null, and those lookups then return null too.
     */
    public static final Class<?> activityThreadClass = loadActivityThreadClass();
    public static final Field intentField = getIntentField();
    public static final Field tokenField = getTokenField();
    public static final Method relaunchMethod = getRelaunchMethod(activityThreadClass);
    public static final Method stopMethod = getStopMethod(activityThreadClass);
    /**
     * Always null as written, because getHandleRelaunchMethod requires isSupported(), which
     * returns false.
     */
    public static final Method handleRelaunchMethod = getHandleRelaunchMethod(activityThreadClass);

    public static Class<?> loadActivityThreadClass() {
        String className = StringDecoder.decodeOne("",
            (short) (IntSourceB.value() ^ 0x31AC));
        try {
            // Any failure is swallowed and reported as null, including errors thrown while
            // initializing the loaded class.
            return Class.forName(className);
        } catch (final Throwable e) {
            return null;
        }
    }

    public static Method getRelaunchMethod(final Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        String methodName = KeyTable.decodeNamed("",
            (short) (SeedSource.value() ^ 0x8db2));
        try {
            // getDeclaredMethod finds only methods declared on that exact class, not inherited
            // ones, with the signature (IBinder, boolean, String).
            final Method act = activityThreadClass.getDeclaredMethod(methodName, IBinder.class, boolean.class, String.class);
            act.setAccessible(true);
            return act;
        } catch (final Throwable e) {
            return null;
        }
    }

    public static Method getStopMethod(final Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        String methodName = ReflectiveSingletons.decodeName("",
            (short) (ConstantSource.value() ^ 0x9EB1));
        try {
            // Same lookup pattern as getRelaunchMethod, but with the two-parameter signature
            // (IBinder, boolean).
            final Method act = activityThreadClass.getDeclaredMethod(methodName, IBinder.class, boolean.class);
            act.setAccessible(true);
            return act;
        } catch (final Throwable e) {
            return null;
        }
    }

    public static Method getHandleRelaunchMethod(final Class<?> activityThreadClass) {
        // isSupported() returns false, so this branch is skipped and the method falls through to
        // return null.
        if (isSupported() && activityThreadClass != null) {
            short key = (short) (ConstantSource.value() ^ 0xF2CB);
            short step = (short) (ConstantSource.value() ^ 0xC9F1);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted down by (index * step) XOR key, so the shift changes
                // with position.
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * step) ^ key));
                index++;
            }
            String methodName = new String(codePoints, 0, index);
            try {
                final Method act = activityThreadClass.getDeclaredMethod(methodName, IBinder.class,
                    List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);
                act.setAccessible(true);
                return act;
            } catch (final Throwable e) {
                // Fall through and report no method.
            }
        }
        return null;
    }

    public static boolean isSupported() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Never reports support, whatever the SDK level.
        return false;
    }

    /**
     * Recreates the activity through {@link Activity#recreate()}.
     *
     * @param activity Activity to be recreated.
     * @return always true.
     */
    public static boolean recreate(@NonNull final Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Delegates to the platform Activity.recreate(), so the true result does not show whether
        // recreation happened.
        activity.recreate();
        return true;
    }

    public static Field getIntentField() {
        String fieldName = StringDecoder.decodeTwo("",
                (short) (SeedSource.value() ^ 0xF057), (short) (SeedSource.value() ^ ~0x4358));
        try {
            // getDeclaredField on Activity.class searches only fields declared on Activity itself,
            // never those on subclasses.
            final Field intentField = Activity.class.getDeclaredField(fieldName);
            intentField.setAccessible(true);
            return intentField;
        } catch (Throwable e) {
            return null;
        }
    }

    public static Field getTokenField() {
        String fieldName = SignatureChecker.decodeString("",
            (short) (IntSourceB.value() ^ 0x6C7A), (short) (IntSourceB.value() ^ 0x317B));
        try {
            final Field tokenField = Activity.class.getDeclaredField(fieldName);
            tokenField.setAccessible(true);
            return tokenField;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns true only when the activity's token field holds the very same object as
     * currentlyRecreatingToken (a reference comparison) and its hashCode equals the recorded one.
     * Otherwise, or on any exception, it returns false.
     */
    public static boolean postStopIfRecreating(
            final Object currentlyRecreatingToken, final int currentlyRecreatingHashCode, final Activity activity) {
        try {
            // If the field lookup failed, tokenField is null and this get throws
            // NullPointerException, which the catch below logs before returning false.
            final Object token = tokenField.get(activity);
            if (token == currentlyRecreatingToken && activity.hashCode() == currentlyRecreatingHashCode) {
                final Object intent = intentField.get(activity);
                ActivityStopTask activityStopTask = new ActivityStopTask(intent, token);
                // postAtFrontOfQueue puts the stop task ahead of any messages already waiting on
                // the main looper.
                mainHandler.postAtFrontOfQueue(activityStopTask);
                return true;
            }
        } catch (Throwable e) {
            // The log tag is built from Constants.value() and KeyTable.keys, cycling through the
            // key table by index modulo its length.
            short key = (short) (Constants.value() ^ 0x2173);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                short[] keys = KeyTable.keys;
                short keyEntry = keys[index % keys.length];
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((key + index) ^ keyEntry));
                index++;
            }
            Log.e(new String(codePoints, 0, index), KeyTable.decodeKeyed("",
                (short) (SeedSource.value() ^ 0xD4BB)), e);
        }

        return false;
    }

    public static Object dispatch(int INVOKED, Object... INVOKE_ARGS) {
        // In Java a negative INVOKED gives a negative remainder, which matches no case and returns
        // null. Arguments are cast from INVOKE_ARGS without checks, so wrong types throw
        // ClassCastException.
        switch (INVOKED % (0x119c49ba ^ Constants.value())
        ) {
            case 10:
                return postStopIfRecreating((Object) INVOKE_ARGS[0], (int) INVOKE_ARGS[1],
                        (Activity) INVOKE_ARGS[2]);
            case 9:
                return isSupported();
            case 8:
                return getTokenField();
            case 4:
                return getIntentField();
            case 3:
                return loadActivityThreadClass();
            case 11:
                return recreate((Activity) INVOKE_ARGS[0]);
        }
        return null;
    }
}

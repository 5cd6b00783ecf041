/*
 * Routes every injection operation through dispatch, which reduces a fixed request code modulo a
 * key-derived value and switches on the remainder. One case wraps the activity and service factory
 * maps in a DispatchingAndroidInjector, and one stores such an injector on an
 * InjectableDashboardActivity. Two more inject an activity or a service by asking its Application,
 * which must implement HasAndroidInjector, for its injector. Only the registry case returns
 * non-null; a null injector fails in Preconditions.checkNotNull, and an application without
 * HasAndroidInjector throws a RuntimeException.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/** Injects activities and services through the application's injector. */
public final class ComponentInjection {

  /**
   * The unchecked cast depends on the code reaching the factory case, since every other case
   * returns null.
   */
  public static <T> DispatchingAndroidInjector<T> createRegistry(
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapForActivities,
      Map<String, Provider<AndroidInjector.Factory<?>>> mapForServices) {
    return (DispatchingAndroidInjector<T>)dispatch(328397, mapForActivities, mapForServices);
  }

  /**
   * Injects the activity with the injector of its application.
   *
   * @param activity The activity to inject.
   */
  public static void injectActivity(Activity activity) {
    dispatch(190126, activity);
  }

  /**
   * Injects the service with the injector of its application.
   *
   * @param service The service to inject.
   */
  public static void injectService(Service service) {
    dispatch(203090, service);
  }

  public static void attachRegistry(InjectableDashboardActivity component,
      DispatchingAndroidInjector<Object> registry) {
    dispatch(168523, component, registry);
  }

  /**
   * Java's % keeps the dividend's sign, so a negative code would give a negative remainder and
   * land in default.
   */
  public static Object dispatch(int code, Object... args) {
    DispatchingAndroidInjector<?> createdRegistry = null;
    final int modulus = (Constants.getValue()) ^ 0x119c49ba;
    code = (code % modulus);
    switch (code) {
      case 4: {
        InjectableDashboardActivity holder = (InjectableDashboardActivity)args[0];
        DispatchingAndroidInjector<Object> registry = (DispatchingAndroidInjector<Object>)args[1];
        // This is a plain field assignment, so the registry attached last replaces any earlier
        // one.
        holder.injector = registry;
        break;
      }
      case 2: {
        Activity activity = (Activity)args[0];
        int activityKey = IntSourceF.getValue();
        // The message key is the value XOR 0x5034, because (x | k) & (~x | ~k) equals x ^ k.
        Preconditions.checkNotNull(activity,
            ShortKeyDecoder.decode("", (short) ((activityKey | 0x5034) & (~activityKey | ~20532))));
        Application app = activity.getApplication();
        if (app instanceof HasAndroidInjector) {
          HasAndroidInjector diapp = (HasAndroidInjector)app;
          AndroidInjector<Object> injector = diapp.androidInjector();
          final Class<?> appClass = diapp.getClass();
          int saltValue = SaltProvider.getValue();
          // ~-8507 is 8506, or 0x213a, so the key is (0x213a & s) | (~s & ~0x213a), which is ~(s ^
          // 0x213a) truncated to 16 bits.
          short fieldKey = (short) (~-8507 & saltValue | ~saltValue & ~0x213a);
          // Decodes the message used when the injector is missing.
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(current);
            int encoded = codec.toCode(current);
            int shift = fieldKey;
            int carry = fieldKey;
            // Adds fieldKey to itself without +: XOR gives the carry-free sum and the shifted AND
            // carries into the next bit, so shift ends as 2 * fieldKey.
            while (carry != 0) {
              int partial = shift ^ carry;
              carry = (shift & carry) << 1;
              shift = partial;
            }
            int indexCarry = length;
            // Adds the character index the same way; for example, with fieldKey 3 the character at
            // index 2 is offset by 2*3+2 = 8.
            while (indexCarry != 0) {
              int partial = shift ^ indexCarry;
              indexCarry = (shift & indexCarry) << 1;
              shift = partial;
            }
            codePoints[length] = codec.fromCode(shift + encoded);
            int increment = 1;
            // Increments length by one with the same carry loop; length serves both as the write
            // index and as the count of filled code points.
            while (increment != 0) {
              int partial = length ^ increment;
              increment = (length & increment) << 1;
              length = partial;
            }
          }
          // A null injector fails here, with the application class as the format argument, before
          // inject is reached.
          Preconditions.checkNotNull(injector, new String(codePoints, 0, length), appClass);
          injector.inject(activity);
        } else {
          Object[] formatArgs = {app.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()};
          short formatKey = (short) (SeedProvider.getValue() ^ 0xffff88f6);
          int seedValue = SeedProvider.getValue();
          // SeedProvider is read twice, and formatOffset is the seed XOR 0xffff818a, since ~-32374
          // equals ~0xffff818a.
          short formatOffset = (short) ((seedValue | 0xffff818a) & (~seedValue | ~-32374));
          // Decodes the error message format.
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(current);
            int encoded = codec.toCode(current);
            int shift = formatKey;
            int indexCarry = length;
            while (indexCarry != 0) {
              int partial = shift ^ indexCarry;
              indexCarry = (shift & indexCarry) << 1;
              shift = partial;
            }
            // (a & b) + (a | b) equals a + b, so each code point is encoded + formatKey + index +
            // formatOffset; the next statement likewise adds 1 to length.
            codePoints[length] = codec.fromCode((shift & encoded) + (shift | encoded) + formatOffset);
            length = (length & 1) + (length | 1);
          }
          String message = String.format(new String(codePoints, 0, length), formatArgs);
          throw new RuntimeException(message);
        }
        break;
      }
      case 3: {
        Service service = (Service)args[0];
        int serviceKey = SeedProvider.getValue();
        // ~-31388 is 0x7a9b, so this key is ~(seed ^ 0x7a9b) truncated to 16 bits.
        Preconditions.checkNotNull(service,
            StringDecoder.unmask("",
            (short) (~-31388 & serviceKey | ~serviceKey & ~0x7a9b)));
        Application app = service.getApplication();
        if (app instanceof HasAndroidInjector) {
          HasAndroidInjector diapp = (HasAndroidInjector)app;
          AndroidInjector<Object> injector = diapp.androidInjector();
          final Class<?> appClass = diapp.getClass();
          int saltValue = SaltProvider.getValue();
          Preconditions.checkNotNull(injector,
              StringDecoder.unscramble("",
              (short) ((saltValue | 0xffff8ea7) & (~saltValue | ~-29017))), appClass);
          // Mirrors the activity path, but TwinKeyDecoder and StringDecoder build the messages
          // instead of inline loops.
          injector.inject(service);
        } else {
          Object[] formatArgs = {app.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()};
          short formatKey = (short) (Constants.getValue() ^ 0xce0);
          int constantValue = Constants.getValue();
          String message = String.format(TwinKeyDecoder.decode("",
              formatKey, (short) ((constantValue | 0x6cb2) & (~constantValue | ~27826))), formatArgs);
          throw new RuntimeException(message);
        }
        break;
      }
      case 1: {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapForActivities =
            (Map<Class<?>, Provider<AndroidInjector.Factory<?>>>) args[0];
        Map<String, Provider<AndroidInjector.Factory<?>>> mapForServices =
            (Map<String, Provider<AndroidInjector.Factory<?>>>) args[1];
        // Only this case sets createdRegistry, and the factory receives both maps directly.
        createdRegistry = DispatchingAndroidInjector_Factory.newInstance(mapForActivities, mapForServices);
        break;
      }
      default: {
        // Unmatched remainders, 0 included, return null with no side effect.
        return null;
      }
    }
    return createdRegistry;
  }

}

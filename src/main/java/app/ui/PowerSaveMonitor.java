/*
 * Reports whether the device's battery saver is on and lets the host reapply its day/night
 * setting. The constructor builds three strings code point by code point. It loads a class and a
 * method by those names and invokes the method on the Context with one string argument, keeping
 * the result as the PowerManager. getPowerSaveState, getIntentFilter and applyDayNight send keys
 * to route. Route reduces each key by a runtime modulus, and any remainder it does not handle goes
 * to the superclass dispatch.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PowerSaveMonitor extends PowerSaveBase {
    public final ActionBarHost actionBarHost;
    public final PowerManager powerManager;

    /**
     * Declares Throwable because the reflective call's own exception is rethrown after being
     * unwrapped.
     */
    public PowerSaveMonitor(ActionBarHost actionBarHost, Context context) throws Throwable {
        super(actionBarHost);
        this.actionBarHost = actionBarHost;
        // The PowerManager is obtained reflectively; argument, class and method names are decoded here.
        int argumentSeed = MaskSource.value();
        short argumentMask = (short) (~-27164 & argumentSeed | ~argumentSeed & ~0x6a1b);
        // Sized by the source's char count, which bounds how many code points the reader can
        // yield.
        int[] argumentChars = new int["".length()];
        CodePointReader argumentReader = new CodePointReader("");
        int argumentLength = 0;
        while (argumentReader.hasNext()) {
            int codePoint = argumentReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int carry = codec.toValue(codePoint);
            // (m & i) + (m | i) equals m + i, so the base is the mask plus the index. The inner
            // loop then adds the code point's value by carries. For example, sum 5 with carry 3
            // passes through 6/2, 4/4 and 0/8, then 8/0, and ends at 8.
            int sum = (argumentMask & argumentLength) + (argumentMask | argumentLength);
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            argumentChars[argumentLength] = codec.fromValue(sum);
            // The same and/or identity with 1, so this advances the index by exactly one.
            argumentLength = (argumentLength & 1) + (argumentLength | 1);
        }
        String argument = new String(argumentChars, 0, argumentLength);
        int offsetSeed = ShiftSource.value();
        short offset = (short) (~-690 & offsetSeed | ~offsetSeed & ~0x2b1);
        int stepSeed = ShiftSource.value();
        short step = (short) (~-25709 & stepSeed | ~stepSeed & ~0x646c);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The key cycles through KeyTable.KEYS, wrapping by index modulo the table length.
            short key = keys[classLength % keys.length];
            int shift = classLength * step + offset;
            // ~shift & key | ~key & shift is shift XOR key. Each code point is therefore lowered
            // by key XOR (index * step + offset).
            classChars[classLength] = codec.fromValue(value - (~shift & key | ~key & shift));
            // Carry loop that adds 1 to classLength, the same as an increment.
            int carry = 1;
            while (carry != 0) {
                int partial = classLength ^ carry;
                carry = (classLength & carry) << 1;
                classLength = partial;
            }
        }
        // Class.forName throws ClassNotFoundException if the assembled name matches no class.
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        Class[] parameterTypes = new Class[1];
        int typeSeed = ShiftSource.value();
        parameterTypes[0] = Class.forName(KeyTable.decode("", (short) (~-4749 & typeSeed | ~typeSeed & ~0x128c)));
        Object[] arguments = {argument};
        short nameMask = (short) (MaskSource.value() ^ 0xffffe7c4);
        int nameSeed = MaskSource.value();
        short nameOffset = (short) (~-26049 & nameSeed | ~nameSeed & ~0x65c0);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point becomes value + (nameMask + index) - nameOffset, using the same
            // and/or sum identity.
            nameChars[nameLength] = codec.fromValue((nameMask & nameLength) + (nameMask | nameLength) + codec.toValue(codePoint) - nameOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = nameLength ^ carry;
                carry = (nameLength & carry) << 1;
                nameLength = partial;
            }
        }
        Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
        Object service;
        try {
            // The method is made accessible first, then run on the given Context with the single
            // decoded argument.
            method.setAccessible(true);
            service = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the exception the invoked method
            // itself threw.
            throw e.getCause();
        }
        // If the call returns a service of another type, this cast throws ClassCastException.
        this.powerManager = (PowerManager) service;
    }

    private Object route(int key, Object... args) {
        Object result = null;
        // The default branch forwards this remainder to the superclass, not the original key.
        int reduced = key % (0x119c49ba ^ DispatchModulus.value());
        switch (reduced) {
            case 2:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    IntentFilter filter = new IntentFilter();
                    result = filter;
                    int firstSeed = FilterKeySource.value();
                    int secondSeed = FilterKeySource.value();
                    // The filter gets exactly one action. Its name is produced by StringDecoder
                    // from the two shorts derived here.
                    filter.addAction(StringDecoder.decode("",
                            (short) (~-25021 & firstSeed | ~firstSeed & ~0x61bc), (short) ((secondSeed | 0xffffd90f) & (~secondSeed | ~-9969))));
                    break;
                }
            case 3:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Gives 2 when battery saver is on and 1 otherwise. getPowerSaveState unboxes
                    // this value.
                    result = this.powerManager.isPowerSaveMode() ? 2 : 1;
                    break;
                }
            case 5:
                {
                    // Calls the host's applyDayNight, not this object's override.
                    this.actionBarHost.applyDayNight();
                    break;
                }
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return (IntentFilter) route(276546);
    }

    @Override
    public void applyDayNight() {
        route(276549);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }

    @Override
    public int getPowerSaveState() {
        return (Integer) route(272226);
    }
}

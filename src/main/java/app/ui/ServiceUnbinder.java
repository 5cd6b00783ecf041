/*
 * Tears down a client binding in a fixed order: it detaches the configuration observer,
 * unregisters the remote callback when a registry exists, and then calls a context method, found
 * by reflection, with the client's service connection. A RemoteException from unregistering is
 * logged as a warning and does not stop the later steps. Any other failure, including lookup
 * errors and exceptions from the invoked method, leaves run unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Detaches the client's observer and callback, then passes its service connection
 * to a context method that is looked up by reflection.
 */
public class ServiceUnbinder implements Runnable {

    public final InvalidationClient binding;

    public ServiceUnbinder(InvalidationClient binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        try {
            binding.configuration.removeObserver(binding.observer);
            try {
                // With no registry there is nothing to unregister, so this step is skipped.
                if (binding.callbackRegistry != null) {
                    binding.callbackRegistry.unregisterCallback(binding.callback, binding.clientId);
                }
            } catch (RemoteException e) {
                // Decode the log tag.
                int saltValue = SaltSource.value();
                short tagKey = (short) ((saltValue | 0xffffddc9) & (~saltValue | ~-8759));
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Starts from twice tagKey plus the index; the XOR and carry loop then adds
                    // the code point's value to it.
                    int shift = tagKey + tagKey + tagLength;
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    tagChars[tagLength] = codec.fromValue(shift);
                    // Increments tagLength by one through XOR and carry steps.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = tagLength ^ carry;
                        carry = (tagLength & carry) << 1;
                        tagLength = sum;
                    }
                }
                Log.w(new String(tagChars, 0, tagLength),
                        TextDecoder.decode("",
                        (short) (IntSourceB.value() ^ 0x7868), (short) (IntSourceB.value() ^ 0x61ca)), e);
            }
            Context context = binding.context;
            ServiceConnection connection = binding.serviceConnection;
            Class<?> contextClass = Class.forName(ReminderReceiver.decodeCipher("",
                    (short) (SaltSource.value() ^ 0xfffff8d1)));
            // The method is looked up with exactly one parameter, whose type is loaded by name
            // below.
            Class<?>[] parameterTypes = new Class[1];
            int keyValue = KeySource.value();
            parameterTypes[0] = Class.forName(ReminderReceiver.decodeShifted("",
                    (short) (~20376 & keyValue | ~keyValue & 0x4f98)));
            Object[] arguments = {connection};
            // Decode the name of the method to invoke.
            int constantValue = ConstantSource.value();
            short mask = (short) ((constantValue | 0xffffdb36) & (~constantValue | ~-9418));
            int constantValue2 = ConstantSource.value();
            short step = (short) ((constantValue2 | 0xffffe481) & (~constantValue2 | ~-7039));
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] keyTable = ReminderReceiver.keyTable;
                short keyEntry = keyTable[nameLength % keyTable.length];
                int scaled = nameLength * step;
                // Since + binds tighter than ^ and (a & b) + (a | b) equals a + b, this subtracts
                // keyEntry ^ (scaled + mask); the key table is reused cyclically by index.
                nameChars[nameLength] = codec.fromValue(value - (keyEntry ^ (scaled & mask) + (scaled | mask)));
                // Equals nameLength + 1.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            // getMethod finds only public methods, inherited ones included, so the built name must
            // match a public method taking that one parameter type.
            Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the invoked method's own exception reaches the
                // outer catch.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves run as it is; rethrow never returns, so this
            // throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time; callers infer an unchecked T, so no
        // throws clause is needed.
        throw (T) thrown;
    }
}

/*
 * Wraps a Handle and forwards Handle operations to a replaceable delegate. Every public method
 * passes an opcode and its arguments to invoke, which reduces the opcode modulo a runtime-derived
 * divisor and switches on the remainder. The cases call get, next, size, isEmpty or clear on the
 * delegate, return the delegate, or replace it. Other remainders go to the superclass dispatch.
 * The delegate must be non-null both at construction and when it is replaced.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class DelegatingHandle extends Handle {
    /**
     * The field is public and non-final, so direct assignment bypasses the null check in the
     * replacement case.
     */
    public Handle delegate;

    public DelegatingHandle(Handle delegate) {
        // Rejecting null here keeps the forwarding cases from dereferencing a null delegate at
        // first use.
        if (delegate == null) {
            throw new IllegalArgumentException(ObfuscationUtil.decode("", (short) (IntSourceB2.value() ^ 0xffff9771)));
        }
        this.delegate = delegate;
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object invoke(int opcode, Object... args) {
        int key = opcode % (0x119c49ba ^ Constants.value());

        // Stays null for clear, so that operation hands back null.
        Object result = null;
        switch (key) {
            case 1:
                result = this.delegate.get();
                break;
            case 2:
                result = this.delegate.get((Long) args[0]);
                break;
            case 3:
                result = this.delegate.get((Long) args[0], (TimeUnit) args[1]);
                break;
            case 4:
                result = this.delegate.next();
                break;
            case 5:
                result = this.delegate.size();
                break;
            case 6:
                result = this.delegate.isEmpty();
                break;
            case 7:
                this.delegate.clear();
                break;
            case 9:
                Handle newDelegate = (Handle) args[0];
                // A non-null argument swaps the delegate and returns this wrapper, which
                // setDelegate casts back to DelegatingHandle for chaining.
                if (newDelegate != null) {
                    this.delegate = newDelegate;
                    result = this;
                    break;
                } else {
                    // A null argument instead builds a message by transforming each code point
                    // with a seed and step, then throws IllegalArgumentException and keeps the
                    // current delegate.
                    short seed = (short) (SeedSource.value() ^ 0xffffb691);
                    short step = (short) (SeedSource.value() ^ 0xffffd369);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int current = reader.next();
                        CharShift shift = CharShift.of(current);
                        int value = shift.toValue(current);
                        int offset = count * step;
                        int mask = ~seed & offset | ~offset & seed;
                        codePoints[count] = shift.fromValue((mask & value) + (mask | value));
                        count = (count & 1) + (count | 1);
                    }
                    String message = new String(codePoints, 0, count);
                    throw new IllegalArgumentException(message);
                }
            case 10:
                result = this.delegate;
                break;
            default:
                // The superclass receives the reduced key, not the original opcode.
                return super.dispatch(key, args);
        }
        return result;
    }

    public final DelegatingHandle setDelegate(Handle delegate) {

        return (DelegatingHandle) invoke(17293, delegate);
    }

    @Override
    public Handle get() {
        return (Handle) invoke(289508);
    }

    @Override
    public Handle get(long value) {
        return (Handle) invoke(69138, value);
    }

    @Override
    public Handle get(long value, TimeUnit unit) {
        return (Handle) invoke(401856, value, unit);
    }

    @Override
    public Handle next() {
        return (Handle) invoke(250622);
    }

    @Override
    public long size() {
        // The Long result is unboxed here, so a null result for this opcode would throw
        // NullPointerException.
        return (Long) invoke(289512);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) invoke(362970);
    }

    @Override
    public void clear() {
        invoke(388897);
    }

    public final Handle getDelegate() {

        return (Handle) invoke(38899);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}

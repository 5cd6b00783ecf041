/*
 * Adapts a per-element parameter handler to array values, including primitive arrays, by calling
 * the wrapped handler once per element in index order.
 */
package app.ui;

import java.lang.reflect.Array;

import javax.annotation.Nullable;

// Passes each element of an array value to the delegate.
public class ArrayVisitor extends BaseParam<Object> {
    public final BaseParam delegate;

    public ArrayVisitor(BaseParam delegate) {
        this.delegate = delegate;
    }

    @Override
    public void apply(RequestParams params, @Nullable Object value) {
        // A null value adds nothing, and reflection's Array.getLength throws
        // IllegalArgumentException when value is not an array.
        if (value != null) {
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                delegate.apply(params, Array.get(value, i));
            }
        }
    }
}

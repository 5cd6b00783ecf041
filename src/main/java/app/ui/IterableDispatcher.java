/*
 * Applies a per-item parameter to each element of an Iterable. Every element is passed, in
 * iteration order, to the delegate with the same builder. A null iterable adds nothing.
 */
package app.ui;

import java.util.Iterator;

import javax.annotation.Nullable;

public class IterableDispatcher<T> extends BaseParam<T, Iterable<T>> {
    public IterableDispatcher(BaseParam<T, Object> delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void apply(RequestParams builder, @Nullable Iterable<T> param) {
        if (param != null) {
            Iterator<T> it = param.iterator();
            while (it.hasNext()) {
                T entry = it.next();
                delegate.apply(builder, entry);
            }
        }
    }

    public final BaseParam<T, Object> delegate;
}

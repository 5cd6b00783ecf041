/*
 * Adapts one Iterator to a Kotlin Sequence; since iterator() always returns that same instance,
 * the sequence can be walked only once.
 */
package app.ui;

import java.util.Iterator;

public final class IteratorWrapper implements kotlin.sequences.Sequence {

    public final Iterator iterator;

    public IteratorWrapper(Iterator iterator) {
        super();
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}

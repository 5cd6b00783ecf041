/*
 * Orders two Comparable values with nulls first. A null sorts below any non-null, and two nulls or
 * one instance compare equal. Otherwise the result is lhs.compareTo(rhs).
 */
package app.ui;

public final class NullSafeComparator extends BaseComparator {

    @SuppressWarnings("unchecked")
    public static <T extends Comparable<?>> int compare(T lhs, T rhs) {
        /*
        both null or the same instance
         */
        if (lhs == rhs)
            return 0;
        if (lhs == null) {
            return -1;
        } else if (rhs == null) {
            return 1;
        }
        return ((Comparable<T>) lhs).compareTo(rhs);
    }
}

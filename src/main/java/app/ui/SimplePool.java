/*
 * A fixed-capacity stack of reusable objects backed by an array, with poolSize counting the filled
 * slots from index 0. Acquiring pops the top item, or returns null when the pool is empty.
 * Releasing pushes one item, or up to n items from an array, and drops any item that finds the
 * pool full. Every public method forwards to one private dispatcher.
 */
package app.ui;

public class SimplePool<T>
implements Pool<T> {
    public final Object[] items;
    /**
     * Slots [0, poolSize) hold items and every slot above them is null.
     */
    public int poolSize;

    public SimplePool(int n) {
        // The capacity must be positive; zero or a negative value throws IllegalArgumentException.
        if (n > 0) {
            this.items = new Object[n];
            return;
        }
        // Decode the message for a non-positive pool size
        int n1 = KeySource.key();
        short s = (short)(~-8051 & n1 | ~n1 & ~0x1F72);
        int[] arrn = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int n2 = 0;
        while (charCursor.hasNext()) {
            int n3 = charCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forChar(n3);
            arrn[n2] = charDecoder.encode(s + s + s + n2 + charDecoder.shift(n3));
            n2 = n2 + 1;
        }
        throw new IllegalArgumentException(new String(arrn, 0, n2));
    }

    private Object dispatchPool(int n, Object ... arrobject) {
        boolean bl = false;
        switch (n % (0x119C49BA ^ Constants.key())) {
            default: {
                return null;
            }
            case 493: {
                // Pops from the top. With poolSize 3 it returns items[2] and sets poolSize to 2.
                // The slot is nulled so the pool keeps no reference to the object it hands out.
                int n1 = this.poolSize;
                if (n1 > 0) {
                    int n2 = n1 - 1;
                    Object[] arrT = this.items;
                    Object t = arrT[n2];
                    arrT[n2] = null;
                    this.poolSize = n2;
                    return t;
                }
                return null;
            }
            case 2: {
                Object t = arrobject[0];
                // Identity (==) scan over the filled slots only, stopping at the first match.
                int n3 = 0;
                do {
                    int n4 = n3;
                    bl = false;
                    if (n4 < this.poolSize) {
                        if (this.items[n3] == t) {
                            bl = true;
                            break;
                        }
                        n3 = n3 + 1;
                        continue;
                    }
                    break;
                } while (true);
                return bl;
            }
            case 4315: {
                Object[] arrobject2 = (Object[])arrobject[0];
                int n5 = (Integer)arrobject[1];
                int n6 = arrobject2.length;
                // The count is clamped to the array length. Items beyond the free capacity are
                // skipped: with capacity 4, poolSize 3 and three items, only the first is stored.
                if (n5 > n6) {
                    n5 = arrobject2.length;
                }
                for (int i = 0; i < n5; i++) {
                    Object element = arrobject2[i];
                    if (this.poolSize >= this.items.length) continue;
                    int n7 = this.poolSize;
                    this.items[n7] = element;
                    this.poolSize = n7 + 1;
                }
                return null;
            }
            case 3028: 
        }
        // Single release: stores the item and returns true when there is room, and returns false
        // without storing when the pool is full. Duplicates are not checked here.
        Object t = arrobject[0];
        if (this.poolSize < this.items.length) {
            int n8 = this.poolSize;
            this.items[n8] = t;
            this.poolSize = n8 + 1;
            bl = true;
        }
        return bl;
    }

    @Override
    public T acquire() {
        return (T)this.dispatchPool(419630, new Object[0]);
    }

    @Override
    public void releaseAll(T[] arrT, int n) {
        this.dispatchPool(337032, arrT, n);
    }

    @Override
    public boolean release(T t) {
        return (Boolean)this.dispatchPool(305498, t);
    }

    private boolean isInPool(T t) {
        return (Boolean)this.dispatchPool(181484, t);
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatchPool(n, arrobject);
    }
}

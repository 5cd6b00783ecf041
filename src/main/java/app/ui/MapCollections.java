/*
 * Lets an index-based map expose Map-style key, value and entry views: subclasses supply index
 * lookup, put, clear, removal and size through the abstract methods, and this object is handed to
 * each view created here. The static helpers perform bulk key removal, retention and containment,
 * plus set equality, against any Map or Set. toObjectArray and toArray copy, for every index, the
 * value colGetEntry returns at the given offset.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base implementation of map collection views.
 */
public abstract class MapCollections<K, V> {
	
	@Nullable
	public KeySetCollection keySet;
	@Nullable
	public ValuesCollection values;
	@Nullable
	public EntrySetCollection entrySet;

	public abstract Object colGetEntry(int index, int offset);

	public abstract void colPut(K key, V value);

	public abstract void colClear();

	public abstract int colIndexOfKey(Object key);

	public abstract int colIndexOf(Object value);

	public abstract Map<K, V> getMap();

	public abstract int size();

	public abstract void removeAt(int index);

	public abstract V setValue(int index, V value);

    /**
     * Returns false at the first key the map lacks; an empty collection gives true.
     */
    public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> collection) {
        for (Object keyContains : collection) {
            if (!map.containsKey(keyContains)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal only to another Set of the same size whose elements this set all contains; a
     * NullPointerException or ClassCastException from containsAll, such as for a null element or
     * foreign type, counts as not equal.
     */
    public static <T> boolean equalsSet(Set<T> set, @Nullable Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> s = (Set<?>) object;
            try {
                return set.size() == s.size() && set.containsAll(s);
            } catch (NullPointerException ex) {
                return false;
            } catch (ClassCastException ex2) {
                return false;
            }
        }
        return false;
    }

    /**
     * Reports whether anything was removed by comparing the size before and after, so absent or
     * repeated keys in the collection change nothing.
     */
    public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> collection) {
        int originalSize = map.size();
        for (Object remove : collection) {
            map.remove(remove);
        }
        if (originalSize != map.size()) {
            return true;
        }
        return false;
    }

    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> collection) {
        int originalSize = map.size();
        // Removes through the key set iterator so the map is not modified behind a live iteration.
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        if (originalSize != map.size()) {
            return true;
        }
        return false;
    }

    /**
     * Builds an array of exactly size() slots, each filled with colGetEntry(i, offset).
     */
    public Object[] toObjectArray(int offset) {
        int N = size();
        Object[] result = new Object[N];
        for (int i = 0; i < N; i++) {
            result[i] = colGetEntry(i, offset);
        }
        return result;
    }

    public <T> T[] toArray(T[] array, int offset) {
        int N = size();
        // Reuses the caller's array if it fits, otherwise allocates one of the same component type
        // and exactly size() length.
        T[] result = array.length < N ? (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), N)) : array;
        for (int i = 0; i < N; i++) {
            result[i] = (T) colGetEntry(i, offset);
        }
        // Marks the end with null when the given array is longer; e.g. size 2 into length 5 sets
        // slot 2 to null and leaves slots 3 and 4 as they were.
        if (result.length > N) {
            result[N] = null;
        }
        return result;
    }

    /**
     * Each view is created on first request and cached in its field, so repeated calls return the
     * same object.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySet == null) {
            entrySet = new EntrySetCollection(this);
        }
        return entrySet;
    }

    public Set<K> keySet() {
        if (keySet == null) {
            keySet = new KeySetCollection(this);
        }
        return keySet;
    }

    public Collection<V> colValues() {
        if (values == null) {
            values = new ValuesCollection(this);
        }
        return values;
    }

	public MapCollections() {
	}
}

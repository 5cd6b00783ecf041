package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Operations on collections. */
public final class CollectionUtils {
    public static <T> List<T> sortedWith(Iterable<T> items, Comparator<? super T> comparator) {
        List<T> sorted = toList(items);
        Collections.sort(sorted, comparator);
        return sorted;
    }

    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    public static int capacityFor(Iterable<?> items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }

    public static <T> boolean addAll(Collection<T> target, Iterable<? extends T> items) {
        boolean changed = false;
        for (T item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    public static <T> boolean addAllTo(Collection<T> target, Iterable<? extends T> items) {
        return addAll(target, items);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        Set<T> set = new LinkedHashSet<>();
        addAll(set, items);
        return set;
    }

    public static <T> Collection<T> copyOf(Iterable<T> items) {
        Set<T> set = new HashSet<>();
        addAll(set, items);
        return set;
    }

    public static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        addAll(list, items);
        return list;
    }

    public static <A, B> Map<A, B> toMap(Iterable<? extends DetailEvent<A, B>> pairs) {
        Map<A, B> map = new LinkedHashMap<>();
        for (DetailEvent<A, B> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** The sharer rows among the dashboard rows. */
    public static List<ReadingEntry> groupReadings(List<?> items) {
        List<ReadingEntry> entries = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ReadingEntry) {
                entries.add((ReadingEntry) item);
            }
        }
        return entries;
    }

    /** The reading taken last; null for none. */
    public static TimedValue findLatest(List<TimedValue> items) {
        TimedValue latest = null;
        for (TimedValue item : items) {
            if (latest == null || item.getSource().getTimestamp().after(latest.getSource().getTimestamp())) {
                latest = item;
            }
        }
        return latest;
    }

    public static <T> T firstOrNull(List<T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> T firstOf(List<T> items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        return items.get(0);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A hash map's capacity for the number of entries. */
    public static int mapCapacity(int size) {
        return size < 3 ? size + 1 : size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static <K, V> Map<K, V> mapOf(DetailEvent<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    public static <K, V> void fill(Map<? super K, ? super V> map, DetailEvent<? extends K, ? extends V>[] pairs) {
        for (DetailEvent<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static <A, B> Map<A, B> toMap(DetailEvent<A, B>[] pairs) {
        return toMap(Arrays.asList(pairs));
    }
}

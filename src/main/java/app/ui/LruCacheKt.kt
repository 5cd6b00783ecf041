/*
 * Passes the given lambdas and maxSize to LruCacheBuilder; by default each entry weighs 1, cache
 * misses create nothing and removals trigger no action.
 */
package app.ui

fun <K : Any, V : Any> lruCache(
    maxSize: Int,
    sizeOf: (key: K, value: V) -> Int = { _, _ -> 1 },
    create: (key: K) -> V? = { null },
    onEntryRemoved: (evicted: Boolean, key: K, oldValue: V, newValue: V?) -> Unit = { _, _, _, _ -> }
): BoundedCache<K, V> {
    return LruCacheBuilder(sizeOf, create, onEntryRemoved, maxSize, maxSize)
}

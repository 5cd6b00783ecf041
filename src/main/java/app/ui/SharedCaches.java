/*
 * Static holder for two shared Cache instances and a fallback node. The static initializer builds
 * both caches once, when the class loads. The getters reach them through dispatch, which picks the
 * value from the remainder of the id.
 */
package app.ui;

public final class SharedCaches {

    public static final SharedCaches instance;
    public static final Cache primaryCache;
    public static final Cache secondaryCache;

    static {
        instance = new SharedCaches();
        // Built before the secondary cache; the provider class is touched in between.
        primaryCache = CacheSource.create();
        // reading the field makes sure the provider class is initialised first
        DefaultCacheProvider provider = DefaultCacheProvider.instance;
        // Needs CacheHolder.database to exist when the class loads.
        secondaryCache = CacheHolder.database.createCache();
    }

    public static final Cache getPrimaryCache() {
        return (Cache) dispatch(423461);
    }

    public static final Cache getSecondaryCache() {
        return (Cache) dispatch(246301);
    }

    /**
     * Returns CacheFallback.fallback through dispatch rather than either cache.
     */
    public static final NamedNode getDatabase() {
        return (NamedNode) dispatch(138277);
    }

    public static Object dispatch(int $id, Object... objects) {
        // Any remainder that is not handled returns null, so the getters' casts then give null.
        switch ($id % (0x119c49ba ^ Constants.get())) {
            case 3:
                return primaryCache;
            case 4:
                return secondaryCache;
            case 5:
                return CacheFallback.fallback;
            default:
                return null;
        }
    }
}

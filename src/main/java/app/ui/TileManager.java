/*
 * Loads fixed-size tiles of list data on demand and keeps their number within the limit the data
 * callback reports. tiles records the start position of each loaded tile. Loads for a requested
 * range are queued through the background proxy. Added and removed tiles and the item count are
 * reported to the main-thread proxy, each tagged with the current generation. Tiles returned via
 * recycleTile wait on a singly linked free list for obtainTile to reuse. itemCount, set by
 * refresh, bounds each tile's length.
 */
package app.ui;

import android.util.Log;
import android.util.SparseBooleanArray;

public class TileManager implements Subscriber {
    public final TileConfig config;

    public final SparseBooleanArray tiles;
    /**
     * Head of a free list linked through Tile.mNext; null when no recycled tile is waiting.
     */
    public Tile recycledTiles;

    /**
     * Tile-aligned bounds of the whole requested range, set by updateRange; setScrollHint uses
     * them to find loaded tiles lying outside it.
     */
    public int rangeStart;
    public int rangeEnd;

    /**
     * Passed with every addTile, removeTile and updateItemCount call to the main-thread proxy.
     */
    public int generation;
    public int itemCount;

    public TileManager(TileConfig config) {
        this.config = config;
        tiles = new SparseBooleanArray();
    }

    @Override
    public void refresh(int generation) {
        this.generation = generation;
        // Forgets every loaded position, so later loadTile calls fetch fresh data for the new
        // generation.
        tiles.clear();
        itemCount = config.mDataCallback.refreshData();
        config.mMainThreadProxy.updateItemCount(generation, itemCount);
    }

    @Override
    public void updateRange(int rangeStart, int rangeEnd,
                            int allStart, int allEnd, int scrollDirection) {
        if (rangeStart > rangeEnd) {
            return;
        }

        // Example with tile size 10: rangeStart 23 and rangeEnd 47 become 20 and 40, and allStart
        // 5 becomes 0.
        final int firstVisible = alignToTile(rangeStart);
        final int lastVisible = alignToTile(rangeEnd);
        this.rangeStart = alignToTile(allStart);
        this.rangeEnd = alignToTile(allEnd);

        // Direction 1 loads the visible tiles from lastVisible back to rangeStart, then the tiles
        // after lastVisible forward to rangeEnd. Any other direction loads forward from
        // firstVisible to rangeEnd, then backward from just before firstVisible down to
        // rangeStart.
        if (scrollDirection == 1) {
            loadRange(this.rangeStart, lastVisible, scrollDirection, true);
            loadRange(lastVisible + config.mTileSize, this.rangeEnd, scrollDirection, false);
        } else {
            loadRange(firstVisible, this.rangeEnd, scrollDirection, false);
            loadRange(this.rangeStart, firstVisible - config.mTileSize, scrollDirection, true);
        }
    }

    private void loadRange(int start, int end, int scrollHint, boolean backwards) {
        for (int pos = start; pos <= end; pos += config.mTileSize) {
            // Backwards mirrors pos within the range: start 0, end 20 and size 10 visit 20, 10, 0,
            // staying on tile boundaries because both ends are aligned.
            int position = backwards ? (end + start - pos) : pos;
            config.mBackgroundProxy.loadTile(position, scrollHint);
        }
    }

    private int alignToTile(int position) {
        // Rounds toward zero: 27 with tile size 10 gives 20, and because Java's % keeps the sign,
        // -3 gives 0.
        return position - position % config.mTileSize;
    }

    @Override
    public void loadTile(int position, int scrollHint) {
        // Overlapping ranges from updateRange do not load an already loaded tile again.
        if (isLoaded(position)) {
            return;
        }

        Tile tile = obtainTile();

        tile.mStartPosition = position;
        // The last tile may be short: itemCount 95, start 90 and size 10 give 5 items.
        tile.mItemCount = Math.min(config.mTileSize, itemCount - tile.mStartPosition);
        config.mDataCallback.fillData(tile.mItems, tile.mStartPosition, tile.mItemCount);

        // Trimming runs before addTile so the new tile fits; the loop's >= condition keeps
        // removing tiles until one slot is free or nothing more can go.
        setScrollHint(scrollHint);

        addTile(tile);
    }

    @Override
    public void recycleTile(Tile tile) {
        // The items are released through recycleData before the tile is pushed onto the free list.
        config.mDataCallback.recycleData(tile.mItems, tile.mItemCount);

        tile.mNext = recycledTiles;
        recycledTiles = tile;
    }

    private Tile obtainTile() {
        if (recycledTiles != null) {
            Tile result = recycledTiles;
            recycledTiles = recycledTiles.mNext;
            return result;
        } else {
            return new Tile(config.mTClass, config.mTileSize);
        }
    }

    private boolean isLoaded(int position) {
        return tiles.get(position);
    }

    private void addTile(Tile tile) {
        tiles.put(tile.mStartPosition, true);
        config.mMainThreadProxy.addTile(generation, tile);

    }

    private void removeTile(int position) {
        tiles.delete(position);
        config.mMainThreadProxy.removeTile(generation, position);
    }

    // Drops tiles from whichever end lies farther outside the required range until the cache fits.
    private void setScrollHint(final int scrollHint) {
        int maxCachedTiles = config.mDataCallback.getMaxCachedTiles();
        while (tiles.size() >= maxCachedTiles) {
            int firstLoadedTile = tiles.keyAt(0);
            int lastLoadedTile = tiles.keyAt(tiles.size() - 1);

            int startMargin = rangeStart - firstLoadedTile;
            int endMargin = lastLoadedTile - rangeEnd;
            // Example: range 40..80 with tiles loaded at 0 and 100 gives startMargin 40 and
            // endMargin 20, so the tile at 0 goes first. scrollHint 2 favours dropping the first
            // tile and 1 the last, whenever that end lies outside the range.
            if (startMargin > 0 && (startMargin >= endMargin || scrollHint == 2)) {
                removeTile(firstLoadedTile);
            } else if (endMargin > 0
                    && (startMargin < endMargin || scrollHint == 1)) {
                removeTile(lastLoadedTile);
            } else {
                // Could not trim => stop trimming.
                break;
            }
        }
    }

    @Override
    public Object call(int i, Object... objects) {
        // Picks a method from the key's remainder modulo a value built from DispatchSeed; unknown
        // keys return null.
        switch (i % (0x119c49ba ^ DispatchSeed.value())) {
            case 2:
                return obtainTile();
            case 3:
                addTile((Tile) objects[0]);
                return null;
            case 4:
                setScrollHint((Integer) objects[0]);
                return null;
            case 5:
                return alignToTile((Integer) objects[0]);
            case 6:
                return isLoaded((Integer) objects[0]);
            case 7:
                log((String) objects[0], (Object[]) objects[1]);
                return null;
            case 8:
                removeTile((Integer) objects[0]);
                return null;
            case 9:
                loadRange((Integer) objects[0], (Integer) objects[1], (Integer) objects[2],
                        (Boolean) objects[3]);
                return null;
            case 2214:
                loadTile((Integer) objects[0], (Integer) objects[1]);
                return null;
            case 3007:
                recycleTile((Tile) objects[0]);
                return null;
            case 3008:
                refresh((Integer) objects[0]);
                return null;
            case 3711:
                updateRange((Integer) objects[0], (Integer) objects[1], (Integer) objects[2],
                        (Integer) objects[3], (Integer) objects[4]);
                return null;
            default:
                return null;
        }
    }

    private void log(String s, Object... args) {
        // Prefixes the formatted message with a decoded text and logs it at debug level under a
        // decoded tag.
        String message = StringMathHelper.newBuilder(ShortCipher.decode("",
                (short) (CipherSeed.value() ^ 0x6fff))).append(String.format(s, args)).toString();
        int tagKey = TagSeed.value();
        int tagSalt = TagSeed.value();
        Log.d(ArchiveUtils.decode("", (short) (tagKey ^ -20966),
                (short) (tagSalt ^ 0xffffdf1a)), message);
    }
}

/*
 * Iterates over the rectangles that make up an Android Region, keeping one rectangle of
 * look-ahead. The constructor primes rect with the first rectangle and records whether one
 * existed, and a query branch reports that flag. The advancing branch copies the pending
 * rectangle, fetches the next one into the same Rect and returns the copy. Removal throws
 * UnsupportedOperationException.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.RegionIterator;

import java.util.Iterator;

public final class RegionRectIterator implements Iterator, KMappedMarker {
    public final Region region;
    public final RegionIterator iterator;
    public final Rect rect;
    public boolean hasMore;

    public RegionRectIterator(Region region) {
        this.region = region;
        this.iterator = new RegionIterator(this.region);
        this.rect = new Rect();
        // Priming here means an empty region starts with hasMore false, so the first advance
        // throws.
        this.hasMore = iterator.next(rect);
    }

    @Override
    public Object next() {
        return dispatch(356648);
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 1926: {
                return hasMore;
            }
            case 1: {
                if (!hasMore) {
                    throw new IndexOutOfBoundsException();
                }
                // The copy is needed because the next call overwrites rect; returning rect itself
                // would let the caller's result change on the following step.
                Rect copy = new Rect(rect);
                hasMore = iterator.next(rect);
                return copy;
            }
            case 3038: {
                int key1;
                int key2;
                throw new UnsupportedOperationException(CryptoUtils.decodeString("", (short) ((~-28744 & (key1 = RandomSource.nextInt())) | (~key1 & ~28743)), (short) ((~-22136 & (key2 = RandomSource.nextInt())) | (~key2 & ~22135))));
            }
            case 2326: {
                return nextRect();
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return (boolean) dispatch(170445);
    }

    public Rect nextRect() {
        return (Rect) dispatch(289508);
    }

    @Override
    public void remove() {
        dispatch(370323);
    }
}

/*
 * Walks the values of a SparseArrayCompat in index order and ignores the keys: hasNext compares
 * the cursor with the array's size, and next returns the value at the cursor and then moves it on.
 * remove is not supported and throws.
 */
package app.ui;

import androidx.collection.SparseArrayCompat;

import java.util.Iterator;

public final class SparseValueIterator implements Iterator, KMappedMarker {

	/**
	 * Position of the next value to return; setIndex can move it anywhere, and any value at or
	 * past size makes hasNext false.
	 */
	public int index;

	public final SparseArrayCompat sparseArray;

	public SparseValueIterator(SparseArrayCompat sparseArray) {
		this.sparseArray = sparseArray;
	}

	public final int getIndex() {
		return (int)dispatch(177162, new Object[0]);
	}

	public final void setIndex(int i) {
		dispatch(151237, i);
	}

	public boolean hasNext() {
		return ((Boolean)dispatch(161803, new Object[0])).booleanValue();
	}

	public Object next() {
		return dispatch(218376, new Object[0]);
	}

	public void remove() {
		dispatch(292545, new Object[0]);
	}

	public Object invokeDispatch(int i, Object... args) {
		return dispatch(i, args);
	}

	private Object dispatch(int id, Object... input) {
		switch (id % (0x119c49ba ^ Config2.value())) {
			case 1:
				return this.index;
			case 2:
				int i = (Integer) input[0];
				this.index = i;
				return null;
			case 1926:
				// Size is read again on every call, so entries added or removed while walking
				// change where the walk stops.
				return this.index < this.sparseArray.size();
			case 2326:
				// The cursor is read before it is incremented, so the first call returns slot 0.
				return this.sparseArray.valueAt(this.index++);
			case 3038:
				throw new UnsupportedOperationException(
						Global.encode("", (short) (ConstantProviderB.value() ^ 0xffffa4bc)));
		}

		return null;
	}
}

/*
 * Reorders a list of TaggedValue entries in place so that type 8 entries drift toward the end.
 * compact repeatedly asks findLastIndex for the last type 8 entry that has a non-8 entry after it,
 * then passes that entry and its successor to merge. The pair branch picks a handler by the later
 * entry's type. The handlers rewrite start and end on both entries, swap their slots, and may
 * split off or drop entries, taking them from the shared FragmentPool and returning them to it.
 * All of this mutates the caller's list and entries directly.
 */
package app.ui;

import java.util.List;

/**
 * Reorders a list of {@link TaggedValue} entries so that entries of type 8 come after the others,
 * adjusting positions and splitting entries as they are swapped.
 */
public class FragmentListEditor {

	/**
	 * Supplies new entries when a range is split, and takes back entries that are removed.
	 */
	public final FragmentPool pool;

	public FragmentListEditor(FragmentPool pool) {
		this.pool = pool;
	}

	/**
	 * Swaps type 8 entries with the entries following them until none is out of order.
	 */
	public void compact(List<TaggedValue> items) {
		dispatch(0x4bf49, items);
	}

	/**
	 * @return the index of the last type 8 entry that is followed by an entry of another type, -1 if not found
	 */
	private int findLastIndex(List<TaggedValue> detections) {
		return (Integer) dispatch(0x32a8, detections);
	}

	/**
	 * Handles the adjacent pair at first and afterSecond, where afterSecond is first + 1 when
	 * called from compact.
	 */
	private void merge(List<TaggedValue> list, int first, int afterSecond) {
		dispatch(0x60002, list, first, afterSecond);
	}

	private void resolveOne(List<TaggedValue> detections, int prevIndex, TaggedValue previous, int index, TaggedValue next) {
		dispatch(0x2924d, detections, prevIndex, previous, index, next);
	}

	public void resolveTwo(List<TaggedValue> list, int prevIndex, TaggedValue previous, int index, TaggedValue next) {
		dispatch(0x5ef1c, list, prevIndex, previous, index, next);
	}

	public void resolveFour(List<TaggedValue> list, int indexStatic, TaggedValue previous, int offset, TaggedValue next) {
		dispatch(0x48ca8, list, indexStatic, previous, offset, next);
	}

	private Object dispatch(int code, Object... args) {
		switch (code % (0x119c49ba ^ Constants.getSeed())) {case 1: {

		List<TaggedValue> list = (List<TaggedValue>) args[0];
		// The index is recomputed after every merge because handlers insert and remove entries,
		// which shifts positions.
		for (int i = findLastIndex(list); i != -1; i = findLastIndex(list)) {
			merge(list, i, i + 1);
		}
		return null;
		}
		case 2: {

		List<TaggedValue> list = (List<TaggedValue>) args[0];
		int prevIndex = (Integer) args[1];
		TaggedValue previous = (TaggedValue) args[2];
		int index = (Integer) args[3];
		TaggedValue next = (TaggedValue) args[4];
		boolean cancels = false;
		boolean backwards;
		// An entry whose start is less than its end counts as forward. cancels is set when next
		// exactly undoes previous. For example, previous 2..5 and next start 2 with end 3 cancel,
		// and below next.start becomes 3, next takes prevIndex and previous is recycled.
		if (previous.start < previous.end) {
			backwards = false;
			if (next.start == previous.start && next.end == previous.end - previous.start) {
				cancels = true;
			}
		} else {
			backwards = true;
			if (next.start == previous.end + 1 && next.end == previous.start - previous.end) {
				cancels = true;
			}
		}
		// When next begins after previous.end, it only moves down by one.
		if (previous.end < next.start) {
			next.start--;
		} else if (previous.end < next.start + next.end) {
			// the target lies inside the removed range: shrink it and turn the previous entry into a type 2 entry
			next.end--;
			previous.type = 2;
			previous.end = 1;
			if (next.end == 0) {
				list.remove(index);
				pool.recycle(next);
			}
			return null;
		}
		TaggedValue extra = null;
		// When previous.start falls inside next, the tail is split off. For next start 3, end 4
		// and previous.start 5, extra is obtained with start 6 and end 2, and next.end becomes 2.
		if (previous.start <= next.start) {
			next.start++;
		} else if (previous.start < next.start + next.end) {
			// split the range around the previous entry's start
			extra = pool.obtain(2, previous.start + 1, next.start + next.end - previous.start, null);
			next.end = previous.start - next.start;
		}
		if (cancels) {
			list.set(prevIndex, next);
			list.remove(index);
			pool.recycle(previous);
			return null;
		}
		// Backward entries shift only when strictly past the removed start, while forward entries
		// also shift when equal to it.
		if (backwards) {
			if (extra != null) {
				if (previous.start > extra.start) {
					previous.start -= extra.end;
				}
				if (previous.end > extra.start) {
					previous.end -= extra.end;
				}
			}
			if (previous.start > next.start) {
				previous.start -= next.end;
			}
			if (previous.end > next.start) {
				previous.end -= next.end;
			}
		} else {
			if (extra != null) {
				if (previous.start >= extra.start) {
					previous.start -= extra.end;
				}
				if (previous.end >= extra.start) {
					previous.end -= extra.end;
				}
			}
			if (previous.start >= next.start) {
				previous.start -= next.end;
			}
			if (previous.end >= next.start) {
				previous.end -= next.end;
			}
		}
		list.set(prevIndex, next);
		// A previous entry whose start equals its end is empty and is removed instead of stored.
		if (previous.start != previous.end) {
			list.set(index, previous);
		} else {
			list.remove(index);
		}
		if (extra != null) {
			// Inserting at prevIndex places extra before next and pushes the later entries down by
			// one.
			list.add(prevIndex, extra);
		}
		return null;
		}
		case 3: {

		List<TaggedValue> list = (List<TaggedValue>) args[0];
		int prevIndex = (Integer) args[1];
		TaggedValue previous = (TaggedValue) args[2];
		int index = (Integer) args[3];
		TaggedValue next = (TaggedValue) args[4];
		TaggedValue extraAtStart = null;
		TaggedValue extraAtEnd;
		// When previous.end lies inside next, next loses one unit and a type 4 entry of length 1
		// carrying next's tag is created at previous.start.
		if (previous.end < next.start) {
			next.start--;
			extraAtEnd = null;
		} else if (previous.end < next.start + next.end) {
			next.end--;
			extraAtEnd = pool.obtain(4, previous.start, 1, next.tag);
		} else {
			extraAtEnd = null;
		}
		if (previous.start <= next.start) {
			next.start++;
		} else if (previous.start < next.start + next.end) {
			int remaining = next.start + next.end - previous.start;
			extraAtStart = pool.obtain(4, previous.start + 1, remaining, next.tag);
			next.end -= remaining;
		}
		// previous and next trade slots, and next is removed and recycled once its length reaches
		// zero.
		list.set(index, previous);
		if (next.end > 0) {
			list.set(prevIndex, next);
		} else {
			list.remove(prevIndex);
			pool.recycle(next);
		}
		if (extraAtEnd != null) {
			list.add(prevIndex, extraAtEnd);
		}
		// Added last at the same index, so extraAtStart ends up ahead of extraAtEnd.
		if (extraAtStart != null) {
			list.add(prevIndex, extraAtStart);
		}
		return null;
		}
		case 5: {

		List<TaggedValue> detections = (List<TaggedValue>) args[0];
		{
            int i = detections.size() - 1;
            boolean foundAlive = false;
            // The scan runs from the end, and foundAlive turns true at the first non-8 entry. The
            // first type 8 found after that is returned. For types [1,8,8,2], index 3 sets the
            // flag and index 2 is returned. The entry right after the returned index is always
            // non-8, because otherwise that later type 8 entry would have been returned first.
            while (i >= 0) {
                TaggedValue current = detections.get(i);
                if (current.type == 8) {
                    if (foundAlive) {
                        return i;
                    }
                } else {
                    foundAlive = true;
                }
                i--;
            }
            return -1;
        }
		}
		case 6: {

		List<TaggedValue> detections = (List<TaggedValue>) args[0];
		int prevIndex = (Integer) args[1];
		TaggedValue previous = (TaggedValue) args[2];
		int index = (Integer) args[3];
		TaggedValue next = (TaggedValue) args[4];
		// offset becomes -1, 0 or 1. For previous 4..6 and next start 2 with end 3, offset stays
		// 0, and previous moves to 7..9 because next begins at or before both of its ends.
		int offset = 0;
		if (previous.end < next.start) {
			offset = -1;
		}
		if (previous.start < next.start) {
			offset++;
		}
		if (next.start <= previous.start) {
			previous.start = previous.start + next.end;
		}
		if (next.start <= previous.end) {
			previous.end = previous.end + next.end;
		}
		next.start += offset;
		detections.set(prevIndex, next);
		detections.set(index, previous);
		return null;
		}
		case 7: {

		List<TaggedValue> detections = (List<TaggedValue>) args[0];
		int prevIndex = (Integer) args[1];
		int index = (Integer) args[2];
		TaggedValue previous = detections.get(prevIndex);
		TaggedValue next = detections.get(index);
		// Types other than 1, 2 and 4 leave the pair unchanged.
		switch (next.type) {
            case 1:
            resolveOne(detections, prevIndex, previous, index, next);
            break;
            case 2:
            resolveTwo(detections, prevIndex, previous, index, next);
            break;
            case 4:
            resolveFour(detections, prevIndex, previous, index, next);
            break;}return null;
		}
		default:
		return null;}    }

	public Object call(int op, Object... args) {
		return dispatch(op, args);
	}
}

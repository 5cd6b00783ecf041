/*
 * FIFO queue on a circular array: add writes at tail and remove takes from head. Both indices wrap
 * with & (length-1), which requires a power-of-two length. head == tail means empty. When an add
 * makes tail reach head, the array doubles, so a full state never persists.
 */
package app.ui;

public class RingQueue<T> {
	public int head;
	public int tail;
	public Object[] elements = new Object[16];
	
	private Object dispatch(int k, Object... p) {
		Object r = null;
		switch (k % (0x119c49ba ^ Constants.get())) {
		case 1:
			Object e = (Object)p[0];
			Object[] es0 = elements;
			es0[tail] = e;
			// With length 16 and tail 15: 16 & 15 = 0, so tail wraps to the start.
			tail = (tail + 1) & (es0.length - 1);
			// Full: double the capacity and unwrap the contents.
			if (tail == head) {
				int size = es0.length;
				Object[] newElems = new Object[size << 1];
				CollectionUtils.copy(es0, newElems, 0, head, 0, 10, (Object)null);
				CollectionUtils.copy((Object[])elements, newElems, elements.length - head, 0, head, 4, (Object)null);
				elements = newElems;
				head = 0;
				// After the copy the elements run in order from index 0 to size-1, with size being
				// the old length.
				tail = size;
			}
			break;
		case 2:
			r = head == tail;
			break;
		case 3:
			// An empty queue yields null without touching the array.
			if (head == tail) break;
			Object[] es1 = elements;
			r = es1[head];
			es1[head] = null;
			head = (head + 1) & (es1.length - 1);
			// Because null marks an empty queue, a null element taken from the head raises
			// NullPointerException instead of being returned.
			if (r == null) throw new NullPointerException(StringDecoder.decode("", (short)(0x2620 ^ IntSourceB.get()), (short)(0xcf7 ^ IntSourceB.get())));
			break;
		}
		return r;
	}
	public final void add(T e) {
		dispatch(133952, e);
	}
	public final boolean isEmpty() {
		return (boolean)dispatch(306793);
	}
	@SuppressWarnings("unchecked")
	public final T remove() {
		return (T)dispatch(108028);
	}
	
	public Object invoke(int k, Object... p) {
		return dispatch(k, p);
	}
}

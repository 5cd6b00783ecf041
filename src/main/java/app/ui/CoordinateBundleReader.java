/*
 * Reads two integers from the bundle held by the parent class. getX and getY each pass a fixed
 * code to route, which turns it into a selector and reads the int stored under a key built at run
 * time. Selectors not handled here go to the parent's dispatch.
 */
package app.ui;

import android.os.Bundle;

public final class CoordinateBundleReader extends BundleHolder {

	private Object route(int i, Object... args) {

		// The selector is the call code modulo a value derived from Constants.get(), so which case
		// a code reaches depends on that value.
		int selector = i % (0x119c49ba ^ Constants.get());
		switch (selector) {
			case 1: {
				return this.mBundle.getInt(KeyDecoder.decode("",
						(short) (KeySource.get() ^ 0xfffff7ae)));
			}
			case 2: {
				Bundle mBundle = this.mBundle;
				int i2 = OffsetSource.get();
				short s = (short) ((i2 | 0xffffb1a9) & (~i2 | ~-20055));
				int i3 = OffsetSource.get();
				short s1 = (short) ((i3 | 0xffff91f3) & (~i3 | ~-28173));
				// The key is rebuilt one character at a time, each shifted by s plus its index
				// times s1, into an array with one slot per source character.
				int[] codes = new int["".length()];
				CharCursor iterator = new CharCursor("");
				int length = 0;
				while (iterator.hasNext()) {
					int c = iterator.next();
					CharCodec codec = CharCodec.forChar(c);
					codes[length] = codec.encode((s ^ (length * s1)) + codec.decode(c));
					length++;
				}
				return mBundle.getInt(new String(codes, 0, length));
			}
		}

		return super.dispatch(selector, args);
	}


	public int getX() {
		return (Integer) route(371607);
	}


	public int getY() {
		return (Integer) route(410497);
	}

	public Object invoke(int i, Object... args) {
		return route(i, args);
	}

}

/*
 * Holds a ViewTarget and renders it for toString as a prefix, the target's text and a closing
 * bracket. toString passes its key to the private dispatch, and invoke exposes that same dispatch
 * to callers with any key.
 */
package app.ui;

public final class Wrapper {
  public final ViewTarget target;

  public Wrapper(ViewTarget target) {
    this.target = target;
  }

  @Override
  public String toString() {
    return (String) this.dispatch(120307);
  }

  // Each public member calls this with a key; the remainder of the key selects the body.
  private Object dispatch(int i, Object... args) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 3640:
        {
          short s = (short) (IntSourceB2.nextInt() ^ 0xffff8245);
          short s1 = (short) (IntSourceB2.nextInt() ^ 0xffffdf52);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character code is shifted by two seeded values plus its position, so every
            // position gets its own offset.
            codes[n] = codec.fromCode(codec.toCode(ch) + (s + n) + s1);
            n++;
          }
          return StringMathHelper.newStringBuilder(new String(codes, 0, n))
              .append(this.target)
              .append(']')
              .toString();
        }
    }
    // Keys that match no case yield null, which toString returns unchanged.
    return null;
  }

  public Object invoke(int iv, Object... params) {
    return this.dispatch(iv, params);
  }
}

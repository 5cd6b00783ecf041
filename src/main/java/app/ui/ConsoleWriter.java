/*
 * A one-argument function object shared as INSTANCE. invoke sends its argument to dispatchCheck
 * with a fixed opcode, which is reduced modulo a value from Constants.seed(). Case 2040 checks the
 * argument with Preconditions2.requireStateNonNull, and other remainders go to the superclass
 * dispatch.
 */
package app.ui;

public final class ConsoleWriter extends ArityFunction implements Callback2 {
  public static final ConsoleWriter INSTANCE = new ConsoleWriter();

  public ConsoleWriter() {
    // Declares an arity of one, matching the single-argument invoke.
    super(1);
  }

  @Override public final Object invoke(Object p0) { return dispatchCheck(343399, p0); }

  private Object dispatchCheck(int opcode, Object... args) {
    int op = opcode % (0x119c49ba ^ Constants.seed());
    switch (op) {
      case 2040: {
        Object p0 = args[0];
        short key = (short) (Constants.seed() ^ 0x5bbf);
        short offset = (short) (Constants.seed() ^ 0x3dbe);
        // Decode the embedded message one code point at a time.
        int[] codes = new int["0:".length()];
        CodePointCursor cursor = new CodePointCursor("0:");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          GlyphMapper mapper = GlyphMapper.forChar(ch);
          // Each output code point is the mapped input index plus key plus its position, minus
          // offset.
          codes[count] = mapper.fromIndex(key + count + mapper.toIndex(ch) - offset);
          count++;
        }
        Preconditions2.requireStateNonNull(p0, new String(codes, 0, count));
        return null;
      }
      default:
        return super.dispatch(op, args);
    }
  }

  @Override public Object dispatch(int opcode, Object... args) {
    return dispatchCheck(opcode, args);
  }
}

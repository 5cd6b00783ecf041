/*
 * Builds a one-argument callback bound to a receiver. invoke and call both go through dispatch,
 * whose matching branch checks the argument and passes it to SharingViewModel.postSaveResult on
 * that receiver. The constructor gets a member name and signature from names() and hands them,
 * with arity 1, to the superclass.
 */
package app.ui;

public final class ActionLambda extends FunctionBase implements Callback2 {

  public ActionLambda(Object receiver) {
    this(receiver, names());
  }

  private ActionLambda(Object receiver, String[] names) {
    super(1, receiver, SharingViewModel.class, names[0], names[1], 0);
  }

  // Decodes the referenced member's name and signature.
  private static String[] names() {
    int seedA = ConstantSource.next();
    int seedB = ConstantSource.next();
    String name = SignatureChecker.decodeString("", (short) (~-23347 & seedA | ~seedA & ~0x5b32), (short) (~-812 & seedB | ~seedB & ~0x32b));
    short offset = (short) (IntSource.next() ^ 0x6191);
    int[] data = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int cp = cursor.next();
      CharDecoder decoder = CharDecoder.of(cp);
      int decoded = decoder.decode(cp);
      short key = KeyTable.keys[index % KeyTable.keys.length];
      // This equals offset + index, because (a & b) + (a | b) = a + b; with offset 3 and index 2
      // it is 2 + 3 = 5.
      int shift = (offset & index) + (offset | index);
      data[index] = decoder.encode(decoded - (~shift & key | ~key & shift));
      index = (index & 1) + (index | 1);
    }
    String signature = new String(data, 0, index);
    return new String[]{ name, signature };
  }

  private Object dispatch(int method, Object... args) {
    // The case taken depends on Constants.next() as well as on method, and every key other than
    // 2040 returns null.
    int dispatchKey = method % (0x119c49ba ^ Constants.next());
    switch (dispatchKey) {
      case 2040: {
        Object payload = args[0];
        {
          int salt = RandomSource.next();
          Preconditions2.requireArgument(payload, KeyTable.decodeKey("", (short) ((salt | 0xfffff011) & (~salt | ~-4079))));
        }
        // The cast fails with ClassCastException if the receiver is not a SharingViewModel.
        SharingViewModel.postSaveResult((SharingViewModel) receiver, payload);
        return LabelText.INSTANCE;
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(Object argument) {
    final Object result = dispatch(187843, argument);
    return result;
  }

  public Object call(int method, Object... args) {
    return dispatch(method, args);
  }
}

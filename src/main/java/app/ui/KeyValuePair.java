/*
 * Immutable pair of two strings. Its accessors, equality, hash and text form all run through one
 * private dispatch switch chosen by the remainder of the key. The constructor passes each argument
 * to Preconditions2.requireArgument with its own message before storing it. hashCode calls
 * hashCode on both fields directly.
 */
package app.ui;

public final class KeyValuePair {
  public final String key;
  public final String value;

  public KeyValuePair(String key, String value) {
    int i = RandomSource.nextInt();
    short s = (short) (~-5809 & i | ~i & ~0x16b0);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forChar(ch);
      codes[n] = codec.fromCode(s + s + s + n + codec.toCode(ch));
      n++;
    }
    // key is checked before value, each with a separate message built just above.
    Preconditions2.requireArgument(key, new String(codes, 0, n));
    short s1 = (short) (ConstantSource.value() ^ 0xffffe1f9);
    int i2 = ConstantSource.value();
    Preconditions2.requireArgument(value, CryptoUtils.decrypt("", s1, (short) (~-24275 & i2 | ~i2 & ~0x5ed2)));
    this.key = key;
    this.value = value;
  }

  // Each public member calls this with a key; the remainder of the key selects the body.
  private Object dispatch(int i, Object... args) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 1:
        return this.key;
      case 2:
        return this.value;
      case 1045:
        {
          Object that = args[0];
          // A null argument or one of another class fails the instanceof test and gives false.
          // Otherwise both fields must match through Preconditions2.equal.
          return this == that
              || that instanceof KeyValuePair
                  && Preconditions2.equal(this.key, ((KeyValuePair) that).key)
                  && Preconditions2.equal(this.value, ((KeyValuePair) that).value);
        }
      case 1941:
        // Computes key hash times 31 plus value hash. For example, hash codes 2 and 5 give 67, and
        // larger values wrap as int arithmetic.
        return this.key.hashCode() * 31 + this.value.hashCode();
      case 3640:
        {
          // The text is a prefix, the key, a separator from the loop below, the value and a
          // closing parenthesis, joined through BuilderUtil helpers.
          StringBuilder builder =
              BuilderUtil.builderOf(
                      NativeLoader.decodeLabel("", (short) (RandomSource.nextInt() ^ 0xffffad5f)))
                  .append(this.key);
          short s = (short) (IntSource.nextInt() ^ 0x321e);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (n ^ s));
            n++;
          }
          return BuilderUtil.appendTextAndChar(
              builder.append(new String(codes, 0, n)), this.value, ')');
        }
    }
    // Keys that match no case yield null, which the Boolean and Integer wrappers would fail to
    // unbox.
    return null;
  }

  public final String getKey() {
    return (String) this.dispatch(129631);
  }

  public final String getValue() {
    return (String) this.dispatch(233336);
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) this.dispatch(281910, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) this.dispatch(416757);
  }

  @Override
  public String toString() {
    return (String) this.dispatch(362283);
  }

  public Object invoke(int iv, Object... params) {
    return this.dispatch(iv, params);
  }
}

/*
 * Immutable value made of a WarningLevel type and three strings, with equality, hashing and text
 * form computed over all four. Every accessor and Object override passes a key to one private
 * dispatch method, and the remainder of that key picks a case that returns a field or computes the
 * result. The constructor checks type through Preconditions2.checkNotNull before storing anything.
 * hashCode calls type.hashCode without a null test, while name, value and label are each
 * null-tested there.
 */
package app.ui;

public final class Descriptor {
  public final WarningLevel type;
  public final String name;
  public final String value;
  public final String label;

  public Descriptor(
      WarningLevel type,
      String name,
      String value,
      String label) {
    short s = (short) (RandomSource.nextInt() ^ 0xffffa9ef);
    int i = RandomSource.nextInt();
    // The type is checked before any field is assigned, so an object is never built half-filled
    // from this call.
    Preconditions2.checkNotNull(type, ReflectHelper.decodeText("", s, (short) (~-22679 & i | ~i & ~0x5896)));
    this.type = type;
    this.name = name;
    this.value = value;
    this.label = label;
  }

  // Each public member calls this with a key; the remainder of the key selects the body.
  private Object dispatch(int iv, Object... args) {
    switch (iv % (0x119c49ba ^ Constants.value())) {
      case 1:
        return this.name;
      case 2:
        return this.label;
      case 3:
        return this.value;
      case 4:
        return this.type;
      case 1045:
        {
          Object that = args[0];
          // A null argument or one of another class fails the instanceof test and yields false.
          // type is compared by reference, and the three strings go through Preconditions2.equal.
          return this == that
              || that instanceof Descriptor
                  && this.type == ((Descriptor) that).type
                  && Preconditions2.equal(this.name, ((Descriptor) that).name)
                  && Preconditions2.equal(this.value, ((Descriptor) that).value)
                  && Preconditions2.equal(this.label, ((Descriptor) that).label);
        }
      case 1941:
        {
          // Folds the fields in the order type, name, value, label with a multiplier of 31, and a
          // null string adds 0. Example: a type hash of 1 and three null strings give 31, then
          // 961, then 29791, then 29791. The int arithmetic wraps silently on overflow.
          int result = this.type.hashCode() * 31;
          result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
          result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
          return result + (this.label == null ? 0 : this.label.hashCode());
        }
      case 3640:
        {
          short s = (short) (IntSourceF.nextInt() ^ 0x4563);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (s + n));
            n++;
          }
          // The text is assembled in this order: a prefix, type, a separator, name, another
          // separator, value, another separator, label and a closing parenthesis. Each prefix and
          // separator comes from a loop or helper call that is seeded by its own source value.
          StringBuilder builder = StringMathHelper.newStringBuilder(new String(codes, 0, n)).append(this.type);
          int i2 = IntSourceB2.nextInt();
          short s1 = (short) ((i2 | 0xffffc127) & (~i2 | ~-16089));
          int i3 = IntSourceB2.nextInt();
          short s2 = (short) ((i3 | 0xffffce65) & (~i3 | ~-12699));
          int[] codes1 = new int["".length()];
          CharCursor cursor1 = new CharCursor("");
          int n1 = 0;
          while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes1[n1] = codec.fromCode(s1 + n1 + codec.toCode(ch) - s2);
            n1++;
          }
          int i5 = Constants.value();
          return builder
              .append(new String(codes1, 0, n1))
              .append(this.name)
              .append(ArchiveUtils.decodeString("",
                  (short) (~24607 & i5 | ~i5 & 0x601f), (short) (Constants.value() ^ 0x7a89)))
              .append(this.value)
              .append(AccessibilityLabels.decodeText("", (short) (IntSource.nextInt() ^ 0x51d4)))
              .append(this.label)
              .append(')')
              .toString();
        }
    }
    // Unmatched keys return null. The equals and hashCode wrappers unbox that result, so a null
    // there would become a NullPointerException.
    return null;
  }

  public final WarningLevel getType() {
    return (WarningLevel) this.dispatch(155560);
  }

  public final String getName() {
    return (String) this.dispatch(103705);
  }

  public final String getValue() {
    return (String) this.dispatch(367288);
  }

  public final String getLabel() {
    return (String) this.dispatch(250620);
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) this.dispatch(160922, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) this.dispatch(71077);
  }

  @Override
  public String toString() {
    return (String) this.dispatch(120307);
  }

  /**
   * Runs any dispatch case by key for outside callers, with the same null result for keys that
   * match no case.
   */
  public Object invoke(int iv, Object... params) {
    return this.dispatch(iv, params);
  }
}

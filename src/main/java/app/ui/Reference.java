/*
 * Pairs an optional ParentReference with a RequestBody child. Both static factories go through the
 * public static dispatch method. createWithName builds a two-entry ParentReference from a name and
 * an optional sequence, then hands it to createWithParent. createWithParent validates the child
 * and the parent before calling the constructor. The constructor performs no checks of its own, so
 * only the factory path applies the validation.
 */
package app.ui;

import javax.annotation.Nullable;

public final class Reference {
  /**
   * May be null. A null parent skips both lookup checks in the createWithParent body.
   */
  @Nullable public final ParentReference parent;
  public final RequestBody child;

  public static Reference createWithParent(@Nullable ParentReference parent, RequestBody child) {
    return (Reference) dispatch(164200, parent, child);
  }

  public static Reference createWithName(
      String name, @Nullable String sequence, RequestBody child) {
    return (Reference) dispatch(423461, name, sequence, child);
  }

  /**
   * Stores both values unchecked. Callers that need the null-child and parent lookup checks go
   * through the factories instead.
   */
  public Reference(@Nullable ParentReference parent, RequestBody child) {
    this.parent = parent;
    this.child = child;
  }

  // Each public member calls this with a key; the remainder of the key selects the body.
  public static Object dispatch(int i, Object... args) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 2:
        {
          ParentReference parent = (ParentReference) args[0];
          RequestBody child = (RequestBody) args[1];
          // A null child is rejected with NullPointerException before the parent is looked at.
          if (child == null) {
            short s = (short) (IntSourceF.nextInt() ^ 0x5561);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CharCodec codec = CharCodec.forChar(ch);
              int decoded = codec.toCode(ch);
              short[] keys = KeyTable.keys;
              short key = keys[n % keys.length];
              int shift = s + s + n;
              codes[n] = codec.fromCode((key ^ shift) + decoded);
              n++;
            }
            String message = new String(codes, 0, n);
            throw new NullPointerException(message);
          }
          // If the first lookup on the parent finds an entry, the call throws
          // IllegalArgumentException.
          if (parent != null
              && parent.lookup(CryptoUtils.decrypt("",
                  (short) (Constants.value() ^ 0x517b), (short) (Constants.value() ^ 0x680c))) != null) {
            int i1 = IntSourceF.nextInt();
            String message = NativeLoader.decodeLabel("", (short) (~28888 & i1 | ~i1 & 0x70d8));
            throw new IllegalArgumentException(message);
          }
          if (parent != null) {
            short s = (short) (IntSourceF.nextInt() ^ 0xd43);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CharCodec codec = CharCodec.forChar(ch);
              codes[n] = codec.fromCode(codec.toCode(ch) - (s ^ n));
              n++;
            }
            // A second, separate lookup throws IllegalArgumentException with its own message when
            // its entry is present. A parent is accepted only when both lookups return null.
            if (parent.lookup(new String(codes, 0, n)) != null) {
              short s1 = (short) (IntSourceB.nextInt() ^ 0x6a88);
              int i2 = IntSourceB.nextInt();
              String msg = ArchiveUtils.decodeSigned("", s1, (short) ((i2 | 0x31dc) & (~i2 | ~12764)));
              throw new IllegalArgumentException(msg);
            }
          }
          return new Reference(parent, child);
        }
      case 3:
        {
          String name = (String) args[0];
          String sequence = (String) args[1];
          RequestBody child = (RequestBody) args[2];
          // A null name throws NullPointerException, while a null sequence only leaves out the
          // separator and sequence part of the built text.
          if (name == null) {
            int i3 = IntSourceF.nextInt();
            String message = StreamCodec.decodeString("", (short) ((i3 | 0x74d2) & (~i3 | ~29906)));
            throw new NullPointerException(message);
          }
          // The text starts with a fixed prefix followed by the name through TextAppender, and it
          // gets a separator plus the sequence only when a sequence is given.
          StringBuilder sb =
              new StringBuilder(
                  KeyTable.decodeKey("", (short) (IntSourceB2.nextInt() ^ 0xffffdf47)));
          TextAppender.appendText(sb, name);
          if (sequence != null) {
            sb.append(
                CharTransformer.transformChars(
                    "",
                    (short) (ConstantSource.value() ^ 0xffffb741),
                    (short) (ConstantSource.value() ^ 0xffffd564)));
            TextAppender.appendText(sb, sequence);
          }
          // Entry 0 is the fixed text from the loop below, and entry 1 is the built name text.
          // Both go to ParentReference.of as one two-element array.
          String[] values = new String[2];
          int i1 = ConstantSource.value();
          short s3 = (short) ((i1 | 0xffffef0a) & (~i1 | ~-4342));
          int i2 = ConstantSource.value();
          short s4 = (short) (~-12669 & i2 | ~i2 & ~0x317c);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (s3 + n) - s4);
            n++;
          }
          values[0] = new String(codes, 0, n);
          values[1] = sb.toString();
          // Routing through createWithParent applies the null-child and parent lookup checks to
          // this path too, so a null child still fails there.
          return createWithParent(ParentReference.of(values), child);
        }
    }
    return null;
  }
}

/*
 * Holds a typed integer pair with an attached object, and gives it equality, hashing, a per-type
 * label and a text form. Each public method passes a code to one dispatcher, which reduces it by a
 * modulus built from Constants.key() and picks a branch. Labels and toString pieces are assembled
 * at run time from character cursors, with keys mixed from several seed sources. toString calls
 * rangeLabel, which re-enters the same dispatcher with a different code.
 */
package app.ui;

public class TaggedValue {
  public static final int TYPE_ONE = 1;
  public static final int TYPE_TWO = 2;
  public static final int TYPE_FOUR = 4;
  public static final int TYPE_EIGHT = 8;
  public static final int TYPE_THIRTY = 30;

  /**
   * Any int is accepted. The type selects the label text, and TYPE_EIGHT switches on the
   * swapped-pair rule in equality.
   */
  public int type;

  /**
   * The first and second values feed both hashing and equality; value affects only equality and
   * the text form.
   */
  public int first;
  public int second;

  public Object value;

  public TaggedValue(int type, int first, int second, Object value) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.value = value;
  }

  private Object dispatchTagged(int method, Object... args) {
    switch (method % (0x119C49BA ^ Constants.key())) {
      case 1: {
        final int type = this.type;
        // Types 1, 2, 4 and 8 each have their own label source. Every other type, TYPE_THIRTY
        // included, uses the default branch.
        switch (type) {
          case 1: {
            final short key = (short) (SeedSource.next() ^ 0xFFFF82D4);
            final int[] chars = new int["".length()];
            final CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              final int code = cursor.nextCode();
              final CharDecoder decoder = CharDecoder.of(code);
              final int raw = decoder.rawValue(code);
              // Unlike the other loops, this one adds to each code: twice the key plus the
              // position.
              chars[count] = decoder.mapChar(key + key + count + raw);
              count++;
            }
            return new String(chars, 0, count);
          }
          case 2:
            return ArchiveUtils.decodeChars("", (short) (RandomSource.next() ^ 0xFFFF8FDE));
          case 4: {
            final int seed = IntSource.next();
            final short key = (short) ((seed | 0x3605) & (~seed | ~13829));
            final short shift = (short) (IntSource.next() ^ 0x6568);
            final int[] chars = new int["".length()];
            final CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              final int code = cursor.nextCode();
              final CharDecoder decoder = CharDecoder.of(code);
              // Each code is lowered by the key plus its position and then by a second shift from
              // another IntSource value.
              chars[count] = decoder.mapChar(decoder.rawValue(code) - (key + count) - shift);
              count++;
            }
            return new String(chars, 0, count);
          }
          case 8: {
            final int seedA = RandomSource.next();
            final int seedB = RandomSource.next();
            return ArchiveUtils.transformChars("",
                (short) ((seedA | 0xFFFFE496) & (~seedA | ~-7018)),
                (short) (~-12611 & seedB | ~seedB & ~0x3142));
          }
          // TYPE_THIRTY and any unlisted type end up here, with a label from KeyTable.decodeKeyA.
          default: {
            final int seed = SeedSource.next();
            return KeyTable.decodeKeyA("_`",
                (short) ((seed | 0xFFFFD3CD) & (~seed | ~-11315)));
          }
        }
      }
      // Folds type, first and second with multiplier 31, leaving value out. Example: type 8, first
      // 2 and second 3 give 31*(31*8+2)+3 = 7753.
      case 1941: {
        final int prime = 31;
        int result = type;
        result = prime * result + first;
        result = prime * result + second;
        return result;
      }
      case 1045: {
        final Object object = args[0];
        if (this == object) {
          return true;
        }
        if (object == null) {
          return false;
        }
        // Compares exact classes, so a subclass instance never equals a TaggedValue.
        if (TaggedValue.class != object.getClass()) {
          return false;
        }
        final TaggedValue other = (TaggedValue) object;
        if (type != other.type) {
          return false;
        }
        // Example: first 4 and second 5 against another's first 5 and second 4 gives a difference
        // of 1 with the ends crossed, so this returns true without comparing value.
        if (type == TaggedValue.TYPE_EIGHT) {
          // A range of length one also equals its swapped form.
          if (Math.abs(second - first) == 1 && second == other.first && first == other.second) {
            return true;
          }
        }
        if (second != other.second) {
          return false;
        }
        if (first != other.first) {
          return false;
        }
        // Null-safe value comparison: two null values are equal, and a null against a non-null is
        // not.
        if (value != null) {
          if (!value.equals(other.value)) {
            return false;
          }
        } else if (other.value != null) {
          return false;
        }
        return true;
      }
      case 3640: {
        // Starts the text with the identity hash in hex rather than hashCode(), so two equal
        // instances still print differently.
        final StringBuilder builder = new StringBuilder()
            .append(Integer.toHexString(System.identityHashCode(this)));

        final int seedA = Constants.key();
        final short keyA = (short) (~1288 & seedA | ~seedA & 0x508);
        final int seedB = Constants.key();
        final short shiftA = (short) ((seedB | 0x1E8) & (~seedB | ~488));
        final int[] charsA = new int["".length()];
        final CharCursor cursorA = new CharCursor("");
        int countA = 0;
        while (cursorA.hasNext()) {
          final int code = cursorA.nextCode();
          final CharDecoder decoder = CharDecoder.of(code);
          final int raw = decoder.rawValue(code);
          charsA[countA] = decoder.mapChar(keyA + countA + raw + shiftA);
          countA++;
        }
        // rangeLabel() re-enters this dispatcher with another code and returns the label chosen by
        // type.
        builder.append(new String(charsA, 0, countA)).append(rangeLabel());

        final int seedC = Constants.key();
        builder.append(KeyTable.decodeKeyB("", (short) ((seedC | 0x734B) & (~seedC | ~29515))))
            .append(first);

        final int seedD = Constants.key();
        final short keyB = (short) (~8272 & seedD | ~seedD & 0x2050);
        final int[] charsB = new int["".length()];
        final CharCursor cursorB = new CharCursor("");
        int countB = 0;
        while (cursorB.hasNext()) {
          final int code = cursorB.nextCode();
          final CharDecoder decoder = CharDecoder.of(code);
          final int raw = decoder.rawValue(code);
          charsB[countB] = decoder.mapChar(keyB + countB + raw);
          countB++;
        }
        builder.append(new String(charsB, 0, countB)).append(second);

        final int seedE = IntSourceH.next();
        final short keyC = (short) (~-11798 & seedE | ~seedE & ~0x2E15);
        final int seedF = IntSourceH.next();
        final short stepC = (short) ((seedF | 0xFFFFA967) & (~seedF | ~-22169));
        final int[] charsC = new int["".length()];
        final CharCursor cursorC = new CharCursor("");
        int countC = 0;
        while (cursorC.hasNext()) {
          final int code = cursorC.nextCode();
          final CharDecoder decoder = CharDecoder.of(code);
          final int raw = decoder.rawValue(code);
          final short[] offsets = KeyTable.offsets;
          // The offset table is indexed cyclically by position, so a text longer than the table
          // reuses its entries from the start.
          final short offset = offsets[countC % offsets.length];
          // Each code is lowered by the table offset XORed with the position times the step plus
          // the key. At position 2 that is offsets[2] ^ (2*stepC + keyC).
          final int mix = countC * stepC + keyC;
          charsC[countC] = decoder.mapChar(raw - (offset ^ mix));
          countC++;
        }
        builder.append(new String(charsC, 0, countC)).append(value);

        final int seedG = IntSourceB5.next();
        final short keyD = (short) ((seedG | 0xFFFFF11B) & (~seedG | ~-3813));
        // The closing piece is built from a one-character literal, each code lowered by the key
        // plus its position.
        final int[] charsD = new int["=".length()];
        final CharCursor cursorD = new CharCursor("=");
        int countD = 0;
        while (cursorD.hasNext()) {
          final int code = cursorD.nextCode();
          final CharDecoder decoder = CharDecoder.of(code);
          final int raw = decoder.rawValue(code);
          charsD[countD] = decoder.mapChar(raw - (keyD + countD));
          countD++;
        }
        return builder.append(new String(charsD, 0, countD)).toString();
      }
      default:
        return null;
    }
  }

  @Override public boolean equals(Object object) {
    return (Boolean) dispatchTagged(0x5AFAB, object);
  }

  @Override public int hashCode() {
    return (Integer) dispatchTagged(0x3862A);
  }

  @Override public String toString() {
    return (String) dispatchTagged(0x60E33);
  }

  public Object dispatch(int method, Object... args) {
    return dispatchTagged(method, args);
  }

  public String rangeLabel() {
    return (String) dispatchTagged(0x7628);
  }
}

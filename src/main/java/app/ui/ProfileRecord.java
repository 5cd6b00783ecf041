/*
 * Holds a profile made of a UUID and eight text fields, with field-by-field equality, a hash built
 * in steps of 31, and a text form that interleaves decoded separators with the field values and
 * ends in ')'. The dispatch method exposes the same field reads and object methods through a
 * numeric id, repeating the equals and hashCode logic inline. A field added to the record must
 * therefore be added to the constructor, to both equality checks, to both hash chains and to
 * toString.
 */
package app.ui;

import java.util.UUID;

public final class ProfileRecord {
  public final UUID uuid;
  public final String name;
  public final String title;
  public final String summary;
  public final String label;
  public final String region;
  public final String owner;
  public final String category;
  public final String note;

  /**
   * Only assigns each argument as given. Null fields are accepted here but make hashCode throw
   * later.
   */
  public ProfileRecord(UUID uuid, String name, String title, String summary, String label, String region, String owner, String category, String note) {
    this.uuid = uuid;
    this.name = name;
    this.title = title;
    this.summary = summary;
    this.label = label;
    this.region = region;
    this.owner = owner;
    this.category = category;
    this.note = note;
  }

  public final UUID getUuid() {
    return uuid;
  }

  public final String getName() {
    return name;
  }

  public final String getTitle() {
    return title;
  }

  public final String getSummary() {
    return summary;
  }

  public final String getLabel() {
    return label;
  }

  public final String getRegion() {
    return region;
  }

  public final String getOwner() {
    return owner;
  }

  public final String getCategory() {
    return category;
  }

  public final String getNote() {
    return note;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProfileRecord)) {
      return false;
    }
    ProfileRecord that = (ProfileRecord) other;
    // Fields are compared in declaration order, and the first mismatch returns false. Whether two
    // null fields count as equal depends on how Preconditions2.equal treats nulls.
    if (!Preconditions2.equal(uuid, that.uuid)) {
      return false;
    }
    if (!Preconditions2.equal(name, that.name)) {
      return false;
    }
    if (!Preconditions2.equal(title, that.title)) {
      return false;
    }
    if (!Preconditions2.equal(summary, that.summary)) {
      return false;
    }
    if (!Preconditions2.equal(label, that.label)) {
      return false;
    }
    if (!Preconditions2.equal(region, that.region)) {
      return false;
    }
    if (!Preconditions2.equal(owner, that.owner)) {
      return false;
    }
    if (!Preconditions2.equal(category, that.category)) {
      return false;
    }
    return Preconditions2.equal(note, that.note);
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next field's hash, so field order
    // matters: with only two fields hashing to 1 and 2, the result is 31*1+2=33, but swapped it is
    // 31*2+1=63. Every field is dereferenced, so a null field throws NullPointerException.
    int result = uuid.hashCode();
    result = (31 * result) + name.hashCode();
    result = (31 * result) + title.hashCode();
    result = (31 * result) + summary.hashCode();
    result = (31 * result) + label.hashCode();
    result = (31 * result) + region.hashCode();
    result = (31 * result) + owner.hashCode();
    result = (31 * result) + category.hashCode();
    return (31 * result) + note.hashCode();
  }

  @Override
  public String toString() {
    // Starts with a decoded prefix and then alternates decoded separators with uuid, name and
    // title. Each decoder gets keys made by XORing a source value with a constant, and these calls
    // run in the order written.
    StringBuilder builder = StringMathHelper.newStringBuilder(SignatureChecker.decodeString("", (short) (KeySource.nextValue() ^ 0x5653), (short) (KeySource.nextValue() ^ 0x4e3c))).append(uuid).append(StreamCodec.decodeString("", (short) (MaskSource.nextValue() ^ 0xfffff79e))).append(name).append(KeyTable.decodeKeyedAlt("", (short) (SaltSource.nextValue() ^ 0xffffb465))).append(title);

    // Separator encoded inline: each code point is shifted by two keys plus its index
    short firstKey = (short) (ShiftSource.nextValue() ^ 0x1d1e);
    short secondKey = (short) (ShiftSource.nextValue() ^ 0x3176);
    // firstLength counts the slots actually written, and only those are turned into the String
    // below, so any unused tail of the array is dropped.
    int[] firstCodes = new int["".length()];
    CodePointIterator firstReader = new CodePointIterator("");
    int firstLength = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      // Worked example: with firstKey 3, secondKey 4, index 2 and a decoded value of 100, the
      // value passed to encode is 3+2+100+4=109.
      firstCodes[firstLength] = codec.encode(firstKey + firstLength + codec.decode(codePoint) + secondKey);
      firstLength++;
    }
    builder.append(new String(firstCodes, 0, firstLength)).append(summary);

    // Separator encoded inline: each code point is shifted back by three times the key plus its index
    short thirdKey = (short) (ShiftSource.nextValue() ^ 0x178b);
    // Same layout as the first separator: the array is sized by the input length, and secondLength
    // bounds the String.
    int[] secondCodes = new int["".length()];
    CodePointIterator secondReader = new CodePointIterator("");
    int secondLength = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      // Worked example: with thirdKey 5, index 1 and a decoded value of 100, the value passed to
      // encode is 100-(15+1)=84.
      secondCodes[secondLength] = codec.encode(codec.decode(codePoint) - (3 * thirdKey + secondLength));
      secondLength++;
    }
    builder.append(new String(secondCodes, 0, secondLength)).append(label);

    // Appends region, owner, category and note, each after its own decoded separator, and closes
    // the text with ')'.
    return builder.append(KeyTable.decodeKeyed("", (short) (KeySource.nextValue() ^ 0x12a2))).append(region).append(ReflectHelper.decodeValue("", (short) (Constants.nextValue() ^ 0x132a), (short) (Constants.nextValue() ^ 0x5c6))).append(owner).append(KeyTable.decodeKeyedOther("", (short) (ShiftSource.nextValue() ^ 0x74e5))).append(category).append(ReflectiveSingletons.decodeValue("", (short) (OffsetSource.nextValue() ^ 0xffff8974), (short) (OffsetSource.nextValue() ^ 0xffff965f))).append(note).append(')').toString();
  }

    /**
     * Forwards unchanged to dispatch, so ids that dispatch does not match yield null.
     */
    public Object invoke(int __id, Object... __args) {
        return dispatch(__id, __args);
    }

    // Routes field reads and the object methods by an id reduced with a runtime modulus
    private Object dispatch(int __id, Object... __args) {
        // The id is reduced modulo a value computed at run time from Constants. A negative id
        // gives a negative remainder, which matches no case and returns null. A zero modulus
        // throws ArithmeticException.
        switch (__id % (0x119c49ba ^ Constants.nextValue())) {
            // Mirrors equals, using __args[0] as the other object. An empty args array throws
            // ArrayIndexOutOfBoundsException.
            case 1045:
                Object other = __args[0];
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ProfileRecord)) {
                    return false;
                }
                ProfileRecord that = (ProfileRecord) other;
                if (!Preconditions2.equal(uuid, that.uuid)) {
                    return false;
                }
                if (!Preconditions2.equal(name, that.name)) {
                    return false;
                }
                if (!Preconditions2.equal(title, that.title)) {
                    return false;
                }
                if (!Preconditions2.equal(summary, that.summary)) {
                    return false;
                }
                if (!Preconditions2.equal(label, that.label)) {
                    return false;
                }
                if (!Preconditions2.equal(region, that.region)) {
                    return false;
                }
                if (!Preconditions2.equal(owner, that.owner)) {
                    return false;
                }
                if (!Preconditions2.equal(category, that.category)) {
                    return false;
                }
                return Preconditions2.equal(note, that.note);
            // Cases 1 to 9 each return one field, in an order unrelated to declaration order; for
            // example, 3 is owner and 4 is title.
            case 1:
                return uuid;
            case 5:
                return name;
            case 4:
                return title;
            case 7:
                return summary;
            case 6:
                return label;
            case 9:
                return region;
            case 3:
                return owner;
            case 2:
                return category;
            case 8:
                return note;
            // Delegates to toString, while the next case repeats hashCode inline and must be kept
            // in step with it.
            case 3640:
                return toString();
            case 1941:
                int result = uuid.hashCode();
                result = (31 * result) + name.hashCode();
                result = (31 * result) + title.hashCode();
                result = (31 * result) + summary.hashCode();
                result = (31 * result) + label.hashCode();
                result = (31 * result) + region.hashCode();
                result = (31 * result) + owner.hashCode();
                result = (31 * result) + category.hashCode();
                return (31 * result) + note.hashCode();
        }
        // Any remainder not listed, including 0, returns null.
        return null;
    }
}

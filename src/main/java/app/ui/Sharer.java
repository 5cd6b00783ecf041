package app.ui;

import java.util.Arrays;
import java.util.UUID;

public final class Sharer {
    public final UUID id;
    public final String name;
    public String label;
    public String summary;
    public String[] tags;

    public Sharer(UUID id, String name, String label, String summary, String[] tags, int a) {
        this(id, name, (4 & a) != 0 ? null : label, (8 & a) != 0 ? null : summary, (a & 16) != 0 ? null : tags);
    }

    public Sharer(UUID id, String name, String label, String summary, String[] tags) {
        short idKey = (short) (IntSourceF.nextValue() ^ 0x4754);
        short idStep = (short) (IntSourceF.nextValue() ^ 0x35a5);
        int[] idCodes = new int["".length()];
        CharCursor idChars = new CharCursor("");
        int idCount = 0;
        while (idChars.hasNext()) {
            int ch = idChars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            short mask = table[idCount % table.length];
            idCodes[idCount] = codec.fromCode((mask ^ (idKey + idKey + idCount * idStep)) + code);
            idCount++;
        }
        Preconditions2.requireArgument(id, new String(idCodes, 0, idCount));

        short nameKey = (short) (IntSourceF.nextValue() ^ 0x56ac);
        int[] nameCodes = new int["".length()];
        CharCursor nameChars = new CharCursor("");
        int nameCount = 0;
        while (nameChars.hasNext()) {
            int ch = nameChars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            short mask = table[nameCount % table.length];
            nameCodes[nameCount] = codec.fromCode((mask ^ (nameKey + nameKey + nameCount)) + code);
            nameCount++;
        }
        Preconditions2.requireArgument(name, new String(nameCodes, 0, nameCount));

        this.id = id;
        this.name = name;
        this.label = label;
        this.summary = summary;
        this.tags = tags;
    }

    // Routes a call by its id; the divisor is derived from a runtime key.
    private Object dispatch(int a, Object... arg) {
        switch (a % (0x119c49ba ^ Config2.nextValue())) {
            case 1: {
                UUID id = (UUID) arg[0];
                String name = (String) arg[1];
                String label = (String) arg[2];
                String summary = (String) arg[3];
                String[] tags = (String[]) arg[4];

                Preconditions2.requireArgument(id, KeyTable.decodeString("", (short) (Config2.nextValue() ^ 0x50af)));
                int nameKey = IntSourceF.nextValue();
                int nameShift = IntSourceF.nextValue();
                Preconditions2.requireArgument(name, ArchiveUtils.transformChars("", (short) (nameKey ^ 0x489d), (short) (nameShift ^ 0xb32)));

                return new Sharer(id, name, label, summary, tags);
            }
            case 2: {
                this.label = (String) arg[0];
                break;
            }
            case 3: {
                return this.tags;
            }
            case 4: {
                return this.id;
            }
            case 5: {
                return this.label;
            }
            case 6: {
                return this.name;
            }
            case 7: {
                return this.summary;
            }
            case 1045: {
                Object object = arg[0];
                if (this == object) return true;
                if (!(object instanceof Sharer)) return false;

                Sharer descriptor = (Sharer) object;

                return Preconditions2.equal(this.id, descriptor.id) && Preconditions2.equal(this.name, descriptor.name) && Preconditions2.equal(this.label, descriptor.label) && Preconditions2.equal(this.summary, descriptor.summary) && Preconditions2.equal(this.tags, descriptor.tags);
            }

            case 1941: {
                int res = id.hashCode() * 31;

                res = StringMathHelper.hashAndScale(name, res, 31);
                res = res + (label == null ? 0 : label.hashCode());
                res = (res * 31 + (summary == null ? 0 : summary.hashCode())) * 31;
                res = res + (tags == null ? 0 : Arrays.hashCode(tags));

                return res;
            }
            case 3640: {
                short prefixKey = (short) (IntSource.nextValue() ^ 0xffffa4ed);
                short prefixShift = (short) (IntSource.nextValue() ^ ~0x7c3e);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixChars = new CharCursor("");
                int prefixCount = 0;
                while (prefixChars.hasNext()) {
                    int ch = prefixChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    prefixCodes[prefixCount] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixCount) - prefixShift);
                    prefixCount++;
                }
                StringBuilder builder = StringMathHelper.newStringBuilder(new String(prefixCodes, 0, prefixCount)).append(id);

                short nameKey = (short) (IntSourceB2.nextValue() ^ 0xffffdd9b);
                int[] nameCodes = new int["".length()];
                CharCursor nameChars = new CharCursor("");
                int nameCount = 0;
                while (nameChars.hasNext()) {
                    int ch = nameChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.values;
                    short mask = table[nameCount % table.length];
                    nameCodes[nameCount] = codec.fromCode(code - ((nameKey + nameCount) ^ mask));
                    nameCount++;
                }
                builder.append(new String(nameCodes, 0, nameCount)).append(name);

                short labelKey = (short) (SeedSource.nextValue() ^ 0xffffa26f);
                int[] labelCodes = new int["".length()];
                CharCursor labelChars = new CharCursor("");
                int labelCount = 0;
                while (labelChars.hasNext()) {
                    int ch = labelChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    labelCodes[labelCount] = codec.fromCode(labelKey + labelKey + labelCount + code);
                    labelCount++;
                }
                builder.append(new String(labelCodes, 0, labelCount)).append((Object) label);

                int summaryKey = MaskSource.nextValue();
                int summaryShift = MaskSource.nextValue();
                builder.append(TextDecoder.decode("", (short) (summaryKey ^ 0x5401), (short) (summaryShift ^ 0x63e6))).append((Object) summary);

                int suffixKey = SeedSource.nextValue();
                return StringMathHelper.appendTextAndChar(builder.append(KeyTable.decodeSuffix("", (short) (suffixKey ^ ~0x65f8))), Arrays.toString(tags), ')');
            }
        }

        return null;
    }

    public static Object dispatchStatic(int a, Object... arg) {
        switch (a % (0x119c49ba ^ Config2.nextValue())) {
            case 10: {
                Sharer descriptor = (Sharer) arg[0];
                UUID id = (UUID) arg[1];
                String name = (String) arg[2];
                String label = (String) arg[3];
                String summary = (String) arg[4];
                String[] tags = (String[]) arg[5];
                int i = (int) arg[6];

                return descriptor.copy((1 & i) != 0 ? descriptor.id : id, (i + 2 - (2 | i)) != 0 ? descriptor.name : name, (i & 4) != 0 ? descriptor.label : label, (-1 - (-1 - i | -1 - 8)) != 0 ? descriptor.summary : summary, (-1 - (-1 - i | -1 - 16)) != 0 ? descriptor.tags : tags);
            }
        }

        return null;
    }

    public static Sharer copyDefault(Sharer descriptor, UUID id, String name, String label, String summary, String[] tags, int mask) {
        return (Sharer) dispatchStatic(229023, descriptor, id, name, label, summary, tags, mask);
    }

    public final Sharer copy(UUID id, String name, String label, String summary, String[] tags) {
        return (Sharer) dispatch(250619, id, name, label, summary, tags);
    }

    public final void setLabel(String name) {
        dispatch(34570, name);
    }

    public final String[] getTags() {
        return (String[]) dispatch(414819);
    }

    public final UUID getId() {
        return (UUID) dispatch(345684);
    }

    public final String getLabel() {
        return (String) dispatch(306796);
    }

    public final String getSummary() {
        return (String) dispatch(375933);
    }

    public final String getName() {
        return (String) dispatch(293835);
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) dispatch(178206, object);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(416757);
    }

    @Override
    public String toString() {
        return (String) dispatch(332036);
    }

    public Object invoke(int dx, Object... objects) {
        return dispatch(dx, objects);
    }
}

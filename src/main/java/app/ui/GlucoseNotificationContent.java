package app.ui;

public final class GlucoseNotificationContent {

    public final String code;
    public final int position;
    public final String label;
    public final String title;

    public GlucoseNotificationContent(String code, int position, String label, String title) {
        int rand1 = IntSource.get();
        short s = (short) (rand1 ^ 0x2405);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int minus = 0;
        while (cursor.hasNext()) {
            int ashj = cursor.next();
            CharDecoder CharDecoderInstance = CharDecoder.of(ashj) ;
            chars[minus] = CharDecoderInstance.decode((int) ((s & s) + (s | s) + minus + CharDecoderInstance.getOffset(ashj)));
            minus = (minus & 1) + (minus | 1) ;
        }
        String tag = new String(chars, 0, minus);
        Preconditions2.requireArgument(code, tag);
        int rand2 = IntSourceB2.get();
        tag = ReflectiveSingletons.decodeText("", (short) (rand2 ^ -29039),
                (short) (IntSourceB2.get() ^ 0xffffbbcd));
        Preconditions2.requireArgument(label, tag);
        int rand3 = IntSourceB.get();
        tag = KeyTable.decodeValue("", (short) (rand3 ^ 17089));
        Preconditions2.requireArgument(title, tag);
        this.code = code;
        this.position = position;
        this.label = label;
        this.title = title;
    }

    private Object dispatchInternal(int opcode, Object...args) {
        switch (opcode %(0x119c49ba ^ Constants.get())) {

            case 1:
                return this.code;

            case 2:
                return this.position;

            case 3:
                return this.label;

            case 4:
                return this.title;

            case 1045:
                if (this == args[0]) {
                    return Boolean.valueOf(true);
                }
                if (!(args[0] instanceof GlucoseNotificationContent)) {
                    return Boolean.valueOf(false);
                }
                GlucoseNotificationContent keyedValue = (GlucoseNotificationContent) args[0];
                if (!Preconditions2.equal(this.code, keyedValue.code)) {
                    return Boolean.valueOf(false);
                }
                if (this.position != keyedValue.position) {
                    return Boolean.valueOf(false);
                }
                if (!Preconditions2.equal(this.label, keyedValue.label)) {
                    return Boolean.valueOf(false);
                }
                if (!Preconditions2.equal(this.title, keyedValue.title)) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);

            case 1941: {
                int hash = this.code.hashCode() * 31;
                hash = StringMathHelper.hashAndScale(this.position, hash, 31);
                hash = StringMathHelper.hashStringAndScale(this.label, hash, 31);
                return Integer.valueOf(this.title.hashCode() + hash);
            }

            case 3640: {
                int rand3 = RandomSource.next();
                StringBuilder append = StringMathHelper.newStringBuilder(KeyTable.decodeEntry("", (short) (rand3 ^ -10492))).append(this.code);
                int rand6 = ConstantSource.get();
                short p = (short) (rand6 ^ -10287);
                int rand7 = ConstantSource.get();
                short o = (short) (rand7 ^ -12249);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int minus = 0;
                while (cursor.hasNext()) {
                    int ashj = cursor.next();
                    CharDecoder CharDecoderInstance = CharDecoder.of(ashj);
                    int offset = CharDecoderInstance.getOffset(ashj);
                    short key = KeyTable.keys[minus % KeyTable.keys.length];
                    chars[minus] = CharDecoderInstance.decode(offset - (key ^ (minus * o + p)));
                    minus = (minus & 1) + (minus | 1) ;
                }
                StringBuilder append2 = append.append(new String(chars, 0, minus)).append(this.position);
                int rand8 = MaskSource.get();
                StringBuilder append3 = append2.append(KeyTable.decode("", (short) (rand8 ^ 0x266f))).append(this.label);
                short q = (short) (RandomSource.next() ^ 0xffffe503);
                int rand9 = RandomSource.next();
                short r = (short) (rand9 ^ -8158);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int minus2 = 0;
                while (cursor2.hasNext()) {
                    int ashj = cursor2.next();
                    CharDecoder CharDecoderInstance = CharDecoder.of(ashj);
                    chars2[minus2] = CharDecoderInstance.decode(q + minus2 + CharDecoderInstance.getOffset(ashj) - r);
                    minus2 = (minus2 & 1) + (minus2 | 1);
                }
                return StringMathHelper.appendTextAndChar(append3.append(new String(chars2, 0, minus2)), this.title, ')');
            }
            default:
                return null;
        }
    }

    public final String getCode() {
        return (String) dispatchInternal(138273);
    }

    public final int getPosition() {
        return ((Integer) dispatchInternal(43212)).intValue();
    }

    public final String getLabel() {
        return (String) dispatchInternal(77781);
    }

    public final String getTitle() {
        return (String) dispatchInternal(125313);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean)dispatchInternal(130675, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInternal(213670)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(310431);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}

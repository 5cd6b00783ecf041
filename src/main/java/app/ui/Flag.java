package app.ui;

public final class Flag {
    public final boolean value;

    public Flag(final boolean value) {
        super();
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        return (Boolean) handleCall(312157, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handleCall(179102);
    }

    @Override
    public String toString() {
        return (String) handleCall(306110);
    }

    private Object handleCall(int messageCode, Object... args) {

        switch (messageCode % (0x119c49ba ^ DispatchKey.value())) {

            case 3640: {
                int key = StringKey.value();
                return BuilderUtil.builderOf(FieldCipher.decode("",
                        (short) ((key | 0x500) & (~key | ~1280)), (short) (StringKey.value() ^ 0x807))).append(this.value)
                        .append(')').toString();
            }

            case 1941:
                final int n = this.value ? 1 : 0;
                return ((n != 0) ? 1 : n);

            case 1045: {
                final Object o2 = args[0];
                boolean b = true;
                if (this != o2) {
                    if (!(o2 instanceof Flag)) {
                        b = false;
                    } else {
                        final Flag flag = (Flag) o2;
                        if (this.value != flag.value) {
                            b = false;
                        }
                    }
                }
                return b;
            }
        }
        return null;
    }

    public Object dispatch(int messageCode, Object... args) {
        return handleCall(messageCode, args);
    }
}

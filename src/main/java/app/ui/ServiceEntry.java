package app.ui;

import java.util.UUID;

public final class ServiceEntry {
    public String name;
    public UUID uuid;

    // Routes each call by its reduced code
    private Object dispatch(int code, Object... arguments) {
        Object result;
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                result = this.name;
                break;
            case 2:
                result = this.uuid;
                break;
            case 1045:
                {
                    Object other = arguments[0];
                    boolean equal;
                    if (this != other) {
                        if (other instanceof ServiceEntry) {
                            ServiceEntry entry = (ServiceEntry) other;
                            if (Preconditions2.equal(this.uuid, entry.uuid)
                                    && Preconditions2.equal((Object) this.name, (Object) entry.name)) {
                                equal = true;
                            } else {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = true;
                    }
                    result = equal;
                    break;
                }
            case 1941:
                {
                    UUID uuid = this.uuid;
                    int hash = (uuid != null ? uuid.hashCode() : 0) * 31;
                    String name = this.name;
                    result = hash + (name != null ? name.hashCode() : 0);
                    break;
                }
            case 3640:
                {
                    int mask;
                    StringBuilder builder = new StringBuilder(KeyTable.lookupText("",
                            (short) (~27710 & (mask = MaskSource.value()) | ~mask & 0x6c3e))).append(this.uuid)
                            .append(TextDecoder.decodePair("", (short) (SaltSource.value() ^ 0xffff963b),
                            (short) (SaltSource.value() ^ 0xffffb814)));
                    String name = this.name;
                    int maskValue = MaskSource.value();
                    short seed = (short) (~27130 & maskValue | ~maskValue & 0x69fa);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CharDecoder charDecoder = CharDecoder.forCode(nextChar);
                        int decodeIndex = charDecoder.decodeIndex(nextChar);
                        int doubled = seed + seed;
                        chars[index] = charDecoder.toChar(decodeIndex - ((doubled & seed) + (doubled | seed) + index));
                        index = (index & 1) + (index | 1);
                    }
                    result = BuilderUtil.finish(builder, name, new String(chars, 0, index));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public final UUID getUuid() {
        return (UUID) dispatch(2);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatch(416757);
    }

    public final String getName() {
        return (String) dispatch(341360);
    }

    @Override
    public final String toString() {
        return (String) dispatch(193764);
    }

    public ServiceEntry(UUID uuid, String name) {
        int pad = PadSource.value();
        int padMask = PadSource.value();
        Preconditions2.requireArgument(uuid,
                NameCodec.decode("", (short) (~-2355 & pad | ~pad & ~0x932),
                (short) ((padMask | 0xfffff59c) & (~padMask | ~-2660))));
        short seed = (short) (ConstantSource.value() ^ 0xffffa8e1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCode(nextChar);
            int decodeIndex = charDecoder.decodeIndex(nextChar);
            short[] keys = KeyTable.keys;
            short keyPart = keys[index % keys.length];
            int offset = seed + index;
            chars[index] = charDecoder.toChar(decodeIndex - (~offset & keyPart | ~keyPart & offset));
            index++;
        }
        Preconditions2.requireArgument(name, new String(chars, 0, index));
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatch(238700, other);
    }

    public Object invoke(int code, Object... arguments) {
        return dispatch(code, arguments);
    }
}

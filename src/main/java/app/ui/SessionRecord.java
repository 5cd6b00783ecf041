/*
 * Holds one session's two UUIDs and four strings, and sends every getter, equals, hashCode,
 * toString, isValid and invoke call through the single private dispatch method. The constructor
 * passes each argument to Preconditions2.requireArgument together with a string decoded at
 * runtime, then stores all six values in public fields. dispatch chooses a case from its number
 * modulo a divisor computed from Config2.nextValue(), so which case a public method reaches
 * depends on that runtime value as well as on the fixed number it passes. Results come back as
 * Object and each caller casts them.
 */
package app.ui;

import java.util.UUID;

public final class SessionRecord {
    public UUID sessionId;
    public UUID tokenId;
    public String name;
    public String host;
    public String region;
    public String address;

    public SessionRecord(UUID sessionId, UUID tokenId, String name, String host, String region, String address) {
        // Two runtime constants become the key pair handed to StringDecoderC, each built by
        // combining its seed bitwise with a fixed mask.
        int seed = RandomSource.nextConstant();
        int seed2 = RandomSource.nextConstant();
        Preconditions2.requireArgument(sessionId,
                StringDecoderC.decodeString("", (short) (~-5377 & seed | ~seed & ~0x1500),
                (short) ((seed2 | 0xffffb137) & (~seed2 | ~-20169))));
        int seed3 = RandomSource.nextConstant();
        // Because ~-5321 is 0x14c8, this keeps the bits where seed3 and 0x14c8 agree, which is the
        // complement of seed3 XOR 0x14c8.
        short key = (short) (~-5321 & seed3 | ~seed3 & ~0x14c8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each character is read from the cursor and turned into an index by its CharDecoder. The
        // index is raised by (2*key + position) XOR the key-table entry for that position, then
        // mapped back to a character.
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharDecoder of = CharDecoder.of(next);
            int mapValue = of.decodeIndex(next);
            short[] keys = KeyTable.keys;
            // The table is cycled by position, so a zero-length KeyTable.keys would make the
            // modulo throw ArithmeticException.
            short mask = keys[index % keys.length];
            // (key & key) + (key | key) equals key + key, so key 10 at position 3 gives a shift of
            // 23. On the next line, ~shift & mask | ~mask & shift is shift XOR mask.
            int shift = (key & key) + (key | key) + index;
            chars[index] = of.mapValue((~shift & mask | ~mask & shift) + mapValue);
            // adds one to the index using only bit operations
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index now equals the number of characters written, so the new String covers exactly the
        // filled part of chars.
        Preconditions2.requireArgument(tokenId, new String(chars, 0, index));
        int seed4 = CipherSeedC.nextSeed();
        // (seed4 | C) & (~seed4 | ~C) with C = 0xffff8080 (the int value of -32640) reduces to
        // seed4 XOR C, truncated to a short.
        short key2 = (short) ((seed4 | 0xffff8080) & (~seed4 | ~-32640));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int next2 = cursor2.next();
            CharDecoder of2 = CharDecoder.of(next2);
            int mapValue2 = of2.decodeIndex(next2);
            // Since (a & b) + (a | b) equals a + b, each decoded index is lowered by 2*key2 +
            // index2. For key2 5 at position 2 that is 12.
            int doubled = (key2 & key2) + (key2 | key2);
            chars2[index2] = of2.mapValue(mapValue2 - ((doubled & index2) + (doubled | index2)));
            // (index2 & 1) + (index2 | 1) is index2 + 1: 2 gives 0 + 3, and 3 gives 1 + 3.
            index2 = (index2 & 1) + (index2 | 1);
        }
        Preconditions2.requireArgument(name, new String(chars2, 0, index2));
        int seed5 = ConstantProvider.nextConstant();
        int seed6 = ConstantProvider.nextConstant();
        Preconditions2.requireArgument(host,
                ClassNameResolver.resolve("", (short) ((seed5 | 0xffffd00f) & (~seed5 | ~-12273)),
                (short) (~-11365 & seed6 | ~seed6 & ~0x2c64)));
        int seed7 = CipherSeedB.nextSeed();
        // s2 is seed7 XOR 0x13d1 (5073 in decimal), and nextSeed3 is a second seed XOR 0x1a5b.
        short s2 = (short) (~5073 & seed7 | ~seed7 & 0x13d1);
        short nextSeed3 = (short) (CipherSeedB.nextSeed() ^ 0x1a5b);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int next3 = cursor3.next();
            CharDecoder of3 = CharDecoder.of(next3);
            // Each decoded index is lowered by s2 + index3, then by nextSeed3, before it is mapped
            // back to a character.
            chars3[index3] = of3.mapValue(of3.decodeIndex(next3) - ((s2 & index3) + (s2 | index3)) - nextSeed3);
            // adds one to the index using only bit operations
            int carry = 1;
            while (carry != 0) {
                int sum = index3 ^ carry;
                carry = (index3 & carry) << 1;
                index3 = sum;
            }
        }
        Preconditions2.requireArgument(region, new String(chars3, 0, index3));
        int seed8 = RandomSource.nextConstant();
        Preconditions2.requireArgument(address,
                PatternMatcher.decodeString("",
                (short) ((seed8 | 0xffffb1d4) & (~seed8 | ~-20012))));
        // The fields are assigned only after all six requireArgument calls have returned.
        this.sessionId = sessionId;
        this.tokenId = tokenId;
        this.name = name;
        this.host = host;
        this.region = region;
        this.address = address;
    }

    // Every accessor goes through this switch; the case is the value modulo a runtime constant.
    private Object dispatch(int value, Object... args) {
        Object result;
        // A Config2 value equal to 0x119c49ba makes the divisor zero, and % then throws
        // ArithmeticException. A negative value gives a negative remainder, which matches none of
        // the cases.
        switch (value % (0x119c49ba ^ Config2.nextValue())) {
            case 1:
                result = this.region;
                break;
            case 2:
                result = host;
                break;
            case 3:
                result = this.sessionId;
                break;
            case 4:
                result = this.address;
                break;
            case 5:
                result = this.tokenId;
                break;
            case 6:
                {
                    // The result is true only when tokenId equals the version-3 name-based UUID
                    // built from a decoded key's default-charset bytes and the address contains a
                    // second decoded text. The address is read only when the tokens match, and a
                    // null address there would throw NullPointerException.
                    UUID token = this.tokenId;
                    int seed = ConstantProvider.nextConstant();
                    boolean sameToken = Preconditions2.equal(token,
                            UUID.nameUUIDFromBytes(KeyTable.decodeKey("",
                            (short) ((seed | 0xffff85d1) & (~seed | ~-31279))).getBytes()));
                    boolean matches = false;
                    if (sameToken) {
                        String str = this.address;
                        int nextSeed = CipherSeedD.nextSeed();
                        if (str.contains(StringDecoderD.decodeText("",
                                (short) ((nextSeed | 0xffff9c2d) & (~nextSeed | ~-25555)), (short) (CipherSeedD.nextSeed() ^ 0xffffc55b)))) {
                            matches = true;
                        }
                    }
                    result = matches;
                    break;
                }
            case 1045:
                {
                    // args must hold at least one element, or args[0] throws. The same instance
                    // gives true at once, and null or any non-SessionRecord fails instanceof and
                    // gives false. Otherwise the fields are compared in declaration order, and the
                    // first mismatch ends the chain.
                    Object obj = args[0];
                    boolean same = true;
                    if (this != obj) {
                        if (!(obj instanceof SessionRecord)) {
                            same = false;
                        } else {
                            SessionRecord sessionRecord = (SessionRecord) obj;
                            if (!Preconditions2.equal(this.sessionId, sessionRecord.sessionId)) {
                                same = false;
                            } else if (!Preconditions2.equal(this.tokenId, sessionRecord.tokenId)) {
                                same = false;
                            } else if (!Preconditions2.equal((Object) name, (Object) sessionRecord.name)) {
                                same = false;
                            } else if (!Preconditions2.equal((Object) host, (Object) sessionRecord.host)) {
                                same = false;
                            } else if (!Preconditions2.equal((Object) this.region, (Object) sessionRecord.region)) {
                                same = false;
                            } else if (!Preconditions2.equal((Object) this.address, (Object) sessionRecord.address)) {
                                same = false;
                            }
                        }
                    }
                    result = same;
                    break;
                }
            case 1941:
                {
                    // The session hash is multiplied by 31, the token hash is added and the sum
                    // multiplied by 31, then name, host and region are chained through
                    // BuilderUtil.hashAndScale with 31. sessionId, tokenId and address are
                    // dereferenced directly, so a null in any of them throws.
                    int sessionHash = this.sessionId.hashCode() * 31;
                    int tokenHash = (this.tokenId.hashCode() + sessionHash) * 31;
                    int nameHash = BuilderUtil.hashAndScale(name, tokenHash, 31);
                    int hostHash = BuilderUtil.hashAndScale(host, nameHash, 31);
                    int regionHash = BuilderUtil.hashAndScale(this.region, hostHash, 31);
                    // The loop below adds regionHash to address's hash. For 5 and 3 it passes
                    // through (6, carry 2), (4, carry 4), (0, carry 8) and (8, carry 0), giving 8.
                    // It wraps like int addition because carries past bit 31 are shifted out.
                    int hashCode = this.address.hashCode();
                    // adds regionHash to hashCode using only bit operations
                    while (regionHash != 0) {
                        int sum = hashCode ^ regionHash;
                        regionHash = (hashCode & regionHash) << 1;
                        hashCode = sum;
                    }
                    result = hashCode;
                    break;
                }
            case 3640:
                {
                    // Builds the text by appending, in order: a decoded prefix, sessionId, decoded
                    // text, tokenId, decoded text, name, decoded text, host, decoded text, region
                    // and decoded text. BuilderUtil.appendTextAndChar then receives the builder,
                    // address and ')'.
                    int nextValue = Config2.nextValue();
                    StringBuilder builder = BuilderUtil.builderOf(KeyTable.keyPart("",
                            (short) (~28306 & nextValue | ~nextValue & 0x6e92))).append(this.sessionId);
                    int nextSeed = CipherSeedB.nextSeed();
                    short key = (short) (~10298 & nextSeed | ~nextSeed & 0x283a);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        CharDecoder of = CharDecoder.of(next);
                        int code = of.decodeIndex(next);
                        // sum starts at key, and the two loops add index and then code. For
                        // example, key 7, index 1 and code 4 give 12.
                        int sum = key;
                        int carry = index;
                        // sum = key + index + code, using only bit operations
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        chars[index] = of.mapValue(sum);
                        index = (index & 1) + (index | 1);
                    }
                    StringBuilder builder1 = builder.append(new String(chars, 0, index)).append(this.tokenId);
                    int nextConstant = ConstantProvider.nextConstant();
                    int nextConstant2 = ConstantProvider.nextConstant();
                    StringBuilder builder2 = builder1.append(StringDecoderA.decodeText("",
                            (short) (~-21182 & nextConstant | ~nextConstant & ~0x52bd), (short) ((nextConstant2 | 0xffffdd23) & (~nextConstant2 | ~-8925))))
                            .append(name);
                    int nextValue2 = Config2.nextValue();
                    StringBuilder builder3 = builder2.append(KeyTable.readKey("",
                            (short) ((nextValue2 | 0x604b) & (~nextValue2 | ~24651)))).append(host);
                    int nextValue3 = Config2.nextValue();
                    short s1 = (short) (~2212 & nextValue3 | ~nextValue3 & 0x8a4);
                    int nextValue4 = Config2.nextValue();
                    short s2 = (short) (~16946 & nextValue4 | ~nextValue4 & 0x4232);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int next2 = cursor2.next();
                        CharDecoder of2 = CharDecoder.of(next2);
                        int code2 = of2.decodeIndex(next2);
                        // offset + code2 is written as (offset & code2) + (offset | code2), and s2
                        // is then subtracted. With s1 3, index2 1, code2 10 and s2 2 the result is
                        // 12.
                        int offset = s1 + index2;
                        chars2[index2] = of2.mapValue((offset & code2) + (offset | code2) - s2);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    StringBuilder builder4 = builder3.append(new String(chars2, 0, index2)).append(this.region);
                    int nextConstant3 = ConstantProviderC.nextConstant();
                    short s3 = (short) (~794 & nextConstant3 | ~nextConstant3 & 0x31a);
                    short s4 = (short) (ConstantProviderC.nextConstant() ^ 0x351a);
                    int[] chars3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int next3 = cursor3.next();
                        CharDecoder of3 = CharDecoder.of(next3);
                        // shifted is the decoded index minus (s3 + index3), and the next line adds
                        // s4 back using the same AND/OR sum.
                        int shifted = of3.decodeIndex(next3) - ((s3 & index3) + (s3 | index3));
                        chars3[index3] = of3.mapValue((shifted & s4) + (shifted | s4));
                        index3 = (index3 & 1) + (index3 | 1);
                    }
                    result = BuilderUtil.appendTextAndChar(builder4.append(new String(chars3, 0, index3)), this.address, ')');
                    break;
                }
            default:
                // An unmatched case returns null. Callers that cast get null, but equals, isValid
                // and hashCode unbox the result and would throw NullPointerException.
                return null;
        }
        return result;
    }

    /**
     * Each accessor passes a fixed number to dispatch and casts the result. The case it reaches
     * also depends on the runtime divisor there.
     */
    public final String getRegion() {
        return (String) dispatch(337039, new Object[0]);
    }

    public final String getHost() {
        return (String) dispatch(8644, new Object[0]);
    }

    public final UUID getSessionId() {
        return (UUID) dispatch(159880, new Object[0]);
    }

    public final String getAddress() {
        return (String) dispatch(142597, new Object[0]);
    }

    public final UUID getTokenId() {
        return (UUID) dispatch(384574, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        // obj becomes the single vararg element that the equality case reads as args[0].
        return ((Boolean) dispatch(204132, obj)).booleanValue();
    }

    public final boolean isValid() {
        return ((Boolean) dispatch(4327, new Object[0])).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(157497, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(64134, new Object[0]);
    }

    /**
     * Lets callers reach dispatch with any number and arguments and returns the raw Object result.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

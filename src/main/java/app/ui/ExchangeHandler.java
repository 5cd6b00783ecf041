/*
 * Fills in request headers before the call continues down the chain, and afterwards unwraps the
 * response body when this handler negotiated that itself. intercept copies the incoming request
 * into a builder. Each header key and default value comes from a short decoding loop or a decoder
 * helper seeded from an int source. Headers the caller already set are kept, but whenever there is
 * a body its type and length headers are rewritten. The delegate supplies name/value pairs per URL
 * before the call and receives the response headers after it.
 */
package app.ui;

import java.util.List;

/** Completes outgoing request headers, attaches stored name/value pairs and unwraps matching response bodies. */
public final class ExchangeHandler implements Interceptor {

    /**
     * Source of the pairs attached per URL before the call, and sink for each response's headers
     * afterwards; every call through this handler shares it.
     */
    public final Dispatcher delegate;


    public ExchangeHandler(final Dispatcher delegate) {
        this.delegate = delegate;
    }


    @Override
    public Response intercept(final Chain chain) {
        // The cast fails with ClassCastException if the chain passed in is not a RealChain.
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request();
        // All header changes go to this builder, while the checks below read the original request,
        // so a header added here does not count as present for later checks.
        RequestBuilder reqbuilder = request.newBuilder();
        RequestBody requestBody = request.body();

        int i1 = ConstantProvider.value();
        // The short argument is the seed XORed with a fixed constant, since (x | c) & (~x | ~c)
        // equals x ^ c; this identity and its form ~c & x | ~x & c recur in the seeds below.
        String typeKey = StreamCodec.decodeString("", (short) ((i1 | 0xffffce35) & (~i1 | ~-12747)));
        int i2 = RandomSource.value();

        // lengthKey is also used at the response stage, where it is stripped from an unwrapped
        // response.
        String lengthKey = KeyTable.lookup("", (short) ((i2 | 0xffffeb6f) & (~i2 | ~-5265)));

        if (requestBody != null) {
            MediaType contType = requestBody.contentType();
            if (contType != null) {
                reqbuilder.setHeader(typeKey, contType.toString());
            }

            // A length of -1 is taken as a size not known up front.
            long contentLength = requestBody.contentLength();
            short s2 = (short) (IntSourceB.value() ^ 0x7cf2);
            int i3 = IntSourceB.value();
            String fallbackKey = ObfuscationUtil.decodeText("", s2, (short) ((i3 | 0x787e) & (~i3 | ~30846)));

            // The length and fallback headers are kept mutually exclusive: setting one removes the
            // other, so a value the caller set for the other cannot survive.
            if (contentLength != -1L) {
                reqbuilder.setHeader(lengthKey, Long.toString(contentLength));
                reqbuilder.removeHeader(fallbackKey);
            } else {
                short s = (short) (RandomSource.value() ^ 0xffff979d);
                // Sized by the source's char count, which bounds its code-point count, so size
                // never runs past the array.
                int[] stringArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int size = 0;
                while (charCursor.hasNext()) {
                    int codePoint = charCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    // (s & s) + (s | s) + s is 3s, so each code point is lowered by 3s + size;
                    // with s = 2, the code point at position 2 drops by 8.
                    stringArr[size] = charDecoder.wrap((charDecoder.offset(codePoint) - ((s & s) + (s | s) + s + size)));
                    size++;
                }
                reqbuilder.setHeader(fallbackKey, new String(stringArr, 0, size));
                reqbuilder.removeHeader(lengthKey);

            }
        }

        int hostSeed = IntSourceB2.value();
        String hostKey = KeyTable.lookupAlt("", (short) ((hostSeed | 0xfffff423) & (~hostSeed | ~-3037)));
        String currentHost = request.header(hostKey);
        // Only a missing host header is filled, derived from the request URL; a caller's own value
        // is left as is.
        if (currentHost == null) {
            reqbuilder.setHeader(hostKey, HostHeaders.hostHeader(request.url(), false));
        }

        int maskSeed = IntSource.value();
        short mask = (short) (~10427 & maskSeed | ~maskSeed & 0x28bb);
        int stepSeed = IntSource.value();
        short step = (short) (~21844 & stepSeed | ~stepSeed & 0x5554);
        int[] defaultedArr = new int["".length()];
        CharCursor defaultedCursor = new CharCursor("");
        int defaultedSize = 0;
        while (defaultedCursor.hasNext()) {
            int codePoint = defaultedCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            int offset = charDecoder.offset(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[defaultedSize % keys.length];
            int scaled = defaultedSize * step;
            // Because + binds tighter than ^, this subtracts key ^ (scaled + mask), where (scaled
            // & mask) + (scaled | mask) equals scaled + mask and key cycles through KeyTable.keys
            // by position.
            defaultedArr[defaultedSize] = charDecoder.wrap(offset - (key ^ (scaled & mask) + (scaled | mask)));
            // This carry loop adds 1 using XOR and shifted AND; for 3 it goes 3 ^ 1 = 2 with carry
            // 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4.
            int carry = 1;
            while (carry != 0) {
                int sum = defaultedSize ^ carry;
                carry = (defaultedSize & carry) << 1;
                defaultedSize = sum;
            }
        }
        String defaultedKey = new String(defaultedArr, 0, defaultedSize);
        if (request.header(defaultedKey) == null) {
            int valueSeed = IntSourceB.value();
            short base = (short) ((valueSeed | 0x6d1d) & (~valueSeed | ~27933));
            int[] valueArr = new int["".length()];
            CharCursor valueCursor = new CharCursor("");
            int valueSize = 0;
            while (valueCursor.hasNext()) {
                int codePoint = valueCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                int offset = charDecoder.offset(codePoint);
                // The carry loop below makes shift equal base + valueSize.
                int shift = base;
                int carry = valueSize;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                valueArr[valueSize] = charDecoder.wrap(offset - shift);
                valueSize++;
            }
            reqbuilder.setHeader(defaultedKey, new String(valueArr, 0, valueSize));
        }

        int keySeed = IntSourceC.value();
        short keyBase = (short) (~-10717 & keySeed | ~keySeed & ~0x29dc);
        int biasSeed = IntSourceC.value();
        short keyBias = (short) (~-16377 & biasSeed | ~biasSeed & ~0x3ff8);
        int[] negotiatedArr = new int["".length()];
        CharCursor negotiatedCursor = new CharCursor("");
        int negotiatedSize = 0;
        while (negotiatedCursor.hasNext()) {
            int codePoint = negotiatedCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            int offset = charDecoder.offset(codePoint);
            // (keyBase & n) + (keyBase | n) is keyBase + n; the loop then adds the code point's
            // offset, and keyBias is taken off the total.
            int total = (keyBase & negotiatedSize) + (keyBase | negotiatedSize);
            while (offset != 0) {
                int sum = total ^ offset;
                offset = (total & offset) << 1;
                total = sum;
            }
            negotiatedArr[negotiatedSize] = charDecoder.wrap(total - keyBias);
            negotiatedSize++;
        }
        String negotiatedKey = new String(negotiatedArr, 0, negotiatedSize);
        String currentNegotiated = request.header(negotiatedKey);
        short valueBase = (short) (IntSourceD.value() ^ 0x51b5);
        int valueMaskSeed = IntSourceD.value();
        short valueMask = (short) ((valueMaskSeed | 0x7da1) & (~valueMaskSeed | ~32161));
        int[] negotiatedValueArr = new int["".length()];
        CharCursor negotiatedValueCursor = new CharCursor("");
        int negotiatedValueSize = 0;
        while (negotiatedValueCursor.hasNext()) {
            int codePoint = negotiatedValueCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            // The code point is lowered by valueBase plus its position, then raised by valueMask,
            // since (a & m) + (a | m) equals a + m.
            int shifted = charDecoder.offset(codePoint) - (valueBase + negotiatedValueSize);
            negotiatedValueArr[negotiatedValueSize] = charDecoder.wrap((shifted & valueMask) + (shifted | valueMask));
            negotiatedValueSize++;
        }
        // negotiatedValue is needed even when it is not sent, because the response check compares
        // against it.
        String negotiatedValue = new String(negotiatedValueArr, 0, negotiatedValueSize);
        boolean negotiated;
        // The request counts as negotiated only when the caller set neither negotiatedKey nor the
        // guard header; any caller-supplied value leaves the response untouched.
        if (currentNegotiated == null) {
            short guardSeed = (short) (IntSourceC.value() ^ 0xffff95c2);
            int[] guardArr = new int["".length()];
            CharCursor guardCursor = new CharCursor("");
            int guardSize = 0;
            while (guardCursor.hasNext()) {
                int codePoint = guardCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                int offset = charDecoder.offset(codePoint);
                // total becomes 3 × guardSeed after the first carry loop and 3 × guardSeed +
                // guardSize after the second; seed 5 at position 2 gives 17.
                int total = guardSeed + guardSeed;
                int carry = guardSeed;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                int indexCarry = guardSize;
                while (indexCarry != 0) {
                    int sum = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = sum;
                }
                // (total & offset) + (total | offset) is total + offset.
                guardArr[guardSize] = charDecoder.wrap((total & offset) + (total | offset));
                int increment = 1;
                while (increment != 0) {
                    int sum = guardSize ^ increment;
                    increment = (guardSize & increment) << 1;
                    guardSize = sum;
                }
            }
            if (request.header(new String(guardArr, 0, guardSize)) == null) {
                reqbuilder.setHeader(negotiatedKey, negotiatedValue);
                negotiated = true;
            } else {
                negotiated = false;
            }
        } else {
            negotiated = false;
        }

        // Pairs come from the delegate for this URL; an empty list adds no header at all.
        List<Pair> value = this.delegate.resolve(request.url());
        if (!value.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int count = value.size();
            for (int indx = 0; indx < count; indx++) {
                // A separator goes before every pair except the first, so three pairs join as a=1,
                // separator, b=2, separator, c=3, with none trailing.
                if (indx > 0) {
                    int separatorSeed = IntSourceB.value();
                    short s14 = (short) ((separatorSeed | 0x2af7) & (~separatorSeed | ~10999));
                    int stepSeed2 = IntSourceB.value();
                    short s15 = (short) (~7870 & stepSeed2 | ~stepSeed2 & 0x1ebe);
                    int[] stringArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int size = 0;
                    while (charCursor.hasNext()) {
                        int codePoint = charCursor.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int offset = charDecoder.offset(codePoint);
                        int scaled = size * s15;
                        // ~s14 & scaled | ~scaled & s14 is s14 ^ scaled, so each code point is
                        // raised by s14 ^ (size × s15).
                        stringArr[size] = charDecoder.wrap((~s14 & scaled | ~scaled & s14) + offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = size ^ carry;
                            carry = (size & carry) << 1;
                            size = sum;
                        }
                    }
                    builder.append(new String(stringArr, 0, size));
                }

                Pair pair = value.get(indx);
                builder.append(pair.name());
                builder.append('=');
                builder.append(pair.value());
            }
            String joined = builder.toString();
            int a2 = RandomSource.value();
            short s2 = (short) ((a2 | 0xffffb2b7) & (~a2 | ~-19785));
            int[] stringArr2 = new int["".length()];
            CharCursor charCursor2 = new CharCursor("");
            int size2 = 0;
            while (charCursor2.hasNext()) {
                int codePoint = charCursor2.next();
                CharDecoder charDecoder2 = CharDecoder.of(codePoint);
                int offset = charDecoder2.offset(codePoint);
                int key = s2 ^ size2;
                // key changes with position as s2 ^ size2, and the sum expression adds it to the
                // offset.
                stringArr2[size2] = charDecoder2.wrap((key & offset) + (key | offset));
                int carry = 1;
                while (carry != 0) {
                    int sum = size2 ^ carry;
                    carry = (size2 & carry) << 1;
                    size2 = sum;
                }

            }
            reqbuilder.setHeader(new String(stringArr2, 0, size2), joined);
        }

        int i3 = IntSourceB2.value();
        String trailingKey = StringDecoder.decode("", (short) (~-16860 & i3 | ~i3 & ~0x41db));
        // Filled only when the caller left trailingKey out.
        if (request.header(trailingKey) == null) {
            short s3 = (short) (IntSourceB2.value() ^ 0xfffff9f1);
            int i5 = IntSourceB2.value();
            short s4 = (short) ((i5 | 0xffffce7c) & (~i5 | ~-12676));
            int[] stringArr3 = new int["".length()];
            CharCursor charCursor3 = new CharCursor("");
            int size3 = 0;
            while (charCursor3.hasNext()) {
                int codePoint = charCursor3.next();
                CharDecoder charDecoder3 = CharDecoder.of(codePoint);
                int offset = charDecoder3.offset(codePoint);
                short[] keys = KeyTable.keys;
                // By precedence this is keys[i] ^ (2 × s3 + size3 × s4), with the table entry
                // chosen cyclically by position.
                int key = keys[size3 % keys.length] ^ s3 + s3 + size3 * s4;
                stringArr3[size3] = charDecoder3.wrap((key & offset) + (key | offset));
                // (size3 & 1) + (size3 | 1) is size3 + 1.
                size3 = (size3 & 1) + (size3 | 1);
            }

            reqbuilder.setHeader(trailingKey, new String(stringArr3, 0, size3));
        }

        // The rebuilt request goes down the chain, and everything after this line works on its
        // response.
        Response response = realChain.proceed(reqbuilder.build());
        // The delegate sees the response headers before any are stripped below.
        CacheHeaders.receiveHeaders(this.delegate, request.url(), response.headers());
        ResponseBuilder responseBuilder = response.newBuilder();
        // The response reports the request as passed in, not the rebuilt one with the added
        // headers.
        responseBuilder.request(request);
        if (negotiated) {
            String responseKey = ReflectiveSingletons.lookup("", (short) (ConstantProvider.value() ^ 0xffff9f16));
            // equalsIgnoreCase returns false for a missing header, so only a matching header on a
            // response with a body leads to unwrapping.
            if (negotiatedValue.equalsIgnoreCase(response.header(responseKey)) && CacheHeaders.hasBody(response)) {
                Cookies gzipSource = new Cookies(response.body().source());
                HeadersBuilder b = response.headers().newBuilder();
                // Both headers describe the wrapped body, so they are dropped once the body is
                // replaced.
                b.removeAll(responseKey);
                b.removeAll(lengthKey);
                responseBuilder.headers(b.build());
                String dd = response.header(typeKey);
                // The content type is read from the response as received, and -1 is given as the
                // length because the lengthKey header was removed.
                responseBuilder.body(new ResponseBodyImpl(dd, -1L, StreamWrappers.buffer(gzipSource)));
            }
        }


        return responseBuilder.build();
    }
}

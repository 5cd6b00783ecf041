/*
 * Builds dynamic proxies for service interfaces and resolves, per interface method, the call
 * adapter and converters that method needs. create routes proxy calls to a ServiceHandler holding
 * this instance, and loadServiceMethod turns each Method into a cached adapter through
 * ServiceMethod.create, which is given this instance. Each lookup method first runs its argument
 * checks, then walks its factory list in order and returns the first non-null result. When nothing
 * answers, the call-adapter and both body-converter lookups throw IllegalArgumentException naming
 * the requested type and each factory tried, while the string lookup falls back to a built-in
 * converter.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class Retrofit {
    /**
     * Keyed by reflected Method; a ConcurrentHashMap, so the unlocked read in loadServiceMethod
     * can run alongside writers holding the lock.
     */
    public final Map<Method, BaseCallAdapter<?>> serviceMethodCache;
    public final CallFactory callFactory;
    public final BaseUrl baseUrl;
    /**
     * Order matters: lookups return the first factory that answers, so earlier entries win, and a
     * null entry marks where the body-converter searches begin.
     */
    public final List<ConverterFactory> converterFactories;
    /**
     * Searched in order by nextCallAdapter, starting after the first null entry if one exists.
     */
    public final List<CallAdapterFactory2> callAdapterFactories;
    /**
     * When true, create parses every non-default declared method up front, so a bad method fails
     * at create time instead of on its first call.
     */
    public final boolean validateEagerly;
    
    public Retrofit(CallFactory callFactory, BaseUrl baseUrl, List<ConverterFactory> converterFactories, List<CallAdapterFactory2> callAdapterFactories, @Nullable Executor callbackExecutor, boolean validateEagerly) {
        super();
        this.serviceMethodCache = new ConcurrentHashMap<Method, BaseCallAdapter<?>>();
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.validateEagerly = validateEagerly;
    }

    public <T> T create(final Class<T> service) {
        RetrofitUtils.checkService(service);
        if (this.validateEagerly) {
            Platform platform = Platform.get();
            Method[] declaredMethods;
            for (int length = (declaredMethods = service.getDeclaredMethods()).length, i = 0; i < length; ++i) {
                final Method m = declaredMethods[i];
                // Default interface methods have bodies of their own, so no adapter is built for
                // them.
                if (!platform.isDefaultMethod(m)) {
                    this.loadServiceMethod(m);
                }
            }
        }
        // The proxy implements only the service interface, is defined in that interface's class
        // loader, and sends every call to a ServiceHandler holding this instance and the
        // interface.
        return (T)Proxy.newProxyInstance(service.getClassLoader(), new Class[] { service }, new ServiceHandler(this, service));
    }

    public BaseCallAdapter<?> loadServiceMethod(final Method method) {
        // Fast path: an adapter already cached is returned without taking the lock.
        BaseCallAdapter<?> serviceMethod = this.serviceMethodCache.get(method);
        if (serviceMethod != null) {
            return serviceMethod;
        }
        synchronized (this.serviceMethodCache) {
            // Re-read under the lock: two threads that both missed above would otherwise each
            // build and store their own adapter for the same method.
            serviceMethod = this.serviceMethodCache.get(method);
            if (serviceMethod == null) {
                serviceMethod = ServiceMethod.create(this, method);
                this.serviceMethodCache.put(method, serviceMethod);
            }
        }
        return serviceMethod;
    }

    public CallAdapter<?, ?> nextCallAdapter(final Type returnType, final Annotation[] annotations) {
        int seed = IntSource.next();
        // (seed | c) & (~seed | ~c) equals seed XOR c; for seed 0x0001 and c 0x680c it gives
        // 0x680d.
        RetrofitUtils.check(returnType, StringDecoder.decodeShort("", (short) ((seed | 0x680c) & (~seed | ~26636))));
        RetrofitUtils.check(annotations, StringDecoder.decodeSpan("", (short)(IntSource.next() ^ 0x69D), (short)(IntSource.next() ^ 0x10DE)));
        // Factories are searched from just after the first null entry, or from 0 when there is none.
        final int start = this.callAdapterFactories.indexOf(null) + 1;
        for (int size = this.callAdapterFactories.size(), j = start; j < size; ++j) {
            // Each factory sees the return type, the annotations and this instance; a factory
            // declines by returning null, and the first non-null answer is cast and returned.
            final Object adapter = this.callAdapterFactories.get(j).createCallAdapter(returnType, annotations, this);
            if (adapter != null) {
                return (CallAdapter<?, ?>) adapter;
            }
        }
        int prefixSeed = IntSourceB.next();
        // Builds the error-message prefix one char at a time: each char is decoded by its
        // CharCodec, shifted by a key-table entry for its position XOR a mask-and-index offset,
        // then re-encoded.
        short prefixMask = (short) ((prefixSeed | 0x4e2e) & (~prefixSeed | ~20014));
        int[] prefixCodes = new int[""
                .length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.KEY_SHORTS;
            short key = keys[prefixCount % keys.length];
            int doubled = prefixMask + prefixMask;
            // (a & b) + (a | b) equals a + b, so offset is 2*mask + index; with mask 3 at index 1,
            // doubled is 6 and offset is 0 + 7 = 7.
            int offset = (doubled & prefixCount) + (doubled | prefixCount);
            // ~offset & key | ~key & offset is offset XOR key, and that value is added to the
            // decoded char.
            prefixCodes[prefixCount] = codec.encode((~offset & key | ~key & offset) + value);
            prefixCount++;
        }
        // The message is the prefix, the requested return type, two fixed fragments, then one
        // separator plus class name per factory searched.
        final StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixCount)).append(returnType);
        int lookupSeed = KeySeed.next();
        sb.append(KeyTable.lookupAt("", (short) ((lookupSeed | 0x5ce1) & (~lookupSeed | ~23777))));
        int transformSeed = IntSourceB.next();
        sb.append(ArchiveUtils.transformChars("", (short) (~1963 & transformSeed | ~transformSeed & 0x7ab), (short) (IntSourceB.next() ^ 0x29e9)));
        // Lists only factories from start onward, the same range the search loop asked.
        for (int k = start, size2 = this.callAdapterFactories.size(); k < size2; ++k) {
            int first = IntSource.next();
            int second = IntSource.next();
            sb.append(SignatureChecker.decodeString("", (short) (~23789 & first | ~first & 0x5ced), (short) ((second | 0x657) & (~second | ~1623))));
            sb.append(this.callAdapterFactories.get(k).getClass().getName());
        }
        // Reached only when no factory in range returned an adapter.
        throw new IllegalArgumentException(sb.toString());
    }

    public <T> Converter<T, String> nextStringConverter(final Type type, final Annotation[] annotations) {
        int typeSeed = MaskSeed.next();
        RetrofitUtils.check(type, StringDecoder.decodeSpan("", (short) ((typeSeed | 0xffff9d45) & (~typeSeed | ~-25275)), (short) (MaskSeed.next() ^ 0xffffb354)));
        int annotationSeed = PadSeed.next();
        short mask = (short) ((annotationSeed | 0xffffdfd4) & (~annotationSeed | ~-8236));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.KEY_SHORTS;
            // Since + binds tighter than ^, this is key XOR (2*mask + index).
            int sum = keys[count % keys.length] ^ (mask & mask) + (mask | mask) + count;
            // Carry loop computes sum + value without using +: for 5 and 3 the steps give 6 carry
            // 2, 4 carry 4, 0 carry 8, then 8 carry 0, so 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.encode(sum);
            // (count & 1) + (count | 1) is count + 1; for count 2 that is 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        RetrofitUtils.check(annotations, new String(codes, 0, count));
        // Unlike the other lookups, this search starts at index 0 rather than after a null marker,
        // and getDefaultConverter takes no type or annotations, so the first factory offering any
        // default converter wins.
        for (int size = this.converterFactories.size(), i = 0; i < size; ++i) {
            final Converter converter = this.converterFactories.get(i).getDefaultConverter();
            if (converter != null) {
                return converter;
            }
        }
        // Fallback when no factory offers a converter, so this lookup does not throw for lack of
        // one.
        return (Converter) StringConverter.INSTANCE;
    }

    public <T> Converter<ResponseBodyReader, T> nextResponseBodyConverter(final Type type, final Annotation[] annotations) {
        int baseSeed = MaskSeed.next();
        short base = (short) (~-3036 & baseSeed | ~baseSeed & ~0xbdb);
        int shiftSeed = MaskSeed.next();
        short shift = (short) (~-22678 & shiftSeed | ~shiftSeed & ~0x5895);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeCount = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            int offset = base + typeCount;
            // (offset & value) + (offset | value) is offset + value, so each code is decoded char
            // + base + index - shift.
            typeCodes[typeCount] = codec.encode((offset & value) + (offset | value) - shift);
            // Carry loop adds 1 to typeCount, advancing to the next position.
            int carry = 1;
            while (carry != 0) {
                int partial = typeCount ^ carry;
                carry = (typeCount & carry) << 1;
                typeCount = partial;
            }
        }
        RetrofitUtils.check(type, new String(typeCodes, 0, typeCount));
        int firstSeed = IntSourceB2.next();
        int secondSeed = IntSourceB2.next();
        RetrofitUtils.check(annotations, StringDecoder.decodeShifted("", (short) ((firstSeed | 0xffffd2d5) & (~firstSeed | ~-11563)), (short) (~-31882 & secondSeed | ~secondSeed & ~0x7c89)));
        // Factories are searched from just after the first null entry, or from 0 when there is none.
        final int start = this.converterFactories.indexOf(null) + 1;
        for (int size = this.converterFactories.size(), n = start; n < size; ++n) {
            // Each factory gets the type, the annotations and this instance; the first non-null
            // result is cast and returned.
            final Object converter = this.converterFactories.get(n).createRequestConverter(type, annotations, this);
            if (converter != null) {
                return (Converter) converter;
            }
        }
        int prefixSeed = OffsetSeed.next();
        short prefixMask = (short) (~-27229 & prefixSeed | ~prefixSeed & ~0x6a5c);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // doubled is 2*mask, so offset becomes 3*mask + index; mask 2 at index 1 gives 4 + 2 +
            // 1 = 7.
            int doubled = (prefixMask & prefixMask) + (prefixMask | prefixMask);
            int offset = (doubled & prefixMask) + (doubled | prefixMask) + prefixCount;
            prefixCodes[prefixCount] = codec.encode((offset & value) + (offset | value));
            prefixCount = (prefixCount & 1) + (prefixCount | 1);
        }
        final StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixCount)).append(type);
        int xorSeed = OffsetSeed.next();
        short xorMask = (short) ((xorSeed | 0xffffb9f8) & (~xorSeed | ~-17928));
        int stepSeed = OffsetSeed.next();
        short step = (short) ((stepSeed | 0xffffb17c) & (~stepSeed | ~-20100));
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleCount = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            int product = middleCount * step;
            // XOR of index*step with xorMask, to which the loop below adds the decoded char; step
            // 2, index 3 and mask 1 give 6 XOR 1 = 7.
            int sum = (product | xorMask) & (~product | ~xorMask);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            middleCodes[middleCount] = codec.encode(sum);
            middleCount = (middleCount & 1) + (middleCount | 1);
        }
        sb.append(new String(middleCodes, 0, middleCount));
        int labelSeed = IntSourceB2.next();
        // Appended once after the middle fragment, before the per-factory list.
        sb.append(NativeLoader.label("", (short) ((labelSeed | 0xffffa91e) & (~labelSeed | ~-22242))));
        for (int i = start, size2 = this.converterFactories.size(); i < size2; ++i) {
            int separatorSeed = OffsetSeed.next();
            short separatorMask = (short) ((separatorSeed | 0xfffff437) & (~separatorSeed | ~-3017));
            int[] separatorCodes = new int["".length()];
            CharCursor separatorCursor = new CharCursor("");
            int separatorCount = 0;
            while (separatorCursor.hasNext()) {
                int ch = separatorCursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                // Each separator char is the decoded value minus (mask XOR index).
                separatorCodes[separatorCount] = codec.encode(codec.decode(ch) - (separatorMask ^ separatorCount));
                separatorCount++;
            }
            sb.append(new String(separatorCodes, 0, separatorCount));
            // One separator and class name per factory from start onward, matching the range
            // searched above.
            sb.append(this.converterFactories.get(i).getClass().getName());
        }
        // Thrown only when no factory in range returned a converter.
        throw new IllegalArgumentException(sb.toString());
    }

    public <T> Converter<T, RequestBody> nextRequestBodyConverter(final Type type, final Annotation[] annotations, final Annotation[] extraAnnotations) {
        short typeMask = (short) (IntSourceB.next() ^ 0x7f07);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeCount = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.KEY_SHORTS;
            short key = keys[typeCount % keys.length];
            // The carry loop leaves sum as typeMask + index, and the code is the decoded char
            // minus (key XOR sum).
            int sum = typeMask;
            int carry = typeCount;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            typeCodes[typeCount] = codec.encode(value - ((key | sum) & (~key | ~sum)));
            typeCount = (typeCount & 1) + (typeCount | 1);
        }
        RetrofitUtils.check(type, new String(typeCodes, 0, typeCount));
        int annotationSeed = IntSource.next();
        RetrofitUtils.check(annotations, KeyTable.lookupPair("", (short) (~3702 & annotationSeed | ~annotationSeed & 0xe76)));
        short extraBase = (short) (IntSource.next() ^ 0x6bbc);
        int extraSeed = IntSource.next();
        short extraShift = (short) (~12632 & extraSeed | ~extraSeed & 0x3158);
        int[] extraCodes = new int[""
                .length()];
        CharCursor extraCursor = new CharCursor("");
        int extraCount = 0;
        while (extraCursor.hasNext()) {
            int ch = extraCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // sum starts at base + index, the loop adds the decoded char, and extraShift is added
            // when encoding.
            int sum = extraBase + extraCount;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            extraCodes[extraCount] = codec.encode(sum + extraShift);
            extraCount = (extraCount & 1) + (extraCount | 1);
        }
        // The second annotation array gets its own check before any factory is asked.
        RetrofitUtils.check(extraAnnotations, new String(extraCodes, 0, extraCount));
        // Factories are searched from just after the first null entry, or from 0 when there is none.
        final int start = this.converterFactories.indexOf(null) + 1;
        for (int size = this.converterFactories.size(), n = start; n < size; ++n) {
            // Both annotation arrays and this instance are forwarded; the first non-null result is
            // cast and returned.
            final Object requestConverter = this.converterFactories.get(n).createResponseConverter(type, annotations, extraAnnotations, this);
            if (requestConverter != null) {
                return (Converter) requestConverter;
            }
        }
        short prefixMask = (short) (IntSourceB2.next() ^ 0xffffe4dc);
        int[] prefixCodes = new int[""
                .length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            int doubled = prefixMask + prefixMask;
            // sum starts at 3*mask and the carry loop adds the index, so the code is decoded char
            // - (3*mask + index); mask 1 at index 2 subtracts 5.
            int sum = (doubled & prefixMask) + (doubled | prefixMask);
            int carry = prefixCount;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            prefixCodes[prefixCount] = codec.encode(value - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = prefixCount ^ increment;
                increment = (prefixCount & increment) << 1;
                prefixCount = partial;
            }
        }
        final StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixCount)).append(type);
        int middleSeed = KeySeed.next();
        short middleMask = (short) (~19723 & middleSeed | ~middleSeed & 0x4d0b);
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleCount = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is mask + index + decoded char, using (a & b) + (a | b) = a + b.
            middleCodes[middleCount] = codec.encode((middleMask & middleCount) + (middleMask | middleCount) + codec.decode(ch));
            int increment = 1;
            while (increment != 0) {
                int partial = middleCount ^ increment;
                increment = (middleCount & increment) << 1;
                middleCount = partial;
            }
        }
        sb.append(new String(middleCodes, 0, middleCount));
        short labelFirst = (short) (ShiftSeed.next() ^ 0x1eee);
        int labelSeed = ShiftSeed.next();
        sb.append(LabelDecoder.decode("", labelFirst, (short) (~21032 & labelSeed | ~labelSeed & 0x5228)));
        for (int i = start, size2 = this.converterFactories.size(); i < size2; ++i) {
            // A separator from KeyTable precedes each factory's class name.
            sb.append(KeyTable.lookup("", (short) (IntSource.next() ^ 0x545c)));
            sb.append(this.converterFactories.get(i).getClass().getName());
        }
        // Thrown only when no factory in range returned a converter.
        throw new IllegalArgumentException(sb.toString());
    }
}

/*
 * Builds ErrorDetail values from server responses and errors. One branch checks a response code,
 * HTTP code, message and raw JSON, reads the message as a JSON ErrorBody with Gson and returns a
 * ServerError when a server code is present, else falls back to buildFallback. Other branches
 * null-check their strings and wrap them in ServiceFault, EndpointInfo2, ThrowableHolder or
 * EndpointDetail, and one extracts text between two markers. Every public method hands a fixed int
 * code to process or processStatic, whose switch picks a branch from that code's remainder against
 * a runtime value.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResponseParser {
    /**
     * The marker argument is ignored and the class holds no fields, so an instance only serves as
     * the receiver for the builders.
     */
    public ResponseParser(DefaultConstructorMarker host) {
    }

    public static ErrorDetail parseResponse(ResponseParser parser, String responseCode, String message, int httpCode) {
        // The int argument is used as a bit mask by the static branch, not as a status code.
        return (ErrorDetail) processStatic(73464, parser, responseCode, message, httpCode);
    }

    public final ErrorDetail buildResult(String responseCode, int httpCode, String message, String rawJson) {
        // Arguments are packed positionally; the chosen branch casts them back in this exact
        // order.
        return (ErrorDetail) process(172841, responseCode, httpCode, message, rawJson);
    }

    public final ErrorDetail buildError(String message, String rawPayload) {
        return (ErrorDetail) process(69138, message, rawPayload);
    }

    public final ErrorDetail buildFallback(String responseCode, String message, String rawPayload) {
        return (ErrorDetail) process(99386, responseCode, message, rawPayload);
    }

    public final ErrorDetail buildFromException(Throwable error, String rawPayload) {
        return (ErrorDetail) process(229017, error, rawPayload);
    }

    public final ErrorDetail buildMessage(String message, String rawPayload) {
        return (ErrorDetail) process(375932, message, rawPayload);
    }

    private final String lookupMessage(String key, String key2, String fallback) {
        // Private, but also called on the shared ErrorFactory.parser instance from the JSON
        // branch.
        return (String) process(237663, key, key2, fallback);
    }

    public static Object processStatic(int code, Object... objArr) {
        // Any remainder other than 7 returns null.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 7:
                // Bits 1 and 2 of the mask replace the first and second text with an empty string
                ResponseParser responseParser = (ResponseParser) objArr[0];
                // The mask is read from the fourth argument: mask 1 blanks only the response code,
                // mask 2 only the message, mask 3 both, and both texts then go to buildMessage.
                String responseCode = (((Integer) objArr[3]).intValue() & 1) != 0 ? "" : (String) objArr[1];
                return responseParser.buildMessage(responseCode, (((Integer) objArr[3]).intValue() & 2) != 0 ? "" : (String) objArr[2]);
            default:
                return null;
        }
    }

    private Object process(int code, Object... objArr) {
        // Each branch casts objArr entries by position, so a caller passing the wrong order or
        // type gets a ClassCastException; unmatched remainders return null.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1: {
                String responseCode2 = (String) objArr[0];
                int httpCode = ((Integer) objArr[1]).intValue();
                String errorMessage = (String) objArr[2];
                String rawJson = (String) objArr[3];
                // All three inputs must be non-null before any parsing; rawJson's check text is
                // built by the loop below.
                Preconditions2.requireStateNonNull(responseCode2, StringDecoder2.transformChars("", (short) (IntSourceB2.value() ^ 0xffff915d), (short) (IntSourceB2.value() ^ 0xffffb5f5)));
                Preconditions2.requireStateNonNull(errorMessage, TextDecoder.decode("", (short) (IntSourceF.value() ^ 0x325a), (short) (IntSourceF.value() ^ 0x52b2)));
                short rawJsonSeed = (short) (Constants.value() ^ 0x5a19);
                int[] rawJsonChars = new int["".length()];
                CharCursor rawJsonCursor = new CharCursor("");
                int rawJsonIndex = 0;
                while (rawJsonCursor.hasNext()) {
                    int next = rawJsonCursor.next();
                    CharDecoder charCodeFor = CharDecoder.of(next);
                    int decoded = charCodeFor.decode(next);
                    short[] keys = KeyTable.keys;
                    // Keys are cycled with the index, so a text longer than KeyTable.keys reuses
                    // them from the start.
                    short key = keys[rawJsonIndex % keys.length];
                    int offset = rawJsonSeed + rawJsonIndex;
                    rawJsonChars[rawJsonIndex] = charCodeFor.encode(decoded - (key ^ offset));
                    rawJsonIndex++;
                }
                Preconditions2.requireStateNonNull(rawJson, new String(rawJsonChars, 0, rawJsonIndex));
                // Parsing is tried only for a non-empty message that differs from the text
                // compared on the next line; otherwise the branch drops to the fallback at the
                // end.
                boolean hasMessage = errorMessage.length() > 0;
                String fallbackMessage = KeyTable.decodeMessage("", (short) ~(MaskSource.value() ^ 0x722f));
                if (hasMessage && !Preconditions2.equal((Object) errorMessage, (Object) ObfuscationUtil.decodeText("", (short) (IntSource.value() ^ 0x5232), (short) (IntSource.value() ^ 0x1236)))) {
                    try {
                        // The error message, not rawJson, is what is read as JSON; an absent or
                        // empty server code means the fallback is returned.
                        ErrorBody body = new Gson().fromJson(errorMessage, ErrorBody.class);
                        CharSequence serverCode = body.getServerCode();
                        if (serverCode == null || serverCode.length() == 0) {
                            return buildFallback(responseCode2, fallbackMessage, errorMessage);
                        }
                        String serverCode2 = body.getServerCode();
                        String subMessage = null;
                        // A null from this second read calls throwNullPointer and then throws, so
                        // ServerCode.valueOf is never given null.
                        if (serverCode2 == null) {
                            Preconditions2.throwNullPointer();
                            throw null;
                        }
                        // If valueOf rejects the text with IllegalArgumentException, the catch
                        // below turns it into the fallback result.
                        ServerCode serverCode3 = ServerCode.valueOf(serverCode2);
                        String serverMessage = body.getServerMessage();
                        String serverType = body.getServerTypeName();
                        String subCode = body.getSubCode();
                        // The sub-code is optional: when present, the shared parser cuts out the
                        // text between two built markers; when absent, subMessage stays null.
                        if (subCode != null) {
                            ResponseParser parser = ErrorFactory.parser;
                            short startSeed = (short) (SeedSource.value() ^ 0xffff9a76);
                            int[] startChars = new int["".length()];
                            CharCursor startCursor = new CharCursor("");
                            int startIndex = 0;
                            while (startCursor.hasNext()) {
                                int next = startCursor.next();
                                CharDecoder charCodeFor = CharDecoder.of(next);
                                int decoded = charCodeFor.decode(next);
                                // The per-character shift is three times the seed plus the index.
                                int offset = startSeed + startSeed + startSeed;
                                startChars[startIndex] = charCodeFor.encode(decoded - (offset + startIndex));
                                startIndex++;
                            }
                            String startMarker = new String(startChars, 0, startIndex);
                            short endSeed = (short) (IntSourceF.value() ^ 0x4ecb);
                            int[] endChars = new int["".length()];
                            CharCursor endCursor = new CharCursor("");
                            int endIndex = 0;
                            while (endCursor.hasNext()) {
                                int next = endCursor.next();
                                CharDecoder charCodeFor = CharDecoder.of(next);
                                endChars[endIndex] = charCodeFor.encode(endSeed + endIndex + charCodeFor.decode(next));
                                endIndex++;
                            }
                            String endMarker = new String(endChars, 0, endIndex);
                            subMessage = parser.lookupMessage(subCode, startMarker, endMarker);
                        }
                        // The original errorMessage and rawJson are kept alongside the parsed
                        // fields.
                        return new ServerError(responseCode2, httpCode, serverCode3, serverMessage, serverType, subMessage, errorMessage, rawJson);
                    } catch (Exception exc) {
                        // Only JSON syntax errors and IllegalArgumentException map to the
                        // fallback; every other exception is rethrown to the caller.
                        if ((exc instanceof JsonSyntaxException) || (exc instanceof IllegalArgumentException)) {
                            return buildFallback(responseCode2, fallbackMessage, errorMessage);
                        }
                        throw exc;
                    }
                }
                // Also reached for an empty message, with fallbackMessage as the message and the
                // original text as payload.
                return buildFallback(responseCode2, fallbackMessage, errorMessage);
            }
            case 2: {
                String message = (String) objArr[0];
                // Both strings must be non-null; they become a ServiceFault in argument order.
                String responseCode3 = (String) objArr[1];
                short swap = (short) (AppConfig.value() ^ 0x6da9);
                short step = (short) (AppConfig.value() ^ 0x2f74);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i4 = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    CharDecoder charCodeFor = CharDecoder.of(next);
                    int decoded = charCodeFor.decode(next);
                    short[] keys = KeyTable.keys;
                    short s = keys[i4 % keys.length];
                    int i5 = i4 * step + swap;
                    iArr[i4] = charCodeFor.encode(decoded - (s ^ i5));
                    i4++;
                }
                Preconditions2.requireStateNonNull(message, new String(iArr, 0, i4));
                short shift = (short) (ConstantSource.value() ^ 0xfffff4e7);
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i6 = 0;
                while (cursor2.hasNext()) {
                    int next = cursor2.next();
                    CharDecoder charCodeFor = CharDecoder.of(next);
                    iArr2[i6] = charCodeFor.encode(charCodeFor.decode(next) - (shift + i6));
                    i6++;
                }
                Preconditions2.requireStateNonNull(responseCode3, new String(iArr2, 0, i6));
                return new ServiceFault(message, responseCode3);
            }
            case 3: {
                // Each of the three strings is null-checked and they become an EndpointInfo2 in
                // argument order.
                String string = (String) objArr[0];
                String string2 = (String) objArr[1];
                String string3 = (String) objArr[2];
                Preconditions2.requireStateNonNull(string, ReflectiveSingletons.transform("", (short) (AppConfig.value() ^ 0x466a), (short) (AppConfig.value() ^ 0x2743)));
                short swapByte2 = (short) (IntSourceF.value() ^ 0x4d84);
                short shift = (short) (IntSourceF.value() ^ 0x3384);
                int[] iArr3 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i6 = 0;
                while (cursor2.hasNext()) {
                    int next2 = cursor2.next();
                    CharDecoder charCodeFor3 = CharDecoder.of(next2);
                    iArr3[i6] = charCodeFor3.encode(charCodeFor3.decode(next2) - (swapByte2 + i6) + shift);
                    i6++;
                }
                Preconditions2.requireStateNonNull(string2, new String(iArr3, 0, i6));
                Preconditions2.requireStateNonNull(string3, ObfuscationUtil.decodeValue("", (short) (IntSource.value() ^ 0x5776)));
                return new EndpointInfo2(string, string2, string3);
            }
            case 4: {
                Throwable throwable = (Throwable) objArr[0];
                // Only the string is checked here; the Throwable is passed to ThrowableHolder
                // without a null check.
                String string4 = (String) objArr[1];
                short swap255S4 = (short) (SeedSource.value() ^ 0xffff9fdc);
                short seedSource = (short) (SeedSource.value() ^ 0xffff9ea1);
                int[] processedChars5 = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i8 = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    CharDecoder charCodeFor5 = CharDecoder.of(next);
                    int decoded = charCodeFor5.decode(next);
                    int i10 = (i8 * seedSource) ^ swap255S4;
                    processedChars5[i8] = charCodeFor5.encode(i10 + decoded);
                    i8++;
                }
                Preconditions2.requireStateNonNull(string4, new String(processedChars5, 0, i8));
                return new ThrowableHolder(throwable, string4);
            }
            case 5: {
                // Both strings are checked before an EndpointDetail is built in argument order.
                String string5 = (String) objArr[0];
                String string6 = (String) objArr[1];
                Preconditions2.requireStateNonNull(string5, NativeLoader.label("", (short) (IntSourceB2.value() ^ 0xffffa858)));
                short seedSourceB3 = (short) (IntSourceF.value() ^ 0x5d6a);
                int[] processedChars6 = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i13 = 0;
                while (charCursor.hasNext()) {
                    int nextCode = charCursor.next();
                    CharDecoder charCodeFor2 = CharDecoder.of(nextCode);
                    processedChars6[i13] = charCodeFor2.encode(charCodeFor2.decode(nextCode) - (seedSourceB3 ^ i13));
                    i13++;
                }
                Preconditions2.requireStateNonNull(string6, new String(processedChars6, 0, i13));
                return new EndpointDetail(string5, string6);
            }
            case 8: {
                // Returns the text between the two markers, or the whole text when a marker is missing
                String message2 = (String) objArr[0];
                // Starts as the whole input, so each early return and any caught exception give
                // back the text unchanged.
                Object newServerError = message2;
                String from = (String) objArr[1];
                String str = (String) objArr[2];
                try {
                    // Example: for text "a[x]b" with markers "[" and "]", the start is found at 1,
                    // the end is searched from 2 and found at 3, and substring(2, 3) gives "x".
                    int indexOf$default = StringSearch.indexOf(message2, from, 0, false, 6, null);
                    if (indexOf$default == -1) {
                        return newServerError;
                    }
                    // The end marker is searched only after the start marker, so an earlier
                    // occurrence of it is ignored.
                    int indexOf$default2 = StringSearch.indexOf(message2, str, indexOf$default + from.length(), false, 4, null);
                    if (indexOf$default2 == -1) {
                        return newServerError;
                    }
                    String substring = message2.substring(indexOf$default + from.length(), indexOf$default2);
                    short i17 = (short) (IntSource.value() ^ 0x1f9d);
                    int[] processedChars7 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int i19 = 0;
                    while (cursor3.hasNext()) {
                        int nextCode3 = cursor3.next();
                        CharDecoder charCodeFor6 = CharDecoder.of(nextCode3);
                        int i20 = charCodeFor6.decode(nextCode3);
                        int i21 = i17 + i17 + i19;
                        processedChars7[i19] = charCodeFor6.encode(i20 - i21);
                        i19++;
                    }
                    Preconditions2.checkNotNullValue((Object) substring, new String(processedChars7, 0, i19));
                    newServerError = substring;
                } catch (Exception exc2) {
                    // The exception is printed and swallowed; the caller still receives the
                    // original text.
                    exc2.printStackTrace();
                }
                return newServerError;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... objArr) {
        // Exposes every branch of process to outside callers with any code.
        return process(code, objArr);
    }
}

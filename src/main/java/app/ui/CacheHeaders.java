/*
 * Static helpers that decide whether a response may be cached, read an expiry value, scan header
 * text, parse clamped integers and hand cache events to a sink. Every public method passes its
 * arguments to dispatch with a fixed code. Dispatch picks a case from the remainder of that code
 * modulo a value built from Constants, and the caller casts the returned Object back to its own
 * type. Case bodies call the public methods again, so one case's result can feed another through a
 * second dispatch. Text such as header names and compared values is rebuilt at run time by
 * per-character loops over CharCodec instead of being held as literals.
 */
package app.ui;

import java.util.List;

public final class CacheHeaders {
    static {
        {
            // Class initialisation rebuilds two strings and passes each to ByteData.encode. Each
            // block keys its loop with values mixed from a ConstantSource or IntSourceB result, so
            // the output depends on what those sources return at load time.
            short base = (short) (ConstantSource.getValue() ^ 0xfffffc1f);
            short step = (short) (ConstantSource.getValue() ^ 0xffffa2c7);
            // There is one output code per input character. The cursor walks the source text and
            // length counts the codes written, so new String(codes, 0, length) takes exactly those
            // codes.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int decoded = codec.decode(ch);
                short[] shifts = TextDecoder.shifts;
                // Shift values repeat every shifts.length characters because of the modulo, and
                // offset grows by step at each position, so the same input character decodes
                // differently at different positions.
                short shift = shifts[length % shifts.length];
                int offset = length * step + base;
                codes[length] = codec.encode(decoded - (shift ^ offset));
                length++;
            }
            ByteData.encode(new String(codes, 0, length));
        }
        {
            // This block uses a simpler position key: each decoded value is lowered by key plus
            // its index.
            short key = (short) (IntSourceB.next() ^ 0x6c5e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int decoded = codec.decode(ch);
                codes[length] = codec.encode(decoded - (key + length));
                length++;
            }
            ByteData.encode(new String(codes, 0, length));
        }
    }


    /**
     * The cast unboxes the Object that dispatch returns, so a null result here would throw
     * NullPointerException.
     */
    public static boolean isCacheable(Response response) {
        return (boolean) dispatch(427785,response);
    }

    public static long parseExpiry(Response response) {
        return (long) dispatch(311116,response);
    }



    public static int skipCharsIn(String s,int index,String charsToSkip) {
        return (int) dispatch(263584,s,index,charsToSkip);
    }



    public static int parseClampedInt(String value,int defaultValue) {
        return (int) dispatch(302472,value,defaultValue);
    }

    public static void deliverEvents(EventSink sink, BaseUrl baseUrl, EventSource eventSource) {
        dispatch(116672,sink,baseUrl,eventSource);
    }


    /**
     * Each case reads its arguments from args by position and type, so callers must pass them in
     * the order the case casts them. A code whose remainder matches no case falls through to
     * return null.
     */
    public static Object dispatch(int code,Object... args)  {
        switch (code % (0x119c49ba ^ Constants.getValue())){
            case 2: {
                String value=(String)args[0];
                int defaultValue=(int)args[1];
                try {
                    // Parsing as a long first lets values above Integer.MAX_VALUE be clamped
                    // rather than rejected: "5000000000" gives Integer.MAX_VALUE, "-3" gives 0 and
                    // "42" gives 42.
                    long seconds = Long.parseLong(value);
                    if (seconds > Integer.MAX_VALUE) {
                        return Integer.MAX_VALUE;
                    } else if (seconds < 0) {
                        return 0;
                    } else {
                        return (int) seconds;
                    }
                } catch (NumberFormatException e) {
                    // Non-numeric text, and digits beyond the long range, raise
                    // NumberFormatException and yield defaultValue instead.
                    return defaultValue;
                }
            }
            case 3: {
                String s=(String)args[0];
                int index=(int)args[1];
                String charsToSkip=(String)args[2];
                // The loop advances until it reaches a character that does appear in charsToSkip
                // and returns that position, or s.length() if none follows. For s "max-age=60",
                // index 0 and charsToSkip "=", it returns 7. An index already at or past the end
                // is returned unchanged.
                while (index < s.length() && charsToSkip.indexOf(s.charAt(index)) == -1) {
                    index += 1;
                }
                return index;
            }
            case 4: {
                Response response=(Response)args[0];
                // This case looks up a decoded key in the response's event source and parses the
                // value as a long. A missing or unparsable value gives -1L, which case 6 treats as
                // no expiry.
                EventSource eventSource = response.getEventSource();
                int keySeed = IntSource.next();
                short key = (short) (keySeed ^ 0x5275);
                short offset = (short) (IntSource.next() ^ 0x18ba);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.encode(key + length + codec.decode(ch) - offset);
                    length++;
                }
                String lookup = eventSource.lookup(new String(codes, 0, length));
                if (lookup != null) {
                    try {
                        return Long.parseLong(lookup);
                    } catch (NumberFormatException ignored) {
                    }
                }
                return -1L;
            }
            case 5: {
                EventSink sink=(EventSink)args[0];
                BaseUrl baseUrl=(BaseUrl)args[1];
                EventSource eventSource=(EventSource)args[2];
                // The case returns null early when the sink is EventSink.NONE, before any events
                // are created, and skips delivery when the created list is empty. The delivering
                // path breaks to the final return null, so every path of this case yields null.
                if (sink == EventSink.NONE) {
                    return null;
                }
                List<CacheEvent> events = CacheEvent.create(baseUrl, eventSource);
                if (events.isEmpty()) {
                    return null;
                }
                sink.deliver(baseUrl, events);
                break;
            }
            case 6: {
                boolean result=true;
                Response response=(Response)args[0];
                // A request whose method equals the decoded name gives false. Otherwise only
                // statuses 100 to 199, 204 and 304 get further checks, and any other status yields
                // true.
                String method = response.getRequest().getMethod();
                if (method.equals(StringDecoder.decode("",(short)(Constants.getValue() ^ 0x38df),(short)(Constants.getValue() ^ 0x7073)))) {
                    result=false;
                }else{
                    int statusCode = response.getStatusCode();
                    if ((statusCode >= 100 && statusCode < 200) || statusCode == 204 || statusCode == 304) {
                        // parseExpiry re-enters dispatch. Any value other than -1L makes the
                        // result true, while -1L leaves the decision to a case-insensitive
                        // comparison of the cacheControl header with a decoded expected value.
                        long expires = parseExpiry(response);
                        if (expires == -1L) {
                            // decode the header name
                            short headerKey = (short) (IntSource.next() ^ 0x65da);
                            int[] headerCodes = new int["".length()];
                            CharCursor headerCursor = new CharCursor("");
                            int headerLength = 0;
                            while (headerCursor.hasNext()) {
                                int ch = headerCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int decoded = codec.decode(ch);
                                headerCodes[headerLength] = codec.encode(headerKey + headerKey + headerKey + headerLength + decoded);
                                headerLength++;
                            }
                            String cacheControl = response.getHeader(new String(headerCodes, 0, headerLength));

                            // decode the expected header value
                            short valueBase = (short) (IntSourceB.next() ^ 0x2817);
                            short valueStep = (short) (IntSourceB.next() ^ 0x118b);
                            int[] valueCodes = new int["".length()];
                            CharCursor valueCursor = new CharCursor("");
                            int valueLength = 0;
                            while (valueCursor.hasNext()) {
                                int ch = valueCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int decoded = codec.decode(ch);
                                valueCodes[valueLength] = codec.encode(((valueLength * valueStep) ^ valueBase) + decoded);
                                valueLength++;
                            }
                            // equalsIgnoreCase returns false for a null argument, so a response
                            // without this header gives false.
                            result=new String(valueCodes, 0, valueLength).equalsIgnoreCase(cacheControl);
                        }else{
                            result=true;
                        }
                    }else{
                        result=true;
                    }
                }
                return result;
            }
        }
        return null;
    }
}

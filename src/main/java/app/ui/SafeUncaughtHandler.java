/*
 * Sits in front of another uncaught-exception handler. uncaughtException sends the thread and
 * throwable through invoke. That branch calls shouldWrap, which re-enters invoke with a different
 * id to test whether the throwable is a Resources.NotFoundException whose message contains either
 * of two built texts. If it matches, a replacement exception with an extended message goes to the
 * wrapped handler; otherwise the original goes through untouched.
 */
package app.ui;

import android.content.res.Resources;

// Passes crashes on to the wrapped handler; matching resource-lookup failures get extra text appended to their message first.
public final class SafeUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public Object invoke (int $i$, Object... args){return dispatch($i$, args);}

    private final Object dispatch(int $i$, Object... $obj) {
        Boolean obj = null;
        switch ($i$ % (0x119c49ba ^ Constants.get())) {
            // Matches only when the throwable is a NotFoundException with a non-null message that
            // contains the first decoded text or, failing that, the second text built by the loop
            // below.
            case 2: {
                final Throwable ex = (Throwable) $obj[0];
                boolean matches = false;
                if (ex instanceof Resources.NotFoundException) {
                    final String message = ex.getMessage();
                    if (message != null) {
                        int mask = Constants.get();
                        if (!message.contains(StringDecoder.decode("", (short) (~12936 & mask | ~mask & 0x3288)))) {
                            short base = (short) (Constants.get() ^ 0x2fb8);
                            short step = (short) (Constants.get() ^ 0xfc8);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            // Each code point is turned into a value by its mapper, offset by the
                            // cycling key XORed with a position shift of twice base plus n times
                            // step, then mapped back; at n = 2 the shift is 2*base + 2*step.
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CodePointMapper mapper = CodePointMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                short key = KeyTable.keys[n % KeyTable.keys.length];
                                int shift = base + base + n * step;
                                codes[n] = mapper.fromValue((shift ^ key) + value);
                                n++;
                            }
                            if (message.contains(new String(codes, 0, n))) {
                                matches = true;
                            }
                        } else {
                            matches = true;
                        }
                    }
                }
                obj = matches;
                break;
            }
            case 3670: {
                final Thread t = (Thread) $obj[0];
                final Throwable e = (Throwable) $obj[1];
                if (shouldWrap(e)) {
                    // The message is non-null here because shouldWrap already required it, so
                    // append never adds the literal text null.
                    StringBuilder builder = new StringBuilder().append(e.getMessage());
                    int mask = MaskSource.get();
                    short base = (short) (~8557 & mask | ~mask & 0x216d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short key = KeyTable.keys[n % KeyTable.keys.length];
                        // Unlike the matching branch, this shift grows by one per position rather
                        // than by a step.
                        int shift = base + base + n;
                        codes[n] = mapper.fromValue((key ^ shift) + value);
                        n++;
                    }
                    String text = builder.append(new String(codes, 0, n)).toString();
                    Throwable wrapped = new Resources.NotFoundException(text);
                    // The replacement takes over the original's cause rather than the original
                    // itself, and copies its stack trace so the report still points where e was
                    // thrown; initCause succeeds because the new exception has no cause yet.
                    wrapped.initCause(e.getCause());
                    wrapped.setStackTrace(e.getStackTrace());
                    handler.uncaughtException(t, wrapped);
                    // The break skips the pass-through below, so the wrapped handler is called
                    // exactly once per crash.
                    break;
                }
                handler.uncaughtException(t, e);
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    /**
     * Receives every crash, either the original throwable or its replacement.
     */
    public final Thread.UncaughtExceptionHandler handler;

    public SafeUncaughtHandler (final Thread.UncaughtExceptionHandler h)
    {
        handler = h;
    }

    private boolean shouldWrap (final Throwable e)
    {return (Boolean)invoke(21607, e);}

    @Override
    public void uncaughtException (final Thread t, final Throwable e)
    {invoke(172189, t, e);}
}

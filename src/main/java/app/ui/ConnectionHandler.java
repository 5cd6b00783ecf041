/*
 * Turns a one-argument call into a routed message. invoke passes its argument to dispatch under a
 * fixed code, and dispatch picks an action from that code's remainder against a divisor built from
 * Constants.value(). The handled action checks the argument and runs checkAccountHealthFor on the
 * held receiver, cast to SessionLifecycle, with that argument as the login session. It then
 * returns LabelText.INSTANCE, and any other remainder goes to FunctionBase's dispatch.
 */
package app.ui;

public final class ConnectionHandler extends FunctionBase implements Callback2 {
    public ConnectionHandler(Object obj) {
        // FunctionBase receives arity 1, the wrapped object, the SessionLifecycle class, two
        // decoded strings and a trailing 0.
        super(1, obj, SessionLifecycle.class, StreamCodec.decodeString("", (short) (IntSource.next() ^ 0x2337)), decodeConstant(), 0);
    }

    /**
     * Builds a string from each code point of its source text: that code point's CharDecoder
     * offset is shifted by twice a seeded value plus the position, then decoded.
     */
    private static String decodeConstant() {
        int seed = RandomSource.next();
        short shift = (short) ((seed | 0xffffa379) & (~seed | ~-23687));
        int[] buf = new int["".length()];
        CharCursor cur = new CharCursor("");
        int pos = 0;
        while (cur.hasNext()) {
            int code = cur.next();
            CharDecoder decoder = CharDecoder.of(code);
            buf[pos] = decoder.decode(shift + shift + pos + decoder.offset(code));
            pos++;
        }
        return new String(buf, 0, pos);
    }

    @Override
    public Object invoke(Object obj) {
        return dispatch(62534, obj);
    }

    @Override
    public Object dispatch(int msg, Object... args) {
        int action = msg % (0x119c49ba ^ ((Constants.value())));
        switch (action) {
            case 2040: {
                CallOutcome loginSession = (CallOutcome) args[0];
                // The argument must pass requireArgument before the health check is reached.
                Preconditions2.requireArgument(loginSession, ObfuscationUtil.decodeText("", (short) (IntSource.next() ^ 0x4efb), (short) (IntSource.next() ^ 0xab)));
                SessionLifecycle.checkAccountHealthFor((SessionLifecycle) receiver, loginSession);
                return LabelText.INSTANCE;
            }
            default: {
                return super.dispatch(action, args);
            }
        }
    }
}

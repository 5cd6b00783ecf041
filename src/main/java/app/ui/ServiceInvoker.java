/*
 * Adapts a one-argument callback to PackageCodec. invoke passes its argument to handle under a
 * fixed id, which is reduced modulo a divisor derived from DispatchKey. Case 2040 rejects a null
 * argument through NullChecks.checkNotNull with a built message, then returns
 * PackageCodec.INSTANCE.apply of it. Other cases fall through to ArityFunction.dispatch.
 */
package app.ui;

public final class ServiceInvoker extends ArityFunction implements Callback2 {
    /**
     * A shared instance; the class declares no fields of its own for callers to disturb.
     */
    public static final ServiceInvoker INSTANCE = new ServiceInvoker();

    public ServiceInvoker() {
        super(1);
    }

    // Routes a call by its case id; unknown ids go to the superclass.
    private Object handle(int id, Object... params) {
        int caseId = id % (0x119c49ba ^ DispatchKey.value());
        switch (caseId) {
            case 2040: {
                // Only params[0] is read. Extra parameters are ignored, and an empty array fails
                // with ArrayIndexOutOfBoundsException.
                Object object = params[0];
                int seed = SeedSource.value();
                short key = (short) ~(seed ^ 0x7c65);
                short factor = (short) (SeedSource.value() ^ 0xffffa43b);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[i] = codec.encode(codec.decode(c) - ((i * factor) ^ key));
                    i++;
                }
                NullChecks.checkNotNull(object, new String(chars, 0, i));
                return PackageCodec.INSTANCE.apply(object);
            }
            default:
                return super.dispatch(caseId, params);
        }
    }

    @Override
    public Object invoke(Object o) {
        return handle(174880, o);
    }

    public Object call(int id, Object... params) {
        return handle(id, params);
    }
}

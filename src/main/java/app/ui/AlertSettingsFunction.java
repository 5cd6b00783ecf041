/*
 * A one-argument function object that, when invoked with a result callback, checks that callback
 * and then passes it and the fixed alert definition to updateAlertSettings on the object obtained
 * from manager. invoke sends a fixed seed into dispatch, which picks its branch from the remainder
 * of that seed against a divisor built from Constants.key(). Seeds that match no case return null.
 * Both fields are set once in the constructor and shared by every call.
 */
package app.ui;

/**
 * Update alert settings.
 */
public final class AlertSettingsFunction extends ArityFunction implements Callback2 {
    public final SensorSyncRepository manager;
    public final AlertDefinition alertSettings;


    public AlertSettingsFunction(SensorSyncRepository manager, AlertDefinition alertSettings) {
        // Arity one matches the single callback that invoke accepts.
        super(1);
        this.manager = manager;
        this.alertSettings = alertSettings;
    }

    public Object dispatch(int seed, Object... args) {
        // The divisor depends on Constants.key() at run time, so the case a given seed reaches is
        // fixed by that key and not by the seed alone.
        final int caseKey = seed % (0x119c49ba ^ Constants.key());
        switch (caseKey) {
            case 2040:
            {
                final ResultCallback5 callback = (ResultCallback5) args[0];
                // Decode the parameter name used in the null check.
                short key1 = (short) (IntSourceB.nextInt() ^ 0x6848);
                int seedB = IntSourceB.nextInt();
                short key2 = (short) ((seedB | 0x3cd8) & (~seedB | ~15576));
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forChar(codePoint);
                    // Each code point is shifted back by key1 plus its index, then forward by
                    // key2, through the codec chosen for that character.
                    decoded[length] = codec.fromValue(codec.toValue(codePoint) - (key1 + length) + key2);
                    length++;
                }
                // The callback check runs before the update call, so the repository's logger is
                // only reached once the argument has passed this check.
                Preconditions2.requireArgument(callback, new String(decoded, 0, length));
                SensorSyncRepository.access$getLogger$p(manager).updateAlertSettings(alertSettings, callback);
                // A fixed LabelText.INSTANCE is returned whatever the update does.
                return LabelText.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(Object p1) {
        return dispatch(183522, (Object) p1);
    }

    /**
     * Lets other code reach a dispatch case directly by passing its own seed.
     */
    public Object dispatchCall(int seed, Object... args) {
        return dispatch(seed, args);
    }
}

/*
 * Holds a status object and two alert identifiers from construction, and when invoked with a
 * result callback asks that object's session to acknowledge one alert of the message type, then
 * returns the shared LabelText instance. invoke and call both go through dispatch, which picks a
 * branch by reducing the code modulo a value formed at runtime and passes unmatched selectors to
 * the superclass.
 */
package app.ui;

import app.NetworkStatus;

import java.util.UUID;

public final class AcknowledgeAlertTask extends ArityFunction implements Callback2 {
    public final NetworkStatus this$0;
    public final UUID $alertId;
    public final UUID this$groupAdopt;

    public AcknowledgeAlertTask(NetworkStatus pageSyncRepository, UUID uuid, UUID uuid2) {
        // The 1 given to the superclass matches the single argument that invoke forwards.
        super(1);
        this.this$0 = pageSyncRepository;
        this.$alertId = uuid;
        this.this$groupAdopt = uuid2;
    }

    public Object dispatch(int i, Object... initialArguments) {
        // The branch depends on the remainder of i divided by a value built at runtime from
        // Constants, and the default case passes on this reduced selector rather than i.
        int selector = i % (0x119c49ba ^ Constants.value());
        switch (selector) {
            case 2040:
                ResultCallback5 callback = (ResultCallback5) initialArguments[0];
                // decode the parameter name for the null check
                int seedSource = IntSource.value();
                short seed = (short) (~16586 & seedSource | ~seedSource & 0x40ca);
                int maskSource = IntSource.value();
                short mask = (short) (~15851 & maskSource | ~maskSource & 0x3deb);
                int[] codes = new int["2<".length()];
                StringCursor cursor = new StringCursor("2<");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    int code = codec.toCode(current);
                    // (seed & length) + (seed | length) equals seed + length, e.g. seed 5 and
                    // length 3 give 1 + 7 = 8; the inner loop then adds code by XOR and
                    // shifted-AND carries until none remain.
                    int offset = (seed & length) + (seed | length);
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    codes[length] = codec.fromCode(offset - mask);
                    length++;
                }
                Preconditions2.requireArgument(callback, new String(codes, 0, length));
                NetworkStatus.getSession(this.this$0).acknowledgeSingleAlert(AlertKind.MessageType, this.$alertId, this.this$groupAdopt, callback);
                return LabelText.INSTANCE;
            default:
                return super.dispatch(selector, initialArguments);
        }
    }

    @Override // app.ui.Callback2
    public Object invoke(Object obj) {
        return dispatch(2040, obj);
    }

    public Object call(int i, Object... initialArguments) {
        return dispatch(i, initialArguments);
    }
}

/*
 * Presenter for the alert settings screen. The constructor rejects null arguments through
 * Preconditions2, each with a message built at run time. It then keeps the view, the repository
 * and the IxsaLorController. Each public method sends a selector to the private handle. There, the
 * toggle methods update the controller's enabled flag, session id and service state, the query
 * reads the flag back, and refresh gives the repository's sharers and the current session id to
 * the view.
 */
package app.ui;

import com.fendaria.follow.database.realm.transactions.RealmResultList;

import java.util.List;

public final class IxsaLorSettingsPresenter {
    public final NotificationView view;
    public final Analytics repository;
    public final IxsaLorController settings;

    public IxsaLorSettingsPresenter(
            NotificationView view,
            Analytics repository,
            IxsaLorController settings) {
        int viewSeed = PresenterSeed.value();
        // The pattern (s | k) & (~s | ~k) equals s XOR k. So the key is the seed XOR 0x7c5f, and
        // the offset on the next line is the seed XOR 0x5d02.
        short viewKey = (short) ((viewSeed | 0x7c5f) & (~viewSeed | ~31839));
        int viewOffsetSeed = PresenterSeed.value();
        short viewOffset = (short) (~23810 & viewOffsetSeed | ~viewOffsetSeed & 0x5d02);
        int[] viewChars = new int["".length()];
        CodePointReader viewReader = new CodePointReader("");
        int viewLength = 0;
        while (viewReader.hasNext()) {
            int codePoint = viewReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The expression (k & n) + (k | n) equals k + n. So each code point is lowered by the
            // key plus its index before the offset is added.
            int value = codec.decode(codePoint) - ((viewKey & viewLength) + (viewKey | viewLength));
            int addend = viewOffset;
            // Adds without the + operator: sum bits and carry bits until no carry is left.
            while (addend != 0) {
                int sum = value ^ addend;
                addend = (value & addend) << 1;
                value = sum;
            }
            viewChars[viewLength] = codec.encode(value);
            int increment = 1;
            // Adds 1 to viewLength using only bit operations. For example, starting at 3 the steps
            // are: 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4 with no carry, giving
            // 4.
            while (increment != 0) {
                int sum = viewLength ^ increment;
                increment = (viewLength & increment) << 1;
                viewLength = sum;
            }
        }
        Preconditions2.requireArgument(view, new String(viewChars, 0, viewLength));
        int repositorySeed = DispatchSeed.value();
        Preconditions2.requireArgument(repository, StringDecoder.decode("", (short) ((repositorySeed | 0x4327) & (~repositorySeed | ~17191))));
        int settingsSeed = PresenterSeed.value();
        short settingsKey = (short) ((settingsSeed | 0x1aee) & (~settingsSeed | ~6894));
        short settingsStep = (short) (PresenterSeed.value() ^ 0x10d1);
        int[] settingsChars = new int["".length()];
        CodePointReader settingsReader = new CodePointReader("");
        int settingsLength = 0;
        while (settingsReader.hasNext()) {
            int codePoint = settingsReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int addend = codec.decode(codePoint);
            int scaled = settingsLength * settingsStep;
            // The same XOR pattern again, applied to key and index times step. The decoded code
            // point is then added to it with the carry loop below.
            int value = ~settingsKey & scaled | ~scaled & settingsKey;
            while (addend != 0) {
                int sum = value ^ addend;
                addend = (value & addend) << 1;
                value = sum;
            }
            settingsChars[settingsLength] = codec.encode(value);
            // The expression (n & 1) + (n | 1) equals n + 1. For example, with n = 2 it gives 0 +
            // 3 = 3.
            settingsLength = (settingsLength & 1) + (settingsLength | 1);
        }
        Preconditions2.requireArgument(settings, new String(settingsChars, 0, settingsLength));
        this.view = view;
        this.repository = repository;
        this.settings = settings;
    }

    private Object handle(int selector, Object... args) {
        Boolean result = null;
        switch (selector % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
            {
                boolean isEnabled = (Boolean) args[0];
                this.settings.setAlertsEnabled(isEnabled);
                // Turning alerts off also stops the service. Turning them on here stores the flag
                // and does not start the service.
                if (!isEnabled) {
                    this.settings.stopService();
                }
                break;
            }
            case 2:
            {
                boolean isEnabled = (Boolean) args[0];
                String sessionId = (String) args[1];
                int seed = ArgumentSeed.value();
                // The session id must be non-null. The flag and the session id are stored before
                // startService is called.
                Preconditions2.requireArgument(
                        sessionId, TextDecoder.decode("", (short) ((seed | 0x5725) & (~seed | ~22309))));
                this.settings.setAlertsEnabled(isEnabled);
                this.settings.setSessionId(sessionId);
                this.settings.startService();
                break;
            }
            case 3:
                result = this.settings.isAlertsEnabled();
                break;
            case 4:
            {
                // Requires the repository's runtime type to be RealmResultList. Any other
                // Analytics implementation throws ClassCastException here.
                List<ChartConfig> items = ((RealmResultList) this.repository).getSharers();
                NotificationView view = this.view;
                String sessionId = this.settings.getSessionId();
                ((NotificationView) view).showNotifications(items, sessionId);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public final void setNotificationEnabled(boolean isEnabled) {
        handle(427780, isEnabled);
    }

    public final void setNotificationEnabledFor(boolean isEnabled, String sessionId) {
        handle(306793, isEnabled, sessionId);
    }

    public final boolean isNotificationEnabled() {
        return (Boolean) handle(250621);
    }

    public final void refresh() {
        handle(285190);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}

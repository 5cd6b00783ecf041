/*
 * Holds a follower's permissions, display name and alert settings in public fields and serves the
 * getters and toString through one keyed dispatcher. Each getter passes a fixed id, and
 * dispatchField reduces it modulo a value derived from Constants.key(). The remainder selects a
 * field, boxed where needed, or the assembled description string. Any remainder that matches no
 * case yields null.
 */
package app.ui;

public class FollowerInfo {

    public int Permissions;
    public AlertSettings AlertSettings;
    public String DisplayName;

    public AlertSettings getAlertSettings() {
        return (AlertSettings) dispatchField(393212, new Object[0]);
    }

    public String getDisplayName() {
        return (String) dispatchField(125311, new Object[0]);
    }

    public int getPermissions() {
        // intValue throws NullPointerException on a null dispatcher result, so this id must land
        // on the case that boxes Permissions.
        return ((Integer) dispatchField(267905, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchField(409814, new Object[0]);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchField(method, args);
    }

    // Call ids are reduced by a runtime key before being matched.
    private Object dispatchField(int method, Object... args) {
        switch (method % (0x119c49ba ^ Constants.key())) {
            case 3: {
                return Integer.valueOf(Permissions);
            }
            case 2: {
                return DisplayName;
            }
            case 3640: {
                int key;
                // The builder starts from text decoded by KeyTable with a short mixed from
                // Constants.key(). It then receives DisplayName with a quote character and a
                // decoded piece, then Permissions, a second decoded piece, AlertSettings and a
                // closing brace.
                StringBuilder builder = new StringBuilder(KeyTable.decode("", (short) (~19532 & (key = Constants.key()) | ~key & 0x4c4c)));
                String displayName = DisplayName;
                // Both decoding keys come from runtime values, so the decoded pieces are computed
                // on every toString call rather than stored.
                short nameKey = (short) (RandomSource.value() ^ 0xffff8a43);
                int nameSeed = RandomSource.value();
                BuilderUtil.append(builder, displayName, '\'', StringDecoder.decodeString("", nameKey, (short) ((nameSeed | 0xffffa727) & (~nameSeed | ~-22745))));
                StringBuilder withPermissions = builder.append(Permissions);
                short settingsKey = (short) (ConstantSource.current() ^ 0xffffb3b9);
                int settingsSeed = ConstantSource.current();
                return withPermissions.append(ReflectiveSingletons.decodeValue("", settingsKey, (short) ((settingsSeed | 0xffffb11b) & (~settingsSeed | ~-20197)))).append(AlertSettings).append('}').toString();
            }
            case 1: {
                return AlertSettings;
            }
            default:
                return null;
        }
    }
}

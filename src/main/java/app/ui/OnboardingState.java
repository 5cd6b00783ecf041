package app.ui;

import com.fendaria.follow.database.realm.KeyValueStore;

/**
 * Whether the app has to go through its start again (restart, upgrade, reset), as flags the key-value store holds.
 * Their keys are hidden, so they stay "".
 */
public final class OnboardingState {
    public final PreferenceStore2<String, KeyValuePair> store;

    public OnboardingState(PreferenceStore2<String, KeyValuePair> store) {
        this.store = store;
    }

    private boolean flag(String key) {
        KeyValuePair pair = (KeyValuePair) ((KeyValueStore) store).get(key);
        return Boolean.parseBoolean(pair == null ? null : pair.getValue());
    }

    public boolean needsRestart() {
        return flag("");
    }

    public boolean needsUpgrade() {
        return flag("");
    }

    public boolean needsReset() {
        return flag("");
    }
}

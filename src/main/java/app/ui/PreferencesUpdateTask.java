/*
 * A Runnable whose run passes a fixed code to invokeInternal; the matching case asks the stored
 * PreferencesHost to update its preferences, and every other code does nothing.
 */
package app.ui;

public class PreferencesUpdateTask implements Runnable {

    public final PreferencesHost host;

    public PreferencesUpdateTask(PreferencesHost host) {
        this.host = host;
    }

    private Object invokeInternal(int i, Object... t) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 3141:
                this.host.updatePreferences();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        this.invokeInternal(206228);
    }


    public Object invoke(int i, Object... t) {
        return invokeInternal(i, t);
    }

}

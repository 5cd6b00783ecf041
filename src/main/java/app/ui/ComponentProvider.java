/*
 * Supplies objects on request for dependency injection: get hands a fixed selector to getImpl,
 * which either builds a HighNotificationSettingFactory bound to the stored AppComponent or returns
 * null.
 */
package app.ui;

import javax.inject.Provider;

public class ComponentProvider implements Provider
{
    public final AppComponent component;
    
    private Object getImpl(final int i, final Object... array) {
        // The selector is reduced modulo a value derived from Constants.get(). Only a remainder of
        // 1146 creates a factory, and every other remainder returns null.
        switch (i % (0x119c49ba ^ Constants.get())) {
            default:
                return null;
            case 1146: {
                return new HighNotificationSettingFactory(this.component, null);
            }
        }
    }
    
    public ComponentProvider(final AppComponent component) {
        this.component = component;
    }
    
    public Object dispatch(final int i, final Object... array) {
        return this.getImpl(i, array);
    }
    
    @Override
    public Object get() {
        return this.getImpl(87566, new Object[0]);
    }
}

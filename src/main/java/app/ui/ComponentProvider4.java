/*
 * Provider that builds a new ComponentFactory from the held AppComponent, with null as its second
 * argument, on every get call.
 */
package app.ui;

import javax.inject.Provider;

public class ComponentProvider4 implements Provider {
    public final AppComponent source;

    public ComponentProvider4(AppComponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new ComponentFactory(source, null);
    }

    public Object dispatch(int op, Object... values) {
        // Codes other than 1146 after this reduction return null.
        switch (op % (0x119c49ba ^ Constants.value())) {
            case 1146: return get();
            default: return null;
        }
    }
}

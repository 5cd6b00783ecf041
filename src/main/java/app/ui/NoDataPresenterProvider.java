/*
 * Supplies NoDataPresenter instances for injection. Each get() call builds a new presenter from
 * the stored AppComponent with null as its second argument, so callers never share an instance.
 * dispatch returns get() for remainder 1146 and null otherwise.
 */
package app.ui;

import javax.inject.Provider;

public class NoDataPresenterProvider implements Provider
{
    public final AppComponent component;
//---------------------------------------------------------------------------------------------------------------
    public NoDataPresenterProvider(AppComponent component)
    {
        this.component = component;
    }
//---------------------------------------------------------------------------------------------------------------
    @Override
    public Object get()
    {
        return new NoDataPresenter(component, null);
    }
//---------------------------------------------------------------------------------------------------------------
    // Invokes a member by its numeric id
    public Object dispatch(int id, Object... args)
    {
        switch (id % (0x119c49ba ^ Constants.value()))
        {
            case 1146:
                return get();
            default:
                return null;
        }
    }
//---------------------------------------------------------------------------------------------------------------
}

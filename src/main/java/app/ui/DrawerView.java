/*
 * A BaseView that also acts as a transition host. onViewAttached and onViewDetached go through
 * dispatchImpl, which forwards the view to the inherited host's attachView or detachView.
 * Selectors whose remainder matches neither case go up to BaseView.dispatch.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class DrawerView extends BaseView implements TransitionHost
{
    public DrawerView(final Context context, final ViewGroup viewGroup, final View view) {
        super(context, viewGroup, view);
    }
    
    private Object dispatchImpl(final int i, final Object... array) {
        final int index = i % (0x119c49ba ^ Constants.get());
        switch (index) {
            default: {
                // The already reduced index is passed up, not the original selector.
                return super.dispatch(index, array);
            }
            case 4245: {
                this.host.attachView((View)array[0]);
                break;
            }
            case 4306: {
                this.host.detachView((View)array[0]);
                break;
            }
        }
        return null;
    }
    
    public static Object createImpl(final int n, final Object... array) {
        switch (n % (0x119c49ba ^ Constants.get())) {
            default: {
                return null;
            }
            case 8: {
                // The result of BaseView.create is cast, so create throws ClassCastException if
                // that call returns some other BaseView type.
                return (DrawerView)BaseView.create((ViewGroup)array[0]);
            }
        }
    }
    
    public static DrawerView create(final ViewGroup viewGroup) {
        return (DrawerView)createImpl(8, viewGroup);
    }
    
    @Override
    public Object dispatch(final int i, final Object... array) {
        return this.dispatchImpl(i, array);
    }
    
    @Override
    public void onViewAttached(@NonNull final View view) {
        this.dispatchImpl(406098, view);
    }
    
    @Override
    public void onViewDetached(@NonNull final View view) {
        this.dispatchImpl(341344, view);
    }
}

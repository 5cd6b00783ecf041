/*
 * Handles errors for a BaseCoroutine by passing each throwable, with the coroutine's context, to
 * CacheWriter.write and reporting it handled. invoke reduces the id modulo a value built from
 * Constants; reduced id 15 is handled here and any other goes to the superclass.
 */
package app.ui;

public class TimeLineErrorPresenter extends BaseCoroutine<LabelText> {
    private boolean onError(Throwable throwable) {
        CacheWriter.write(this.getContext(), throwable);
        return true;
    }

    private Object dispatch(int n, Object ... objectArray) {
        int id = n % (0x119c49ba ^ Constants.value());
        switch (id) {
            case 15: {
                this.onError((Throwable)objectArray[0]);
                return true;
            }
        }
        return super.invoke(id, objectArray);
    }

    @Override
    public boolean handleError(Throwable throwable) {
        return this.onError(throwable);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    public TimeLineErrorPresenter(ParentContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}

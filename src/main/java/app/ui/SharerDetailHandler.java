/*
 * Wraps SharerDetailActivity.showNotification as a callable bound to a receiver. invoke and
 * dispatch both route through handle, which picks the action from the id modulo a run-time value.
 */
package app.ui;

import com.fendaria.follow.presentation.detail.SharerDetailActivity;

public final class SharerDetailHandler extends FunctionBase
    implements Callback2
{
    public SharerDetailHandler(Object receiver)
    {
        super(1,
                receiver,
                SharerDetailActivity.class,
                referenceName(),
                referenceSignature(), 0);
    }

    private static String referenceName()
    {
        int seed = ShiftSource.get();
        return KeyTable.restoreKey("", (short) ((seed | 0xffffa77b) & (~seed | ~-22661)));
    }

    private static String referenceSignature()
    {
        short key = (short) (SaltSource.get() ^ 0x7780);
        int seed = SaltSource.get();
        return StringDecoder.decode(
                "",
                key,
                (short) (~14300 & seed | ~seed & 0x37dc));
    }

    // the selector taken from the id picks the call to run
    private Object handle(int id, Object... args)
    {
        // The modulus is 0x119c49ba XOR a run-time value. If it is 0, % throws
        // ArithmeticException, and a negative id yields a selector of 0 or below.
        int selector = id % (0x119c49ba ^ ModulusSource.get());
        switch (selector)
        {
            case 2040:
            {
                // A wrong argument type throws ClassCastException here, while null passes the cast
                // and reaches the null check.
                NotificationPayload p1 = (NotificationPayload) args[0];
                NullChecks.checkNotNullParameter(p1,
                        TextDecoder.decode("", (short) (SaltSource.get() ^ 0x46ae),
                        (short) (SaltSource.get() ^ 0x4ecd)));
                SharerDetailActivity.showNotification(
                        ((SharerDetailActivity) receiver),
                        p1);
                return LabelText.INSTANCE;
            }
            default:
                // The selector, not the original id, is passed to the superclass.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object invoke(Object p1)
    {
        // Varargs wraps the single argument into a one-element args array.
        return handle(58213, p1);
    }

    @Override
    public Object dispatch(int id, Object... args)
    {
        return handle(id, args);
    }
}

package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageCallback implements Handler.Callback {
    public final MessageOwner owner;

    public MessageCallback(final MessageOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message msg) {
            return (Boolean) handleCall(248194, msg);
    }

    private Object handleCall(int messageCode, Object... args) {
        switch (messageCode % (0x119c49ba ^ DispatchKey.value())) {
            case 1897: {
                final Message msg = (Message) args[0];
                switch (msg.what) {
                    case 0:
                    {
                        this.owner.onDestruction();
                        break;
                    }
                    case 1:
                    {
                        owner.onInvokeRunnable(
                                (Runnable) msg.obj);
                        break;
                    }
                }
                return true;
            }
        }

        return null;
    }

    public Object dispatch(int messageCode, Object... args) {
        return handleCall(messageCode, args);
    }
}

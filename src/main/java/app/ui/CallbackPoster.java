/*
 * Runs a Callable when executed as a Runnable and hands the outcome to a Handler, so ReplyRunnable
 * runs on the handler's thread rather than the calling one. run enters dispatchRun with a fixed
 * id, and only case 3141 does any work.
 */
package app.ui;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Runs a callable and posts its result to the given handler.
 */
public class CallbackPoster implements Runnable {

    public final RemoteHost owner;
    public final Callable callable;
    public final Handler handler;
    public final ReplyChannel reply;

    public CallbackPoster(final RemoteHost owner, final Callable callable,
                          final Handler handler,
                          final ReplyChannel reply) {
        this.owner = owner;
        this.callable = callable;
        this.handler = handler;
        this.reply = reply;
    }

    private Object dispatchRun(int methodId, Object... args) {
        switch (methodId % (0x119c49ba ^ Constants.code())) {
            case 3141:
                {
                    Object result = null;
                    // Any Exception from the callable is dropped and null is posted in its place,
                    // so the reply cannot tell a failure from a null result; an Error still
                    // propagates and nothing is posted.
                    try {
                        result = callable.call();
                    } catch (Exception e) {
                        //Just make the result null
                    }
                    // ReplyRunnable is given this instance, whose public fields carry owner and
                    // reply along with the result.
                    handler.post(new ReplyRunnable(this, result));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchRun(309932);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchRun(methodId, args);
    }

}

/*
 * When run, delivers a stored result to owner.callback.onReply on whichever thread executes the
 * runnable; the owner and result are fixed at construction.
 */
package app.ui;

public class ReplyRunnable implements Runnable {
    public final CallbackPoster owner;
    public final Object result;

    public ReplyRunnable(final CallbackPoster owner, final Object result) {
        this.owner = owner;
        this.result = result;
    }

    // Routes a selector to the matching operation.
    private Object handle(int selector, Object... args) {
        // Only remainder 3141 performs the delivery; any other remainder returns null without
        // calling back.
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 3141:
                this.owner.callback.onReply(this.result);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(400673);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}

/*
 * Turns tile add, remove and item-count notifications into RecycledMessage objects and queues them
 * for the main thread. Each notification goes through dispatch, which builds a message tagged with
 * a type code. postEvent then feeds that message back into dispatch, where it is pushed onto the
 * NodeQueue and dispatchRunnable is posted to a main-looper Handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public class TileUpdateDispatcher implements Observer2 {
    /**
     * These type codes match the values 3, 2 and 1 that the dispatch cases put into their
     * messages.
     */
    public static final int TYPE_CHANGE = 3;
    public static final int TYPE_INSERT = 2;
    public static final int TYPE_REMOVE = 1;
    public Runnable dispatchRunnable;
    public final Handler handler;
    public final Observer2 listener;
    public final NodeQueue queue;
    public final WrapperFactoryImpl wrapperFactory;

    public TileUpdateDispatcher(WrapperFactoryImpl wrapperFactory, Observer2 listener) {
        this.wrapperFactory = wrapperFactory;
        this.listener = listener;
        this.queue = new NodeQueue();
        // Bound to the main looper, so the posted runnable runs on the main thread whatever thread
        // called in.
        this.handler = new Handler(Looper.getMainLooper());
        this.dispatchRunnable = new DispatchTask(this);
    }

    private Object dispatch(int selector, Object... args) {
        int caseId = selector % (0x119c49ba ^ Constants.getKey());
        switch(caseId) {
            case 2:
                RecycledMessage message = (RecycledMessage)args[0];
                // The message is queued before the runnable is posted, so it is in the queue when
                // the task runs; every message triggers one post.
                this.queue.push(message);
                this.handler.post(this.dispatchRunnable);
                break;
            case 587:
                // Type 2 (TYPE_INSERT) message carrying an int id and a Tile.
                this.postEvent(RecycledMessage.obtainWithData(2, (Integer)args[0], (Tile)args[1]));
                break;
            case 3077:
                // Type 3 (TYPE_CHANGE) message carrying two ints.
                this.postEvent(RecycledMessage.obtainWithArgs(3, (Integer)args[0], (Integer)args[1]));
                break;
            case 3706:
                // Type 1 (TYPE_REMOVE) message carrying two ints.
                this.postEvent(RecycledMessage.obtainWithArgs(1, (Integer)args[0], (Integer)args[1]));
                break;
            default:
                // Unmatched remainders do nothing and return null.
                return null;
        }

        return null;
    }

    private void postEvent(RecycledMessage message) {
        this.dispatch(319756, message);
    }

    @Override
    public void addTile(int id, Tile tile) {
        this.dispatch(320341, id, tile);
    }

    @Override
    public void removeTile(int id, int position) {
        this.dispatch(210485, id, position);
    }

    @Override
    public void updateItemCount(int id, int itemCount) {
        this.dispatch(8027, id, itemCount);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}

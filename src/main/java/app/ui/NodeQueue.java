/*
 * Keeps a singly linked list of RecycledMessage objects chained through nextInPool, with head as
 * the first node. Every public method passes a fixed code to dispatch, which picks one of four
 * list operations by the remainder of that code against a value from KeySeed. Each operation locks
 * on this instance while it reads or changes the chain.
 */
package app.ui;

public class NodeQueue {
    public RecycledMessage head;

    private Object dispatch(final int flow, final Object... args) {
        RecycledMessage recycledMessage = null;
        // An unmatched remainder, including a negative one, returns null without touching the
        // list. Only the pop case sets the returned value, so every other case also returns null.
        switch (flow % (0x119c49ba ^ KeySeed.value())) {
            default:
                return null;
            case 1:
                synchronized (this) {
                    // Pops the first node and advances head to its successor, giving null when the
                    // list is empty. The popped node keeps its old nextInPool link.
                    if (this.head == null) {
                        recycledMessage = null;
                        break;
                    }
                    recycledMessage = this.head;
                    this.head = this.head.nextInPool;
                    break;
                }
            case 2:
                final int intValue = (int)args[0];
                synchronized (this) {
                    // Leading matches are unlinked and recycled first, so head ends on a
                    // non-matching node and the loop below only splices out later nodes. Example:
                    // what values 5,5,3,5 with 5 given leave just the 3.
                    while (this.head != null && this.head.what == intValue) {
                        final RecycledMessage head = this.head;
                        this.head = head.nextInPool;
                        head.recycle();
                    }
                    if (this.head != null) {
                        RecycledMessage recycledMessage2 = this.head;
                        RecycledMessage following;
                        for (RecycledMessage next2 = recycledMessage2.nextInPool; next2 != null; next2 = following) {
                            following = next2.nextInPool;
                            if (next2.what == intValue) {
                                // The predecessor stays put after a removal, so consecutive
                                // matches are each spliced out.
                                recycledMessage2.nextInPool = following;
                                next2.recycle();
                            }
                            else {
                                recycledMessage2 = next2;
                            }
                        }
                    }
                    break;
                }
            case 3: {
                final RecycledMessage message = (RecycledMessage) args[0];
                synchronized (this) {
                    if (this.head == null) {
                        this.head = message;
                    }
                    else {
                        RecycledMessage next;
                        // Walks to the tail, so appending takes time linear in the list length.
                        for (next = this.head; next.nextInPool != null; next = next.nextInPool) {}
                        next.nextInPool = message;
                    }
                }
                break;
            }
            case 4: {
                final RecycledMessage message = (RecycledMessage) args[0];
                synchronized (this) {
                    // Links the new node before the old head, making it the next one popped.
                    message.nextInPool = this.head;
                    this.head = message;
                }
                break;
            }
        }
        return recycledMessage;
    }
    
    public void removeWhat(final int n) {
        this.dispatch(116669, n);
    }
    
    public void push(final RecycledMessage recycledMessage) {
        this.dispatch(319758, recycledMessage);
    }
    
    public RecycledMessage poll() {
        return (RecycledMessage)this.dispatch(298150);
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    public void enqueue(RecycledMessage message) {
        this.dispatch(229016, message);
    }
}

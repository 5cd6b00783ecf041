package app.ui;

/**
 * Pooled message holding a code, five integer arguments and an object payload.
 */
public class RecycledMessage {

    /**
     * User-defined message code so that the recipient can identify
     * what this message is about.
     */
    public int what;

    public int arg1;

    public int arg2;

    public int arg3;

    public int arg4;

    public int arg5;

    /**
     * An arbitrary object to send to the recipient.
     */
    public Object obj;

    public RecycledMessage nextInPool;

    public static final Object poolLock = new Object();
    public static RecycledMessage pool;

    /**
     * Same as the full {@code obtain}, but sets only the <em>what</em>, <em>arg1</em>
     * and <em>arg2</em> members.
     * @param what The <em>what</em> value to set.
     * @param arg1 The <em>arg1</em> value to set.
     * @param arg2 The <em>arg2</em> value to set.
     * @return A Message object from the global pool.
     */
    public static RecycledMessage obtain(int what, int arg1, int arg2) {
        return obtain(what, arg1, arg2, 0, 0, 0, null);
    }

    /**
     * Same as the full {@code obtain}, but sets only the <em>what</em>, <em>arg1</em>
     * and <em>obj</em> members.
     * @param what  The <em>what</em> value to set.
     * @param arg1  The <em>arg1</em> value to set.
     * @param obj   The <em>obj</em> value to set.
     * @return  A Message object from the global pool.
     */
    public static RecycledMessage obtainWith(int what, int arg1, Object obj) {
        return obtain(what, arg1, 0, 0, 0, 0, obj);
    }

    /**
     * Return a Message instance from the global pool, or a new one if the pool
     * is empty, with all values set.
     */
    public static RecycledMessage obtain(
            int what,
            int arg1,
            int arg2,
            int arg3,
            int arg4,
            int arg5,
            Object obj
    ) {
        synchronized (poolLock) {
            final RecycledMessage m;
            if (pool == null) {
                m = new RecycledMessage();
            } else {
                m = pool;
                pool = m.nextInPool;
                m.nextInPool = null;
            }
            m.what = what;
            m.arg1 = arg1;
            m.arg2 = arg2;
            m.arg3 = arg3;
            m.arg4 = arg4;
            m.arg5 = arg5;
            m.obj  = obj;

            return m;
        }
    }

    /**
     * Return a Message instance to the global pool.
     * <p>
     * You MUST NOT touch the Message after calling this function because it has
     * effectively been freed.
     * </p>
     */
    public void recycle() {
        // Clear out all details before returning to the pool.
        nextInPool = null;
        what = 0;
        arg1 = 0;
        arg2 = 0;
        arg3 = 0;
        arg4 = 0;
        arg5 = 0;
        obj = null;

        synchronized (poolLock) {
            if (pool != null) nextInPool = pool;
            pool = this;
        }
    }
}

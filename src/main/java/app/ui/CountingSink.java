/*
 * Counts bytes passed through to a delegate sink. In its counting case, writeInternal writes
 * through the superclass first and only then adds byteCount, so a write that throws leaves the
 * total unchanged. Other remainders go to the superclass dispatch already reduced.
 */
package app.ui;

public final class CountingSink extends PassThroughSink {

    private Object writeInternal(int approvedCall, Object... initialLifetime) {
        int invocationId = approvedCall % (0x119c49ba ^ Constants.seed());
        switch (invocationId) {
            case 452:
                DataBuffer buffer = (DataBuffer) initialLifetime[0];
                long byteCount = (long) initialLifetime[1];
                super.write(buffer, byteCount);
                this.bytesWritten += byteCount;
                return null;
            default:
                return super.dispatch(invocationId, initialLifetime);
        }
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        this.writeInternal(86872, source, byteCount);
    }

    @Override
    public Object dispatch(int approvedCall, Object... initialLifetime) {
        return writeInternal(approvedCall, initialLifetime);
    }

    /**
     * Sum of the byteCount values of completed writes, taken from the requested counts rather than
     * from anything the delegate reports.
     */
    public long bytesWritten;

    public CountingSink(WriteSink delegate) {
        super(delegate);
    }

}

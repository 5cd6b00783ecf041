/*
 * Wraps a stream's underlying source so that reads are counted and a failure finishes the stream.
 * Each public entry point calls dispatchMethod with a call id, and the remainder of that id modulo
 * a value derived from Constants.seed() picks the case. The read case adds positive byte counts to
 * totalBytesRead and, on IOException, runs the finishing case before rethrowing. The finishing
 * case moves the stream from state 5 to state 6, detaches the timeout wrapper and reports the byte
 * total to the stream's allocation when one is set.
 */
package app.ui;

import java.io.IOException;

public abstract
class AbstractSource
implements ReadSource {

  /**
   * Built once around the source's own timeout and detached from the stream when the stream
   * finishes.
   */
  public final DelegatingHandle timeoutHandle;
  /**
   * Running sum of bytes returned by reads; only positive results are added, so a zero or negative
   * read result leaves it unchanged.
   */
  public long totalBytesRead;
  public boolean closed;
  public final StreamHandle stream;

  private Object dispatchMethod(int approvedCall, Object... initialLifetime) {
    try {
      int invocationId = approvedCall % (0x119c49ba ^ Constants.seed());
      long number;
      switch (invocationId) {
        case 1:
          // Arguments arrive as an untyped array, so the caller must pass a Boolean and then an
          // IOException, in that order.
          boolean closedByPeer = (Boolean) initialLifetime[0];
          IOException error = (IOException) initialLifetime[1];
          StreamHandle handle = this.stream;
          int state = handle.state;
          // State 6 marks the stream as finished, so a repeated call returns without detaching or
          // reporting a second time.
          if (state == 6) {
            return null;
          }
          // Any state other than 5 or 6 is rejected, and the exception message ends with the
          // current state number.
          if (state != 5) {
            throw new IllegalStateException(StringBuilders.from(TextDecoder.decode("",
                (short) (IntSourceB.value() ^ 0x632b))).append(this.stream.state).toString());
          }
          handle.detachTimeout(this.timeoutHandle);
          // Set after the timeout is detached and before the allocation is told, so any later call
          // stops at the state check above.
          this.stream.state = 6;
          ConnectionAllocation allocation = this.stream.allocation;
          if (allocation != null) {
            // closedByPeer is inverted before it is passed on.
            allocation.streamFinished(!closedByPeer, this.stream, this.totalBytesRead, error);
          }
          return null;
        case 666:
          DataBuffer buffer = (DataBuffer) initialLifetime[0];
          long numBytes = (long) initialLifetime[1];
          DataBuffer data = buffer;
          number = numBytes;
          long bytesRead;
          try {
            // keeps the IOException catch legal when read declares none
            if (false) {
              throw (IOException) null;
            }
            // For example, a read returning 512 while totalBytesRead is 1000 leaves the total at
            // 1512.
            bytesRead = stream.source.read(data, number);
            if (bytesRead > 0L) {
              this.totalBytesRead += bytesRead;
            }
          } catch (IOException e) {
            // The stream is finished with closedByPeer false before the same exception propagates
            // to the caller.
            this.handleError(false, e);
            throw e;
          }
          return bytesRead;
        case 669:
          return this.timeoutHandle;
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Any throwable, including the checked IOException from the read case, leaves through
      // rethrowUnchecked without being wrapped.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public long read(DataBuffer buffer, long byteCount) {
    return (long) dispatchMethod(389556, buffer, byteCount);
  }

  @Override
  public TimeoutControl timeout() {
    return (TimeoutControl) dispatchMethod(333386);
  }

  @Override
  public Object dispatch(int approvedCall, Object... initialLifetime) {
    return dispatchMethod(approvedCall, initialLifetime);
  }

  public final void handleError(boolean closedByPeer, IOException e) {
    dispatchMethod(95063, closedByPeer, e);
  }

  // options is accepted but not kept
  public AbstractSource(StreamHandle stream, Options options) {
    this.stream = stream;
    // The constructor reads stream.source at once, so the source must already be set when the
    // object is created.
    this.timeoutHandle = new DelegatingHandle(this.stream.source.timeout());
    this.totalBytesRead = 0L;
  }

  // throws checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }

}

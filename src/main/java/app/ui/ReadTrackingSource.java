/*
 * Wraps a Source to count the bytes read and report to the owner's listener once, when the source
 * is closed or a read fails. read, close and the error recorder all go through one dispatch. The
 * closed flag limits the report to a single call, which carries the running total and any
 * IOException.
 */
package app.ui;

import java.io.IOException;

public class ReadTrackingSource extends ForwardingSource {
  public final ReadOwner owner;
  public boolean closed = false;
  /**
   * Sum of positive read results only; end-of-stream (-1) and zero-byte reads add nothing.
   */
  public long totalBytesRead = 0;

  public ReadTrackingSource(ReadOwner owner, Source delegate) {
    super(delegate);
    this.owner = owner;
  }

  // Call ids are reduced by a runtime modulus before a branch is chosen.
  private Object dispatch(int id, Object... a) {
    try {
      Long result = null;
      int key = id % (0x119c49ba ^ BaseSeed.value());
      switch (key) {
        case 666: {
          Buffer sink = (Buffer) a[0];
          long byteCount = (Long) a[1];
          long bytesRead;
          try {
            // The delegate's read declares no IOException; this keeps the catch below legal.
            if (false) {
              throw (IOException) null;
            }
            bytesRead = getDelegate().read(sink, byteCount);
            if (bytesRead > 0) {
              totalBytesRead += bytesRead;
            }
          } catch (IOException e) {
            // A failed read reports the error and sets closed, so a later close sends no second
            // report.
            recordError(e);
            throw e;
          }
          result = bytesRead;
          break;
        }
        case 789: {
          // The delegate is closed first, then the report is sent with no error.
          super.close();
          recordError(null);
          break;
        }
        case 4: {
          IOException e = (IOException) a[0];
          // The flag keeps a read failure followed by close from reporting twice.
          if (!closed) {
            closed = true;
            owner.listener.report(false, owner, totalBytesRead, e);
          }
          break;
        }
        default:
          return super.callDispatch(key, a);
      }
      return result;
    } catch (Throwable t) {
      // Checked exceptions leave through rethrow unwrapped, so callers see the original type.
      throw rethrow(t);
    }
  }

  @Override
  public long read(Buffer sink, long byteCount) {
    return (Long) dispatch(251284, sink, byteCount);
  }

  @Override
  public void close() {
    dispatch(186592);
  }

  private void recordError(IOException e) {
    dispatch(56177, e);
  }

  @Override
  public Object callDispatch(int id, Object... a) {
    return dispatch(id, a);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

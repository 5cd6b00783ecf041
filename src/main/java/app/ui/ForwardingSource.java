/*
 * A Source that passes reads, timeouts and closing straight to a wrapped Source, so subclasses
 * override only what they change.
 */
package app.ui;

public abstract class ForwardingSource implements Source {

  public final Source delegate;

  public ForwardingSource(Source delegate) {
    // A null delegate is refused at construction, so later calls never find it missing.
    if (delegate == null) {
      throw new IllegalArgumentException(KeyTable.decodeKey("", (short) (ConstantProviderB.value() ^ 0xFFFFD987)));
    }
    this.delegate = delegate;
  }

  public final Source getDelegate() {
    return delegate;
  }

  @Override
  public long read(Buffer sink, long byteCount) {
    return delegate.read(sink, byteCount);
  }

  @Override
  public Timeout timeout() {
    return delegate.timeout();
  }

  @Override
  public void close() {
    delegate.close();
  }

  @Override
  public String toString() {
    // The subclass's simple name is followed by the delegate's own text, set between two decoded
    // strings.
    return getClass().getSimpleName()
        + TextDecoder.decode("", (short) (ConstantProviderB.value() ^ 0xFFFFE8C3), (short) (ConstantProviderB.value() ^ 0xFFFFCE2B))
        + delegate.toString()
        + StringDecoder.decodeTag("", (short) (Config2.value() ^ 0x741A), (short) (Config2.value() ^ 0x8D1));
  }
}

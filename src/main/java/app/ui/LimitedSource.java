/*
 * Wraps a Source so reads stop for good after the first end of input, reporting that end, or an
 * early close, through endOfInput. Requests arrive through handle, which reduces the id and falls
 * back to the parent's dispatch for ids it does not handle itself.
 */
package app.ui;

public class LimitedSource extends AbstractSource {
  /**
   * Set once the delegate returns -1; later reads return -1 without touching the delegate.
   */
  public boolean exhausted;

  public LimitedSource(Source delegate) {
    super(delegate, null);
  }

  private Object handle(int i, Object... parameters) {
    int caseId = i % (0x119c49ba ^ Constants.getValue());
    switch (caseId) {
      case 666:
        Buffer thebytes = (Buffer) parameters[0];
        long byteCount = (long) parameters[1];
        // Negative counts are rejected with a message that includes the count.
        if (byteCount < 0) {
          short base = (short) (Constants.getValue() ^ 0x3509);
          short step = (short) (Constants.getValue() ^ 0x5f1e);
          int[] chars = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            short key = StringDecoder.KEY[index % StringDecoder.KEY.length];
            chars[index] = mapper.fromInt(mapper.toInt(codePoint) - ((index * step + base) ^ key));
            index++;
          }
          throw new IllegalArgumentException(StringUtil.concat(new String(chars, 0, index), byteCount));
        }
        if (closed) {
          short base = (short) (MaskSource.getValue() ^ 0x3661);
          int[] chars = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[index] = mapper.fromInt(mapper.toInt(codePoint) + (base + index));
            index++;
          }
          throw new IllegalStateException(new String(chars, 0, index));
        }
        if (exhausted) {
          return -1L;
        }
        long read = super.read(thebytes, byteCount);
        if (read == -1) {
          exhausted = true;
          // true reports a normal end; close passes false when input was never exhausted.
          endOfInput(true, null);
          return -1L;
        }
        return read;

      case 789:
        // Together with the exhausted check below, this keeps close from reporting an end twice or
        // after read already reported one.
        if (closed) {
          break;
        }
        if (!exhausted) {
          endOfInput(false, null);
        }
        closed = true;
        break;

      default:
        return super.dispatch(caseId, parameters);
    }
    return null;
  }


  @Override public long read( Buffer thebytes, long byteCount) {
    // The fixed id is reduced inside handle before a branch is chosen.
    return (long) handle(91407, thebytes, byteCount);
  }

  @Override public void close()  {
    handle(359432);
  }

  @Override
  public Object dispatch(int i, Object... parameters) {
    return handle( i, parameters);
  }
}

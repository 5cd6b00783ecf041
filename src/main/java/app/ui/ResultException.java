/*
 * Checked exception that carries a CallOutcome. The constructor passes the outcome to
 * Preconditions2.requireArgument with an argument name decoded at run time, then stores it.
 * cause() returns the field through handle. getCause() is not overridden, so it still reports the
 * Throwable cause, not this field.
 */
package app.ui;

public final class ResultException
  extends Exception
{
  public final CallOutcome cause;
  
  private Object handle(int selector, Object... args)
  {
    Object result;
    switch (selector % (0x119C49BA ^ Constants.value()))
    {
    case 1: 
      result = cause;
      return result;
    }
    
    return null;
  }
  
  public ResultException(CallOutcome cause)
  {
    // Decodes the argument name passed to the null check.
    short key = (short)(IntSource.value() ^ 0xFE);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasMore()) {
      int codePoint = reader.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Each code point is lowered by its position XORed with key.
      codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length ^ key));
      length++;
    }
    Preconditions2.requireArgument(cause, new String(codePoints, 0, length));
    // The field is assigned only after requireArgument returns.
    this.cause = cause;
  }
  
  public final CallOutcome cause()
  {
    return (CallOutcome)handle(25927, new Object[0]);
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return handle(selector, args);
  }
}

/*
 * A list iterator over no elements, shared through one instance. Each public method passes a fixed
 * selector and its boxed arguments to the private handle, which picks a branch by the selector's
 * remainder against a modulus built from Constants.value(). The branches report no next or
 * previous element and an index of 0 or -1. Stepping branches throw NoSuchElementException, and
 * three branches throw UnsupportedOperationException with a message built at run time. The class
 * has no fields, so nothing changes between calls.
 */
package app.ui;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class EmptyListIterator
  implements ListIterator, KMappedMarker
{
  /**
   * The single object callers should share, since the iterator has no state.
   */
  public static final EmptyListIterator INSTANCE = new EmptyListIterator();
  
  /**
   * A selector whose remainder matches no label falls through and gets null, which the unboxing
   * callers cannot handle.
   */
  private Object handle(int selector, Object... args)
  {
    switch (selector % (0x119C49BA ^ Constants.value()))
    {
    case 2330: 
      // Cursor position of an empty list: the first index is 0.
      return Integer.valueOf(0);
    case 2326: 
      throw new NoSuchElementException();
    case 2813: 
      // No element sits before the cursor, so the previous index is -1.
      return Integer.valueOf(-1);
    case 2812: 
      throw new NoSuchElementException();
    case 1929: 
      return Boolean.valueOf(false);
    case 3197: 
      Void setValue = (Void)args[0];
      // The message text comes from KeyTable.lookup, with a key taken from IntSource.value().
      String setMessage = KeyTable.lookup("", (short)(IntSource.value() ^ 0x2C2C));
      UnsupportedOperationException setFailure = new UnsupportedOperationException(setMessage);throw setFailure;
    case 1926: 
      return Boolean.valueOf(false);
    case 524: 
      Void addValue = (Void)args[0];
      short base = (short)(ConstantSource.value() ^ 0xFFFFB915);short step = (short)(ConstantSource.value() ^ ~0x21D6);
      // Decodes the exception message from its encoded form.
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // The key entry cycles through KeyTable.KEYS by position and is mixed with base + base +
        // length * step. For the fourth code point, length is 3, so it uses KEYS[3 % KEYS.length]
        // and base + base + 3 * step.
        int mask = KeyTable.KEYS[length % KeyTable.KEYS.length] ^ (base + base + length * step);
        codePoints[length] = codec.fromValue(mask + codec.toValue(codePoint));
        length++;
      }
      // Only the first length slots were filled, so only that prefix becomes the message.
      String addMessage = new String(codePoints, 0, length);
      UnsupportedOperationException addFailure = new UnsupportedOperationException(addMessage);throw addFailure;
    case 3038: 
      String removeMessage = ReflectiveSingletons.fetch("", (short)(SeedSource.value() ^ 0xFFFFF4FD));
      UnsupportedOperationException removeFailure = new UnsupportedOperationException(removeMessage);throw removeFailure;
    }
    return null;
  }
  
  @Override
  public void add(Object value)
  {
    handle(169043, new Object[] { value });
  }
  
  @Override
  public boolean hasNext()
  {
    Boolean result = (Boolean)handle(282791, new Object[0]);
    return result.booleanValue();
  }
  
  @Override
  public boolean hasPrevious()
  {
    Boolean result = (Boolean)handle(360572, new Object[0]);
    return result.booleanValue();
  }
  
  @Override
  public Object next()
  {
    return handle(136277, new Object[0]);
  }
  
  @Override
  public int nextIndex()
  {
    Integer result = (Integer)handle(140602, new Object[0]);
    return result.intValue();
  }
  
  @Override
  public Object previous()
  {
    return handle(184294, new Object[0]);
  }
  
  @Override
  public int previousIndex()
  {
    Integer result = (Integer)handle(162690, new Object[0]);
    return result.intValue();
  }
  
  @Override
  public void remove()
  {
    handle(245014, new Object[0]);
  }
  
  @Override
  public void set(Object value)
  {
    // Unlike the other methods, set passes 3197 unreduced, so its branch still depends on the
    // run-time modulus.
    handle(3197, new Object[] { value });
  }
  
  /**
   * Gives outside callers access to handle with any selector, under the same remainder rule.
   */
  public Object dispatch(int selector, Object... args)
  {
    return handle(selector, args);
  }
}

/*
 * Wraps an input stream so that reads and skips fail with IOException once a ReadCounter's count
 * has reached its limit. Each of read, read(byte[],int,int) and skip forwards through handle.
 * There the branch checks the limit, calls the FilterInputStream method, and adds the returned
 * amount to the counter. The counter is held by reference, so streams built with the same
 * ReadCounter draw from one shared budget.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream
  extends FilterInputStream
{
  public final ReadCounter counter;
  
  // Each operation fails once the shared counter has reached its limit (-1 means unlimited).
  private Object handle(int selector, Object... args)
    throws IOException
  {
    Object result;
    switch (selector % (0x119C49BA ^ Constants.value()))
    {
    case 3477: 
      long requested = ((Long)args[0]).longValue();
      
      if ((counter.limit != -1) && (counter.count >= counter.limit)) {
        throw new IOException();
      }
      
      long skipped = super.skip(requested);
      // Only positive results are counted; a skip of 0 leaves count unchanged.
      if (skipped > 0L) {
        counter.count += (int)skipped;
      }
      
      result = Long.valueOf(skipped);
      return result;
    case 2914: 
      if ((counter.limit != -1) && (counter.count >= counter.limit)) {
        throw new IOException();
      }
      
      int singleByte = super.read();
      // The count goes up by one even when read returns -1 at end of stream.
      counter.count += 1;
      
      result = Integer.valueOf(singleByte);
      return result;
    case 2918: 
      byte[] buffer = (byte[])args[0];int offset = ((Integer)args[1]).intValue();int length = ((Integer)args[2]).intValue();
      // The limit is checked only before reading, so one call can go past it. For example, with
      // limit 10 and count 8, a 4096-byte read may leave count at 4104.
      if ((counter.limit != -1) && (counter.count >= counter.limit)) {
        throw new IOException();
      }
      
      int bytesRead = super.read(buffer, offset, length);
      // A result of -1 at end of stream, or 0 for an empty request, is not added.
      if (bytesRead > 0) {
        counter.count += bytesRead;
      }
      
      result = Integer.valueOf(bytesRead);
      return result;
    }
    
    return null;
  }
  
  public LimitedInputStream(ReadCounter counter, InputStream in)
  {
    super(in);
    this.counter = counter;
  }
  
  @Override
  public int read()
    throws IOException
  {
    return ((Integer)handle(154149, new Object[0])).intValue();
  }
  
  @Override
  public int read(byte[] buffer, int offset, int length)
    throws IOException
  {
    return ((Integer)handle(67733, new Object[] { buffer, Integer.valueOf(offset), Integer.valueOf(length) })).intValue();
  }
  
  @Override
  public long skip(long count)
    throws IOException
  {
    Long skipped = (Long)handle(370762, new Object[] { Long.valueOf(count) });
    return skipped.longValue();
  }
  
  public Object dispatch(int selector, Object... args)
    throws IOException
  {
    return handle(selector, args);
  }
}

package com.google.android.gms.ads.identifier;

import android.net.Uri;
import android.util.Log;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.ObfuscationUtil;
import app.ui.StringMathHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public final class zza
  extends Thread
{
  public final Map zzl;
  
  public zza(AdvertisingIdClient client, Map map)
  {
    this.zzl = map;
  }
  
  private Object dispatch(int id, Object... args)
  {
    try
    {
      switch (id % (0x119c49ba ^ Constants.nextValue()))
      {
      case 3141:
      {
        short separatorKey = (short) (IntSourceB.nextValue() ^ 0xabf);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int index = 0;
        while (separatorCursor.hasNext())
        {
          int ch = separatorCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.offsetOf(ch);
          short[] keys = KeyTable.KEYS;
          short keyValue = keys[index % keys.length];
          int shifted = (separatorKey & index) + (separatorKey | index);
          separatorCodes[index] = decoder.decode(code - (~shifted & keyValue | ~keyValue & shifted));
          index = (index & 1) + (index | 1);
        }
        String separator = new String(separatorCodes, 0, index);
        String tag = KeyTable.expand("", (short) (Constants.nextValue() ^ 0x115c));
        new zzc();
        Map params = this.zzl;
        int first = IntSourceF.nextValue();
        int second = IntSourceF.nextValue();
        Uri.Builder builder = Uri.parse(ObfuscationUtil.decodeString("",
            (short) (~3992 & first | ~first & 0xf98), (short) (~27344 & second | ~second & 0x6ad0))).buildUpon();
        for (String name : (Set<String>) params.keySet())
        {
          builder.appendQueryParameter(name, (String) params.get(name));
        }
        String url = builder.build().toString();
        try
        {
          HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
          try
          {
            int responseCode = connection.getResponseCode();
            if (responseCode < 200 || responseCode >= 300)
            {
              // url length + 65, added with carry propagation
              int length = String.valueOf(url).length();
              int carry = 65;
              while (carry != 0)
              {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
              }
              StringBuilder message = new StringBuilder(length);
              short key = (short) (Constants.nextValue() ^ 0x34c0);
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int position = 0;
              while (cursor.hasNext())
              {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int code = decoder.offsetOf(ch);
                int sum = key + key;
                int addend = key;
                while (addend != 0)
                {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                codes[position] = decoder.decode(code - (sum + position));
                position = (position & 1) + (position | 1);
              }
              String codeLabel = new String(codes, 0, position);
              StringBuilder withCode = message.append(codeLabel).append(responseCode);
              int value = IntSourceF.nextValue();
              String urlLabel = KeyTable.unmask("", (short) ((value | 0x5af) & (~value | ~1455)));
              Log.w(tag, withCode.append(urlLabel).append(url).toString());
            }
          }
          finally
          {
            connection.disconnect();
          }
          return null;
        }
        catch (IndexOutOfBoundsException e)
        {
          String message = e.getMessage();
          int capacity = StringMathHelper.lengthCombined(message, StringMathHelper.lengthCombined(url, 32));
          StringBuilder log = new StringBuilder(capacity);
          int value = IntSourceB2.nextValue();
          String prefix = KeyTable.reveal("", (short) (~-5149 & value | ~value & ~0x141c));
          Log.w(tag, log.append(prefix).append(url).append(separator).append(message).toString(), e);
          return null;
        }
        catch (IOException | RuntimeException e)
        {
          String message = e.getMessage();
          int capacity = StringMathHelper.lengthCombined(message, StringMathHelper.lengthCombined(url, 27));
          StringBuilder log = new StringBuilder(capacity);
          short shift = (short) (IntSourceB.nextValue() ^ 0x9cb);
          int value = IntSourceB.nextValue();
          short factor = (short) ((value | 0x5378) & (~value | ~21368));
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int position = 0;
          while (cursor.hasNext())
          {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.offsetOf(ch);
            short[] keys = KeyTable.KEYS;
            short keyValue = keys[position % keys.length];
            int sum = position * factor;
            int addend = shift;
            while (addend != 0)
            {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            codes[position] = decoder.decode(code - ((keyValue | sum) & (~keyValue | ~sum)));
            position = (position & 1) + (position | 1);
          }
          String prefix = new String(codes, 0, position);
          Log.w(tag, log.append(prefix).append(url).append(separator).append(message).toString(), e);
          return null;
        }
      }
      default:
        return null;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  @Override
  public final void run()
  {
    dispatch(223512, new Object[0]);
  }
  
  public Object invoke(int id, Object... args)
  {
    return dispatch(id, args);
  }
  
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}

package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.RandomSource;
import app.ui.SeedSource;
import app.ui.StringDecoder;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class zzb
{
  public SharedPreferences zzs;
  
  public zzb(Context context)
  {
    try
    {
      SharedPreferences preferences;
      Context remoteContext = GooglePlayServicesUtilLight.getRemoteContext(context);
      if (remoteContext == null)
      {
        preferences = null;
      }
      else
      {
        String name = KeyTable.unmask("", (short) (SeedSource.nextValue() ^ 0x6477));
        short shift = (short) (IntSourceB2.nextValue() ^ 0xffffdd6d);
        int value = IntSourceB2.nextValue();
        short factor = (short) (~-13138 & value | ~value & ~0x3351);
        int[] classCodes = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int index = 0;
        while (classCursor.hasNext())
        {
          int ch = classCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.offsetOf(ch);
          short[] keys = KeyTable.KEYS;
          short keyValue = keys[index % keys.length];
          int mixed = index * factor + shift;
          classCodes[index] = decoder.decode(code - (~mixed & keyValue | ~keyValue & mixed));
          // index + 1, added with carry propagation
          int increment = 1;
          while (increment != 0)
          {
            int partial = index ^ increment;
            increment = (index & increment) << 1;
            index = partial;
          }
        }
        String className = new String(classCodes, 0, index);
        Class target = Class.forName(className);
        Class[] parameterTypes = new Class[2];
        int typeKey = IntSource.nextValue();
        String typeName = KeyTable.reveal("", (short) ((typeKey | 0xffffb407) & (~typeKey | ~-19449)));
        parameterTypes[0] = Class.forName(typeName);
        parameterTypes[1] = int.class;
        Object[] arguments = new Object[]{name, 0};
        short start = (short) (Constants.nextValue() ^ 0x6eca);
        int offsetSeed = Constants.nextValue();
        short offset = (short) (~15317 & offsetSeed | ~offsetSeed & 0x3bd5);
        int[] methodCodes = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int position = 0;
        while (methodCursor.hasNext())
        {
          int ch = methodCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          methodCodes[position] = decoder.decode((start & position) + (start | position) + decoder.offsetOf(ch) - offset);
          position = (position & 1) + (position | 1);
        }
        String methodName = new String(methodCodes, 0, position);
        // the preferences are fetched reflectively from the remote context
        Method method = target.getMethod(methodName, parameterTypes);
        Object result;
        try
        {
          method.setAccessible(true);
          result = method.invoke(remoteContext, arguments);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        preferences = (SharedPreferences) result;
      }
      zzs = preferences;
    }
    catch (Throwable e)
    {
      int first = IntSourceF.nextValue();
      int second = IntSourceF.nextValue();
      String tag = StringDecoder.unscramble("",
          (short) (~10601 & first | ~first & 0x2969), (short) ((second | 0x840) & (~second | ~2112)));
      int value = IntSource.nextValue();
      short key = (short) ((value | 0xfffff865) & (~value | ~-1947));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int position = 0;
      while (cursor.hasNext())
      {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        int code = decoder.offsetOf(ch);
        int sum = key + key + key;
        int carry = position;
        while (carry != 0)
        {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        codes[position] = decoder.decode((sum & code) + (sum | code));
        position = (position & 1) + (position | 1);
      }
      Log.w(tag, new String(codes, 0, position), e);
      zzs = null;
    }
  }
  
  private Object dispatch(int id, Object... args)
  {
    Object result;
    switch (id % (0x119c49ba ^ Constants.nextValue()))
    {
    case 1:
    {
      String key = (String) args[0];
      ((Boolean) args[1]).booleanValue();
      boolean value = false;
      try
      {
        if (zzs != null)
        {
          value = zzs.getBoolean(key, false);
        }
      }
      catch (Throwable e)
      {
        short first = (short) (Constants.nextValue() ^ 0x3f4);
        int second = Constants.nextValue();
        String tag = CryptoUtils.decipher("", first,
            (short) (~23131 & second | ~second & 0x5a5b));
        int seed = RandomSource.nextValue();
        short mask = (short) ((seed | 0xffffa051) & (~seed | ~-24495));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.offsetOf(ch);
          int mixed = ~index & mask | ~mask & index;
          codes[index] = decoder.decode((mixed & code) + (mixed | code));
          int increment = 1;
          while (increment != 0)
          {
            int partial = index ^ increment;
            increment = (index & increment) << 1;
            index = partial;
          }
        }
        Log.w(tag, new String(codes, 0, index), e);
      }
      result = value;
      break;
    }
    case 2:
    {
      String key = (String) args[0];
      ((Float) args[1]).floatValue();
      float value = 0.0F;
      try
      {
        if (zzs != null)
        {
          value = zzs.getFloat(key, 0.0F);
        }
      }
      catch (Throwable e)
      {
        int seed = IntSourceB2.nextValue();
        String tag = StringDecoder.unwrap("", (short) ((seed | 0xffffaa71) & (~seed | ~-21903)));
        int first = Constants.nextValue();
        int second = Constants.nextValue();
        Log.w(tag,
            StringDecoder.untangle("",
            (short) ((first | 0x2b85) & (~first | ~11141)), (short) (~29868 & second | ~second & 0x74ac)), e);
      }
      result = value;
      break;
    }
    case 3:
    {
      String key = (String) args[0];
      String defaultValue = (String) args[1];
      result = defaultValue;
      try
      {
        if (zzs == null)
        {
          break;
        }
        result = zzs.getString(key, defaultValue);
        break;
      }
      catch (Throwable e)
      {
        int seed = IntSource.nextValue();
        short shift = (short) ((seed | 0xffff8162) & (~seed | ~-32414));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int ch = cursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.offsetOf(ch);
          short[] keys = KeyTable.KEYS;
          short keyValue = keys[index % keys.length];
          int sum = shift;
          int carry = shift;
          while (carry != 0)
          {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int mixed = sum + index;
          codes[index] = decoder.decode(((keyValue | mixed) & (~keyValue | ~mixed)) + code);
          index++;
        }
        String tag = new String(codes, 0, index);
        int value = ConstantSource.nextValue();
        Log.w(tag,
            KeyTable.restore("", (short) ((value | 0xffff95cb) & (~value | ~-27189))), e);
        break;
      }
    }
    default:
      return null;
    }
    return result;
  }
  
  public final boolean getBoolean(String key, boolean defaultValue)
  {
    return ((Boolean) dispatch(337039, new Object[] { key, Boolean.valueOf(defaultValue) })).booleanValue();
  }
  
  public final float getFloat(String key, float defaultValue)
  {
    return ((Float) dispatch(311114, new Object[] { key, Float.valueOf(defaultValue) })).floatValue();
  }
  
  public final String getString(String key, String defaultValue)
  {
    return (String) dispatch(86423, new Object[] { key, defaultValue });
  }
  
  public Object invoke(int id, Object... args)
  {
    return dispatch(id, args);
  }
}

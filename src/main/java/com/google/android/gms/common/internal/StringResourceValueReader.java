/*
 * Reads string resources by name from the package that owns this library's resources. The
 * constructor loads a class by name and reflectively calls one of its no-argument public methods,
 * named by a string built at runtime, on the given context. It keeps the returned Resources and
 * the package name of a known string resource. getString passes a call id to intercept, which
 * resolves the name with getIdentifier and returns the string, or null when nothing matches.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.Constants;
import app.ui.SeedSource;
import app.ui.CharDecoder;
import app.ui.CipherSeedC;
import app.ui.CharCursor;
import app.ui.StreamCodec;
import app.ui.RandomSource;

import com.google.android.gms.common.R;
import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Util class to get a string value for a given resource name. It also exposes the resource
 * package name.
 */
@KeepForSdk
public class StringResourceValueReader {

  /**
   * Owner package of a known library string; getString passes it to getIdentifier so names resolve
   * in that package.
   */
  public final String resourcePackageName;
  public final Resources resources;

  public StringResourceValueReader(@NonNull Context context) {
    try {
      // A null context is rejected before any reflection runs.
      Preconditions.checkNotNull(context);
      int val = RandomSource.nextRandom();
      short params = (short) ((val & ~-20508) | (~val & -20508));
      Class<?> targetClass = Class.forName(
          StreamCodec.decodeString("", params));
      // Empty parameter types and arguments mean only a no-argument method can match, and
      // getMethod also finds inherited public methods.
      Class<?>[] parameterTypes = new Class[0];
      Object[] invokeArgs = new Object[0];

      int offset = CipherSeedC.nextValue();
      short params1 = (short) ((offset | -14857) & (~offset | ~-14857));
      int i = "".length();
      int[] chars = new int[i];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CharDecoder decoder = CharDecoder.forCode(code);
        int position = decoder.offset(code);
        int p = params1;
        // Adding params1 to itself doubles it, so with params1 3 p becomes 6, and the loop below
        // then gives 2 * params1 + index + position.
        int carry = params1;
        while (carry != 0) {
          int sum = p ^ carry;
          carry = (p & carry) << 1;
          p = sum;
        }
        int a = (p + index);
        while (position != 0) {
          int sum = a ^ position;
          position = (a & position) << 1;
          a = sum;
        }
        chars[index] = decoder.encode(a);
        index = (index | 1) + (index & 1);
      }
      String methodName = new String(chars, 0, index);
      Method declaredMethod = targetClass.getMethod(methodName, parameterTypes);
      try {
        declaredMethod.setAccessible(true);
        // The context is the receiver, so the loaded class must be one the context is an instance
        // of or invoke throws IllegalArgumentException.
        Object invoke = declaredMethod.invoke(context, invokeArgs);
        resources = (Resources) invoke;
      } catch (InvocationTargetException e) {
        // Unwrapping lets the caller see the invoked method's own exception rather than the
        // reflection wrapper.
        throw e.getCause();
      }

      resourcePackageName =
          resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);

    } catch (Throwable e1) {
      // Lookup, access and cast failures propagate unchanged, so no instance is created with unset
      // fields.
      throw rethrow(e1);
    }

  }

  /**
   * Returns the value for the given resource name, or null if no resource with the name is found.
   *
   * @param name the name of the desired string resource
   */
  @Nullable
  @KeepForSdk
  public String getString(@NonNull String name) {
    return (String) intercept(341360, name);
  }

  public Object dispatch(int callId, Object... args) {
    return intercept(callId, args);
  }

  private Object intercept(int callId, Object... args) {
    // Ids not matching case 1 fall out of the switch and return null.
    switch (callId % (0x119c49ba ^ Constants.constant())) {
      case 1: {
        String name = (String) args[0];
        Resources res = resources;
        String packageName = resourcePackageName;
        int seed = SeedSource.nextSeed();
        short params1 = (short) ((seed | -22501) & (~seed | ~-22501));
        int seed2 = SeedSource.nextSeed();
        short params2 = (short) ((~-5607 & seed2) | (~seed2 & -5607));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          int position = decoder.offset(code);
          int p = params1;
          int carry = index;
          // Adds index and then position to params1, and the next line adds params2 through the
          // AND-plus-OR identity.
          while (carry != 0) {
            int sum = p ^ carry;
            carry = (p & carry) << 1;
            p = sum;
          }
          while (position != 0) {
            int sum = p ^ position;
            position = (p & position) << 1;
            p = sum;
          }
          chars[index] = decoder.encode((p & params2) + (p | params2));
          int step = 1;
          while (step != 0) {
            int sum = index ^ step;
            step = (index & step) << 1;
            index = sum;
          }
        }
        // The built string is the resource type; getIdentifier returns 0 when no resource of that
        // name and type exists in the package.
        int id = res.getIdentifier(name, new String(chars, 0, index), packageName);
        // Zero maps to null rather than letting getString throw Resources.NotFoundException.
        return id == 0 ? null : resources.getString(id);
      }
    }
    return null;
  }

  /**
   * Same erased-cast pattern as in LibraryVersion, so the constructor's checked exceptions escape
   * without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

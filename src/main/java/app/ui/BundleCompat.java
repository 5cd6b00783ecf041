package app.ui;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BundleCompat {
  public static Object dispatchBinder(int method, Object... args) {
    switch (method % (0x119C49BA ^ Constants.key())) {
      case 2: {
        final Bundle $this$getBinderCompat = (Bundle) args[0];
        final String key = (String) args[1];
        return $this$getBinderCompat.getBinder(key);
      }
      case 3: {
        final Bundle $this$putBinderCompat = (Bundle) args[0];
        final String key = (String) args[1];
        final IBinder binder = (IBinder) args[2];
        $this$putBinderCompat.putBinder(key, binder);
      }
        return null;
      default:
        return null;
    }
  }

  @Nullable public static IBinder getBinder(@NonNull Bundle $this$getBinderCompat,
      @Nullable String key) {
    return (IBinder) dispatchBinder(0x1D89E, $this$getBinderCompat, key);
  }

  public static void putBinder(@NonNull Bundle $this$putBinderCompat, @Nullable String key,
      @Nullable IBinder binder) {
    dispatchBinder(0x34BF5, $this$putBinderCompat, key, binder);
  }
}

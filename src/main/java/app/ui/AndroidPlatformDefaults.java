/*
 * Supplies platform defaults by sending each override through one keyed dispatcher. The defaults
 * are a default-method check, a callback executor, call adapter and converter factory lists, and
 * an int. Each public method passes a fixed id. dispatchPlatform reduces that id modulo a value
 * derived from Constants.key() and matches the remainder against its cases. A remainder that
 * matches no case goes to Platform.dispatch, and dispatch exposes the same routing to callers that
 * hold an id.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class AndroidPlatformDefaults extends Platform {
    @Override public boolean isDefaultMethod(Method method) {
    int sdkInt = Build.VERSION.SDK_INT;
    // Delegates to Method.isDefault, which is true only for a public non-abstract instance method
    // declared in an interface.
    return method.isDefault();
  }

  @Override public Executor defaultCallbackExecutor() {
    // The cast expects the matched case to produce an Executor; any other result fails here with
    // ClassCastException.
    return (Executor) dispatchPlatform(8645);
  }

  @Override public List<? extends CallAdapterFactory> defaultCallAdapterFactories(
      @Nullable Executor callbackExecutor) {
    return (List) dispatchPlatform(259262, callbackExecutor);
  }

  @Override public int getDefaultInt() {
    // Unboxing throws NullPointerException if the dispatcher yields null, so this id must reach a
    // case returning an Integer.
    return (Integer) dispatchPlatform(315439);
  }

  @Override public List<? extends ConverterFactory> defaultConverterFactories() {
    return (List) dispatchPlatform(272228);
  }

  @Override public Object dispatch(int method, Object... args) {
        return dispatchPlatform(method, args);
  }

  // Call ids are reduced by a runtime key; unmatched ids go to the superclass.
  private Object dispatchPlatform(int method, Object... args) {
        // The divisor is recomputed from Constants.key() on every call, so the case an id selects
        // depends on that key at run time.
        int actual = method % (0x119c49ba ^ Constants.key());
        Object result;
        switch (actual) {
            case 6: {
                int sdkInt = Build.VERSION.SDK_INT;
                result = 1;
                break;
            }
            case 5: {
                int sdkInt = Build.VERSION.SDK_INT;
                result = Collections.singletonList(OptionalConverterFactory.INSTANCE);
                break;
            }
            case 3: {
                result = new MainThreadExecutor();
                break;
            }
            case 2: {
                // args[0] is the callback executor forwarded by defaultCallAdapterFactories; a
                // call without arguments would throw ArrayIndexOutOfBoundsException here.
                Executor executor = (Executor) args[0];
                if (executor == null) {
                    throw new AssertionError();
                } else {
                    ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Arrays.asList gives a fixed-size list that keeps
                    // CompletableFutureCallAdapterFactory first and the executor-backed factory
                    // second.
                    result = Arrays.asList(new CallAdapterFactory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory});
                }
                break;
            }
            default:
                // The reduced id is forwarded, not the original one.
                result = super.dispatch(actual, args);
        }
        return result;
  }
}

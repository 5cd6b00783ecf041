package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerInitializer extends Lambda<Object> implements Action, Function0<Object> {
  public static final MainHandlerInitializer INSTANCE = new MainHandlerInitializer();
  @Override
  public Object invoke() {
    return new Handler(Looper.getMainLooper());
  }

  public MainHandlerInitializer() {
    super(0);
  }

  // 按键值分派
  public Object call(int key, Object... args) {
    int index = key % (0x119c49ba ^ Constants.value());
    switch (index) {
      case 2039:
        // 获取 主线程handler
        return new Handler(Looper.getMainLooper());
      default:
        return null;
    }
  }
}

package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder2 extends BinaryFunction implements Action {
  public static final MainHandlerHolder2 INSTANCE = new MainHandlerHolder2();
  @Override
  public Object invoke() {
    return new Handler(Looper.getMainLooper());
  }

  public MainHandlerHolder2() {
    super(0);
  }

  // 按键值分派
  @Override
  public Object call(int key, Object... args) {
    int index = key % (0x119c49ba ^ Constants.value());
    switch (index) {
      case 2039:
        // 获取 主线程handler
        return new Handler(Looper.getMainLooper());
      default:
        return super.call(index, args);
    }
  }
}

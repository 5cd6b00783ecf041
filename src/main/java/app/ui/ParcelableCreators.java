/*
 * Builds a Parcelable.Creator by wrapping a CreatorCallbacks in ParcelableCreatorImpl, with
 * newCreator routing through the numeric dispatch.
 */
package app.ui;

import android.os.Parcelable;

/**
 * @deprecated 已弃用
 * 统一Creator创建器
 */
@Deprecated
public final class ParcelableCreators {
  /**
   * 创建Parcelable.Creator实例
   *
   * @deprecated 已弃用
   */
  @Deprecated
  public static <T> Parcelable.Creator<T> newCreator(CreatorCallbacks<T> creatorCallbacks) {
    return (Parcelable.Creator<T>) dispatch(
        237657, creatorCallbacks
    );
  }

  /* 按方法编号分派到对应实现 */
  public static Object dispatch(final int value, final Object... array) {
    // Only remainder 2 constructs a creator; any other returns null, which newCreator then returns
    // unchanged.
    switch (value % (Constants.value() ^ 0x119C49BA)) {
      case 2:
        CreatorCallbacks callbacks = (CreatorCallbacks) array[0x0];
        return new ParcelableCreatorImpl<>(callbacks);
      default:
        return null;
    }
  }
}

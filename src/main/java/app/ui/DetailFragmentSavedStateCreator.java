/*
 * Recreates DetailFragment.SavedState objects from a Parcel, with or without a ClassLoader, and
 * makes arrays of them, as Parcelable.ClassLoaderCreator requires. Every method sends a fixed code
 * to dispatchCreator, which picks a case by the code modulo 0x119C49BA XOR Config2.value(). Cases
 * 871, 872 and 2295 call back into the typed public methods, while cases 1 to 3 construct the
 * object or array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailFragmentSavedStateCreator implements Parcelable.ClassLoaderCreator {
  // Routes an operation code to its implementation.
  private Object dispatchCreator(int op, Object... args) {
    return switch (op % (0x119c49ba ^ Config2.value())) {
      case 871 -> createFromParcelOnly((Parcel) args[0]);
      case 872 -> createFromParcelWithLoader((Parcel) args[0], (ClassLoader) args[1]);
      case 2295 -> newSavedStateArray((int) args[0]);
      // Without a loader, the SavedState constructor is given null as its ClassLoader.
      case 1 -> new DetailFragment.SavedState((Parcel) args[0], null);
      case 2 -> new DetailFragment.SavedState((Parcel) args[0], (ClassLoader) args[1]);
      // A new array of the requested size with every slot null, ready for the caller to fill.
      case 3 -> new DetailFragment.SavedState[(int) args[0]];
      default -> null;
    };
  }

  @Override
  public Object createFromParcel(final Parcel in) {
    return dispatchCreator(251489, in);
  }

  @Override
  public Object createFromParcel(final Parcel in, final ClassLoader loader) {
    return dispatchCreator(100255, in, loader);
  }

  @Override
  public Object[] newArray(final int size) {
    return (Object[]) dispatchCreator(19579, size);
  }

  public Object dispatch(int op, Object... args) {
    return dispatchCreator(op, args);
  }

  public DetailFragment.SavedState[] newSavedStateArray(int size) {
    return (DetailFragment.SavedState[]) dispatchCreator(185806, size);
  }

  public DetailFragment.SavedState createFromParcelWithLoader(Parcel in, ClassLoader loader) {
    return (DetailFragment.SavedState) dispatchCreator(306793, in, loader);
  }

  public DetailFragment.SavedState createFromParcelOnly(Parcel in) {
    return (DetailFragment.SavedState) dispatchCreator(12964, in);
  }
}

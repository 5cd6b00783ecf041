package app.ui;

import androidx.annotation.NonNull;

public final class EntryList implements EntrySource {
  @NonNull
  public final Entry[] mEntries;

  public EntryList(@NonNull Entry[] mEntries) {
    this.mEntries = mEntries;
  }

  @NonNull
  public Entry[] getEntries() {
    return (Entry[]) dispatch(367286, new Object[0]);
  }

  public Object invoke(int opCode, Object... args) {
    return dispatch(opCode, args);
  }

  /**
   * Runs the operation selected by the given code.
   */
  private Object dispatch(int opCode, Object... args) {
    switch (opCode % (0x119c49ba ^ Constants.value())) {
      case 1: {
        return mEntries;
      }
      default:
        return null;
    }
  }
}

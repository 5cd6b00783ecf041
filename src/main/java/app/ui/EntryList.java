/*
 * Wraps a fixed array of font file entries as a font family resource entry, which the getter
 * returns through a private dispatch switch.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public final class EntryList implements FamilyResourceEntry {
  @NonNull
  public final FontFileResourceEntry[] mEntries;

  public EntryList(@NonNull FontFileResourceEntry[] mEntries) {
    this.mEntries = mEntries;
  }

  @NonNull
  public FontFileResourceEntry[] getEntries() {
    // The one matching case returns the stored array itself, not a copy, and any other remainder
    // gives null.
    return (FontFileResourceEntry[]) dispatch(367286, new Object[0]);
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

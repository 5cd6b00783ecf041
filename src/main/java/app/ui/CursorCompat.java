/*
 * Sets forward-only window filling on a SQLiteCursor through a key-routed dispatcher, which casts
 * its untyped arguments back to a cursor and a boolean before calling the cursor.
 */
package app.ui;

import android.database.sqlite.SQLiteCursor;

import androidx.annotation.NonNull;

public final class CursorCompat {
  /**
   * @dex key=2
   */
  public static Object dispatchSetForwardOnly(int key, Object... args) {
    // calls are routed by their key modulo a runtime-derived table size
    switch (key % (0x119c49ba ^ Config2.value())) {
      // Expects args[0] to be the cursor and args[1] a Boolean; every other reduced key does
      // nothing and returns null.
      case 2: {
        SQLiteCursor cursor = (SQLiteCursor) args[0];
        boolean forwardOnly = (boolean) args[1];

        cursor.setFillWindowForwardOnly(forwardOnly);
        return null;
      }
      default:
        return null;
    }
  }

  public static void setFillWindowForwardOnly(
      @NonNull SQLiteCursor cursor, boolean fillWindowForwardOnly) {
    dispatchSetForwardOnly(116669, cursor, fillWindowForwardOnly);
  }
}

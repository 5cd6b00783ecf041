/*
 * Static helpers return the drag-to-open touch listener that a ListPopupWindow builds for an
 * anchor view.
 */
package app.ui;

import android.view.View;
import android.widget.ListPopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DragToOpenCompat {

  @Nullable
  public static View.OnTouchListener createDragToOpenListener(@NonNull ListPopupWindow listPopupWindow, @NonNull View src) {
    return listPopupWindow.createDragToOpenListener(src);
  }

  @Deprecated
  public static View.OnTouchListener createDragToOpenListener(Object listPopupWindow, View src) {
    // The cast throws ClassCastException when the object is not a ListPopupWindow.
    return createDragToOpenListener((ListPopupWindow) listPopupWindow, src);
  }
}

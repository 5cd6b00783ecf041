/*
 * Reports whether a Location came from a mock provider, keeping that API 18 call in its own class
 * marked not to be inlined.
 */
package app.ui;

import android.location.Location;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class MockLocationHelper {
  @DoNotInline
  public static boolean isMockLocation(Location loc) {
    return loc.isFromMockProvider();
  }
}

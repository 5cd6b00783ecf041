/*
 * Reads latitude and longitude from a Location as two destructuring components. Each accessor
 * passes a code to dispatchLocation, which takes its remainder by a modulus built from
 * Constants.key(). The chosen branch null-checks the Location with a message string built at run
 * time, then returns the coordinate boxed as a Double.
 */
package app.ui;

import android.location.Location;

public final class LocationComponentsKt {
  public static final double component1(Location $this$component1) {
    return (Double) dispatchLocation(0x11EF2, $this$component1);
  }

  public static final double component2(Location $this$component2) {
    return (Double) dispatchLocation(0x52490, $this$component2);
  }

  /**
   * Public and static, so any caller can reach either branch with its own code; remainders other
   * than 1 and 2 return null.
   */
  public static Object dispatchLocation(int method, Object... args) {
    switch (method % (0x119C49BA ^ Constants.key())) {
      case 1: {
        final Location it = (Location) args[0];
        final int seed = IntSourceF.next();
        final short key = (short) ((seed | 0x245B) & (~seed | ~9307));
        // Builds the null-check message one character at a time, lowering each code by three times
        // the key plus its position. For example, the third character is lowered by 3*key + 2.
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          final int code = cursor.nextCode();
          final CharDecoder decoder = CharDecoder.of(code);
          final int raw = decoder.rawValue(code);
          chars[count] = decoder.mapChar(raw - (key + key + key + count));
          count++;
        }
        NullChecks.checkParameterNotNull(it, new String(chars, 0, count));
        return it.getLatitude();
      }
      case 2: {
        final Location it = (Location) args[0];
        final int seed = IntSourceF.next();
        // This branch takes its message from KeyTable.decodeKeyC instead of the inline loop, keyed
        // from a fresh IntSourceF value.
        NullChecks.checkParameterNotNull(it,
            KeyTable.decodeKeyC("", (short) (~31006 & seed | ~seed & 0x791E)));
        return it.getLongitude();
      }
      default:
        return null;
    }
  }
}

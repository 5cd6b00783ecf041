/*
 * Chooses which of two insets to use as a border, and turns a preferred size plus an Android
 * measure spec into a measured size. Public methods pass a slot number and their arguments to
 * handle or handleStatic, whose switch picks a case from the slot's remainder. The static path
 * casts its first argument to a resolver and calls that instance's border picker. No fields are
 * kept, so calls share no state.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;

import com.fendaria.graphcontainer.ui.BaseSwimLane;

public final class BorderResolver {
  public BorderResolver(DefaultConstructorMarker host) {
  }

  public static final Insets resolveBorder(BorderResolver resolver, Insets insets, Insets border) {
    return (Insets) handleStatic(47534, resolver, insets, border);
  }

  private final Insets pickBorder(Insets insets, Insets border) {
    return (Insets) handle(306795, insets, border);
  }

  public final int resolveSize(int preferred, int spec) {
    return (Integer) handle(138273, preferred, spec);
  }

  private Object handle(int slot, Object... args) {
    switch (slot % (0x119c49ba ^ Constants.value())) {
      case 4: {
                    // The first argument wins if it is non-null and differs from the swim lane's
                    // default square border; otherwise the second is tried the same way. Example:
                    // insets null and border set to a custom value returns border.
                    Insets insets = (Insets) args[0];
        Insets border = (Insets) args[1];
        if (insets != null && !Preconditions2.equal(insets, BaseSwimLane.access$getDefaultSquareBorder$cp())) {
          return insets;
        }
        if (border != null && !Preconditions2.equal(border, BaseSwimLane.access$getDefaultSquareBorder$cp())) {
          return border;
        }
        // neither border is set to something other than the default
        return new Insets(0, 0, 0, 0, 15);
      }
      case 1: {
                    int preferred = (Integer) args[0];
        int spec = (Integer) args[1];
        // Example: with AT_MOST, size 100 and preferred 150, the result is 100 with the
        // MEASURED_STATE_TOO_SMALL bit set; preferred 80 gives 80. EXACTLY ignores preferred.
        int mode = View.MeasureSpec.getMode(spec);
        int size = View.MeasureSpec.getSize(spec);
        switch (mode) {
          case View.MeasureSpec.AT_MOST:            return size < preferred ? size | View.MEASURED_STATE_TOO_SMALL : preferred;
          case View.MeasureSpec.EXACTLY:            return size;
          case View.MeasureSpec.UNSPECIFIED:            return preferred;
          default:
            return preferred;
        }
      }
      default:
        // A slot whose remainder matches no case yields null.
        return null;
    }
  }

  public static Object handleStatic(int slot, Object... args) {
    switch (slot % (0x119c49ba ^ Constants.value())) {
      case 3: {
                    BorderResolver resolver = (BorderResolver) args[0];
        Insets insets = (Insets) args[1];
        Insets border = (Insets) args[2];
        return resolver.pickBorder(insets, border);
      }
      default:
        return null;
    }
  }

  /**
   * Lets outside callers reach the instance handler with a raw slot number.
   */
  public Object dispatch(int slot, Object... args) {
    return handle(slot, args);
  }
}

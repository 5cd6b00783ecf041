/*
 * Compares an old and a new list of preferences position by position for a diff computation,
 * handing item identity and content equality to the supplied comparison callback. Each overridden
 * DiffCallback method passes a fixed code, plus any positions, to dispatchInternal. That method
 * reduces the code modulo a value derived from Constants.key() and switches on the remainder to
 * return either a list size or a comparator result. The lists and the comparator are stored by
 * reference in final fields when the object is built.
 */
package app.ui;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceManager;

import java.util.List;

/**
 * {@link DiffCallback} that compares two lists of Preferences through the given comparator.
 */
public class PreferenceListDiffCallback extends DiffCallback {

  public final PreferenceGroupAdapter screen;
  public final List<Preference> oldList;
  public final List<Preference> newList;
  public final PreferenceManager.PreferenceComparisonCallback comparator;

  public PreferenceListDiffCallback(PreferenceGroupAdapter screen,
                          List<Preference> oldList,
                          List<Preference> newList,
                          PreferenceManager.PreferenceComparisonCallback comparator) {
    this.screen = screen;
    this.oldList = oldList;
    this.newList = newList;
    this.comparator = comparator;
  }

  // Picks the branch by the remainder of the code against the runtime key;
  // unknown branches go to the superclass with the reduced code.
  private Object dispatchInternal(int code, Object... args) {
    // The divisor is recomputed from the runtime key on every call, so which branch a given code
    // selects depends on that key's value.
    int reduced = code % (0x119c49ba ^ Constants.key());
    Object result;
    switch (reduced) {
      case 1:
        {
          // Positions arrive boxed in the varargs array: args[0] indexes oldList and args[1]
          // indexes newList, so each must lie within its own list or get throws
          // IndexOutOfBoundsException.
          int oldItemPosition = (Integer) args[0];
          int newItemPosition = (Integer) args[1];
          result = comparator.arePreferenceContentsTheSame(oldList.get(oldItemPosition),
              newList.get(newItemPosition));
          break;
        }
      case 2:
        {
          int oldItemPosition = (Integer) args[0];
          int newItemPosition = (Integer) args[1];
          result = comparator.arePreferenceItemsTheSame(oldList.get(oldItemPosition),
              newList.get(newItemPosition));
          break;
        }
      // The size branches ignore args entirely.
      case 4:
        result = newList.size();
        break;
      case 5:
        result = oldList.size();
        break;
      default:
        // An unmatched remainder yields null, and the callers' unboxing casts would then throw
        // NullPointerException.
        return null;
    }
    return result;
  }

  @Override
  public int getOldListSize() {
    // The cast and unboxing rely on this code reducing to a branch that returns an Integer.
    return (Integer) dispatchInternal(203092);
  }

  @Override
  public int getNewListSize() {
    return (Integer) dispatchInternal(337042);
  }

  @Override
  public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
    return (Boolean) dispatchInternal(164200, oldItemPosition, newItemPosition);
  }

  @Override
  public boolean areContentsTheSame(final int oldItemPosition,
                                    final int newItemPosition) {
    return (Boolean) dispatchInternal(332718, oldItemPosition, newItemPosition);
  }

  /**
   * Exposes the same switch to outside callers with any code and arguments.
   */
  public Object dispatch(int code, Object... args) {
    return dispatchInternal(code, args);
  }
}

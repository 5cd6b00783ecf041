/*
 * Listener on a TransitionSet's child transitions that starts the set when a child starts and ends
 * it when the running count reaches zero. The set's mStarted flag and mCurrentListeners counter
 * are the shared state. Each override passes a slot number to handle, and unmatched remainders go
 * to the parent's dispatch.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class SetTransitionListener extends TransitionCallback {
  public TransitionSet transitionSet;

  public SetTransitionListener(TransitionSet transitionSet) {
    super();
    this.transitionSet = transitionSet;
  }

  private Object handle(int slot, Object... args) {
    int index = slot % (0x119c49ba ^ Constants.value());
    switch (index) {
      case 2703: {
                    Transition transition = (Transition) args[0];
        // Only the first child start calls start(); mStarted blocks repeats until the set ends.
        if (!transitionSet.mStarted) {
          transitionSet.start();
          transitionSet.mStarted = true;
        }
        break;
      }
      case 2697: {
                    Transition transition = (Transition) args[0];
        // Example: with a count of 3, two ends leave 2 and then 1; the third reaches 0, clears
        // mStarted so the set can start again, and ends it.
        --transitionSet.mCurrentListeners;
        if (transitionSet.mCurrentListeners == 0) {
          transitionSet.mStarted = false;
          transitionSet.end();
        }
        // Removing this listener from the finished child stops a later end from the same child
        // lowering the count again.
        transition.removeListener(this);
        break;
      }
      default:
        return super.dispatch(index, args);
    }
    return null;
  }

  @Override
public void onTransitionEnd(@NonNull Transition transition) {
    handle(430476, transition);
  }

  @Override
public void onTransitionStart(@NonNull Transition transition) {
    handle(430482, transition);
  }

  @Override
  public Object dispatch(int slot, Object... args) {
    return handle(slot, args);
  }
}

/*
 * Resets a card's view after its fade ends and makes it visible when the fade starts. Both
 * animation callbacks and the inherited dispatch entry go through one handler that picks a branch
 * from a numeric code.
 */
package app.ui;

import android.view.View;

public class FadeAnimatorListener extends ViewAnimationListener {
  public final AnimatedCard owner;

  public FadeAnimatorListener(AnimatedCard owner) {
    this.owner = owner;
  }

  /**
   * Takes the remainder of the code by a modulus built from Constants.key(). Branch 2402 restores
   * full opacity and releases the card's animator, and branch 2410 shows the view.
   */
  private Object handleAnimation(int method, Object... args) {
    final int reduced = method % (0x119C49BA ^ Constants.key());
    switch (reduced) {
      case 2402: {
        final View view = (View) args[0];
        owner.card.view.setAlpha(1);
        // The listener is detached before the field is nulled, so the finished animator keeps no
        // reference to this listener.
        owner.card.animator.setListener(null);
        owner.card.animator = null;
      }
        return null;
      case 2410: {
        final View view = (View) args[0];
        owner.card.view.setVisibility(View.VISIBLE);
      }
        return null;
      default:
        // Unhandled codes go to the parent with the already reduced code.
        return super.dispatch(reduced, args);
    }
  }

  @Override public void onAnimationEnd(View view) {
    handleAnimation(0x53ED1, view);
  }

  @Override public void onAnimationStart(View view) {
    handleAnimation(0xB234, view);
  }

  @Override public Object dispatch(int method, Object... args) {
    return handleAnimation(method, args);
  }
}

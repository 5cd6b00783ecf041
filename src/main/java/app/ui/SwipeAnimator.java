/*
 * Drives one swipe animation of a list item: a ValueAnimator running from 0 to 1, aimed at the
 * holder's itemView, reports updates to a SwipeUpdateListener and lifecycle events back here. Each
 * public method sends an id to dispatch(), which reduces it modulo a runtime key to pick a case.
 * One case stores the fraction, another derives the current X and Y from it, and others lock and
 * later release the holder's recyclability.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class SwipeAnimator implements Animator.AnimatorListener {
  public final ValueAnimator animator;
  public final float fromX;

  public final float fromY;

  public float fraction;
  public final int actionState;
  public final int swipeDirection;
  public boolean wasCanceled = false;
  public final BaseViewHolder viewHolder;
  public final float toX;
  public final float toY;
  public float startX;
  public float currentY;
  public boolean ended;
  public boolean recycleRestored = false;

  public SwipeAnimator(BaseViewHolder vh, int swipeDir, int actionState, float fromX, float fromY, float toX, float toY) {
    this.actionState = actionState;
    this.swipeDirection = swipeDir;
    this.viewHolder = vh;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
    this.animator = ValueAnimator.ofFloat(0f, 1f);
    this.animator.addUpdateListener(new SwipeUpdateListener(this));
    this.animator.setTarget(vh.itemView);
    this.animator.addListener(this);
    setFraction(0f);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    this.dispatch(192522, animation);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.dispatch(248697, animation);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    this.dispatch(110430, animation);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    this.dispatch(235742, animation);
  }

  public void setFraction(float fraction) {
    this.dispatch(388893, fraction);
  }

  public Object invoke(int id, Object... args) {
    return this.dispatch(id, args);
  }

  public void startAnimation() {
    this.dispatch(142597);
  }

  public void setDuration(long duration) {
    this.dispatch(43212, duration);
  }

  public void cancel() {
    this.dispatch(1);
  }

  public void update() {
    this.dispatch(203092);
  }

  private Object dispatch(int id, Object... args) {
    // The call id is reduced by a runtime key to select the case
    switch(id % (0x119c49ba ^ DispatchKey.value())) {
      case 1: {
        this.animator.cancel();
        break;
      }
      case 2: {
        // args[0] must be a boxed Long; setDuration's long is autoboxed, and any other type throws
        // ClassCastException.
        this.animator.setDuration(((long) ((Long)args[0])));
        break;
      }
      case 5: {
        // An axis with no travel reads the view's present translation instead, so that axis
        // follows whatever else moves the view.
        if(this.fromX == this.toX) {
          this.startX = this.viewHolder.itemView.getTranslationX();
        }
        else {
          this.startX = StringMathHelper.scaleAndOffset(this.toX, this.fromX, this.fraction, this.fromX);
        }

        if(this.fromY == this.toY) {
          this.currentY = this.viewHolder.itemView.getTranslationY();
        }
        else {
          this.currentY = StringMathHelper.scaleAndOffset(this.toY, this.fromY, this.fraction, this.fromY);
        }

        break;
      }
      case 4: {
        // Blocking recycling while it animates stops the view being rebound to another item
        // mid-swipe.
        this.viewHolder.setIsRecyclable(false);
        this.animator.start();
        break;
      }
      case 3: {
        this.fraction = ((Float)args[0]);
        break;
      }
      case 2398: {
        // Goes back through setFraction, so 1 is stored by the same path as any other fraction.
        this.setFraction(1f);
        break;
      }
      case 2400: {
        // The flag makes the release happen at most once.
        if(!this.recycleRestored) {
          this.viewHolder.setIsRecyclable(true);
        }

        this.recycleRestored = true;
        break;
      }
    }

    return null;
  }
}

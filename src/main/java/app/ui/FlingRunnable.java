/*
 * Advances a fling on a ScrollTarget by one frame per run and reposts itself until the scroller
 * stops. run passes a fixed id to handle, which takes it modulo a runtime-derived divisor to
 * select the step; dispatch routes any id the same way. The step shares state with the owner: its
 * mAnimating, mNeedsReset and mNeedsCancel flags and its mScroller.
 */
package app.ui;

public class FlingRunnable implements Runnable {
    public final ScrollTarget owner;

    public FlingRunnable(final ScrollTarget owner) {
        this.owner = owner;
    }

    // Routes an encoded call id to the matching implementation.
    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.get())) {
            case 3141:
                {
                    ScrollTarget target = owner;
                    // Nothing happens unless the owner has marked the fling active, so a run that
                    // arrives after the fling has ended does no work.
                    if (target.mAnimating) {
                        if (target.mNeedsReset) {
                            // Each one-shot flag is cleared before its action runs, so a reset or
                            // touch cancel happens once per request.
                            target.mNeedsReset = false;
                            target.mScroller.reset();
                        }
                        ScrollAnimator scroller = owner.mScroller;
                        if (!scroller.isFinished() && owner.shouldAnimate()) {
                            ScrollTarget current = owner;
                            if (current.mNeedsCancel) {
                                current.mNeedsCancel = false;
                                current.cancelTargetTouch();
                            }
                            scroller.advance();
                            int x = scroller.getCurrX();
                            int y = scroller.getCurrY();
                            owner.scrollTargetBy(x, y);
                            // Reposting this runnable schedules the next frame; the chain ends
                            // once the scroller finishes or shouldAnimate returns false, which
                            // also clears mAnimating.
                            InsetsHelper.postOnAnimation(((ScrollTarget) owner).mTarget, this);
                        } else {
                            owner.mAnimating = false;
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(115487);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

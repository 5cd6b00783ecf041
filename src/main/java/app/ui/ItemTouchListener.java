/*
 * Drives drag and swipe selection of RecyclerView items from touch events, keeping all gesture
 * state in the shared helper. One case handles ACTION_DOWN by recording the first pointer and the
 * initial touch point, can take back an item whose recovery animation is still running, and
 * returns true only while an item is selected. Another case updates offsets and moves the selected
 * item on ACTION_MOVE and ends the selection on ACTION_UP or ACTION_CANCEL. A third case clears
 * the selection when intercepting is disallowed. Each entry point calls dispatchTouch with an id
 * reduced modulo a value from Constants.seed().
 */
package app.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchListener implements RecyclerTouchListener {

    /**
     * Holds the gesture state (active pointer, selection, flags, velocity tracker, scroll
     * runnable), which this listener reads and changes in place.
     */
    public final RecyclerHolder helper;

    private Object dispatchTouch(int approvedCall, Object... initialLifetime) {
        int invocationId = approvedCall % (0x119c49ba ^ Constants.seed());
        switch (invocationId) {
            case 2689:
                RecyclerView recyclerView = (RecyclerView) initialLifetime[0];
                MotionEvent motionEvent = (MotionEvent) initialLifetime[1];
                // Every event reaches the gesture detector before any early return.
                this.helper.mGestureDetector.onTouchEvent(motionEvent);
                if (this.helper.mVelocityTracker != null) {
                    this.helper.mVelocityTracker.addMovement(motionEvent);
                }
                // -1 means that no pointer is tracked, so the event needs no further handling.
                if (this.helper.mActivePointerId == -1) {
                    return null;
                }
                int action = motionEvent.getActionMasked();
                int activePointerIndex = motionEvent.findPointerIndex(this.helper.mActivePointerId);
                // findPointerIndex gives a negative index when the tracked pointer is not in this
                // event, and then the swipe check is skipped.
                if (activePointerIndex >= 0) {
                    this.helper.checkSelectForSwipe(action, motionEvent, activePointerIndex);
                }
                BaseViewHolder viewHolder = this.helper.mSelected;
                if (viewHolder == null) {
                    return null;
                }
                // These are the masked MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel, 6
                // pointer up.
                switch (action) {
                    case 0:
                        break;
                    case 1:
                        // Lifting the finger clears the selection (action state 0) and stops
                        // pointer tracking.
                        this.helper.select(null, 0);
                        this.helper.mActivePointerId = -1;
                        break;
                    case 2:
                        if (activePointerIndex >= 0) {
                            this.helper.updateDxDy(motionEvent, this.helper.mSelectedFlags, activePointerIndex);
                            this.helper.moveIfNecessary(viewHolder);
                            // Cancels any posted run of the scroll runnable and runs it at once
                            // for this move, then redraws the list.
                            this.helper.mRecyclerView.removeCallbacks(this.helper.mScrollRunnable);
                            this.helper.mScrollRunnable.run();
                            this.helper.mRecyclerView.invalidate();
                            break;
                        }
                        break;
                    case 3:
                        // Cancel also discards recorded velocity, which the up case does not.
                        if (this.helper.mVelocityTracker != null) {
                            this.helper.mVelocityTracker.clear();
                        }
                        this.helper.select(null, 0);
                        this.helper.mActivePointerId = -1;
                        break;
                    case 6:
                        int pointerIndex = motionEvent.getActionIndex();
                        // When the tracked pointer lifts, tracking passes to another pointer:
                        // index 0 hands over to index 1, and any other index hands over to index
                        // 0. The offsets are then updated using the lifted pointer's index.
                        if (motionEvent.getPointerId(pointerIndex) == this.helper.mActivePointerId) {
                            int newPointerIndex;
                            if (pointerIndex == 0) {
                                newPointerIndex = 1;
                            } else {
                                newPointerIndex = 0;
                            }
                            this.helper.mActivePointerId = motionEvent.getPointerId(newPointerIndex);
                            this.helper.updateDxDy(motionEvent, this.helper.mSelectedFlags, pointerIndex);
                            break;
                        }
                        break;
                }
                break;
            case 2535:
                int index;
                RecyclerView rv = (RecyclerView) initialLifetime[0];
                MotionEvent event = (MotionEvent) initialLifetime[1];
                this.helper.mGestureDetector.onTouchEvent(event);
                int action2 = event.getActionMasked();
                if (action2 != 0) {
                    if (action2 != 1 && action2 != 3) {
                        // index is assigned inside the condition, so it is only looked up while a
                        // pointer is tracked.
                        if (this.helper.mActivePointerId != -1 && (index = event.findPointerIndex(this.helper.mActivePointerId)) >= 0) {
                            this.helper.checkSelectForSwipe(action2, event, index);
                        }
                    } else {
                        this.helper.mActivePointerId = -1;
                        this.helper.select(null, 0);
                    }
                } else {
                    this.helper.mActivePointerId = event.getPointerId(0);
                    this.helper.mInitialTouchX = event.getX();
                    this.helper.mInitialTouchY = event.getY();
                    this.helper.obtainVelocityTracker();
                    if (this.helper.mSelected == null) {
                        // A new touch with nothing selected can land on an item that is still
                        // animating back, and that item is then selected again.
                        RecoveryAnimation anim = this.helper.findAnimation(event);
                        if (anim != null) {
                            // Subtracting the animation's start offset keeps the item where it is;
                            // for example, a touch at x 300 with startX 40 gives an initial x of
                            // 260, so the first dx is 40.
                            this.helper.mInitialTouchX -= anim.startX;
                            this.helper.mInitialTouchY -= anim.startY;
                            this.helper.endRecoverAnimation(anim.viewHolder, true);
                            // clearView runs only if the view was still waiting for cleanup, so a
                            // view is not cleared twice.
                            if (this.helper.mPendingCleanup.remove(anim.viewHolder.itemView)) {
                                this.helper.mCallback.clearView(this.helper.mRecyclerView, anim.viewHolder);
                            }
                            this.helper.select(anim.viewHolder, anim.actionState);
                            this.helper.updateDxDy(event, this.helper.mSelectedFlags, 0);
                        }
                    }
                }
                if (this.helper.mVelocityTracker != null) {
                    this.helper.mVelocityTracker.addMovement(event);
                }
                // Returning true claims the event stream only once an item is selected.
                if (this.helper.mSelected != null) {
                    return true;
                }
                return false;
            case 2627:
                boolean disallowIntercept = ((Boolean) initialLifetime[0]).booleanValue();
                // A child asking not to be intercepted drops the current selection.
                if (disallowIntercept) {
                    this.helper.select(null, 0);
                    break;
                }
                break;
        }

        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
        return (boolean) this.dispatchTouch(54387, rv, event);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
        this.dispatchTouch(236023, rv, event);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.dispatchTouch(413122, disallowIntercept);
    }

    @Override
    public Object dispatch(int approvedCall, Object... initialLifetime) {
        return dispatchTouch(approvedCall, initialLifetime);
    }

    public ItemTouchListener(RecyclerHolder helper) {
        this.helper = helper;
    }
}

/*
 * Widens the area that can start a touch on a view and keeps routing the rest of that gesture to
 * it. A touch must begin inside originalRect to set pressed. Later MOVE, UP and CANCEL events of
 * that gesture then go to delegateView even after leaving the area, with coordinates either
 * shifted into the view's space or pinned to its centre. updateBounds refreshes all three
 * rectangles without recreating the delegate.
 */
package app.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

/*
    Expands the touch target for a view and forwards all touch events until the touch ends.
 */
public class ExpandedTouchDelegate extends TouchDelegate {

    public final int touchSlop;
    public final Rect originalRect;
    public final Rect expandedRect;
    public final Rect delegateRect;
    public final View delegateView;

    /**
     * Set by a DOWN inside originalRect and cleared by UP or CANCEL; it alone decides whether
     * later events are forwarded.
     */
    public boolean pressed;

    public ExpandedTouchDelegate(Rect originalRect, Rect delegateRect, View delegateView) {
        super(originalRect, delegateView);
        touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        this.originalRect = new Rect();
        this.expandedRect = new Rect();
        this.delegateRect = new Rect();
        updateBounds(originalRect, delegateRect);
        this.delegateView = delegateView;
    }

    public void updateBounds(Rect originalRect, Rect delegateRect) {
        this.originalRect.set(originalRect);
        this.expandedRect.set(originalRect);
        // Negative insets grow the rect: with a slop of 8, (0,0,100,50) becomes (-8,-8,108,58).
        this.expandedRect.inset(-touchSlop, -touchSlop);
        this.delegateRect.set(delegateRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean isInside = false;
        boolean isWithinSlop = true;     // Allow DOWN event to occur anywhere

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isInside = originalRect.contains(x, y);
                if (isInside) {
                    pressed = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                isInside = pressed;
                isWithinSlop = expandedRect.contains(x, y);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pressed = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isInside = pressed;
                pressed = false;
                break;
        }

        if (isInside) {
            // Inside delegateRect, or beyond the slop area, real offsets are sent: a pointer at
            // (120,20) with delegateRect left/top (20,10) arrives as (100,10), which may lie
            // outside the view.
            if (!isWithinSlop || delegateRect.contains(x, y)) {
                x -= delegateRect.left;
                y -= delegateRect.top;
            } else {
                // Within the slop but outside delegateRect, the event is pinned to the view's
                // centre so it reads as still inside.
                x = delegateView.getWidth() / 2 ;
                y = delegateView.getHeight() / 2;
            }

            event.setLocation(x, y);
            return delegateView.dispatchTouchEvent(event);
        }

        return false;
    }
}

/*
 * Hosts a single SwimLaneContainer that fills the frame, taking it from the inflated children or
 * creating it on first request. Touch listeners set here are passed on to that container, while
 * this view consumes whatever touches reach it and turns each ACTION_UP into a click.
 */
package com.fendaria.graphcontainer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wrapper class around {@link SwimLaneContainer} (held in {@link #swimLaneContainer})
 * that provides additional or changed functionality.
 */
public class GraphContainer extends FrameLayout {

    public GraphContainer(final Context context) {
        super(context);
    }

    public GraphContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set on inflation or lazily by getSwimLaneContainer; null until either runs.
     */
    public SwimLaneContainer swimLaneContainer;
    /**
     * Shared MATCH_PARENT params, so any container attached here fills the frame.
     */
    public final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View view = getChildAt(i);
            // With several such children, each gets the params but the field keeps the last.
            if (view instanceof SwimLaneContainer) {
                view.setLayoutParams(layoutParams);
                swimLaneContainer = (SwimLaneContainer)view;
            }
        }
    }

    /**
     * Returns the inflated container, creating and adding one if none was inflated.
     */
    public final SwimLaneContainer getSwimLaneContainer() {
        SwimLaneContainer ret = null;
        if (swimLaneContainer == null) {
            final Context context = getContext();

            swimLaneContainer = new SwimLaneContainer(context);
            swimLaneContainer.setLayoutParams(layoutParams);
            addView(swimLaneContainer);
        }
        ret = swimLaneContainer;

        return ret;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // Never intercepting lets children handle events first.
        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }

        // Returning true for ACTION_DOWN claims the gesture, so the later ACTION_UP reaches this
        // method.
        final boolean ret = true;
        return ret;
    }

    @Override
    public boolean performClick() {
        boolean ret = false;
        super.performClick();
        ret = true;
        return ret;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setOnTouchListener(final View.OnTouchListener listener) {
        // Calling this before any container exists creates and adds one.
        getSwimLaneContainer().setOnTouchListener(listener);
    }
}

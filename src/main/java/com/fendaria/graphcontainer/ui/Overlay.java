/*
 * Sits over other views and keeps touches from its children; touch listeners set on it are handed
 * to a GraphContainer parent.
 */
package com.fendaria.graphcontainer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class Overlay extends FrameLayout {
    public Overlay(Context context) {
        super(context);
    }

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        boolean ret = false;
        super.performClick();
        ret = true;
        return ret;
    }

    // Intercepts every event so that children never receive touches.
    @Override public boolean onInterceptTouchEvent(final MotionEvent event) {
        // The result is discarded, and after intercepting the framework dispatches the event to
        // this view's onTouchEvent again.
        onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning false on ACTION_DOWN leaves the gesture unclaimed, so it passes back up to the
        // parent.
        final boolean ret = false;
        return ret;
    }

    @Override
    public void setOnTouchListener(final OnTouchListener listener) {
        final ViewParent parent = getParent();
        GraphContainer container = null;
        // Without a GraphContainer parent, including before attachment, the listener is dropped.
        if (null != parent && parent instanceof ViewGroup && parent instanceof GraphContainer) {
            container = (GraphContainer)parent;
        }
        if (container != null) {
            container.setOnTouchListener(listener);
        }
    }
}

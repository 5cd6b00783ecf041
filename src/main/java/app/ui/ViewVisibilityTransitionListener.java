/*
 * Listens to a framework Transition for a FragmentTransitionImpl and swaps view visibility; each
 * listener method passes its own fixed code and the transition to dispatch. Of the five branches,
 * one detaches this listener, sets the single view to GONE and every listed view to VISIBLE.
 * Another removes and re-adds this listener, and the other three do nothing.
 */
package app.ui;

import android.transition.Transition;

import androidx.fragment.app.FragmentTransitionImpl;
import android.view.View;

import java.util.ArrayList;

public class ViewVisibilityTransitionListener implements Transition.TransitionListener {
    public final FragmentTransitionImpl impl;
    public final View view;
    public final ArrayList views;

    public ViewVisibilityTransitionListener(FragmentTransitionImpl impl, View view, ArrayList list) {
        this.impl = impl;
        this.view = view;
        this.views = list;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        dispatch(166892, transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        dispatch(391588, transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        dispatch(391590, transition);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        dispatch(387271, transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        dispatch(274919, transition);
    }

    // The remainder of the code against a runtime mask selects which callback's work runs.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.getMask())) {
            case 2694: {
                Transition transition = (Transition) args[0];
                break;
            }
            case 2696: {
                Transition transition = (Transition) args[0];
                // Detaching first stops further callbacks from this transition from reaching this
                // listener.
                transition.removeListener(this);
                view.setVisibility(View.GONE);
                // The size is read once and the parameter i is reused as the loop counter. With an
                // empty list only the single view changes.
                int size = views.size();
                for (i = 0; i < size; i++) {
                    ((View) views.get(i)).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2698: {
                Transition transition = (Transition) args[0];
                break;
            }
            case 2700: {
                Transition transition = (Transition) args[0];
                break;
            }
            case 2702: {
                Transition transition = (Transition) args[0];
                transition.removeListener(this);
                // Removing before adding leaves one registration of this listener on the
                // transition rather than a duplicate.
                transition.addListener(this);
                break;
            }
        }
        return null;
    }

    public Object dispatchIndexed(int i, Object... args) {
        return dispatch(i, args);
    }
}

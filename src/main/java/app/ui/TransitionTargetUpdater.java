/*
 * A Runnable that captures a transition, its exit and enter transition objects, a view and three
 * view lists, and updates the transition targets when run. If there is an exit transition, it
 * removes the view as a target and appends the views collected by TransitionHelper to targetViews.
 * If transitioningViews is present, it moves the enter transition's targets from those views to
 * the view alone. The list is then reset so that it holds only the view.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

public final class TransitionTargetUpdater
implements Runnable
{
    public final Object exitTransition;
    public final TransitionImpl2 transition;
    public final View view;
    public final DetailFragment fragment;
    public final ArrayList sharedElements;
    public final ArrayList targetViews;
    public final ArrayList transitioningViews;
    public final Object inTransition;

    public TransitionTargetUpdater(Object exitTransition, TransitionImpl2 transition, View view, DetailFragment fragment, ArrayList sharedElements, ArrayList targetViews, ArrayList transitioningViews, Object inTransition) {
        this.exitTransition = exitTransition;
        this.transition = transition;
        this.view = view;
        this.fragment = fragment;
        this.sharedElements = sharedElements;
        this.targetViews = targetViews;
        this.transitioningViews = transitioningViews;
        this.inTransition = inTransition;
    }

    private Object dispatchTransitionUpdate(int n, Object ... arrobject) {
        switch (n % (0x119C49BA ^ Constants.key())) {
            default: {
                return null;
            }
            case 3141: 
        }
        if (this.exitTransition != null) {
            Object object = this.exitTransition;
            TransitionImpl2 transitionImpl2 = this.transition;
            transitionImpl2.removeTarget(object, this.view);
            DetailFragment detailFragment = this.fragment;
            // The collected views are appended, so anything already in targetViews is kept.
            ArrayList<View> arrayList = TransitionHelper.collectViews(transitionImpl2, object, detailFragment, this.sharedElements, this.view);
            this.targetViews.addAll(arrayList);
        }
        if (this.transitioningViews != null) {
            if (this.inTransition != null) {
                ArrayList<View> arrayList = new ArrayList<>();
                arrayList.add(this.view);
                // replaceTargets reads the old contents of transitioningViews, so it has to run
                // before the clear below, which would otherwise leave it an empty list.
                this.transition.replaceTargets(this.inTransition, this.transitioningViews, arrayList);
            }
            this.transitioningViews.clear();
            // This runs even when there is no enter transition, so afterwards the list always
            // holds just the view.
            this.transitioningViews.add(this.view);
        }
        return null;
    }

    @Override
    public void run() {
        this.dispatchTransitionUpdate(124129, new Object[0]);
    }

    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatchTransitionUpdate(n, arrobject);
    }
}

/*
 * Runs one shared-element transition step as a Runnable, using references captured at
 * construction. run sends a code to dispatch, whose branch looks up the shared views and adds them
 * and targetView to sharedTargets. It then prepares the enter and exit fragments and swaps the
 * transition's shared-element targets. Finally it writes the on-screen bounds of the chosen view
 * into boundsRect. sharedTargets and boundsRect are changed in place, so whoever passed them in
 * sees the results.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public final class SharedElementSwapper implements Runnable {
    public final TransitionImpl2 transitionImpl;
    public final ConnectionResultMap<String, View> namedViews;
    public final Object transitionObject;
    public final FragmentInfo fragmentInfo;
    public final ArrayList<View> sharedTargets;
    public final View targetView;
    public final DetailFragment enterTransition;
    public final DetailFragment exitTransition;
    public final boolean isReverse;
    public final ArrayList<String> sharedNames;
    public final Object inSharedElement;
    public final Rect boundsRect;

    private Object dispatch(int n, Object... objArr) {
        switch (n % (0x119c49ba ^ Constants.next())) {
            case 3141:
                // The lookup may return null. In that case sharedTargets is left as it is and
                // targetView is not added.
                ConnectionResultMap<String, View> sharedViews = TransitionHelper.findSharedViews(this.transitionImpl, this.namedViews, this.transitionObject, this.fragmentInfo);
                if (sharedViews != null) {
                    this.sharedTargets.addAll(sharedViews.values());
                    this.sharedTargets.add(this.targetView);
                }
                // This runs even when no shared views were found, and the possibly null map is
                // passed on as is.
                TransitionHelper.prepare(this.enterTransition, this.exitTransition, this.isReverse, sharedViews, false);
                // Swapping and bounds measurement need a transition object. The swap reads
                // sharedTargets after the additions above, so moving it earlier would leave the
                // found views out.
                if (this.transitionObject != null) {
                    this.transitionImpl.swapSharedElementTargets(this.transitionObject, this.sharedNames, this.sharedTargets);
                    View sharedView = TransitionHelper.findTargetView(sharedViews, this.fragmentInfo, this.inSharedElement, this.isReverse);
                    // With no matching view, boundsRect keeps its previous contents.
                    if (sharedView != null) {
                        this.transitionImpl.getBoundsOnScreen(sharedView, this.boundsRect);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Only stores references. Nothing runs until run is called, so the lists and Rect may still be
     * filled or read by the caller in between.
     */
    public SharedElementSwapper(TransitionImpl2 transitionImpl, ConnectionResultMap<String, View> namedViews, Object transitionObject, FragmentInfo fragmentInfo, ArrayList<View> sharedTargets, View targetView, DetailFragment enterTransition, DetailFragment exitTransition, boolean isReverse, ArrayList<String> sharedNames, Object inSharedElement, Rect boundsRect) {
        this.transitionImpl = transitionImpl;
        this.namedViews = namedViews;
        this.transitionObject = transitionObject;
        this.fragmentInfo = fragmentInfo;
        this.sharedTargets = sharedTargets;
        this.targetView = targetView;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.isReverse = isReverse;
        this.sharedNames = sharedNames;
        this.inSharedElement = inSharedElement;
        this.boundsRect = boundsRect;
    }

    public Object invoke(int n, Object... objArr) {
        return dispatch(n, objArr);
    }

    @Override
    public void run() {
        dispatch(305611);
    }
}

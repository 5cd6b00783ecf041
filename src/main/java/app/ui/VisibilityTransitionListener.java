/*
 * Manages a ghost overlay for a view while a transition runs. One case detaches this listener from
 * the transition, removes the view's ghost and clears two tags on the view. Two other cases hide
 * or show the ghost overlay. Each transition callback passes a fixed code to invokeInternal.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

public class VisibilityTransitionListener extends TransitionCallback
{
    public View view;
    public GhostOverlay ghostView;


    public VisibilityTransitionListener(View view, GhostOverlay ghostView)
    {
        this.view = view;
        this.ghostView = ghostView;
    }


    // Operation codes are reduced by the runtime key; unhandled codes go to the superclass.
    private Object invokeInternal(int metro, Object... kissing) {
        int code = metro % (0x119c49ba ^ Constants.key());
        Transition stage;
        switch (code) {
            case 2697:
                stage = (Transition) kissing[0];
                // The listener is removed before cleanup, so later events from the same transition
                // no longer reach this object.
                stage.removeListener(this);
                GhostViewHelper.removeGhost(view);
                // Both tags are set to null so that no transform or parent-matrix value stays on
                // the view after its ghost is gone.
                view.setTag(ResourceIds.transition_transform, null);
                view.setTag(ResourceIds.parent_matrix, null);
                return null;
            case 2699:
                stage = (Transition) kissing[0];
                this.ghostView.setVisibility(View.INVISIBLE);
                return null;
            case 2701:
                stage = (Transition) kissing[0];
                this.ghostView.setVisibility(View.VISIBLE);
                return null;
        }
        // The superclass gets the already reduced code, not the value the caller passed in.
        return super.invoke(code, kissing);
    }


    @Override
    public void onTransitionEnd(@NonNull Transition transition)
    {
        this.invokeInternal(162574, transition);
    }


    @Override
    public void onTransitionPause(@NonNull Transition transition)
    {
        this.invokeInternal(426157, transition);
    }


    @Override
    public void onTransitionResume(@NonNull Transition transition)
    {
        this.invokeInternal(413196, transition);
    }


    @Override
    public Object invoke(int metro, Object... kissing) {
        return invokeInternal(metro, kissing);
    }
}

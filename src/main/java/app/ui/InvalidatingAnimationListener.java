/*
 * Turns animation updates into a redraw. Each onAnimationUpdate call invalidates the parent of the
 * owner's container view, whatever view is passed in. dispatch reduces the id modulo a value
 * derived from Constants.value(), calls onAnimationUpdate for remainder 2413, and returns null in
 * all cases.
 */
package app.ui;

import android.view.View;

public class InvalidatingAnimationListener implements AnimationUpdateListener
{
    public final AnimatedViewHolder owner;
//------------------------------------------------------------------------------
    public InvalidatingAnimationListener(AnimatedViewHolder owner)
    {
        this.owner = owner;
    }
//------------------------------------------------------------------------------
    @Override
    public void onAnimationUpdate(View view)
    {
        ((View)owner.mContainerView.getParent()).invalidate();
    }
//------------------------------------------------------------------------------
    @Override
    public Object dispatch(int id, Object... args)
    {
        switch (id % (0x119c49ba ^ Constants.value()))
        {
            case 2413:
                onAnimationUpdate((View) args[0]);
                return null;
            default:
                return null;
        }
    }
//------------------------------------------------------------------------------
}

/*
 * Relays a view's animation start, end and cancel callbacks to two places: the layer-type and
 * one-shot action state in an AnimationViewHolder, and a second ViewAnimatorListener stored as a
 * tag on the view. Every callback and invoke goes to one private dispatch. Dispatch picks its
 * branch from the remainder of the operation code divided by a value built from
 * Constants.getValue(). The start branch clears ended, may switch the view's layer type and runs a
 * start action. The end branch restores the saved layer type, runs an end action and then sets
 * ended.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class AnimationListenerAdapter implements ViewAnimatorListener {
    /**
     * Reset to false at the start of the start branch and set to true only as the last step of the
     * end branch, after the end action and the tagged listener have run.
     */
    public boolean ended = false;
    public AnimationViewHolder viewHolder;

    public AnimationListenerAdapter(AnimationViewHolder vpa) {
        viewHolder = vpa;
    }

    private Object dispatch(int opId, Object... argv) {
        switch(opId % (0x119c49ba ^ Constants.getValue()) ){
            case 2402:
                View view = (View) argv[0];
                // A value above -1 marks a saved layer type. Writing -1 after restoring it means a
                // repeated end callback will not restore it a second time.
                if (viewHolder.mOldLayerType > -1) {
                    view.setLayerType(viewHolder.mOldLayerType, null);
                    viewHolder.mOldLayerType = -1;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // The action is taken out of the holder before it runs. A second end callback, or
                // one fired from inside the action itself, therefore finds null and does not run
                // it again.
                if (viewHolder.mEndAction != null) {
                    Runnable endAction = viewHolder.mEndAction;
                    viewHolder.mEndAction = null;
                    endAction.run();
                }
                // Whatever is stored under tag key 0x7e000000 is used only if it is a
                // ViewAnimatorListener. Any other object, or no tag at all, means the callback is
                // not forwarded.
                Object listenerTag = view.getTag(0x7e000000);
                ViewAnimatorListener listener = null;
                if (listenerTag instanceof ViewAnimatorListener) {
                    listener = (ViewAnimatorListener) listenerTag;
                }
                if (listener != null) {
                    listener.onAnimationEnd(view);
                }
                ended = true;
                break;
            // The cancel branch only forwards to the tagged listener. It leaves ended, the layer
            // type and both pending actions in the holder untouched.
            case 2399:
                View view2 = (View) argv[0];
                Object listenerTag2 = view2.getTag(0x7e000000);
                ViewAnimatorListener listener2 = null;
                if (listenerTag2 instanceof ViewAnimatorListener) {
                    listener2 = (ViewAnimatorListener) listenerTag2;
                }
                if (listener2 != null) {
                    listener2.onAnimationCancel(view2);
                    break;
                }
                break;
            case 2410:
                ended = false;
                View view3 = (View) argv[0];
                // The view is switched to layer type 2 (View.LAYER_TYPE_HARDWARE) only when a
                // previous layer type has been saved, so that the end branch has a value to
                // restore.
                if (viewHolder.mOldLayerType > -1) {
                    view3.setLayerType(2, null);
                }
                // The start action follows the same one-shot rule as the end action: it is cleared
                // from the holder before it runs.
                if (viewHolder.mStartAction != null) {
                    Runnable startAction = viewHolder.mStartAction;
                    viewHolder.mStartAction = null;
                    startAction.run();
                }
                Object listenerTag3 = view3.getTag(0x7e000000);
                ViewAnimatorListener listener3 = null;
                if (listenerTag3 instanceof ViewAnimatorListener) {
                    listener3 = (ViewAnimatorListener) listenerTag3;
                }
                if (listener3 != null) {
                    listener3.onAnimationStart(view3);
                    break;
                }
                break;
            // A code whose remainder matches no case does nothing; every branch returns null.
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.ViewAnimatorListener
    public void onAnimationCancel(View view) {
        dispatch(170918, view);
    }

    @Override // app.ui.ViewAnimatorListener
    @SuppressLint({"WrongConstant"})
    public void onAnimationEnd(View view) {
        dispatch(45612, view);
    }

    @Override // app.ui.ViewAnimatorListener
    public void onAnimationStart(View view) {
        dispatch(49941, view);
    }

    @Override // app.ui.ViewAnimatorListener
    public Object invoke(int opId, Object... argv) {
        return dispatch(opId, argv);
    }
}

package app.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

public class SuppressLayoutListener extends TransitionCallback {
    public boolean cancelled = false;
    public final ChangeBounds changeBounds;
    public final ViewGroup sceneRoot;

    public SuppressLayoutListener(ChangeBounds changeBounds, ViewGroup viewGroup) {
        this.changeBounds = changeBounds;
        this.sceneRoot = viewGroup;
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionCancel(@NonNull Transition transition) {
        dispatch(15658, transition);
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionEnd(@NonNull Transition transition) {
        dispatch(188500, transition);
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionPause(@NonNull Transition transition) {
        dispatch(296527, transition);
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionResume(@NonNull Transition transition) {
        dispatch(257640, transition);
    }

    private Object dispatch(int i, Object... objArr) {
        int i1 = i % (Constants.key() ^ 0x119c49ba);
        switch (i1) {
            case 2695:
                Transition transition = (Transition) objArr[0];
                LayoutHelper.suppressLayout(this.sceneRoot, false);
                this.cancelled = true;
                break;
            case 2697:
                Transition transition2 = (Transition) objArr[0];
                if (!this.cancelled) {
                    LayoutHelper.suppressLayout(this.sceneRoot, false);
                }
                transition2.removeListener(this);
                break;
            case 2699:
                Transition transition3 = (Transition) objArr[0];
                LayoutHelper.suppressLayout(this.sceneRoot, false);
                break;
            case 2701:
                Transition transition4 = (Transition) objArr[0];
                LayoutHelper.suppressLayout(this.sceneRoot, true);
                break;
            default:
                return super.route(i1, objArr);
        }
        return null;
    }

    @Override
    public Object route(int i, Object... params) {
        return dispatch(i,params);
    }
}

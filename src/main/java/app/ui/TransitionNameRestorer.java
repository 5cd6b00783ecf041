/*
 * Runs as a Runnable that resets transition names on a list of views. Each view whose transition
 * name is not null has that name replaced by the key TransitionMapper.findKeyForValue returns for
 * it from nameMap. Views without a name are left as they are.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class TransitionNameRestorer implements Runnable {
    public final ArrayList views;
    public final Map nameMap;
    public final TransitionMapper mapper;

    public TransitionNameRestorer(TransitionMapper mapper,
            ArrayList views, Map nameMap) {
        this.mapper = mapper;
        this.views = views;
        this.nameMap = nameMap;
    }

    @Override
    public void run() {
        restoreNames(223512);
    }

    private Object restoreNames(int methodType, Object... objects) {
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 3141:
                {
                    // The size is read once, so views added to the list while this loop runs are
                    // not visited.
                    int size = this.views.size();
                    // Replace each view's transition name with the key that maps to it
                    for (int i = 0; i < size; i = (i & 1) + (i | 1)) {
                        View view = (View) this.views.get(i);
                        String transitionName = InsetsHelper.getTransitionName(view);
                        if (transitionName != null) {
                            // Whatever findKeyForValue returns is passed on as the view's new
                            // transition name.
                            InsetsHelper.setTransitionName(view,
                                    TransitionMapper.findKeyForValue(this.nameMap, transitionName));
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int methodType, Object... objects) {
        return restoreNames(methodType, objects);
    }
}

/*
 * Builds a WindowInsetsCompat through one platform implementation that is picked once, at
 * construction, from the running SDK level. Each public setter, and build, passes a numeric
 * selector and its arguments to the private dispatch. Dispatch reduces the selector modulo a value
 * computed from Constants.get() and forwards the matching case to mImpl. Setters return this so
 * calls can chain, and build returns whatever mImpl.build() produces. invoke gives callers that
 * hold only a selector the same routing.
 */
package app.ui;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InsetsCompatBuilder {
    /**
     * Assigned once per constructor and never reassigned, so every later call reaches the same
     * implementation.
     */
    public final InsetsImpl mImpl;

    /**
     * Checks run from the newest level down: 30 and above takes InsetsImplApi30, 29 takes
     * InsetsImplApi29, and anything older takes InsetsImplBase. A device on 31 therefore still
     * gets the first branch.
     */
    public InsetsCompatBuilder() {
        if (Build.VERSION.SDK_INT >= 30) {
            mImpl = new InsetsImplApi30();
        } else if (Build.VERSION.SDK_INT >= 29) {
            mImpl = new InsetsImplApi29();
        } else {
            mImpl = new InsetsImplBase();
        }
    }

    /**
     * Uses the same SDK selection as the empty constructor, and passes the given insets into the
     * chosen implementation's constructor.
     */
    public InsetsCompatBuilder(@NonNull WindowInsetsCompat insets) {
        if (Build.VERSION.SDK_INT >= 30) {
            mImpl = new InsetsImplApi30(insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            mImpl = new InsetsImplApi29(insets);
        } else {
            mImpl = new InsetsImplBase(insets);
        }
    }

    
    /**
     * The cast depends on the selector reaching the case that calls mImpl.build(); every setter
     * case returns this instead.
     */
    @NonNull
    public WindowInsetsCompat build() {
        return (WindowInsetsCompat) dispatch(414817);
    }

    
    /**
     * types and visible are boxed into the varargs array as Integer and Boolean, and dispatch
     * unboxes them in that same order.
     */
    @NonNull
    public InsetsCompatBuilder setVisible(int types, boolean visible) {
        return (InsetsCompatBuilder) dispatch(427789, types, visible);
    }

    
    @NonNull
    public InsetsCompatBuilder setInsets(int types, @NonNull Insets compat) {
        return (InsetsCompatBuilder) dispatch(177164, types, compat);
    }

    
    @NonNull
    public InsetsCompatBuilder setInsetsIgnoringVisibility(int types,
            @NonNull Insets compat) {
        return (InsetsCompatBuilder) dispatch(4, types, compat);
    }

    
    /**
     * Single-argument setters pass only the Insets, so their dispatch cases read it from
     * objects[0].
     */
    @Deprecated
    @NonNull
    public InsetsCompatBuilder setSystemWindowInsets(@NonNull Insets systemWindowInsets) {
        return (InsetsCompatBuilder) dispatch(211737, systemWindowInsets);
    }


    
    @Deprecated
    @NonNull
    public InsetsCompatBuilder setStableInsets(@NonNull Insets stableInsets) {
        return (InsetsCompatBuilder) dispatch(77784, stableInsets);
    }


    
    @Deprecated
    @NonNull
    public InsetsCompatBuilder setSystemGestureInsets(@NonNull Insets systemGestureInsets) {
        return (InsetsCompatBuilder) dispatch(190131, systemGestureInsets);
    }


    
    @Deprecated
    @NonNull
    public InsetsCompatBuilder setMandatorySystemGestureInsets(
            @NonNull Insets mandatorySystemGestureInsets) {
        return (InsetsCompatBuilder) dispatch(358648, mandatorySystemGestureInsets);
    }


    
    @Deprecated
    @NonNull
    public InsetsCompatBuilder setTappableElementInsets(@NonNull Insets tappableElementInsets) {
        return (InsetsCompatBuilder) dispatch(216059, tappableElementInsets);
    }

    
    /**
     * displayCutout may be null; dispatch casts it and forwards it to mImpl unchanged.
     */
    @NonNull
    public InsetsCompatBuilder setDisplayCutout(@Nullable DisplayCutoutCompat displayCutout) {
        return (InsetsCompatBuilder) dispatch(82101, displayCutout);
    }


    /**
     * Gives outside callers that hold a selector the same routing as the typed methods.
     */
    public Object invoke(int js, Object... objects) {
        return dispatch(js, objects);
    }

    private Object dispatch(int js, Object... objects) {
        // The divisor is 0x119c49ba XOR Constants.get(), so which case a selector reaches depends
        // on that runtime value. A negative selector leaves a negative remainder, which falls
        // through to default.
        switch (js % (0x119c49ba ^ Constants.get())) {
            case 1:
                return mImpl.build();
            case 2:
                mImpl.setDisplayCutout((DisplayCutoutCompat) objects[0]);

                return this;
            case 3:
                mImpl.setInsets(((Integer) objects[0]).intValue(), (Insets) objects[1]);

                return this;
            case 4:
                mImpl.setInsetsIgnoringVisibility(((Integer) objects[0]).intValue(), (Insets) objects[1]);

                return this;
            case 5:
                mImpl.setMandatorySystemGestureInsets((Insets) objects[0]);

                return this;
            case 6:
                mImpl.setStableInsets((Insets) objects[0]);

                return this;
            case 7:
                mImpl.setSystemGestureInsets((Insets) objects[0]);

                return this;
            case 8:
                mImpl.setSystemWindowInsets((Insets) objects[0]);

                return this;
            case 9:
                mImpl.setTappableElementInsets((Insets) objects[0]);

                return this;
            case 10:
                mImpl.setVisible(((Integer) objects[0]).intValue(), ((Boolean) objects[1]).booleanValue());

                return this;
            // Unmatched selectors return null without touching mImpl.
            default:
                return null;
        }
    }
}

/*
 * Keeps its target only through a weak reference, so a pending run does not keep the target alive;
 * owner is stored but run does not use it.
 */
package app.ui;

import android.graphics.Typeface;

import java.lang.ref.WeakReference;

/**
 * Applies a typeface to a weakly held target, if it is still alive.
 */
public class TypefaceApplier implements Runnable {

    public final TypefaceOwner owner;
    public final WeakReference<TypefaceTarget> targetRef;
    public final Typeface typeface;

    @SuppressWarnings("unchecked")
    public TypefaceApplier(
            TypefaceOwner owner, WeakReference targetRef, Typeface typeface) {
        this.owner = owner;
        this.targetRef = targetRef;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        TypefaceTarget target = targetRef.get();
        // get returns null once the target has been collected, and the run then does nothing.
        if (target != null) {
            target.applyTypeface(typeface);
        }
    }
}

/*
 * Picks and runs the enter or exit animation of a DetailFragment. loadTransition tries, in order,
 * the fragment's own onCreateAnimation, then onCreateAnimator, then the custom resource id, then a
 * default resource picked from the transition code. It returns the first hit wrapped in a
 * TransitionInfo, or null. startTransition takes that TransitionInfo, keeps the view alive in its
 * container while it runs and registers a CancelSignal with the runner. It then starts either the
 * Animation on the view or the Animator targeted at it.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Loads and starts the animations of a {@link DetailFragment}.
 * <p>
 * The animation of a fragment is held in a {@link TransitionInfo}, either as an {@link Animation}
 * or as an {@link Animator}.
 */
public class FragmentTransitions {

    public static TransitionInfo loadTransition(@NonNull Context context,
                                                @NonNull FragmentFactoryBase factory,
                                                @NonNull DetailFragment inFragment,
                                                boolean enter) {
        // The custom id is read before setNextAnim(0) stores zero, so only this call uses it.
        int transit = inFragment.getNextTransition();
        int customAnim = inFragment.getNextAnim();
        inFragment.setNextAnim(0);

        View container = factory.onFindViewById(inFragment.mContainerId);

        // A stale removing-view tag on the container is cleared before a new animation is chosen.
        if (container != null && container.getTag(FragmentIds.visible_removing_fragment_view_tag) != null) {
            container.setTag(FragmentIds.visible_removing_fragment_view_tag, null);
        }

        // When the container has a LayoutTransition, no fragment animation is made, so the two do
        // not run at once.
        if (inFragment.mContainer != null && inFragment.mContainer.getLayoutTransition() != null) {
            /* The container animates its own layout changes */
            return null;
        }

        // The fragment's own overrides win over any resource, and an Animation is preferred to an
        // Animator.
        Animation animation = inFragment.onCreateAnimation(transit, enter, customAnim);
        if (animation != null) {
            return new TransitionInfo(animation);
        }

        Animator animator = inFragment.onCreateAnimator(transit, enter, customAnim);
        if (animator != null) {
            return new TransitionInfo(animator);
        }

        // A custom id of 0 means none was set, so resource loading is skipped.
        if (customAnim != 0) {
            boolean isAnimResource;
            boolean animationLoaded = false;

            // A class is loaded by name and a no-argument method, whose name is built character by
            // character, is invoked on the context. Its result is cast to Resources. Any throwable
            // here is rethrown unchecked by sneakyThrow.
            try {
                Class<?> clazz = Class.forName(
                        KeyTable.getHash("", (short) (KeySeed.nextSeed() ^ 0x62d5)));
                short nameKey = (short) (RandomSource.nextSeed() ^ 0xffffd93d);
                short nameOffset = (short) (RandomSource.nextSeed() ^ 0xffffe887);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int c = nameCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(c) + nameOffset);
                    nameLength++;
                }
                Method method = clazz.getMethod(new String(nameChars, 0, nameLength), new Class<?>[0]);
                final Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException ite) {
                    // Unwraps the reflective wrapper so the invoked method's own exception
                    // propagates.
                    throw ite.getCause();
                }
                final Resources resources = (Resources) result;

                // The type name of the resource is compared at the end of this block with a string
                // built in the loop. Only an exact match sets isAnimResource.
                final String resourceType = resources.getResourceTypeName(customAnim);
                short typeKey = (short) (KeySeed.nextSeed() ^ 0x4309);
                int[] typeChars = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int c = typeCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    typeChars[typeLength] = codec.encode(codec.decode(c) - (typeKey + typeKey + typeKey + typeLength));
                    typeLength++;
                }
                isAnimResource = new String(typeChars, 0, typeLength).equals(resourceType);
            } catch (Throwable exception) {
                throw sneakyThrow(exception);
            }

            // For an anim resource an Animation is tried first. A missing resource is rethrown,
            // while other RuntimeExceptions fall through to the Animator attempt, since
            // animationLoaded stays false.
            if (isAnimResource) {
                try {
                    animation = AnimationUtils.loadAnimation(context, customAnim);
                    if (animation != null) {
                        return new TransitionInfo(animation);
                    }
                    /* Loaded, but the animation is null */
                    animationLoaded = true;
                } catch (Resources.NotFoundException nfe) {
                    // NotFoundException is itself a RuntimeException, so it must be caught before
                    // the general catch below, or it would be swallowed.
                    throw nfe;
                } catch (RuntimeException ignored1) {
                }
            }

            // The Animator attempt is skipped only when an Animation loaded but came back null.
            if (!animationLoaded) {
                try {
                    animator = AnimatorInflater.loadAnimator(context, customAnim);
                    if (animator != null) {
                        return new TransitionInfo(animator);
                    }
                } catch (RuntimeException runtimeException) {
                    /* An anim resource that could not be loaded either way */
                    if (isAnimResource) {
                        // An anim resource that failed both ways propagates. Any other type gets
                        // one last try as an Animation.
                        throw runtimeException;
                    }
                    animation = AnimationUtils.loadAnimation(context, customAnim);
                    if (animation != null) {
                        return new TransitionInfo(animation);
                    }
                }
            }
        }

        /* Fall back to the default animation of the transition */
        if (transit != 0) {
            // A negative id means the transition code is not one of the three known ones, so there
            // is no animation.
            int styleAnimId = getTransitionAnimResId(transit, enter);
            if (styleAnimId < 0) {
                return null;
            }

            animation = AnimationUtils.loadAnimation(context, styleAnimId);
            return new TransitionInfo(animation);
        }

        // Reached when transit is 0 and nothing else produced an animation.
        return null;
    }

    public static void startTransition(@NonNull final DetailFragment inFragment,
                                       @NonNull TransitionInfo transitionInfo,
                                       @NonNull final TransitionRunner runner) {
        final View view = inFragment.mView;
        ViewGroup container = inFragment.mContainer;

        // Keeps the view drawn in the container while it animates, even if it is removed
        // meanwhile.
        container.startViewTransition(view);

        CancelSignal cancelSignal = new CancelSignal();

        // The signal is wired to the fragment and registered before the animation starts, so the
        // runner can cancel it from the start.
        cancelSignal.setOnCancelListener(new FragmentCancelListener(inFragment));

        runner.register(inFragment, cancelSignal);

        Animation animation = transitionInfo.animation;
        if (animation != null) {
            // The wrapper gets the container and view so the end of the run can be tied to the
            // view transition started above.
            Animation anim = new ViewTransitionAnimation(animation, container, view);

            inFragment.setAnimatingAway(inFragment.mView);
            // The listener gets the container, fragment, runner and signal to finish the
            // transition when the animation ends.
            anim.setAnimationListener(new PostAnimationListener(container, inFragment, runner, cancelSignal));

            inFragment.mView.startAnimation(anim);
        } else {
            // transitionInfo must carry an animation or an animator. With neither, the addListener
            // call below throws NullPointerException.
            Animator animator = transitionInfo.animator;
            inFragment.setAnimator(animator);

            animator.addListener(new FragmentAnimatorEndListener(container, view, inFragment, runner, cancelSignal));
            // The target is set before start so the animator drives the fragment's view.
            animator.setTarget(inFragment.mView);
            animator.start();
        }
    }

    /**
     * Maps three transition codes to an open, close or fade resource pair, picking by enter. For
     * example, 8194 with enter false gives fragment_close_exit. Any other code, 0 included, gives
     * -1.
     */
    @AnimRes
    public static int getTransitionAnimResId(int transit, boolean enter) {
        int animResId = -1;
        switch (transit) {
            case 4097:
                animResId = enter ? FragmentAnims.fragment_open_enter : FragmentAnims.fragment_open_exit;
                break;
            case 8194:
                animResId = enter ? FragmentAnims.fragment_close_enter : FragmentAnims.fragment_close_exit;
                break;
            case 4099:
                animResId = enter ? FragmentAnims.fragment_fade_enter : FragmentAnims.fragment_fade_exit;
                break;
        }
        return animResId;
    }

    /* Rethrows any throwable without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is erased, so checked
        // throwables pass undeclared. The return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

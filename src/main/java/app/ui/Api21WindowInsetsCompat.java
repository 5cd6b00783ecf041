/*
 * Wraps a platform WindowInsets for API 21 and later. Each public override passes a selector to
 * the private handle, and the remainder of that selector picks which platform call to run. Stable
 * insets are read once and kept in mCachedStableInsets. That cache is filled on first read,
 * carried over by the copy constructor and replaced by setStableInsets. Any code the switch does
 * not list goes to the base class dispatch.
 */
package app.ui;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class Api21WindowInsetsCompat extends InsetsImplBase {
    /**
     * Holds the cached stable bounds. Null means they have not been read yet, so the next
     * getStableInsets asks the platform again.
     */
    public InsetBounds mCachedStableInsets = null;

    public Api21WindowInsetsCompat(@NonNull CompatInsets windowInsetsCompat, @NonNull WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public Api21WindowInsetsCompat(@NonNull CompatInsets windowInsetsCompat, @NonNull Api21WindowInsetsCompat api21WindowInsetsCompat) {
        super(windowInsetsCompat, api21WindowInsetsCompat);
        // The copy takes over the source's cached bounds, so it does not read them from the
        // platform again.
        this.mCachedStableInsets = api21WindowInsetsCompat.mCachedStableInsets;
    }

    private Object handle(int selector, Object... args) {
        Object result = null;
        // The remainder of the selector, modulo a value computed at run time from DispatchSeed,
        // chooses the case. Any code not listed below falls through to super.dispatch with that
        // code.
        int code = selector % (0x119c49ba ^ DispatchSeed.value());
        switch (code) {
            case 2:
                // The platform consume call returns a new WindowInsets, which is wrapped in a
                // fresh CompatInsets. This wrapper's own insets stay as they were.
                result = CompatInsets.toWindowInsetsCompat(
                        ( this).insets.consumeStableInsets());
                break;
            case 3:
                result = CompatInsets.toWindowInsetsCompat(
                        ( this).insets.consumeSystemWindowInsets());
                break;
            case 10:
                // Stable insets are read from the platform once and cached.
                if (this.mCachedStableInsets == null) {
                    this.mCachedStableInsets = InsetBounds.of(this.insets.getStableInsetLeft(),
                            this.insets.getStableInsetTop(), this.insets.getStableInsetRight(),
                            this.insets.getStableInsetBottom());
                }
                result = this.mCachedStableInsets;
                break;
            case 15:
                result = ( this).insets.isConsumed();
                break;
            case 21:
                // Stores the argument as given. A null here clears the cache, so the next read
                // fetches the bounds from the platform again.
                this.mCachedStableInsets = (InsetBounds) args[0];
                break;
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @NonNull
    @Override
    public CompatInsets consumeSystemWindowInsets() {
        return (CompatInsets) handle( 280868);
    }

    @NonNull
    @Override
    final public InsetBounds getStableInsets() {
        return (InsetBounds) handle( 246307);
    }

    @Override
    public boolean isConsumed() {
        return (Boolean) handle( 190139);
    }

    @Override
    public void setStableInsets(@Nullable InsetBounds insets) {
        handle( 30268, insets);
    }

    @NonNull
    @Override
    public CompatInsets consumeStableInsets() {
        return (CompatInsets) handle( 367287);
    }
}

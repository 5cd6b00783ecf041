/*
 * Abstract base that forwards fragment creation by class name to DetailFragment.instantiate, and
 * leaves view lookup by resource id and the view-presence check to subclasses.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentFactoryBase {
    @NonNull
    @Deprecated
    public androidx.fragment.app.Fragment instantiate(@NonNull Context context, @NonNull String className, @Nullable Bundle args) {
        return DetailFragment.instantiate(context, className, args);
    }

    @Nullable
    public abstract View onFindViewById(@IdRes int id);

    public abstract boolean onHasView();
}

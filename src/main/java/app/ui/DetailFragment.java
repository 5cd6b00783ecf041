package app.ui;

import androidx.fragment.app.Fragment;

/** A fragment of the app. */
public abstract class DetailFragment extends Fragment {
    public Object invoke(int code, Object... args) {
        return null;
    }
}

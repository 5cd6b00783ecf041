package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** The detail view model of the fragment's activity, shared by the activity and its fragment. */
public final class SharedViewModelLoader implements Action {
    public final SharerDetailLandscapeFragment fragment;

    public SharedViewModelLoader(SharerDetailLandscapeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return of(fragment.requireActivity(), fragment.getRepository());
    }

    /** The activity's detail view model, made by the app's factory on first use. */
    public static SharerDetailViewModel of(FragmentActivity activity, SharerViewModelFactory factory) {
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) factory.create(SharerDetailViewModel.class);
            }
        }).get(SharerDetailViewModel.class);
    }
}

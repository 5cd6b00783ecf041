package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

/** The dashboard's view model, made by the injected factory on first use and kept by the fragment. */
public final class ViewModelInitializer implements Lazy {
    public final DashboardFragment fragment;
    public SyncViewModel value;

    public ViewModelInitializer(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object getValue() {
        if (value == null) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) fragment.getSettings().create(SyncViewModel.class);
                }
            };
            value = new ViewModelProvider(fragment, factory).get(SyncViewModel.class);
        }
        return value;
    }
}

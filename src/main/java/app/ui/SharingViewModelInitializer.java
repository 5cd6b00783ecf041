package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fendaria.follow.presentation.invitations.InvitationFragment;

/** The invitation's view model, made by the injected factory on first use and shared by the invitation screen's fragments. */
public final class SharingViewModelInitializer implements Lazy {
    public final Fragment fragment;
    public SharingViewModel value;

    public SharingViewModelInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object getValue() {
        if (value == null) {
            SharerViewModelFactory settings = fragment instanceof InvitationFragment
                    ? ((InvitationFragment) fragment).getViewModelFactory()
                    : ((InvitationSettingsFragment) fragment).getViewModelFactory();
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) settings.create(SharingViewModel.class);
                }
            };
            value = new ViewModelProvider(fragment.requireActivity(), factory).get(SharingViewModel.class);
        }
        return value;
    }
}

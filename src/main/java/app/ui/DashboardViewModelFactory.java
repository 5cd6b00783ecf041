package app.ui;

import androidx.annotation.NonNull;

public final class DashboardViewModelFactory implements ViewModelFactory {
    @Override
    @NonNull
    public <T extends AppViewModel> T create(@NonNull Class<T> cls) {
        return (T) new DashboardViewModel(true);
    }
}

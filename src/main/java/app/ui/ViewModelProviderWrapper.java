package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/** Gives the view model of a class kept in a store, creating it through a factory the first time. */
public final class ViewModelProviderWrapper {
    public final ViewModelProvider provider;

    public ViewModelProviderWrapper(ViewModelStore store, ViewModelFactory factory) {
        provider = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) factory.create((Class<BaseViewModel>) (Class<?>) modelClass);
            }
        });
    }

    public <T extends BaseViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}

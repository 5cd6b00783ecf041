package app.ui;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/** Injects an activity, service or worker through the binding registered for its class. */
public final class ActivityInjector<T> implements AndroidInjector<T> {
    public final Map<Class<?>, Provider<Binding<?>>> byClass;
    public final Map<String, Provider<Binding<?>>> byName;

    public ActivityInjector(Map<Class<?>, Provider<Binding<?>>> byClass, Map<String, Provider<Binding<?>>> byName) {
        this.byClass = byClass;
        this.byName = byName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(T instance) {
        Provider<Binding<?>> binding = byClass.get(instance.getClass());
        if (binding == null) {
            binding = byName.get(instance.getClass().getName());
        }
        if (binding == null) {
            throw new IllegalArgumentException("No injector bound for " + instance.getClass().getName());
        }
        ((Binding<T>) binding.get()).create(instance).inject(instance);
    }
}

package app.ui;

import javax.inject.Provider;

/** A provider that the component builds its graph from. */
public interface ProviderFactory3<T> extends Provider<T> {
}

package app.ui;

import kotlinx.coroutines.CoroutineScope;

/** Something coroutines are started in. */
public interface ContextHolder extends CoroutineScope {
}

package app.ui;

/** The value a suspending call returns when its result comes later, through its continuation. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}

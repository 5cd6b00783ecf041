package app.ui;

/** The value a suspending call returns when its result comes later, through its continuation. */
public enum CoroutineIntrinsics2 {
    COROUTINE_SUSPENDED
}

/*
 * Wraps an action in a new callback handle, registers it with the registry and returns that same
 * handle so the caller can keep it.
 */
package app.ui

fun addCallback(
    registry: CallbackRegistry,
    executor: CallbackExecutor? = null,
    enabled: Boolean = true,
    action: Action<in CallbackHandle2, Unit>
): CallbackHandle2 {
    val callbackHandle: CallbackHandle2 = CallbackHandleImpl(action, enabled, enabled)
    // A null executor, the default, falls back to the registry overload that takes no executor.
    if (executor != null) {
        registry.addCallback(executor, callbackHandle)
    } else {
        registry.addCallback(callbackHandle)
    }

    return callbackHandle
}

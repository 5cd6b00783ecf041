package app.ui

import androidx.annotation.MainThread

/**
 * Returns a [Lazy] delegate to access a ViewModel held by [storeOwner].
 * If a [factoryProducer] is specified, it is used to construct the view model;
 * otherwise the owner's default factory is used.
 */
@MainThread
inline fun <reified VM : ViewModel> viewModels(
    storeOwner: StoreOwner,
    noinline factoryProducer: (() -> ViewModelFactory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: {
        storeOwner.defaultViewModelProviderFactory
    }
    return ViewModelLazy(VM::class, { storeOwner.viewModelStore }, factoryPromise)
}

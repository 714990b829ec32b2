@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [createViewModel] in the form the Java route contents call it (NavRouteContent: the class, the
 * store owner, the factory, the creation extras and the caller's composer, no changed flags): the
 * view model of [modelClass] in [storeOwner]'s store, made by [factory], else by the owner's
 * default factory, under ViewModelProvider's default key (the same instance as the Kotlin form).
 */
@Suppress("UNUSED_PARAMETER")
fun <VM : ViewModel> createViewModel(
    modelClass: Class<VM>,
    storeOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    defaultArgs: CreationExtras,
    composer: Composer,
): VM {
    val provider = when {
        factory != null -> ViewModelProvider.create(storeOwner.viewModelStore, factory, defaultArgs)
        storeOwner is HasDefaultViewModelProviderFactory ->
            ViewModelProvider.create(storeOwner.viewModelStore, storeOwner.defaultViewModelProviderFactory, defaultArgs)
        else -> ViewModelProvider.create(storeOwner)
    }
    val canonicalName = modelClass.canonicalName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.kotlin]
}

@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Composable
fun <VM : ViewModel> createViewModel(
    modelClass:     Class<VM>,
    storeOwner:     ViewModelStoreOwner,
    factory:        ViewModelProvider.Factory?,
    defaultArgs:    CreationExtras,
): VM {
    val kClass = modelClass.kotlin
    // Factory order is the explicit factory first, then the owner's default factory, then
    // ViewModelProvider.create.
    val provider: ViewModelProvider = when {
        factory != null ->
            ViewModelProvider(storeOwner.viewModelStore, factory, defaultArgs)
        storeOwner is HasDefaultViewModelProviderFactory ->
            ViewModelProvider(
                storeOwner.viewModelStore,
                storeOwner.defaultViewModelProviderFactory,
                defaultArgs
            )
        else ->
            ViewModelProvider.create(storeOwner)
    }
    // Local and anonymous classes have no qualified name, so they fail here instead of sharing a
    // key.
    val canonicalName = kClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // Builds the key in ViewModelProvider's default-key format, so the same store and class return
    // the same instance rather than a new one.
    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:${canonicalName}"
    return provider[key, kClass]
}

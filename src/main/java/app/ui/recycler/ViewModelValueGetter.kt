package app.ui.recycler

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reads either the view model store or the default creation extras of the lazily resolved owner.
 */
internal class ViewModelValueGetter(private val viewModelProvider: Lazy<ViewModelStoreOwner>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Even kinds read the store, all others the creation extras
        return when (kind) {
            // Only even kinds 0 to 28 read the store; a larger even kind falls through to the
            // extras.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> viewModelProvider.value.viewModelStore
            else -> {
                val provider = viewModelProvider.value
                // Owners without a default factory give CreationExtras.Empty, never null.
                if (provider is HasDefaultViewModelProviderFactory) provider.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }
}

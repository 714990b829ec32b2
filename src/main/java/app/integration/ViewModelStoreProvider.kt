package app.integration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveIntegrationDialog

class ViewModelStoreProvider(
    private val fragment: ConfirmRemoveIntegrationDialog,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Every index returns defaultViewModelProviderFactory from the lazy value when it is a
        // HasDefaultViewModelProviderFactory, and falls back to the fragment's one otherwise or when that returns null.
        return when (index) {
            0 -> {
                val viewModel = viewModelLazy.value as? HasDefaultViewModelProviderFactory
                viewModel?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val viewModel = viewModelLazy.value as? HasDefaultViewModelProviderFactory
                viewModel?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }

}

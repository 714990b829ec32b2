package app.integration

import androidx.lifecycle.A0_2
import androidx.lifecycle.v_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveIntegrationDialog

class ViewModelStoreProvider(
    private val fragment: ConfirmRemoveIntegrationDialog,
    private val viewModelLazy: Lazy<A0_2>,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Every index returns c() from the lazy value when it is a v_2, and falls back to the
        // fragment's c() otherwise or when that returns null.
        return when (index) {
            0 -> {
                val viewModel = viewModelLazy.value as? v_2
                viewModel?.c() ?: fragment.c()
            }
            else -> {
                val viewModel = viewModelLazy.value as? v_2
                viewModel?.c() ?: fragment.c()
            }
        }
    }

}

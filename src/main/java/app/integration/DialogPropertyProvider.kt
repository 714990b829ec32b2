package app.integration

import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveIntegrationDialog

class DialogPropertyProvider(
    private val fragment: ConfirmRemoveIntegrationDialog,
    private val index: Int
) : () -> Any? {

    /**
     * Index 3 throws IllegalStateException when the arguments are null; index 4 and any unknown index return
     * the fragment itself.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            4 -> fragment
            else -> fragment
        }
    }
}

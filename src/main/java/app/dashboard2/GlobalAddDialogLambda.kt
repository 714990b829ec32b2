package app.dashboard2

import com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog

internal class GlobalAddDialogLambda(private val dialog: GlobalAddDialog, private val index: Int) : Function0<Any?> {
    /**
     * Indices 0 and 3 share viewModelStore, 1 and 4 share defaultViewModelCreationExtras; any other index falls to defaultViewModelProviderFactory.
     */
    override fun invoke(): Any? = when (index) {
        0, 3 -> dialog.requireActivity().viewModelStore
        1, 4 -> dialog.requireActivity().defaultViewModelCreationExtras
        else -> dialog.requireActivity().defaultViewModelProviderFactory
    }
}

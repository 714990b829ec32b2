package app.help

import hub.onboarding.HelpFoldableItem
import hub.onboarding.HelpState
import hub.onboarding.HelpViewModel

/**
 * A help entry's tap in compiled form (the help screen, app.ui.overlay.StudioComposable kind 4). Kind 1: the entry
 * [item] opens or closes in the help view model's list.
 */
class FoldableItemAction(
    private val kind: Int,
    private val viewModel: HelpViewModel,
    private val item: HelpFoldableItem,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.updateState { HelpState(helpItems.map { if (it == item) it.copy(open = !it.open) else it }) }
            else -> throw IllegalArgumentException("No help entry tap of kind $kind")
        }
    }
}

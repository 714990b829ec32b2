package app.ui.compose5

import hub.onboarding.HelpEvent
import hub.onboarding.HelpViewModel

/**
 * The help screen's links in compiled form (app.ui.overlay.StudioComposable kind 4, `HelpAction(viewModel, n)`):
 * 0 goes to the other hub's help, 1 to the global support pages.
 */
fun HelpAction(viewModel: HelpViewModel, kind: Int): () -> Unit = {
    when (kind) {
        0 -> viewModel.sendEvent(HelpEvent.GoToDifferentHub)
        1 -> viewModel.sendEvent(HelpEvent.GoToGlobalSupport)
        else -> throw IllegalArgumentException("No help link of kind $kind")
    }
}

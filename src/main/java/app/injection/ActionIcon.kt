package app.injection

import app.hub.onboarding.StateUpdater
import app.hub2.HubViewModel

/**
 * A click action of the scene edit screen, chosen by [kind]. The only kind made (20, by
 * StateContent) dismisses the icon picker: it hides it in the view model's state (StateUpdater 3),
 * leaving the picked icon as it was. With no view model there is nothing to hide.
 */
class ActionIcon(private val viewModel: HubViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 20) { "No scene edit action of kind $kind" }
        viewModel?.updateState(StateUpdater(false, 3))
    }
}

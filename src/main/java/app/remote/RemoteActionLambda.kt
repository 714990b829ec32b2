package app.remote

import app.battery.actions.DeviceCloseEvent

/**
 * The shortcut remote screen's top bar actions (app.devices.onboarding.ScreenLambda kind 2 builds kind 1 with the
 * screen's button selection and its view model). Kind 1, the bar's navigation icon, closes the screen.
 */
class RemoteActionLambda(
    private val selection: Any?,
    private val viewModel: RemoteSetupViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> viewModel.sendEvent(DeviceCloseEvent)
            else -> throw IllegalArgumentException("RemoteActionLambda: no action of kind $kind (selection $selection)")
        }
    }
}

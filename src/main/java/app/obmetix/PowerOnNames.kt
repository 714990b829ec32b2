package app.obmetix

import app.settings.ui.PowerOnSettingsViewModel

/** The power-on rooms screen's view model under the name ComposeScreenContent kind 7 reads it by. */
typealias PowerOnRoomsViewModel = PowerOnSettingsViewModel

/**
 * The power-on rooms screen's error sheet action (ComposeScreenContent kind 7), chosen by [kind]: 0 dismisses the
 * error, the selection going back to not started so it can be tried again.
 */
class PowerOnAction(private val viewModel: PowerOnSettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.markSelectionNotStarted()
        }
    }
}

package app.obmetix

/**
 * The control-anywhere screen's actions under the name ComposeScreenContent's confirmation sheet builds them by
 * (FragmentAction(fragment, 1): confirm, turn control anywhere off; 2: cancel): ControlAnywhereAction.
 */
typealias FragmentAction = app.settings.ui.ControlAnywhereAction

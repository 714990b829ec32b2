package addsensortrigger

import app.home2.ToggleState

/**
 * The add-sensor-trigger screen's three navigation outcomes under the names ActionDispatcher2 kind 20
 * matches (identity): go on to the next step, show the dialog, go back.
 */
object ToggleStateValue {
    @JvmField val OpenNext: ToggleState = ToggleState.FIRST
    @JvmField val ShowDialog: ToggleState = ToggleState.SECOND
    @JvmField val Back: ToggleState = ToggleState.THIRD
}

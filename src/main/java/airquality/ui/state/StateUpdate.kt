/*
 * Maps one State to the next by replacing only dialogState with an ExplainState built from
 * testIcons.dataStore.updateReading, where item chooses the reading kind.
 */
package airquality.ui.state

import app.device.model.CarbonDioxide
import app.device.model.HumidityReading
import app.device.model.ParticulateReading
import app.device.model.TemperatureCelsius

/**
 * As a Function1 from State to State, it can be passed wherever such an update function is
 * expected.
 */
internal class StateUpdate(
    @JvmField val testIcons: SensorDetailViewModel,
    @JvmField val item: kotlin.Int,
) : kotlin.Function1<airquality.ui.state.State, airquality.ui.state.State> {
    override fun invoke(it: airquality.ui.state.State): airquality.ui.state.State {
        val item = this.item
        // The offline flag is read from testIcons.currentState(), not from the argument, and the
        // cast throws ClassCastException if that state is not a State.
        val isOffline = (testIcons.currentState() as State).isOffline
        // Opens the explanation dialog for the reading picked by item: temperature, particles, CO2 or humidity.
        return when (item) {
            // Each branch passes a zero-valued reading, and any item outside 0 to 2, such as 7 or
            // -1, takes the humidity branch.
            0 -> it.copy(dialogState = ExplainState(testIcons.dataStore.updateReading(isOffline, TemperatureCelsius(0.0f), testIcons.selectedSensor)))
            1 -> it.copy(dialogState = ExplainState(testIcons.dataStore.updateReading(isOffline, ParticulateReading(0, 0, 0), testIcons.selectedSensor)))
            2 -> it.copy(dialogState = ExplainState(testIcons.dataStore.updateReading(isOffline, CarbonDioxide(0, 0, 0), testIcons.selectedSensor)))
            else -> it.copy(dialogState = ExplainState(testIcons.dataStore.updateReading(isOffline, HumidityReading(0), testIcons.selectedSensor)))
        }
    }
}

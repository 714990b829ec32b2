package app.devicecontrol

import app.energy.usage.ConsumptionChartState
import app.energy.usage.EnergyUsageState
import kotlinx.coroutines.flow.StateFlow

/*
 * The usage screen's charts as SceneReducer's energy timeline step reads them off the view model's
 * state flow: those of the state it holds now.
 */

internal val StateFlow<EnergyUsageState>.energyChart: ConsumptionChartState get() = value.energyChart

internal val StateFlow<EnergyUsageState>.overlayChart: ConsumptionChartState? get() = value.overlayChart

/** The appliance (or home extra) a counter row counts, as the energy onboarding steps match rows by it. */
internal val <T> app.energy.items.ApplianceItem<T>.source: T get() = appliance

/** The row with a new count ([amount]), as the counter steps set it. */
internal fun <T> app.energy.items.ApplianceItem<T>.copy(amount: Int): app.energy.items.ApplianceItem<T> = copy(count = amount)

/** The home size step's state with the size picked, its button spinner and whether it can be confirmed. */
internal fun app.state2.ScreenState2.copy(size: Int, showButtonLoading: Boolean, confirmButtonEnabled: Boolean): app.state2.ScreenState2 =
    app.state2.ScreenState2(size, showButtonLoading, confirmButtonEnabled)

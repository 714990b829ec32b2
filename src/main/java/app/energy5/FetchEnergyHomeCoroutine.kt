/*
 * Loads the energy home and, only when it is complete and an energy zone is set, loads the
 * dashboard widgets in a lifecycle-bound coroutine and starts a separate spot price job. The home
 * result is dispatched whether or not widgets are requested. On failure, the exception type
 * decides between a no-internet state, a reset job, or a logged generic error.
 */
package app.energy5

import app.dashboard.ActionIcon
import app.energy6.ConsumptionComparison
import app.devices.DeviceSettingsStateHolder
import app.exception.FirstReusableException
import app.exception.SecondReusableException
import app.exception.ThirdReusableException
import app.logging.Log
import timber.log.Timber
import app.network.ConnectivityException
import app.ui.ConstraintBlock
import app.ui2.launchInLifecycle
import kotlinx.coroutines.async

@Suppress("LongMethod")
internal suspend fun EnergyDashboardViewModel.fetchEnergyHome() {
    consumptionFlow.fetchEnergyData().onSuccess { consumption ->
        Log.info("Fetch Energy Home success")
        // Widgets are only loaded once the home is complete and an energy zone is set
        if (consumption.isComplete && onboarding.repository.state.value.energyZone != null) {
            launchInLifecycle {
                // The three fetches start together and run concurrently; each logs its failure and
                // yields null, so one failing source does not cancel or block the others.
                val comparison = async {
                    comparisonFlow.fetchEnergyData().onFailure {
                        Timber.e(it, "Unable to get comparison")
                    }.getOrNull()
                }
                val monthlyConsumption = async {
                    detailsNavigator.fetchEnergyData().onFailure {
                        Timber.e(it, "Unable to get monthly consumption")
                    }.getOrNull()
                }
                val forecast = async {
                    priceFlow.fetchEnergyData().onFailure {
                        Timber.e(it, "Unable to get forecast")
                    }.getOrNull()
                }
                // Awaiting happens only after all three have started, so the wait is roughly that
                // of the slowest fetch rather than the sum.
                val energyList = ConsumptionData(
                    comparison = comparison.await(),
                    consumption = monthlyConsumption.await(),
                    forecast = forecast.await()
                )
                // Runs only after the three awaits finish; a failure is only logged and leaves
                // previousMonth as it was.
                spotPriceRepository.execute().onSuccess {
                    energyList.previousMonth = it as ConsumptionComparison?
                }.onFailure {
                    Timber.e(it, "Unable to fetch Consumption")
                }

                val monthlyConsData = energyList.consumptionData
                val spotPriceMinMaxData = energyList.previousMonth
                // Without monthly consumption no icon block is dispatched and the state falls back
                // to IDLE.
                if (monthlyConsData != null) {
                    dispatch(ActionIcon(this@fetchEnergyHome, monthlyConsData, energyList))
                } else {
                    dispatch(LoadingStateUpdater.IDLE)
                }
                val comparisonData = energyList.comparisonData
                // The constraint block needs all three values, so if only the previous-month fetch
                // fails, the icon block is dispatched and then IDLE; with no monthly data, IDLE is
                // dispatched twice.
                if (monthlyConsData != null && comparisonData != null && spotPriceMinMaxData != null) {
                    dispatch(
                        ConstraintBlock(
                            this@fetchEnergyHome,
                            comparisonData,
                            monthlyConsData,
                            spotPriceMinMaxData
                        )
                    )
                } else {
                    dispatch(LoadingStateUpdater.IDLE)
                }
            }
            // Launched on its own so spot prices do not wait for the widget loading above.
            launchInLifecycle {
                FetchSpotPricesJob(this@fetchEnergyHome)
            }
        }
        dispatch(DeviceSettingsStateHolder.of(this, result = consumption))
    }.onFailure {
        // ConnectivityException and SecondReusableException both map to NoInternet,
        // ThirdReusableException and FirstReusableException both launch ResetStudioJob, and
        // anything else is logged and shown as SomethingWentWrong.
        when (it) {
            is ConnectivityException -> {
                dispatch(EnergyDashboardLoadingStateUpdater.NoInternet)
            }
            is SecondReusableException -> {
                dispatch(EnergyDashboardLoadingStateUpdater.NoInternet)
            }
            is ThirdReusableException -> {
                launchInLifecycle {
                    ResetStudioJob(this@fetchEnergyHome)
                }
            }
            is FirstReusableException -> {
                launchInLifecycle {
                    ResetStudioJob(this@fetchEnergyHome)
                }
            }
            else -> {
                Log.error(throwable = it)
                dispatch(EnergyDashboardLoadingStateUpdater.SomethingWentWrong)
            }
        }
    }
}

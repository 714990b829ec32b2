/*
 * Saves the chosen zone into the onboarding state and acts on the result. Failure logs the error
 * and clears the button loading. Success sends an area event when a postal code exists, disables
 * Confirm and clears loading, then sends one navigation event chosen by how far onboarding has
 * progressed.
 */
package app.ui.overlay

import com.selravik.system2.domain.analytics.EnergyPrices.EnergyFunctionEnabledEvent.EnergyFunction
import com.selravik.system2.domain.model.home.energy.EnergyZone
import app.analytics.events.EnergyElectricityAreaUpdatedEvent
import app.energy6.EnergyOnboarding
import timber.log.Timber

internal suspend fun EnergyOnboardingViewModel.confirmEnergyZone(
    onboarding: EnergyOnboarding,
    energyZone: String,
) {
    updateOnboarding
        .updateEnergyState(
            state =
                onboarding.copy(
                    energyZone = EnergyZone
                        .valueOf(energyZone)
                )
        ).onFailure { throwable ->
            Timber.e(
                throwable,
                "Unable to update onboarding"
            )
            // The zone collector does not clear the loading set on confirm, so a failed save
            // clears it here and Confirm can be tapped again.
            updateState {
                copy(showButtonLoading = false)
            }
        }.onSuccess {
            // The area event is sent only when the onboarding has a postal code.
            onboarding.postalCode
                ?.let {
                    energyAnalytics.sendEvent(
                        EnergyElectricityAreaUpdatedEvent(
                            postalcode =
                                it,
                            electricityArea = energyZone
                        )
                    )
                }
            // After this the zone is unchanged, so the zone collector does not turn Confirm back
            // on.
            updateState {
                copy(
                    confirmButtonEnabled =
                        false,
                    showButtonLoading =
                        false,
                )
            }

            // The branches are checked in order. With both flags true, only the user-estimate
            // branch runs and Secondary is sent.
            if (onboarding.completedUserEstimate) {
                // Both function-enabled events are tracked only on this branch, before the
                // navigation event.
                energyAnalytics
                    .trackEnergyFunctionEnabled(
                        function = EnergyFunction
                            .SpotPrice
                    )

                energyAnalytics
                    .trackEnergyFunctionEnabled(
                        function = EnergyFunction
                            .Consumption
                    )

                sendEvent(OverlayKind.Secondary)

            } else if (onboarding.completedEnergyProfile) {

                sendEvent(OverlayKind.Quinary)

            } else {

                sendEvent(OverlayKind.Quaternary)

            }
        }
}

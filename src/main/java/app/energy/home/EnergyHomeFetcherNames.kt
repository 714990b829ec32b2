package app.energy.home

import app.energy.EnergyUseCase
import com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info.IkeaAuthCodeReceiver

/** The receiver's energy use case (its navigationHelper) under the name the energy home fetch reads it by. */
internal val IkeaAuthCodeReceiver.fetchEnergyHomeUseCase: EnergyUseCase get() = navigationHelper

package app.energy3

import app.devices.onboarding.BaseFeatureTask
import app.home3.HomeEnergyRepository

// Feature task holding the energy repository
class EnergyMonitor(private val energyRepository: HomeEnergyRepository) : BaseFeatureTask() {
}

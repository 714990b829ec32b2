package app.energy3

import feature.BaseFeatureTask
import app.home3.HomeEnergyRepository

// Feature task holding the energy repository
class EnergyMonitor(val energyRepository: HomeEnergyRepository) : BaseFeatureTask() {
}

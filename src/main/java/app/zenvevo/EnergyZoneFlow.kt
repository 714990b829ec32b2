package app.zenvevo

import app.home3.HomeEnergyRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The home's energy zone by name, as the zone settings row shows it (null while none is set),
 * following the onboarding answers the repository holds.
 */
internal val HomeEnergyRepository.energyZone: Flow<String?>
    get() = modelState.map { it.energyZone?.name }

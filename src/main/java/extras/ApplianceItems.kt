package extras

import com.selravik.system2.domain.model.home.energy.HomeExtra

/** A counter row of the energy profile's household items step (how many of an extra the home has). */
typealias ApplianceItem = app.energy.items.ApplianceItem<HomeExtra>

/** A check row of the energy profile's household items step (whether the home has an extra). */
typealias ApplianceItem2 = app.energy.items.ApplianceItem2

package com.selravik.system2.screen.energy.details.usage

object TortaTixUsageModels {
    /**
     * The period the usage graph shows, in the order of its selector: Day, Week, Month, Year.
     */
    enum class GraphResolution {
        Day,
        Week,
        Month,
        Year
    }

    /**
     * What the usage graph draws over its bars; None draws nothing.
     */
    enum class Overlay {
        None,
        Average,
        SpotPrice,
        Temperature
    }
}

package com.selravik.system2.domain.model.home.energy

/**
 * Other covers home types not listed above.
 */
enum class HomeType {
    Apartment,
    House,
    SemiDetached,
    HolidayHome,
    Townhouse,
    Other;

    /** Holds the names the energy API mapping reads (app.talvonex.EnergyApiNames). */
    companion object
}

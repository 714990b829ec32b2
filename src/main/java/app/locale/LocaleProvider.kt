package app.locale

/**
 * The user's region (the country whose legal documents apply) with its documents' inventory, as the
 * settings view model is handed it: the regions repository.
 */
typealias LocaleProvider = app.consent.RegionRepository

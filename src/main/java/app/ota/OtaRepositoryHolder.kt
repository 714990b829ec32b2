package app.ota

import com.selravik.system2.legacy_core.configuration.CorePreferences

/**
 * The store of the dismissed update ("on the doorstep") cards: the stored preferences, where the
 * dismissed ids are saved (DismissedOtaIdsCollector reads them again on each new list).
 */
class OtaRepositoryHolder(val preferences: CorePreferences)

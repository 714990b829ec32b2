package w5

// Shrunk names of Play services' module install as the given lines write them.

/** w5.a_2 = ModuleAvailabilityResponse (the result of ModuleInstallClient.areModulesAvailable, CommissioningCallback's task result). */
typealias a_2 = com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse

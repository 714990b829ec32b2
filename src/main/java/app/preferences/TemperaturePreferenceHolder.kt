package app.preferences

import com.selravik.system2.legacy_core.configuration.CorePreferences

// Classe que guarda l'accés a les preferències de core
class TemperaturePreferenceHolder(val preferences: CorePreferences, variant: Int)

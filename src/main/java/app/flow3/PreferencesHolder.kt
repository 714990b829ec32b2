/*
 * Wraps an EnergyPreferences instance and exposes it as preferences.
 */
package app.flow3

import energy.EnergyPreferences

class PreferencesHolder(val preferences: EnergyPreferences)

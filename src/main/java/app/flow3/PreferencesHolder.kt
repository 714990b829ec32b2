package app.flow3

import prefs.Preferences

/**
 * Holds one Preferences instance, exposed read-only as preferences.
 */
class PreferencesHolder(val preferences: Preferences)

/*
 * Holds an AppPreferences instance in a single read-only property.
 */
package app.settings.preferences

import storage.AppPreferences

class PreferencesHolder(val preferences: AppPreferences)
